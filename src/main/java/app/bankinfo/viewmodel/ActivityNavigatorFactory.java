package app.bankinfo.viewmodel;

import android.app.Activity;
import gz.d_2;
import o00.a_2;

/**
 * Builds a DefineBankAccountNavigator around the Activity looked up at get() time. Each call
 * creates a new navigator.
 */
public final class ActivityNavigatorFactory implements d_2<DefineBankAccountNavigator> {
    private final a_2<Activity> activity;

    public ActivityNavigatorFactory(a_2<Activity> activity) {
        this.activity = activity;
    }

    public static ActivityNavigatorFactory create(a_2<Activity> activity) {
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
