/*
 * Holds the personal-info form and runs the load and update requests through two
 * UseCaseControllers. Loading flags, errors and loaded data are all derived from each controller's
 * loadState and result. The form fields are mapped from the loaded user info and exposed as
 * MutableLiveData so that values can be set on them. submitUpdate validates the form, reads those
 * fields back, splits the phone number and sends it all with the update rule set. Errors from both
 * requests merge into one message stream.
 */
package app.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import datasource.ContentTrigger
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mergeSources
import app.ContextResources
import javax.inject.Provider

class PersonalInfoViewModel(
    private val personalInfoImp: UseCaseController<Unit, ClsUserInfoResponse>,
    private val updatePersonalInfoImp: UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult>,
    private val phoneParser: PhoneNumberParser,
    private val resourceHelper: ContextResources,
    val loggedWithFacebook: Provider<Boolean>,
    val personalInfoInputValidator: PersonalInfoFormValidator,
    val loginRequireEventObservable: MutableContent<String>,
    private val updatePersonalInfoRule: UpdatePersonalInfoRule,
    val verifyTokenEventObservable: MutableContent<String>
) : BaseViewModel() {

    private val isPersonalInfoLoading: LiveData<Boolean> = personalInfoImp.loadState.mapLiveData {
        it == UseCaseController.LoadState.LOADING
    }

    private val isUpdateLoading: LiveData<Boolean> = updatePersonalInfoImp.loadState.mapLiveData {
        it == UseCaseController.LoadState.LOADING
    }

    private val updateError = updatePersonalInfoImp.result.getErrors()

    private val personalInfoError = personalInfoImp.result.getErrors()

    private val personalInfoResult = personalInfoImp.result.getData()

    val updateResult = updatePersonalInfoImp.result.getData()

    /**
     * True while either request is loading; for example, load idle and update loading gives false
     * or true, which is true.
     */
    val isLoading = mergeSources({ value1, value2 ->
        value1 or value2
    }, listOf(isPersonalInfoLoading, isUpdateLoading))

    /**
     * The cast requires mapLiveData to return a MutableLiveData; otherwise constructing the view
     * model throws ClassCastException.
     */
    val name = personalInfoResult.mapLiveData { it?.name } as MutableLiveData<String>

    val surname = personalInfoResult.mapLiveData { it?.surname } as MutableLiveData<String>

    val gsm = personalInfoResult.mapLiveData { it?.gsm } as MutableLiveData<String>

    val birthDate = personalInfoResult.mapLiveData { it?.birthDate } as MutableLiveData

    /**
     * A gender of "M" gives isMale true and isFemale false. A null result or any other gender
     * besides "F" leaves both false.
     */
    val isMale = personalInfoResult.mapLiveData { it?.gender == "M" } as MutableLiveData

    val isFemale = personalInfoResult.mapLiveData { it?.gender == "F" } as MutableLiveData


    /**
     * Both error sources pass through errorTransformer, so the update and load failures surface as
     * messages in this one event.
     */
    val errorMessages = NonNullStringEvent().apply {
        // Falls back to a generic message when the error carries none
        fun errorTransformer(error: Throwable?): String? {
            error?.let {
                return error.message ?: resourceHelper.getString(R.string.errorUnexpected)
            }
            // A null Throwable maps to null rather than to the generic message.
            return null
        }
        addSource(updateError, ::errorTransformer)
        addSource(personalInfoError, ::errorTransformer)
    }

    val signal = ContentTrigger()

    fun emitSignal() {
        signal.trigger()
    }


    fun submitUpdate() {
        // An invalid form returns before any field is read, so no request is sent.
        if (personalInfoInputValidator.validateAll().not()) {
            return
        }
        // Only isMale is consulted: anything other than true is sent as "F".
        val gender = if (isMale.value!!) "M" else "F"
        // parsePhone's first value goes to gsmCode and its second to phone, following
        // UpdateUserInfoData's parameter order.
        val phoneAndGsmPair = phoneParser.parsePhone(gsm.value!!)
        // birthDate may be null and is sent as is. The update rule set travels with every request
        // so that its response rules run on the result.
        updatePersonalInfoImp.load(
            UseCaseRequest(
                UpdateUserInfoData(
                    name.value!!,
                    surname.value!!,
                    phoneAndGsmPair.first,
                    phoneAndGsmPair.second,
                    birthDate.value,
                    gender
                ), updatePersonalInfoRule.updateResults
            )
        )
    }
}
