package app.mainactivity.factory;

import com.elrino.view.GGMainActivity;

import gz.d_2;

import o00.a_2;

/**
 * Supplies a SaleFormNavigator bound to the GGMainActivity that activityProvider returns.
 */
public final class MainActivityFactory implements d_2<SaleFormNavigator> {

    private final a_2<GGMainActivity> activityProvider;

    public MainActivityFactory(a_2<GGMainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MainActivityFactory create(a_2<GGMainActivity> activityProvider) {
        return new MainActivityFactory(activityProvider);
    }

    public static SaleFormNavigator provideInstance(GGMainActivity activity) {
        return new SaleFormNavigator(activity);
    }

    /**
     * Builds a new navigator on every call; nothing is cached here.
     */
    @Override
    public SaleFormNavigator get() {
        return provideInstance(activityProvider.get());
    }
}
