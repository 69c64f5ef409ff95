/*
 * Dagger bindings for the WelmeVan bottom sheet. The cargo company list is read from the fragment,
 * and the detail page source is wrapped in a UseCaseController that takes an Int request. That
 * controller's result and load state are exposed as separate LiveData streams for data, errors and
 * loading. The view model factory wraps a Provider of WelmeVanViewModel.
 */
package app.cargo

import androidx.lifecycle.LiveData
import app.cargo2.CargoCompanyDetailPageSource
import app.SingleVMViewModelFactory
import welmevan.WelmeVanViewModel
import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse
import dagger.Module
import dagger.Provides
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import javax.inject.Provider
import extensions.getData
import extensions.getErrors
import extensions.isLoading

@Module
class WelmeVanModule {

    /**
     * Reads the list from the fragment's property when this binding is resolved.
     */
    @Provides
    fun getCargoCompanies(fragment: WelmeVanBottomSheetFragment): List<CargoCompany> {
        return fragment.cargoCompanies
    }

    @Provides
    fun createCargoDetailPager(cargoDetailUseCase: CargoCompanyDetailPageSource): UseCaseController<Int, CargoCompanyDetailResponse> {
        return UseCaseControllerImpl.factory.create(cargoDetailUseCase)
    }

    @Provides
    fun createViewModelFactory(vmProvider: Provider<WelmeVanViewModel>): SingleVMViewModelFactory<WelmeVanViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }

    /**
     * Splits the data out of the controller's result stream; errors and loading come from the two
     * bindings below.
     */
    @Provides
    fun getCargoDetailLiveData(dataSource: UseCaseController<Int, CargoCompanyDetailResponse>): LiveData<CargoCompanyDetailResponse?> {
        return dataSource.result.getData()
    }

    @Provides
    fun getCargoDetailErrors(dataSource: UseCaseController<Int, CargoCompanyDetailResponse>): LiveData<Throwable?> {
        return dataSource.result.getErrors()
    }

    @Provides
    fun getCargoDetailLoadingState(dataSource: UseCaseController<Int, CargoCompanyDetailResponse>): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    companion object

}
