/*
 * Supplies what the save-card verification screen is wired with: an OTP field state, a controller
 * that runs the save-card use case, and streams derived from that controller. The message, error
 * and loading methods each take a controller, so they report on the same request only when they
 * are given the instance returned by createSaveCardDataSource.
 */
package app.injection.savecard

import androidx.lifecycle.LiveData
import app.ContextResources
import app.CodedException
import app.checkout.SaveCardError
import app.checkout.SaveCardRequest
import app.checkout.SaveCardUseCase
import app.config.BaseFieldValidator
import app.config.FieldState
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragmentData
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import validation.NotEmptyRule

class SaveCardVerifyProvider {
  companion object

  /**
   * The OTP field fails validation while empty and then shows the save_card_otp_code_error text.
   */
  fun createOtpErrorState(resourceHelper: ContextResources): FieldState<String> {
    return FieldState(
      BaseFieldValidator(
        rule = listOf(
          NotEmptyRule(resourceHelper.getString(R.string.save_card_otp_code_error))
        )
      )
    )
  }

  fun mapSaveCardSuccessMessage(
    dataSource: UseCaseController<SaveCardRequest, BaseResponse>,
    resourceHelper: ContextResources
  ): ContentStream<String?> {
    // Each response is mapped to the saved-card info text, and a null response is mapped to null.
    return MutableContent<String?>().also { content ->
      content.addSource(dataSource.result.getData()) { response: BaseResponse? ->
        if (response == null) {
          null
        } else {
          resourceHelper.getString(R.string.mobil_express_saved_card_info)
        }
      }
    }
  }

  fun getFragmentData(fragment: SaveCardVerifyFragment): SaveCardVerifyFragmentData {
    return fragment.saveCardVerifyFragmentData
  }

  /**
   * Wraps the use case in a controller built by the shared UseCaseControllerImpl factory.
   */
  fun createSaveCardDataSource(
    saveCardUseCase: SaveCardUseCase
  ): UseCaseController<SaveCardRequest, BaseResponse> {
    return UseCaseControllerImpl.factory.create(saveCardUseCase)

  }

  fun mapSaveCardError(
    dataSource: UseCaseController<SaveCardRequest, BaseResponse>
  ): ContentStream<SaveCardError?> {
    // A non-null error becomes a SaveCardError carrying its message. The code is set only for a
    // CodedException and is null for any other throwable.
    return MutableContent<SaveCardError?>().also { content ->
      content.addSource(dataSource.result.getErrors()) { error: Throwable? ->
        error?.let {
          SaveCardError(
            it.message, (error as? CodedException)?.code
          )
        }
      }
    }
  }

  fun getLoadingLiveData(dataSource: UseCaseController<SaveCardRequest, BaseResponse>): LiveData<Boolean> {
    return dataSource.loadState.isLoading()
  }

  /**
   * Returns the SendOtpRequest companion object itself, so callers build requests through it.
   */
  fun getSendOtpRequestFactory(): SendOtpRequest.Companion {
    return SendOtpRequest
  }
}
