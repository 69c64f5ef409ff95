package app.payment.di;

import com.elrino.databinding.OtherBelbeTiaSubmitBinding;

public final class SubmitViewModelFactory implements dagger.internal.Factory<PaymentSubmitViews> {
    private final javax.inject.Provider<OtherBelbeTiaSubmitBinding> binding;

    public SubmitViewModelFactory(javax.inject.Provider<OtherBelbeTiaSubmitBinding> provider) {
        this.binding = provider;
    }

    @Override
    public PaymentSubmitViews get() {
        // The binding provider is passed on through DoubleCheck.lazy without calling get() here, so this
        // factory never obtains a binding itself.
        return newInstance(dagger.internal.DoubleCheck.lazy(this.binding));
    }

    public static SubmitViewModelFactory create(javax.inject.Provider<OtherBelbeTiaSubmitBinding> provider) {
        return new SubmitViewModelFactory(provider);
    }

    public static PaymentSubmitViews newInstance(dagger.Lazy<OtherBelbeTiaSubmitBinding> lazy) {
        return new PaymentSubmitViews(lazy);
    }
}
