/*
 * Dagger factory that resolves a NavigationManager, a ContextResources and a CustomWebViewFactory
 * on each get() and passes them, in that order, to the CustomWebViewOpener constructor. Unlike the
 * factories here that inject members after construction, it gives the opener everything through
 * its constructor.
 */
package basket.viewstate;

import app.ContextResources;
import app.NavigationManager;
import com.elrino.view.custom.CustomWebViewFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateFactory implements Factory<CustomWebViewOpener> {
    private final Provider<NavigationManager> serviceSource;

    private final Provider<ContextResources> configSource;

    private final Provider<CustomWebViewFactory> viewSource;

    public ViewStateFactory(Provider<NavigationManager> serviceSource, Provider<ContextResources> configSource,
            Provider<CustomWebViewFactory> viewSource) {
        this.serviceSource = serviceSource;
        this.configSource = configSource;
        this.viewSource = viewSource;
    }

    public static ViewStateFactory create(Provider<NavigationManager> serviceSource,
            Provider<ContextResources> configSource, Provider<CustomWebViewFactory> viewSource) {
        return new ViewStateFactory(serviceSource, configSource, viewSource);
    }

    /**
     * Static, so a caller that already holds the three values can build an opener without creating
     * this factory; it does no null check on the arguments.
     */
    public static CustomWebViewOpener provideViewState(NavigationManager serviceSource, ContextResources configSource,
            CustomWebViewFactory viewSource) {

        return new CustomWebViewOpener(serviceSource, configSource, viewSource);
    }

    @Override
    public CustomWebViewOpener get() {
        return provideViewState(serviceSource.get(), configSource.get(), viewSource.get());
    }
}
