package app.deeplink.ui;

import com.elrino.view.GGMainActivity;

import gz.d_2;

import o00.a_2;

/**
 * Returns a new BadgeCountUpdater on each get(), tied to the GGMainActivity obtained at that call.
 */
public final class GGMainActivityFactory implements d_2<BadgeCountUpdater> {
    private final a_2<GGMainActivity> activityProvider;

    public GGMainActivityFactory(a_2<GGMainActivity> activity) {
        this.activityProvider = activity;
    }

    public static GGMainActivityFactory create(a_2<GGMainActivity> activity) {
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
