/*
 * Supplies the list of CellDescription rows as LiveData, produced by
 * BankAccountListFactory2.createAccountCellDescriptions. Its inputs are a BankAccountCellFactory,
 * the LiveData of BankAccount values and a DeleteModeController. These match the products of other
 * factories in this package: BankAccountListFactory makes the cell factory,
 * BankAccountsLiveDataFactory the account LiveData, and CountViewModelFactory the controller. Its
 * output type is the first argument BankAccountListViewModelFactory takes.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.LiveData;
import app.bankinfo.BankAccount;
import com.v2.ui.recyclerview.CellDescription;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class BankAccountItemsFactory implements Factory<LiveData<List<CellDescription>>> {
    /**
     * This one module object is shared by every get() call; only the other three inputs are looked
     * up per call.
     */
    private final BankAccountListFactory2 presenter;

    private final Provider<BankAccountCellFactory> mapper;

    private final Provider<LiveData<List<BankAccount>>> accounts;

    private final Provider<DeleteModeController> navigator;

    public BankAccountItemsFactory(BankAccountListFactory2 presenter,
            Provider<BankAccountCellFactory> mapper,
            Provider<LiveData<List<BankAccount>>> accounts,
            Provider<DeleteModeController> navigator) {
        this.presenter = presenter;
        this.mapper = mapper;
        this.accounts = accounts;
        this.navigator = navigator;
    }

    public static BankAccountItemsFactory create(BankAccountListFactory2 presenter,
            Provider<BankAccountCellFactory> mapper,
            Provider<LiveData<List<BankAccount>>> accounts,
            Provider<DeleteModeController> navigator) {
        return new BankAccountItemsFactory(presenter, mapper, accounts, navigator);
    }

    /**
     * The module is used as held, while get() looks up the other three arguments beforehand. The
     * module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LiveData<List<CellDescription>> provide(BankAccountListFactory2 presenter,
            BankAccountCellFactory mapper,
            LiveData<List<BankAccount>> accounts,
            DeleteModeController navigator) {
        return Preconditions.checkNotNullFromProvides(presenter.createAccountCellDescriptions(mapper, accounts, navigator));
    }

    @Override
    public LiveData<List<CellDescription>> get() {
        // A null from the module throws NullPointerException here instead of reaching the view
        // model.
        return provide(presenter, mapper.get(), accounts.get(), navigator.get());
    }
}
