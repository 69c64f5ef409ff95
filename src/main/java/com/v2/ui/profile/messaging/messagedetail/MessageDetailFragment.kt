/*
 * Shows one messaging conversation, or composes the first message of a new one about a product or
 * a sale. The companion factories set plain fields. onCreateView copies the source and id into
 * MessageDetailViewModel, subscribes to its state LiveData and calls loadInitialState. Each
 * emitted state then either builds title rows, subject chips and the message list, or appends
 * older pages as the list scrolls. The send button goes through submitMessage, and the reply comes
 * back as an AddMessage or CreatedConversation state. While the fragment is alive, bottom
 * navigation is disabled and the soft input mode is resize; onDestroy restores pan and, unless
 * skipHideNav is set, re-enables navigation.
 */
package com.v2.ui.profile.messaging.messagedetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.R
import com.elrino.databinding.ConversationDetailBinding
import com.elrino.view.GGMainActivity
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels
import conversation.ConversationAdapter
import conversation.ConversationDetailArgs
import conversation.ConversationDetailTitleView
import conversation.MessageDetailViewModel
import conversation.SubjectAdapter
import conversation.SubjectItem
import extensions.setLifecycleOwner
import app.ui.extensions.addLoadNextPageListener
import app.ui.extensions.showSnackbar
import user.UserSessionManager

/**
 * conversationCalledFrom is lateinit and read in onCreateView, so the fragment must be built
 * through one of the factories below, or have it set, before its view is created.
 */
class MessageDetailFragment : GGDaggerBaseFragment() {

    companion object {

        /**
         * Create fragment for existing conversations
         */
        fun createConversation(
            conversationId: String,
            conversationCalledFrom: MessagingModels.ConversationCalledFrom,
            referenceIndex: Int
        ): MessageDetailFragment =
            MessageDetailFragment().apply {
                // Opens an existing conversation by id; the source decides which state the view
                // model emits and whether the delete menu appears.
                this.conversationCalledFrom = conversationCalledFrom
                this.referenceIndex = referenceIndex
                this.conversationId = conversationId
            }

        /**
         * Same as createConversation, but does not show the navigation again when the fragment is destroyed
         */
        fun createConversationSkipHide(
            conversationId: String,
            conversationCalledFrom: MessagingModels.ConversationCalledFrom,
            referenceIndex: Int = -1
        ): MessageDetailFragment =
            MessageDetailFragment().apply {
                this.conversationCalledFrom = conversationCalledFrom
                this.referenceIndex = referenceIndex
                this.conversationId = conversationId
                // With skipHideNav true, onDestroy leaves bottom navigation disabled instead of
                // re-enabling it.
                this.skipHideNav = true
            }

        /**
         * Create new conversation for the product
         */
        fun createProductConversation(
            toNick: String,
            product: MessagingModels.ProductDto?
        ): MessageDetailFragment =
            MessageDetailFragment().apply {
                // No conversationId is set, so the view model receives null; toNick and product
                // feed the header rows and are passed to submitMessage.
                this.conversationCalledFrom = MessagingModels.ConversationCalledFrom.PROFILE
                this.product = product
                this.toNick = toNick
            }

        /**
         * Create new conversation for the sale transaction
         */
        fun createSaleConversation(toNick: String, sale: MessagingModels.SaleDto?): MessageDetailFragment =
            MessageDetailFragment().apply {
                // Sale counterpart of createProductConversation; showSaleInfo later asserts that
                // sale title and code are non-null.
                this.conversationCalledFrom = MessagingModels.ConversationCalledFrom.SALE
                this.sale = sale
                this.toNick = toNick
            }
    }

    /**
     * Null for a new conversation until handleConversationPosted stores the id returned by the
     * server; deleteConversation falls back to an empty string.
     */
    private var conversationId: String? = null
    /**
     * Index in the subject list of the currently selected chip, or -1 while nothing has been
     * tapped.
     */
    private var selectedPosition = -1
    private var toNick = ""
    /**
     * Either the tapped chip or the fallback subject built in onSendClick;
     * handleConversationPosted asserts it is non-null.
     */
    private var selectedSubject: SubjectItem? = null
    private var product: MessagingModels.ProductDto? = null
    private var sale: MessagingModels.SaleDto? = null
    /**
     * Set by showSubjects; onSendClick uses it to choose between the user's chip and the fallback
     * subject.
     */
    private var hasSubjects = false
    lateinit var conversationCalledFrom: MessagingModels.ConversationCalledFrom
    private var referenceIndex = 0
    private var skipHideNav = false

