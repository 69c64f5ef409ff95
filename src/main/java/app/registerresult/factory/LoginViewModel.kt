/*
 * Runs a login through LoginUseCase and reports each step as a LoginResult2 on one LiveData. login
 * posts Loading, then the use case's success or failure callback posts the matching result; when
 * the config check fails it posts NoConnection and makes no request. All results go through
 * postValue, so the callbacks may post from any thread.
 */
package app.registerresult.factory

import accountoptions.factory.LoginUseCase
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.features.AppConfig
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse

class LoginViewModel(
    private val completeAuthUseCase: LoginUseCase
) : BaseViewModel() {

    private val resultLiveData: MutableLiveData<LoginResult2> = MutableLiveData()
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()
    private val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These getters return the backing MutableLiveData instances themselves, so callers can write
     * to them as well as observe them.
     */
    val message: MutableLiveData<String>
        get() = messageLiveData

    val progress: MutableLiveData<Boolean>
        get() = progressLiveData

    val result: MutableLiveData<LoginResult2>
        get() = resultLiveData

    private fun onServiceFail(throwable: Throwable) {
        resultLiveData.postValue(LoginResult2.LoginResultFail(throwable))
    }

    private fun onServiceSuccess(response: ClsLoginResponse) {
        resultLiveData.postValue(LoginResult2.LoginResultSuccess(response))
    }



    fun login(email:String,password:String) {
        // The use case is called only when this config flag is on; otherwise no request is built.
        if(AppConfig.isGuestRegistrationEnabled()){
            //load
            resultLiveData.postValue(LoginResult2.Loading)
            completeAuthUseCase.execute(
                null, ::onServiceSuccess, ::onServiceFail, ClsLoginRequest().apply {
                    this.nick = email
                    this.pass = password
                    this.reCaptchaToken = ""
                }
            )
        }else{
            resultLiveData.postValue(LoginResult2.NoConnection)
        }
    }

    /**
     * One login call yields Loading followed by Success or Fail, or NoConnection on its own.
     */
    sealed class LoginResult2 {
        data class LoginResultSuccess(val response: ClsLoginResponse) : LoginResult2()
        object NoConnection : LoginResult2()
        object Loading : LoginResult2()
        data class LoginResultFail(val throwable: Throwable) : LoginResult2()
    }
}
