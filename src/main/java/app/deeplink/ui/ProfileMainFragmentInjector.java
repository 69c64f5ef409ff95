/*
 * Static setters that each place one dependency into a field of ProfileMainFragment. That fragment
 * lives in another package, so every field set here has to be public for these assignments to
 * compile.
 */
package app.deeplink.ui;

import com.v2.profile.ProfileMainFragment;

public final class ProfileMainFragmentInjector {
    public static void injectHelper(ProfileMainFragment instance, ErrorMessageDisplayer logoutErrorDialogObserver) {
        instance.logoutErrorDialogObserver = logoutErrorDialogObserver;
    }

    public static void injectNavigator(ProfileMainFragment instance, DeeplinkNavigator profileDeeplinkNavigatorResolver) {
        instance.profileDeeplinkNavigatorResolver = profileDeeplinkNavigatorResolver;
    }

    public static void injectViewModel(ProfileMainFragment instance, ProfileViewModel profileViewModel) {
        instance.profileViewModel = profileViewModel;
    }

    /**
     * The BadgeCountUpdater goes into unreadMessageObserver. Across these methods the field that
     * gets set is the one in the body, not the one the method name suggests.
     */
    public static void injectTracker(ProfileMainFragment instance, BadgeCountUpdater unreadMessageObserver) {
        instance.unreadMessageObserver = unreadMessageObserver;
    }

    public static void injectRouter(ProfileMainFragment instance, LogoutSuccessHandler userLogoutObserver) {
        instance.userLogoutObserver = userLogoutObserver;
    }
}
