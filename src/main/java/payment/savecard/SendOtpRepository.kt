/*
 * Wraps a send-OTP use case in a controller and derives, from that controller, the streams the
 * screen observes: successful responses, error messages and a loading flag. Each getter takes the
 * controller as an argument, so passing the one returned by createDataSource ties all three
 * streams to the same requests.
 */
package payment.savecard

import androidx.lifecycle.LiveData
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.isLoading

/**
 * Repository for managing send OTP requests
 */
class SendOtpRepository {

    fun createDataSource(
        sendOtpUseCase: SendOtpUseCase
    ): UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> {
        return UseCaseControllerImpl.create(sendOtpUseCase)
    }

    fun getResponses(
        dataSource: UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>
    ): ContentStream<SendOtpUseCase.SendOtpUseCaseResponse?> {
        return MutableContent<SendOtpUseCase.SendOtpUseCaseResponse?>().apply {
            // Forwards each response extracted by getData unchanged into a new content stream.
            addSource(dataSource.result.getData()) { it }
        }
    }

    fun getErrorMessages(
        dataSource: UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>
    ): ContentStream<String?> {
        return MutableContent<String?>().apply {
            // Keeps only the message of each error, so an error without a message is emitted as
            // null.
            addSource(dataSource.result.getErrors()) { it?.message }
        }
    }

    fun getProgress(
        dataSource: UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>
    ): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    companion object
}