    private lateinit var messageDetailViewModel: MessageDetailViewModel
    private lateinit var binding: ConversationDetailBinding

    /**
     * Stays null until showConversations first runs; updateConversationMessages uses this null
     * check to tell the first page (build the list) from later pages (append).
     */
    private var messageAdapter: ConversationAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConversationDetailBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        messageDetailViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MessageDetailViewModel::class.java).setLifecycleOwner(null)
        // Both values are copied before setupView, which calls loadInitialState, so the view model
        // has them when loading starts.
        messageDetailViewModel.conversationCalledFrom = conversationCalledFrom
        messageDetailViewModel.conversationId = conversationId

        setupView()

        // ADJUST_RESIZE shrinks the layout above the keyboard so the message input stays visible;
        // onDestroy and onVisibilityChanged switch the window back to ADJUST_PAN.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onDestroy() {
        if (!skipHideNav) {
            enableBottomNavigation()
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    /**
     * Navigates back itself and returns true; the ShowEmptyState branch also calls it to close the
     * screen.
     */
    override fun isHidable(): Boolean {
        ggFragmentManager.navigateBack()
        return true
    }

    override fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * isShow true applies the same settings as onDestroy (navigation on, pan), and false the same
     * as onCreateView (navigation off, resize); the second branch is the exact negation, so
     * exactly one runs.
     */
    override fun onVisibilityChanged(isShow: Boolean) {
        super.onVisibilityChanged(isShow)
        when {
            isShow -> {
                enableBottomNavigation()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            isShow.not() -> {
                disableBottomNavigation()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    private fun setupView() {
        // observeViewModel runs before loadInitialState, so the fragment is already subscribed
        // when the first state is produced.
        disableBottomNavigation()
        setupActionBar()

        setupToolbar()

        observeViewModel()

        messageDetailViewModel.loadInitialState()

        binding.sendMessage.setOnClickListener { onSendClick(it) }
    }

    private fun setupToolbar() {
        binding.messagingToolbar.setNavigationIcon(R.drawable.icon_back_button_filled)
        binding.messagingToolbar.setNavigationOnClickListener { ggFragmentManager.hostActivity().onBackPressed() }
        binding.messagingToolbar.setTitle(R.string.conversation_detail)

        // The delete menu is only inflated for USER and SYSTEM conversations, which are opened by
        // id; product and sale drafts get a toolbar without it.
        if (conversationCalledFrom == MessagingModels.ConversationCalledFrom.USER ||
            conversationCalledFrom == MessagingModels.ConversationCalledFrom.SYSTEM
        ) {
            binding.messagingToolbar.inflateMenu(R.menu.menu_conversation_detail_fragment)
            binding.messagingToolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem?.itemId == R.id.menu_item_message_delete) {
                    // Casts baseActivity to GGMainActivity to reach its dialog helper;
                    // deleteConversation runs only from the dialog callback.
                    val mainActivity = baseActivity as GGMainActivity
                    mainActivity.alertDialogHelper.showButtonAlert(
                        getString(R.string.messaging_delete_title),
                        getString(R.string.messaging_delete_body),
                        intArrayOf(R.string.dialogCancel, R.string.delete)
                    ) {
                        deleteConversation()
                    }
                    // Returning true marks the delete item as handled; any other item returns
                    // false.
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun observeViewModel() {
        // Every branch except AddMessage's list update and InitialState hides the full-screen
        // progress, so a later error or result always clears the spinner shown for InitialState.
        messageDetailViewModel.state.observe(this) {
            when (it) {
                is MessageDetailViewModel.ConversationState.InitialState -> {
                    binding.progress.visibility = View.VISIBLE
                }
                is MessageDetailViewModel.ConversationState.Error -> {
                    // Removes the paging spinner row added by setupScrollListener, so a failed
                    // page load does not leave it in the list.
                    messageAdapter?.removeProgressItem()
                    binding.progress.visibility = View.GONE
                    requireView().showSnackbar(it.errorMessage)
                }
                is MessageDetailViewModel.ConversationState.ShowProfileState -> {
                    binding.progress.visibility = View.GONE
                    setupProductView()
                }
                is MessageDetailViewModel.ConversationState.ShowSaleState -> {
                    binding.progress.visibility = View.GONE
                    setupSaleView()
                }
                is MessageDetailViewModel.ConversationState.ShowSystemConversation -> {
                    binding.progress.visibility = View.GONE
                    // System conversations are read-only: showConversationMessages hides the reply
                    // area.
                    showConversationMessages(it.response)
                }
                is MessageDetailViewModel.ConversationState.ShowUserConversation -> {
                    binding.progress.visibility = View.GONE
                    updateConversationMessages(it.response)
                }
                is MessageDetailViewModel.ConversationState.NoMoreMessagesState -> {
                    // Removing the scroll listeners stops further loadNextPage calls once the view
                    // model reports the end.
                    messageAdapter?.removeProgressItem()
                    binding.rvConversations.clearOnScrollListeners()
                }
                is MessageDetailViewModel.ConversationState.AddMessage -> {
                    binding.progress.visibility = View.GONE
                    appendSentMessage(it.messagePuttingResponse)
                }
                is MessageDetailViewModel.ConversationState.CreatedConversation -> {
                    binding.progress.visibility = View.GONE
                    handleConversationPosted(it.conversationPostingResponse)
                }
                is MessageDetailViewModel.ConversationState.ConversationSubjects -> {
                    binding.progress.visibility = View.GONE
                    showSubjects(it.conversationSubjectResponse)
                }
                is MessageDetailViewModel.ConversationState.ShowEmptyState -> {
                    Toast.makeText(
                        activity,
                        getString(R.string.messageNotFound),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Shows a toast, then leaves the screen through isHidable's navigateBack.
                    isHidable()
                }
            }
        }
    }

    private fun showConversations(conversations: List<MessagingModels.MessageConversation>) {
        // reverseLayout is true, so index 0 is drawn at the bottom; the newest message is kept at
        // index 0, which is why sent messages are inserted there.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        // Each call builds a fresh adapter over a mutable copy, replacing any previous list, so
        // inserts in appendSentMessage work.
        messageAdapter = ConversationAdapter(conversations.toMutableList())
        binding.rvConversations.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            adapter = messageAdapter
        }
    }

    /**
     * The subject area is shown first; showSubjects hides it again if the server returns no
     * subjects.
     */
    private fun setupProductView() {
        showSubjectGroup()
        showProductInfo()
        messageDetailViewModel.loadConversationSubjects()
    }

    private fun setupSaleView() {
        showSubjectGroup()
        showSaleInfo()
        messageDetailViewModel.loadConversationSubjects()
    }

    private fun showProductInfo() {
        val titleConversations: MutableList<MessagingModels.TitleConversation> = ArrayList()
        titleConversations.add(
            MessagingModels.TitleConversation(
                resources.getString(R.string.messageToColon),
                toNick,
                false
            )
        )
        // Rows: recipient, product title when present, and the copyable product code rendered with
        // toString.
        if (product?.productTitle != null) titleConversations.add(
            MessagingModels.TitleConversation(
                resources.getString(R.string.conversation_product), product?.productTitle!!, false
            )
        )
        if (product != null) titleConversations.add(
            MessagingModels.TitleConversation(
                getString(R.string.conversation_product_code_title),
                product!!.productId.toString(),
                true
            )
        )
        addTitleRows(titleConversations)
    }

    private fun showSubjects(response: MessagingModels.ConversationSubjectResponse) {
        val subjects: MutableList<SubjectItem> = ArrayList()
        // Null or empty subjects both take the else branch, hiding the chips and clearing
        // hasSubjects.
        if (response.conversationSubjects?.subjects?.isNotEmpty() == true) {
            hasSubjects = true
            binding.selectSubjectGroup.visibility = View.VISIBLE
            response.conversationSubjects!!.subjects.forEach {
                subjects.add(SubjectItem(it.displayText, it.type, false))
            }
            // Single selection: with chip 2 selected, tapping chip 0 sets subjects[0] selected,
            // clears subjects[2] and stores 0; tapping chip 2 again keeps it selected.
            val subjectAdapter = SubjectAdapter(subjects) { adapter, position ->
                subjects[position].isSelected = true
                if (position != selectedPosition && selectedPosition != -1) {
                    subjects[selectedPosition].isSelected = false
                }

                // Redraws every chip, so both the old and new selection update.
                adapter.notifyDataSetChanged()
                selectedPosition = position
                selectedSubject = subjects[position]
            }
            val layoutManagerOption = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSubject.apply {
                setHasFixedSize(true)
                setLayoutManager(layoutManagerOption)
                adapter = subjectAdapter
            }
        } else {
            hasSubjects = false
            binding.selectSubjectGroup.visibility = View.GONE
        }
    }

    private fun showSaleInfo() {
        val titleConversations: MutableList<MessagingModels.TitleConversation> = ArrayList()
        titleConversations.add(
            MessagingModels.TitleConversation(
                resources.getString(R.string.messageToColon),
                toNick,
                false
            )
        )
        // Sale title and code are asserted non-null here; the code row is the only copyable one.
        titleConversations.add(
            MessagingModels.TitleConversation(
                resources.getString(R.string.conversation_product), sale?.saleTitle!!, false
            )
        )
        titleConversations.add(
            MessagingModels.TitleConversation(
                getString(R.string.conversation_sale_code_title),
                sale?.saleCode!!,
                true
            )
        )
        addTitleRows(titleConversations)
    }

    private fun showBottomGroup() {
        binding.bottomGroup.visibility = View.VISIBLE
    }

    private fun showSubjectGroup() {
        binding.selectSubjectGroup.visibility = View.VISIBLE
    }

    /**
     * Builds the header from the server's title rows, hides subject chips and the reply area, then
     * shows the messages, which are asserted non-null.
     */
    private fun showConversationMessages(response: MessagingModels.ConversationMessagesResponse?) {
        addTitleRows(response?.conversation?.conversationTitles)
        hideSubjectGroup()
        hideBottomGroup()
        showConversations(response?.conversation?.messages!!)
    }

    private fun hideSubjectGroup() {
        binding.selectSubjectGroup.visibility = View.GONE
    }

    private fun hideBottomGroup() {
        binding.bottomGroup.visibility = View.GONE
    }

    /**
     * Example: the first page arrives with messageAdapter null, so the header and list are built;
     * the second page finds the adapter and is appended.
     */
    private fun updateConversationMessages(response: MessagingModels.ConversationMessagesResponse) {
        val adapter = messageAdapter
        if (adapter == null) {
            addTitleRows(response.conversation?.conversationTitles)
            hideSubjectGroup()
            showBottomGroup()
            replaceMessages(response.conversation?.messages)
        } else {
            appendMessages(response.conversation?.messages)
        }
    }

    /**
     * Each call appends rows to conversationDetailView without clearing it; the value column shows
     * type prefixed by ": ", and only isCopyable true shows the copy button.
     */
    private fun addTitleRows(conversationTitles: List<MessagingModels.TitleConversation?>?) {
        conversationTitles?.forEach {
            val titleView = ConversationDetailTitleView(requireContext())
            titleView.title.text = it?.displayText
            titleView.content.text = ": ${it?.type}"
            if (it?.isCopyable == true) {
                titleView.copy.visibility = View.VISIBLE
                titleView.copy.setOnClickListener(View.OnClickListener { v -> copyToClipboard(it, v) })
            } else {
                titleView.copy.visibility = View.GONE
            }
            binding.conversationDetailView.addView(titleView)
        }
    }

    private fun deleteConversation() {
        // The conversation is not deleted here; the id and source are returned to the previous
        // screen through navigateBackWithResult.
        val bundle = ConversationDetailArgs.createArguments(conversationId.orEmpty(), conversationCalledFrom)
        ggFragmentManager.navigateBackWithResult(bundle)
    }

    /**
     * Copies the row's value (type) as both clip label and text, then confirms on the fragment
     * root if the view still exists.
     */
    private fun copyToClipboard(titleConversation: MessagingModels.TitleConversation?, view: View) {
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(titleConversation?.type, titleConversation?.type)
        clipboard.setPrimaryClip(clip)
        // The snackbar is shown on the fragment's root view, not on the clicked view
        val rootView = this.view
        if (rootView != null) {
            val text = resources.getString(R.string.conversation_copied)
            rootView.showSnackbar(text)
        }
    }

    /**
     * The sent message is inserted at index 0 under the current user's nick with sender "USER";
     * the 100 ms delay lets the insertion lay out before the smooth scroll to the bottom.
     */
    private fun appendSentMessage(messagePuttingResponse: MessagingModels.MessagePuttingResponse) {
        baseActivity.hideKeyboard()
        val messageConversations = MessagingModels.MessageConversation(
            messagePuttingResponse.date,
            messagePuttingResponse.time,
            messagePuttingResponse.messageText,
            UserSessionManager.getNick(),
            "USER"
        )
        // If no list exists yet, the adapter is null and nothing is inserted.
        messageAdapter?.conversations?.add(0, messageConversations)
        messageAdapter?.notifyItemInserted(0)
        binding.rvConversations.postDelayed({ scrollToTop() }, 100L)
        binding.message.text?.clear()
    }

    private fun scrollToTop() {
        binding.rvConversations.smoothScrollToPosition(0)
    }

    /**
     * A null list changes nothing; otherwise the list is rebuilt, and old scroll listeners are
     * cleared before setupScrollListener adds a new one.
     */
    private fun replaceMessages(conversations: List<MessagingModels.MessageConversation>?) {
        conversations?.let {
            showConversations(it)
            binding.rvConversations.scrollToPosition(0)
            binding.rvConversations.clearOnScrollListeners()
            setupScrollListener()
        }
    }

    private fun appendMessages(conversations: List<MessagingModels.MessageConversation>?) {
        if (conversations != null) {
            // The spinner row added when this page was requested is removed before the new
            // messages are added.
            messageAdapter?.removeProgressItem()
            messageAdapter?.addMessages(conversations)
            setupScrollListener()
        }
    }

    /**
     * On reaching the end of the list, a spinner row is added, then the next page is requested;
     * append, Error or NoMoreMessages removes it.
     */
    private fun setupScrollListener() {
        binding.rvConversations.addLoadNextPageListener {
            messageAdapter?.addProgressItem()
            messageDetailViewModel.loadNextPage()
        }
    }

    /**
     * Same row layout as addTitleRows, but never copyable.
     */
    private fun addInfoRow(title: String, value: String) {
        val view = ConversationDetailTitleView(requireContext())
        view.title.text = title
        view.content.text = ": $value"
        view.copy.visibility = View.GONE
        binding.conversationDetailView.addView(view)
    }

    /**
     * The new conversation's id is stored so later deletion has one, and the list starts with the
     * single first message.
     */
    private fun handleConversationPosted(conversationPostingResponse: MessagingModels.ConversationPostingResponse) {
        baseActivity.hideKeyboard()
        hideSubjectGroup()
        // Relies on selectedSubject being set, by a chip tap or by onSendClick's fallback, before
        // the post succeeds.
        addInfoRow(resources.getString(R.string.conversation_subject), selectedSubject?.displayText!!)
        conversationId = conversationPostingResponse.conversationId
        val messageConversations = mutableListOf(MessagingModels.MessageConversation(
            conversationPostingResponse.date,
            conversationPostingResponse.time,
            conversationPostingResponse.messageText,
            UserSessionManager.getNick(),
            "USER"
        ))

        showConversations(messageConversations)
        binding.message.text?.clear()
    }

    /**
     * Both paths send the text, checkbox state, recipient, product and sale; they differ only in
     * the subject.
     */
    private fun onSendClick(view: View?) {
        baseActivity.hideKeyboard()
        if (hasSubjects) {
            // With subjects available, selectedSubject may still be null if the user never tapped
            // a chip.
            messageDetailViewModel.submitMessage(
                binding.message.text.toString(),
                binding.appCompatCheckBox.isChecked,
                selectedSubject,
                toNick,
                product,
                sale
            )
        } else {
            // Without subjects, a fallback "other" subject is stored so handleConversationPosted
            // can show it.
            selectedSubject = SubjectItem(
                getString(R.string.other),
                getString(R.string.other_subject),
                true
            )
            messageDetailViewModel.submitMessage(
                binding.message.text.toString(),
                binding.appCompatCheckBox.isChecked,
                selectedSubject,
                toNick,
                product,
                sale
            )
        }
    }
}
