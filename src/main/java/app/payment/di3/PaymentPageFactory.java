/*
 * Supplies the BkmExpressInitListener by passing a writable Boolean flag, an error stream and
 * ContextResources to createPayActionViewModel. The flag and the error stream have the types that
 * BooleanLiveDataFactory and StringSubjectFactory produce. So the built object can share those
 * signals with the presenters that take the same types.
 */
package app.payment.di3;

import androidx.lifecycle.MutableLiveData;

import app.ContextResources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;
import javax.inject.Provider;
import payment.checkout3.BkmExpressInitListener;

/**
 * Builds the BkmExpressInitListener via createPayActionViewModel. It takes a MutableLiveData<Boolean> (field
 * enabled), an error ContentStream<String> (field errors) and ContextResources (field router). The
 * first two have the same types that createLoadingStatus and createErrorMessageEvent return.
 */
public final class PaymentPageFactory implements Factory<BkmExpressInitListener> {
    private final PaymentViewModelProvider module;

    /**
     * This is MutableLiveData rather than LiveData, so the object receiving it may set the flag as
     * well as observe it.
     */
    private final Provider<MutableLiveData<Boolean>> enabled;

    /**
     * Error messages go to createPayActionViewModel as its second argument.
     */
    private final Provider<ContentStream<String>> errors;

    /**
     * Holds the ContextResources, the third and last argument to createPayActionViewModel.
     */
    private final Provider<ContextResources> router;

    public PaymentPageFactory(PaymentViewModelProvider module, Provider<MutableLiveData<Boolean>> enabled,
                              Provider<ContentStream<String>> errors, Provider<ContextResources> router) {
        this.module = module;
        this.enabled = enabled;
        this.errors = errors;
        this.router = router;
    }

    public static PaymentPageFactory create(PaymentViewModelProvider module,
                                            Provider<MutableLiveData<Boolean>> enabled,
                                            Provider<ContentStream<String>> errors,
                                            Provider<ContextResources> router) {
        return new PaymentPageFactory(module, enabled, errors, router);
    }

    public static BkmExpressInitListener providePage(PaymentViewModelProvider module,
                                                     MutableLiveData<Boolean> enabled,
                                                     ContentStream<String> errors,
                                                     ContextResources router) {
        // A null from createPayActionViewModel throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createPayActionViewModel(enabled, errors, router));
    }

    @Override
    public BkmExpressInitListener get() {
        // The providers are resolved left to right, enabled, errors, then router, on each call.
        return providePage(module, enabled.get(), errors.get(), router.get());
    }
}
