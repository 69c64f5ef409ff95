/*
 * Drives a conversation screen by publishing ConversationState values through the state holder,
 * which starts at InitialState. The caller must set conversationCalledFrom, plus conversationId
 * for an existing thread, before calling loadInitialState or submitMessage. That value decides
 * whether messages are loaded and added to an existing conversation or a new one is created from a
 * profile or sale context. Each use case call gets a RuleSet of validation rules plus success and
 * failure callbacks, and those callbacks turn results into states. The page counter is shared by
 * initial loading, paging and the failure rollback.
 */
package conversation

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.messaging.usecase.AddMessageUseCase
import app.messaging.usecase.AddMessageUseCase.AddMessageUseCaseParams
import app.messaging.usecase.CreateConversationUseCase
import app.messaging.usecase.CreateConversationUseCase.CreateConversationUseCaseParams
import app.messaging.usecase.GetConversationSubjectUseCase
import app.messaging.usecase.GetMessageDetailUseCase
import app.messaging.usecase.GetMessageDetailUseCase.GetMessageDetailParams
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import app.network.injection.ValidatedResponseRule

import com.elrino.R
import com.v2.model.MessagingModels.ContextDto
import com.v2.model.MessagingModels.ConversationCalledFrom
import com.v2.model.MessagingModels.ConversationMessagesResponse
import com.v2.model.MessagingModels.ConversationPostingResponse
import com.v2.model.MessagingModels.ConversationSubjectResponse
import com.v2.model.MessagingModels.ConversationType
import com.v2.model.MessagingModels.MessagePuttingResponse
import com.v2.model.MessagingModels.ProductDto
import com.v2.model.MessagingModels.SaleDto

import datasource.MutableContent

