/*
 * Builds the LiveData pipeline behind a saved-card list, from the two use-case controllers (fetch
 * cards, delete a card) to the cells the list shows. loadCreditCards merges the card lists from
 * both controllers into one source, and createCellDescriptions turns that source into cells. The
 * error mapper and result streams write a single error cell straight into that same cell LiveData.
 * Every path that sets the cards or an error also updates galsaVoCardCount on the shared
 * PaymentObject. The cell LiveData from createCellDescriptions must exist before it is passed to
 * createDeleteErrorMapper and createGetCardsResult.
 */
package app.paymentcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.factory.order2.DeleteCreditCardRequest
import app.savedcards.CreditCard
import app.savedcards.di.SavedCardsEmptyCellFactory
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import extensions.getData
import extensions.mapLiveData
import extensions.mergeSources
import extensions.orFalse
import payment.PaymentService
import savedcards2.CreditCardCellCreator

class CreditCardListFactory {
  /**
   * The return type is MutableLiveData so the error paths can overwrite the cells; the next card
   * emission replaces those error cells again.
   */
  fun createCellDescriptions(creditCards: LiveData<List<CreditCard>>, cellCreator: CreditCardCellCreator, errorMessageHelper: SavedCardsEmptyCellFactory): MutableLiveData<List<CellDescription>> {
    val cells = MediatorLiveData<List<CellDescription>>()

    cells.addSource(creditCards) {
      // An empty card list is shown as a single placeholder cell
      if (creditCards.value?.isEmpty().orFalse()) {
        cells.value = listOf(errorMessageHelper.buildEmptyCell())
      } else {
        // A null list makes the cells null, because orFalse turns a null check into false and
        // it?.map then yields null.
        cells.value = it?.map { creditCard -> cellCreator.createCreditCardCell(creditCard) }
      }
    }

    return cells
  }

  fun loadCreditCards(getCardsDataSource: UseCaseController<Unit, GetCreditCardsResponse>, deleteCardDataSource: UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>, paymentObject: PaymentObject): LiveData<List<CreditCard>> {
    val creditCards = MediatorLiveData<List<CreditCard>>()

    // Both sources write the same count and list, so the latest emission wins; for example, a
    // fetch of 3 cards sets the count to 3, then a delete that returns 2 cards sets it to 2.
    creditCards.addSource(getCardsDataSource.result.getData()) { creditCardsResponse ->
      paymentObject.galsaVoCardCount = creditCardsResponse?.creditCards?.size ?: 0
      creditCards.value = creditCardsResponse?.creditCards
    }

    creditCards.addSource(deleteCardDataSource.result.getData()) { deleteCreditCardResponse ->
      val creditCardsResponse = deleteCreditCardResponse as? DeleteCreditCardUseCaseResponse.Success
      creditCardsResponse?.apply {
        paymentObject.galsaVoCardCount = creditCardsResponse.creditCards?.size ?: 0
        creditCards.value = creditCardsResponse.creditCards
      }
    }

    return creditCards
  }

  /**
   * Returns a lambda that turns a delete state into a message to show, or null when no message
   * should be shown.
   */
  fun createDeleteErrorMapper(cellDescriptions: MutableLiveData<List<CellDescription>>, errorMessageHelper: SavedCardsEmptyCellFactory, paymentObject: PaymentObject) = { responseState: ResultState<DeleteCreditCardUseCaseResponse> ->
    when (responseState) {
      is ResultState.Error -> {
        // The throwable's message may itself be null, which means no message is shown.
        responseState.throwable.message
      }
      is ResultState.Success -> {
        when (responseState.data) {
          // Reloading the cards failed after a delete: show the error as the only cell
          is DeleteCreditCardUseCaseResponse.GetCardsError -> {
            val error = responseState.data
            paymentObject.galsaVoCardCount = 0
            cellDescriptions.value = listOf(errorMessageHelper.buildEmptyCell(error.message))
            // Null, because the error is already shown as a cell rather than as a message.
            null
          }
          is DeleteCreditCardUseCaseResponse.DeleteError -> {
            (responseState.data as? DeleteCreditCardUseCaseResponse.DeleteError)?.message
          }
          else -> {
            null
          }
        }
      }
      else -> {
        null
      }
    }
  }

  fun createDeleteResult(deleteCardDataSource: UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>, errorMapper: (ResultState<DeleteCreditCardUseCaseResponse>) -> String?): ContentStream<String?> {
    val content = MutableContent<String?>()

    // Each delete state passes through errorMapper before it reaches the content.
    content.addSource(deleteCardDataSource.result, errorMapper)

    return content
  }

  fun createGetCardsResult(getCardsDataSource: UseCaseController<Unit, GetCreditCardsResponse>, cellDescriptions: MutableLiveData<List<CellDescription>>, errorMessageHelper: SavedCardsEmptyCellFactory, paymentObject: PaymentObject, errorMapper: (ResultState<out BaseResponse>) -> String?): ContentStream<String?> {
    val content = MutableContent<String?>()

    content.addSource(getCardsDataSource.result) {
      // The caller supplies errorMapper; a non-null result replaces every cell with one error cell
      // and resets the count to 0.
      val errorMessage = errorMapper(it)

      errorMessage?.apply {
        paymentObject.galsaVoCardCount = 0
        cellDescriptions.value = listOf(errorMessageHelper.buildEmptyCell(this))
      }
    }

    return content
  }

  fun createPaymentObject(): PaymentObject = PaymentObject.getNewInstance()

  fun getSharedInstance(): PaymentService = PaymentService.getInstance()

  fun combineLoadingStates(getCardsDataSource: UseCaseController<Unit, GetCreditCardsResponse>, deleteCardDataSource: UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>): LiveData<Boolean> {
    // For example, if the fetch is LOADING and the delete is idle, the results are true and false,
    // and the merged value is true.
    val cardsLoadState = getCardsDataSource.loadState.mapLiveData {
      it == UseCaseController.LoadState.LOADING
    }

    val deleteCardsLoadState = deleteCardDataSource.loadState.mapLiveData {
      it == UseCaseController.LoadState.LOADING
    }

    // Loading while either source is loading
    return mergeSources(Boolean::or, listOf(cardsLoadState, deleteCardsLoadState))
  }
}
