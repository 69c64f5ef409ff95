/*
 * Builds a ConversationListBuilder for one conversation type by wiring three cell creators,
 * passing the conversation cell creator factory lambdas rather than finished objects. Each lambda
 * closes over the fragment's activity, one shared ContextResources, the repository and the view
 * model, so click handlers, option handlers, date formatters and avatars can be made per
 * conversation id, date and time strings or sender. The avatar kind depends on the conversation
 * type fixed at construction. createController needs the fragment attached to an activity, since
 * it calls requireActivity, and non-system avatars call requireContext when built.
 */
package app.messaging2

import app.ContextResources
import app.EmptyTextChecker
import app.HtmlFormatter
import app.datetime.RelativeDateFormatter
import app.messaging.ConversationCellCreator
import app.messaging.ConversationListBuilder
import app.messaging.EmptyCellCreator
import app.messaging.SeparatorCellCreator
import avatar.AcronymAvatarDrawable
import avatar.AvatarDrawableProvider
import avatar.LogoAvatarDrawable
import avatar.SystemAvatarDrawable
import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.MessagingFragment
import messaging.MessageDetailClickHandler
import messaging.MessageOptionsHandler

class MessagingComponentFactory(
    private val conversationType: ConversationType,
    private val fragment: MessagingFragment,
    private val messagingViewModel: ConversationListViewModel,
    private val conversationRepository: ConversationRepository,
    private val selectionManager: SelectionManager,
    private val crashlytics: FirebaseCrashlytics
) {
    fun createController(): ConversationListBuilder {
        // Each call makes a fresh click handler bound to the given conversation id;
        // fragment.ggFragmentManager is read when the lambda runs, not when it is created.
        val messageDetailNavigatorProvider: (String) -> MessageDetailClickHandler = { conversationId ->
            MessageDetailClickHandler(
                conversationType,
                conversationId, conversationRepository, fragment.ggFragmentManager
            )
        }
        // The cast throws ClassCastException if the host activity is not a GGMainActivity;
        // requireActivity throws if the fragment is detached.
        val activity = fragment.requireActivity() as GGMainActivity
        val contextResources = ContextResources(activity)
        val messageOptionNavigatorProvider: (String) -> MessageOptionsHandler = { conversationId ->
            MessageOptionsHandler(
                activity,
                contextResources,
                conversationId,
                conversationRepository,
                messagingViewModel
            )
        }
        val dateTimeProvider: (String, String) -> RelativeDateFormatter = { date, time ->
            RelativeDateFormatter(contextResources, date, time, crashlytics)
        }
        // Returns a new SystemAvatarDrawable on each call, whatever the conversation type.
        val avatarSelectionStatusProvider: () -> AvatarDrawableProvider = {
            SystemAvatarDrawable(contextResources)
        }
        // System conversations get a logo avatar for every sender; other types build an acronym
        // avatar from messageFrom.
        val avatarReadStatusProvider: (String) -> AvatarDrawableProvider = if (conversationType == ConversationType.SYSTEM) {
            { _ -> LogoAvatarDrawable(contextResources) }
        } else {
            { messageFrom -> AcronymAvatarDrawable(contextResources, messageFrom, fragment.requireContext()) }
        }

        val conversationCellCreator = ConversationCellCreator(
            messageDetailNavigatorProvider,
            messageOptionNavigatorProvider,
            dateTimeProvider,
            avatarSelectionStatusProvider,
            avatarReadStatusProvider,
            conversationRepository,
            selectionManager, EmptyTextChecker, HtmlFormatter
        )
        val separatorCellCreator = SeparatorCellCreator(contextResources)
        val emptyCellCreator = EmptyCellCreator(contextResources)
        return ConversationListBuilder(
            conversationCellCreator,
            separatorCellCreator,
            emptyCellCreator
        )
    }
}
