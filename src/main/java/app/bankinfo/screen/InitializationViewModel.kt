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
     * Any state other than Success maps to null.
     */
    private val toggles: LiveData<InitializationTogglesResponse?> = togglesSource.result.mapLiveData { state ->
        (state as? ResultState.Success<InitializationTogglesResponse>)?.data
    }
    init {
        // Each lookup yields null until a successful response contains that key.
        toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_ADJUST") }
        toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_FACEBOOK") }
        toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_FIREBASE") }
        toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_GOOGLEANALYTICS") }
        toggles.mapLiveData { it?.initializationToggles?.get("ANDROID_APP_SDK_MIVETRA") }
    }

}