class MessageDetailViewModel(
    private val resources: Resources,
    private val getMessageDetailUseCase: GetMessageDetailUseCase,
    private val addMessageUseCase: AddMessageUseCase,
    private val createConversationUseCase: CreateConversationUseCase,
    private val conversationSubjectsUseCase: GetConversationSubjectUseCase
) : BaseViewModel() {
    /**
     * Built by loadMessages and reused by fetchMessageDetail for every later page, so it stays
     * null until loadMessages has run.
     */
    private var messagesSource: RuleSet<GetMessageDetailParams, ConversationMessagesResponse>? = null
    private var messagePutSource: RuleSet<AddMessageUseCaseParams, MessagePuttingResponse>? = null
    /**
     * Assigned only in setupConversationCreation, which submitMessage calls before each create
     * request, replacing any earlier rule set.
     */
    private var conversationPostSource: RuleSet<CreateConversationUseCaseParams, ConversationPostingResponse>? = null
    /**
     * Reading this in loadInitialState or submitMessage before it is assigned throws
     * UninitializedPropertyAccessException. onCreateConversationSuccess switches it to USER, so
     * later submits add messages to the newly created conversation.
     */
    lateinit var conversationCalledFrom: ConversationCalledFrom
    /**
     * Must be non-null by the time addMessage runs, because it is read there with !!.
     */
    var conversationId: String? = null
    /**
     * 1-based page index. loadNextPage increments it before fetching, and onGetMessageDetailFail
     * steps it back so a retry asks for the same page.
     */
    private var page = 1
    val state = MutableContent<ConversationState>()

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        // Observers see InitialState before any load is started.
        state.setValue(ConversationState.InitialState)
    }

    sealed class ConversationState {
        object InitialState : ConversationState()
        object ShowEmptyState : ConversationState()
        object NoMoreMessagesState : ConversationState()
        object ShowProfileState : ConversationState()
        object ShowSaleState : ConversationState()
        data class CreatedConversation(val conversationPostingResponse: ConversationPostingResponse) : ConversationState()
        data class ShowSystemConversation(val response: ConversationMessagesResponse) : ConversationState()
        data class ShowUserConversation(val response: ConversationMessagesResponse) : ConversationState()
        data class Error(val errorMessage: String) : ConversationState()
        data class AddMessage(val messagePuttingResponse: MessagePuttingResponse) : ConversationState()
        data class ConversationSubjects(val conversationSubjectResponse: ConversationSubjectResponse) : ConversationState()
    }


    private fun loadMessages() {
        messagesSource = RuleSet<GetMessageDetailParams, ConversationMessagesResponse>().apply {
            // validateMessages fails when the conversation or its message list is null or empty,
            // and noMessagesFound then emits either the empty or the no-more state.
            addResponseRule(ValidatedResponseRule(::validateMessages, ::noMessagesFound, 1))
        }
        fetchMessageDetail()
    }

    /**
     * Always requests the current page, so two loadNextPage calls after the first load fetch page
     * 3.
     */
    private fun fetchMessageDetail() {
        getMessageDetailUseCase.execute(
            messagesSource, ::onGetMessageDetailSuccess, ::onGetMessageDetailFail, GetMessageDetailParams(conversationId, page)
        )
    }

    private fun validateMessageContent(params: AddMessageUseCaseParams?, code: Int): Boolean {
        val messageText = params?.messageText
        return !messageText.isNullOrEmpty()
    }

    private fun validateMessageText(params: CreateConversationUseCaseParams?, code: Int): Boolean {
        val messageText = params?.messageText
        return !messageText.isNullOrEmpty()
    }

    /**
     * Resets to InitialState before sending, so the view leaves any previous AddMessage or Error
     * state.
     */
    private fun addMessage(messageText: String, isCopySent: Boolean) {
        state.setValue(ConversationState.InitialState)
        messagePutSource = RuleSet<AddMessageUseCaseParams, MessagePuttingResponse>().apply {
            // An empty or null text fails the request rule and emits the please_enter_text error.
            addRequestRule(ValidatedRequestRule(::validateMessageContent, ::messageContentFailed, 1))
        }
        addMessageUseCase.execute(
            messagePutSource, ::onAddMessageSuccess, ::onAddMessageFail, AddMessageUseCaseParams(
                conversationId!!, messageText, isCopySent
            )
        )
    }

    /**
     * Builds a context that carries only the product, with the sale slot set to null;
     * createSaleConversation mirrors this with only the sale.
     */
    private fun createProductConversation(toNick: String, product: ProductDto?, subject: String?, isCopySent: Boolean, messageText: String) {
        createConversationUseCase.execute(
            conversationPostSource, ::onCreateConversationSuccess, ::onCreateConversationFail, CreateConversationUseCaseParams(
                toNick, ContextDto(product, null), subject, isCopySent, messageText
            )
        )
    }

    private fun createSaleConversation(toNick: String, saleDto: SaleDto?, subject: String?, isCopySent: Boolean, messageText: String) {
        createConversationUseCase.execute(
            conversationPostSource, ::onCreateConversationSuccess, ::onCreateConversationFail, CreateConversationUseCaseParams(
                toNick, ContextDto(null, saleDto), subject, isCopySent, messageText
            )
        )
    }

    // The first page shows the empty state; later pages mean there is nothing more to load.
    private fun noMessagesFound(response: ConversationMessagesResponse?, code: Int) {
        if (page == 1) state.setValue(ConversationState.ShowEmptyState)
        else state.setValue(ConversationState.NoMoreMessagesState)

    }

    private fun onAddMessageFail(throwable: Throwable) {
        state.setValue(ConversationState.Error(resources.getString(R.string.errorUnexpected)))
    }

    private fun onAddMessageSuccess(response: MessagePuttingResponse) {
        // A call that succeeds but reports updated as false is still shown as the generic
        // unexpected error.
        if (response.updated) {
            state.setValue(ConversationState.AddMessage(response))
        } else
            state.setValue(ConversationState.Error(resources.getString(R.string.errorUnexpected)))
    }

    private fun messageContentFailed(params: AddMessageUseCaseParams?, code: Int) {
        state.setValue(ConversationState.Error(resources.getString(R.string.please_enter_text)))
    }

    private fun invalidSubject(params: CreateConversationUseCaseParams?, code: Int) {
        state.setValue(ConversationState.Error(resources.getString(R.string.please_select_subject_hint)))
    }

    private fun invalidMessageText(params: CreateConversationUseCaseParams?, code: Int) {
        state.setValue(ConversationState.Error(resources.getString(R.string.please_write_message_hint)))
    }

    private fun onCreateConversationFail(throwable: Throwable) {
        // Uses the throwable's localized message when it has one and falls back to errorUnexpected
        // when it is null.
        state.setValue(ConversationState.Error(throwable.localizedMessage ?: resources.getString(R.string.errorUnexpected)))
    }

    private fun onGetConversationResponseFail(throwable: Throwable) {
        state.setValue(ConversationState.Error(throwable.localizedMessage ?: resources.getString(R.string.errorUnexpected)))
    }

    private fun onGetMessageDetailFail(throwable: Throwable) {
        // Example: loadNextPage moves page from 2 to 3; if that fetch fails, page returns to 2, so
        // the next loadNextPage asks for page 3 again. Page never drops below 1.
        if (page > 1) page--
        state.setValue(ConversationState.Error(throwable.localizedMessage ?: resources.getString(R.string.errorUnexpected)))
    }

    private fun onCreateConversationSuccess(response: ConversationPostingResponse) {
        // A blank id emits no state and leaves conversationCalledFrom and conversationId
        // unchanged.
        if (!response.conversationId.isBlank()) {
            conversationCalledFrom = ConversationCalledFrom.USER
            conversationId = response.conversationId
            state.setValue(ConversationState.CreatedConversation(response))
        }
    }

    private fun onGetConversationResponseSuccess(response: ConversationSubjectResponse) {
        state.setValue(ConversationState.ConversationSubjects(response))
    }

    private fun onGetMessageDetailSuccess(response: ConversationMessagesResponse) {
        // A null conversation or any other type emits nothing, so the view keeps its previous
        // state.
        when (response.conversation?.conversationType) {
            ConversationType.USER -> state.setValue(ConversationState.ShowUserConversation(response))
            ConversationType.SYSTEM -> state.setValue(ConversationState.ShowSystemConversation(response))
            else -> {
            }
        }
    }

    private fun setupConversationCreation() {
        // The subject rule is registered with code 1 and the message text rule with code 2. Each
        // failing rule emits its own hint as an Error state.
        conversationPostSource = RuleSet<CreateConversationUseCaseParams, ConversationPostingResponse>().apply {
            addRequestRule(ValidatedRequestRule(::validateSelectedSubject, ::invalidSubject, 1))
            addRequestRule(ValidatedRequestRule(::validateMessageText, ::invalidMessageText, 2))
        }
    }

    private fun validateSelectedSubject(params: CreateConversationUseCaseParams?, code: Int): Boolean {
        val subject = params?.subject
        return !subject.isNullOrEmpty()
    }

    private fun validateMessages(response: ConversationMessagesResponse?, code: Int): Boolean {
        val messages = response?.conversation?.messages
        return !messages.isNullOrEmpty()
    }

    /**
     * PROFILE and SALE only switch the view into a compose state without any network call, while
     * SYSTEM and USER fetch messages. loadMessages does not reset page, so calling this again
     * after paging fetches the current page, not page 1.
     */
    fun loadInitialState() {
        when (conversationCalledFrom) {
            ConversationCalledFrom.PROFILE -> state.setValue(ConversationState.ShowProfileState)
            ConversationCalledFrom.SALE -> state.setValue(ConversationState.ShowSaleState)
            ConversationCalledFrom.SYSTEM -> loadMessages()
            ConversationCalledFrom.USER -> loadMessages()
            else -> {
            }
        }
    }

    /**
     * Nothing checks that loadInitialState ran first, so messagesSource may still be null here.
     */
    fun loadNextPage() {
        page++
        fetchMessageDetail()
    }

    /**
     * No RuleSet is passed, and the result arrives as a ConversationSubjects state or as an Error
     * built from the throwable.
     */
    fun loadConversationSubjects() {
        conversationSubjectsUseCase.execute(
            onSuccess = ::onGetConversationResponseSuccess, onFail = ::onGetConversationResponseFail
        )
    }

    /**
     * message and isCopySent are used on every path, while toNick, product, sale and subject only
     * matter when a new conversation is created. The subject's type becomes the request subject,
     * so a null subject yields null and is rejected by validateSelectedSubject.
     */
    fun submitMessage(message: String, isCopySent: Boolean, subject: SubjectItem?, toNick: String, product: ProductDto?, sale: SaleDto?) {
        when (conversationCalledFrom) {
            ConversationCalledFrom.USER -> addMessage(message, isCopySent)
            ConversationCalledFrom.SYSTEM -> addMessage(message, isCopySent)
            // Profile entry creates a conversation in product context.
            ConversationCalledFrom.PROFILE -> {
                setupConversationCreation()
                createProductConversation(toNick, product, subject?.type, isCopySent, message)
            }
            // Sale entry creates a conversation in sale context.
            ConversationCalledFrom.SALE -> {
                setupConversationCreation()
                createSaleConversation(toNick, sale, subject?.type, isCopySent, message)
            }
            else -> {
            }
        }
    }

    companion object
}
