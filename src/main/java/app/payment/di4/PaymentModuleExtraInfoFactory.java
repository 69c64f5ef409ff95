/*
 * Builds the function that turns an ExtraInfo into an ExtraInfoClickHandler by delegating to
 * PaymentDependencies.createExtraInfoProvider with a NavigationManager and ContextResources. Its
 * result has the function type that PaymentModuleBasketFactory takes. get resolves both providers
 * and then calls provideInstance.
 */
package app.payment.di4;

import app.ContextResources;
import app.NavigationManager;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import payment.basket.infocell.ExtraInfoClickHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModuleExtraInfoFactory implements Factory<Function1<ExtraInfo, ExtraInfoClickHandler>> {
    private final PaymentDependencies dependencies;
    private final Provider<NavigationManager> navigationManager;
    private final Provider<ContextResources> contextResources;

    public PaymentModuleExtraInfoFactory(PaymentDependencies dependencies2, Provider<NavigationManager> navigationManager2, Provider<ContextResources> contextResources2) {
        this.dependencies = dependencies2;
        this.navigationManager = navigationManager2;
        this.contextResources = contextResources2;
    }

    public static PaymentModuleExtraInfoFactory create(PaymentDependencies dependencies2, Provider<NavigationManager> navigationManager2, Provider<ContextResources> contextResources2) {
        return new PaymentModuleExtraInfoFactory(dependencies2, navigationManager2, contextResources2);
    }

    public static Function1<ExtraInfo, ExtraInfoClickHandler> provideInstance(PaymentDependencies dependencies2, NavigationManager navigationManager2, ContextResources contextResources2) {
        // The arguments reach createExtraInfoProvider in the order navigation manager, then
        // context resources. A null result makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(dependencies2.createExtraInfoProvider(navigationManager2, contextResources2));
    }

    @Override
    public Function1<ExtraInfo, ExtraInfoClickHandler> get() {
        // Both providers are called on each get, navigation manager first. Every call therefore
        // does a new lookup rather than returning a cached function.
        return provideInstance(this.dependencies, this.navigationManager.get(), this.contextResources.get());
    }
}
