/*
 * Supplies a DefineBankAccountNavigator built around an Activity. get() asks the Activity provider
 * on each call and passes the result straight to the constructor through the static provide. The
 * factory keeps no Activity reference of its own, only the Provider.
 */
package app.bankinfo.viewmodel;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityNavigatorFactory implements Factory<DefineBankAccountNavigator> {
    private final Provider<Activity> activity;

    public ActivityNavigatorFactory(Provider<Activity> activity) {
        this.activity = activity;
    }

    public static ActivityNavigatorFactory create(Provider<Activity> activity) {
        return new ActivityNavigatorFactory(activity);
    }


    public static DefineBankAccountNavigator provide(Activity activity) {
        return new DefineBankAccountNavigator(activity);
    }

    @Override
    public DefineBankAccountNavigator get() {
        return provide(activity.get());
    }
}
