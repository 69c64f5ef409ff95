/*
 * Creates a BadgeCountUpdater around the GGMainActivity returned by its provider. Each get()
 * resolves the activity again and builds a new updater, and newInstance lets callers skip the
 * provider.
 */
package app.deeplink.ui;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GGMainActivityFactory implements Factory<BadgeCountUpdater> {
    private final Provider<GGMainActivity> activityProvider;

    public GGMainActivityFactory(Provider<GGMainActivity> activity) {
        this.activityProvider = activity;
    }

    public static GGMainActivityFactory create(Provider<GGMainActivity> activity) {
        return new GGMainActivityFactory(activity);
    }

    public static BadgeCountUpdater newInstance(GGMainActivity activity) {
        return new BadgeCountUpdater(activity);
    }

    @Override
    public BadgeCountUpdater get() {
        return newInstance(activityProvider.get());
    }
}
