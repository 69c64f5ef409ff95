package app.payment.di3;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MutableLiveData<Boolean> from createLoadingStatus. The same type fills the loading and enabled
 * slots of the presenter and page factories.
 */
public final class BooleanLiveDataFactory implements Factory<MutableLiveData<Boolean>> {
    private final PaymentViewModelProvider module;

    public BooleanLiveDataFactory(PaymentViewModelProvider module) {
        this.module = module;
    }

    public static BooleanLiveDataFactory create(PaymentViewModelProvider module) {
        return new BooleanLiveDataFactory(module);
    }

    public static MutableLiveData<Boolean> provideLiveData(PaymentViewModelProvider module) {
        return Preconditions.checkNotNullFromProvides(module.createLoadingStatus());
    }

    /**
     * Nothing is cached; each call asks the module again.
     */
    @Override
    public MutableLiveData<Boolean> get() {
        return provideLiveData(module);
    }
}
