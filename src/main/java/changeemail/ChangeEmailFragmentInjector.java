/*
 * Static setters that assign dependencies directly to fields of a ChangeEmailFragment: an
 * analytics reporter, a ChangeEmailObserver and a ChangeEmailViewModel. Each call only overwrites
 * its field, so calling it again replaces the earlier value.
 */
package changeemail;

import app.changeemail.ChangeEmailViewModel;

import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporter;
import com.v2.ui.profile.email.view.ChangeEmailFragment;

public final class ChangeEmailFragmentInjector {
    public static void setAnalyticsReporter(ChangeEmailFragment changeEmailFragment, ChangeEmailAnalyticsReporter changeEmailAnalyticsReporter) {
        changeEmailFragment.changeEmailAnalyticsReporter = changeEmailAnalyticsReporter;
    }

    public static void setPresenter(ChangeEmailFragment changeEmailFragment, ChangeEmailObserver changeEmailObserver) {
        changeEmailFragment.changeEmailResultObserver = changeEmailObserver;
    }

    public static void setValidator(ChangeEmailFragment changeEmailFragment, ChangeEmailViewModel changeEmailViewModel) {
        changeEmailFragment.viewModel = changeEmailViewModel;
    }
}
