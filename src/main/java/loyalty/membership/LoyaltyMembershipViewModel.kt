/*
 * Exposes loyalty membership screen state taken from one UseCaseController. refresh starts a load,
 * and the controller's result is split into a lazily built data stream and error stream. Most
 * getters map the data stream to a single field, while some read its current value as a snapshot.
 * Loading comes from the controller's load state, and errors become messages through the
 * ErrorMessageMapper. A locally set billing info acts as a fallback when the response has none.
 */
package loyalty.membership

import androidx.lifecycle.LiveData

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import com.v2.ui.loyalty.model.LoyaltyFaq
import com.v2.ui.loyalty.model.LoyaltyInfo
import com.v2.util.UserLoginManager

import datasource.ContentStream
import datasource.ErrorMessageMapper
import datasource.UseCaseController
import datasource.UseCaseRequest

import extensions.getData
import extensions.getErrors
import extensions.mapLiveData

import java.math.BigDecimal

class LoyaltyMembershipViewModel(
    private val dataSource: UseCaseController<Unit, LoyaltyMembershipInfoResponse>,
    private val userLoginManager: UserLoginManager,
    private val throwableToMessageLiveDataConverter: ErrorMessageMapper
) {
    private var billingInfo: LoyaltyBillingInfo? = null

    /**
     * Lazy, so the error stream is built from dataSource.result on first use and then reused by
     * every getErrorMessage call.
     */
    private val errorLiveData: LiveData<Throwable?> by lazy { dataSource.result.getErrors() }

    /**
     * Reads only the current value, so it returns an empty string before any response arrives or
     * when the response has no special sales action or deep link.
     */
    fun getDeepLink(): String {
        return membershipInfoLiveData.value?.specialSalesAction?.deepLink ?: ""
    }

    fun getButtonTitle(): LiveData<String?> {
        return membershipInfoLiveData.mapLiveData {
            it?.specialSalesAction?.buttonTitle
        }
    }

    fun getTitle(): LiveData<String?> {
        return membershipInfoLiveData.mapLiveData {
            it?.specialSalesAction?.title
        }
    }

    /**
     * Billing info from the response wins over the value from setBillingInfo, which is used only
     * when there is no response value or its billingInfo is null.
     */
    fun getBillingInfo(): LoyaltyBillingInfo? = membershipInfoLiveData.value?.billingInfo ?: billingInfo

    fun getLoyaltyFaq(): LiveData<LoyaltyFaq?> {
        return membershipInfoLiveData.mapLiveData { it?.loyaltyFaq }
    }

    fun getHeaderDescription(): LiveData<String?> {
        return membershipInfoLiveData.mapLiveData {
            it?.specialSalesInfo?.description
        }
    }

    fun getHeaderTitle(): LiveData<String?> {
        return membershipInfoLiveData.mapLiveData {
            it?.specialSalesInfo?.title
        }
    }

    fun getLoyaltyInfoList(): LiveData<List<LoyaltyInfo>?> {
        return membershipInfoLiveData.mapLiveData { it?.loyaltyInfos }
    }

    fun getErrorMessage(): ContentStream<String> {
        return throwableToMessageLiveDataConverter.mapToMessage(errorLiveData)
    }

    /**
     * A snapshot rather than an observed stream, so it stays null until a response value is
     * present.
     */
    fun getAmount(): BigDecimal? {
        return membershipInfoLiveData.value?.price
    }

    /**
     * True only while the controller reports LOADING; every other state maps to false.
     */
    fun getLoading(): LiveData<Boolean> {
        return dataSource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    }

    /**
     * Declared after the getters but lazy, so it is built on first access after construction and
     * then shared by every getter that reads the data stream.
     */
    private val membershipInfoLiveData: LiveData<LoyaltyMembershipInfoResponse?> by lazy {
        dataSource.result.getData()
    }

    fun isLoggedIn() = UserLoginManager.isLoggedIn()

    /**
     * Starts a load with a Unit payload; its outcome reaches the getters only through
     * dataSource.result and loadState.
     */
    fun refresh() {
        dataSource.load(UseCaseRequest(Unit))
    }

    fun setBillingInfo(loyaltyBillingInfo: LoyaltyBillingInfo) {
        this.billingInfo = loyaltyBillingInfo
    }
}
