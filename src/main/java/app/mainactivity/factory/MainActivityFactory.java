/*
 * Supplies a SaleFormNavigator for a GGMainActivity by calling its constructor directly, with no
 * module in between.
 */
package app.mainactivity.factory;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityFactory implements Factory<SaleFormNavigator> {

    private final Provider<GGMainActivity> activityProvider;

    public MainActivityFactory(Provider<GGMainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static MainActivityFactory create(Provider<GGMainActivity> activityProvider) {
        return new MainActivityFactory(activityProvider);
    }

    public static SaleFormNavigator provideInstance(GGMainActivity activity) {
        // Each call builds a new navigator. Its only input is the activity resolved in get(), so
        // it is tied to whatever activity the Provider returns at that moment.
        return new SaleFormNavigator(activity);
    }

    @Override
    public SaleFormNavigator get() {
        return provideInstance(activityProvider.get());
    }
}
