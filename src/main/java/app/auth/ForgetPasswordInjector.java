/*
 * Static helpers that fill a ForgetPasswordFragment's analytics reporter and resource helper
 * fields after the fragment exists; each one writes a single field directly and does no null
 * check.
 */
package app.auth;

import analytics.auth.LoginSignupReporter;
import app.ContextResources;
import com.v2.auth.forgotpassword.ui.ForgetPasswordFragment;

public final class ForgetPasswordInjector {

    public static void injectFirstDependency(ForgetPasswordFragment instance,
                                             LoginSignupReporter firstDependency) {
        instance.authAnalyticsHelper = firstDependency;
    }

    public static void injectSecondDependency(ForgetPasswordFragment instance,
                                              ContextResources secondDependency) {
        instance.resourceHelper = secondDependency;
    }
}
