/*
 * Exposes five SDK on/off flags taken from the initialization toggles. togglesSource runs the use
 * case with a Unit request, toggles keeps only successful data, and each flag looks up a fixed key
 * in the initializationToggles map. A flag is null when the response, the map or the key is
 * missing.
 */
package app.bankinfo.screen

import androidx.lifecycle.LiveData
import app.ResultState
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData

class InitializationViewModel(initializationUseCase: InitializationUseCase) : BaseViewModel() {

    private val togglesSource: UseCaseController<Unit, InitializationTogglesResponse> = UseCaseControllerImpl.factory.create(
        initializationUseCase,
        UseCaseRequest(Unit)
    )
    /**
     * The as? cast turns every non-Success state into null, so loading and error states reach the
     * flags as null.
     */
    private val toggles: LiveData<InitializationTogglesResponse?> = togglesSource.result.mapLiveData { state ->
        (state as? ResultState.Success<InitializationTogglesResponse>)?.data
    }
    val adjustEnabled: LiveData<Boolean?>
    val facebookEnabled: LiveData<Boolean?>
    val firebaseEnabled: LiveData<Boolean?>
    val googleAnalyticsEnabled: LiveData<Boolean?>
    val mivetraEnabled: LiveData<Boolean?>
    /**
     * This block relies on toggles already holding a value, which holds because it is declared
     * above it.
     */
    init {
        adjustEnabled = toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_ADJUST") }
        facebookEnabled = toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_FACEBOOK") }
        firebaseEnabled = toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_FIREBASE") }
        googleAnalyticsEnabled = toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_GOOGLEANALYTICS") }
        mivetraEnabled = toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_MIVETRA") }
    }

}
