/*
 * get() calls createDeleteModeTrigger on the held module every time and returns the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. No Provider
 * is involved, so the factory has no inputs besides the module it was built with.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MutableLiveData<Integer> from the module's createDeleteModeTrigger. This is the same type
 * CountViewModelFactory takes for its DeleteModeController.
 */
public final class LoadingStateFactory implements Factory<MutableLiveData<Integer>> {
    private final BankAccountListFactory2 module;

    public LoadingStateFactory(BankAccountListFactory2 module) {
        this.module = module;
    }

    public static LoadingStateFactory create(BankAccountListFactory2 module) {
        return new LoadingStateFactory(module);
    }


    public static MutableLiveData<Integer> provide(BankAccountListFactory2 module) {
        return Preconditions.checkNotNullFromProvides(module.createDeleteModeTrigger());
    }

    @Override
    public MutableLiveData<Integer> get() {
        return provide(module);
    }
}
