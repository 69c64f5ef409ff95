/*
 * Provides the notification settings screen's objects through plain factory methods. Two use-case
 * controllers, one that loads settings with a fixed Unit request and one that sends updates, feed
 * the runtime repository, the error and success message mappers and a merged loading flag. The
 * view model takes the cell list builder, the runtime repository and that flag, and it is built
 * through a Provider held by a single-view-model factory. Each method reads only the controllers
 * it is given, so consumers share results only when they receive the same controller instances.
 */
package app.di.notificationsettings

import androidx.lifecycle.LiveData
import app.ContextResources
import app.NotificationSettingsHelper
import app.ResultCallback
import app.SingleVMViewModelFactory
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import javax.inject.Provider
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mergeSources
import notificationsettings.NotificationSettingsViewModel
import notificationsettings.SettingsErrorMessageMapper
import notificationsettings.SettingsSuccessMessageMapper
import notificationsettings2.NotificationCellCreator
import notificationsettings2.NotificationCellListBuilder
import notificationsettings2.SeparatorCellCreator
import notificationsettings3.NotificationSettingsToggler
import notificationsettings4.GetNotificationSettingsUseCase
import notificationsettings4.NotificationSettingsRepository
import notificationsettings4.NotificationSettingsRuntimeRepository
import notificationsettings4.UpdateNotificationSettingsUseCase

class NotificationSettingsModule {

    fun provideSettingsPresenter(
        resourceHelper: ContextResources,
        updateSettingsResource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>,
        getSettingsResource: UseCaseController<Unit, GetNotificationSettingsResponse>
    ): SettingsErrorMessageMapper {
        // The mapper gets the errors taken from both controllers' results, with the update errors
        // first and the load errors second.
        return SettingsErrorMessageMapper(
            resourceHelper,
            updateSettingsResource.result.getErrors(),
            getSettingsResource.result.getErrors()
        )
    }

    fun provideSettingsFactory(
        provider: Provider<NotificationSettingsViewModel>
    ): SingleVMViewModelFactory<NotificationSettingsViewModel> {
        // The factory holds a Provider rather than a view model, so creating the factory does not
        // build the view model.
        return SingleVMViewModelFactory(provider)
    }

    fun provideSettingsUseCase(
        notificationSettingsRepository: NotificationSettingsRepository
    ): GetNotificationSettingsUseCase {
        return GetNotificationSettingsUseCase(notificationSettingsRepository)
    }

    fun provideRuntimeRepository(
        notificationSettingsRuntimeRepository: NotificationSettingsRuntimeRepository
    ): ResultCallback {
        // The toggler is exposed only as a ResultCallback, and it wraps the runtime repository it
        // is given.
        return NotificationSettingsToggler(
            notificationSettingsRuntimeRepository
        )
    }

    fun provideSettingListUICreator(
        cellCreator: NotificationCellCreator,
        separatorCellCreator: SeparatorCellCreator
    ): NotificationCellListBuilder {
        return NotificationCellListBuilder(cellCreator, separatorCellCreator)
    }

    fun provideSettingsResource(
        notificationSettings: GetNotificationSettingsUseCase
    ): UseCaseController<Unit, GetNotificationSettingsResponse> {
        // The load request is fixed to Unit here, whereas the update controller is created without
        // a request.
        return UseCaseControllerImpl.factory.create(
            notificationSettings,
            UseCaseRequest(Unit)
        )
    }

    fun provideLoadingFlag(
        notificationSettingsResource: UseCaseController<Unit, GetNotificationSettingsResponse>,
        updateSettingsResource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>
    ): LiveData<Boolean> {
        // Each controller's load state maps to true only while it equals LOADING.
        val notificationsLoadingMapper =
            notificationSettingsResource.loadState.mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }

        val updateLoadingMapper =
            updateSettingsResource.loadState.mapLiveData {
                it == UseCaseController.LoadState.LOADING
            }

        // The combiner ORs the two flags. For example, a load in progress with an idle update
        // gives true, and the result is false only when neither controller is LOADING.
        return mergeSources({ first, second ->
            first || second
        }, listOf(notificationsLoadingMapper, updateLoadingMapper))
    }

    fun provideSettingsRuntimeRepository(
        notificationSettingsResource: UseCaseController<Unit, GetNotificationSettingsResponse>,
        updateSettingsResource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>,
        notificationSettingsHelper: NotificationSettingsHelper,
        updateSettingsDataSource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>
    ): NotificationSettingsRuntimeRepository {
        // There are two update controllers here: the data of updateSettingsResource becomes the
        // update response, while updateSettingsDataSource is handed over whole.
        val userSettings = notificationSettingsResource.result.getData()
        val updateResponse = updateSettingsResource.result.getData()
        // areNotificationsEnabled is read once, so the repository holds the value from provision
        // time rather than a live one.
        return NotificationSettingsRuntimeRepository(
            userSettings,
            updateResponse,
            updateSettingsDataSource,
            notificationSettingsHelper.areNotificationsEnabled()
        )
    }

    fun provideSettingsViewModel(
        notificationSettingListUICreator: NotificationCellListBuilder,
        notificationSettingsRuntimeRepository: NotificationSettingsRuntimeRepository,
        loadingFlag: LiveData<Boolean>
    ): NotificationSettingsViewModel {
        // The loading flag is any LiveData<Boolean>; provideLoadingFlag is the method here that
        // builds one.
        return NotificationSettingsViewModel(
            notificationSettingListUICreator,
            notificationSettingsRuntimeRepository,
            loadingFlag
        )
    }

    fun provideSettingsHelper(
        fragment: NotificationSettingsFragment
    ): NotificationSettingsHelper {
       // requireActivity throws IllegalStateException when the fragment is not attached, so this
       // may only run after attachment.
       return NotificationSettingsHelper(fragment.requireActivity())
    }

    fun provideHeaderPresenter(
        resourceHelper: ContextResources,
        updateSettingsResource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>
    ): SettingsSuccessMessageMapper {
        // Only the update controller's data feeds this mapper, so load results never reach it.
        return SettingsSuccessMessageMapper(resourceHelper, updateSettingsResource.result.getData())
    }

    fun provideUpdateUseCase(
        notificationSettingsRepository: NotificationSettingsRepository
    ): UpdateNotificationSettingsUseCase {
       return UpdateNotificationSettingsUseCase(notificationSettingsRepository)
    }

    fun provideUpdateResource(
        updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase
    ): UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> {
        return UseCaseControllerImpl.factory.create(updateNotificationSettingsUseCase)
    }
}
