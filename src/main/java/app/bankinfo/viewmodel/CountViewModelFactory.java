/*
 * get() asks its Provider for a MutableLiveData<Integer> on each call and passes it to the static
 * provide. LoadingStateFactory produces exactly that type, from the module's
 * createDeleteModeTrigger. The resulting DeleteModeController is the type that
 * BankAccountListFactory and BankAccountItemsFactory take.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DeleteModeController around the MutableLiveData<Integer> it is given. Every get() call creates a
 * new controller.
 */
public final class CountViewModelFactory implements Factory<DeleteModeController> {
    private final Provider<MutableLiveData<Integer>> source;

    public CountViewModelFactory(Provider<MutableLiveData<Integer>> source) {
        this.source = source;
    }

    public static CountViewModelFactory create(Provider<MutableLiveData<Integer>> source) {
        return new CountViewModelFactory(source);
    }


    public static DeleteModeController provide(MutableLiveData<Integer> source) {
        return new DeleteModeController(source);
    }

    @Override
    public DeleteModeController get() {
        return provide(source.get());
    }
}
