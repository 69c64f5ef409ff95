package app.bankinfo.viewmodel;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import com.v2.ui.recyclerview.CellDescription;
import datasource.ContentStream;
import datasource.MutableContent;
import gz.d_2;
import o00.a_2;

import java.util.List;

/**
 * Builds the bank account list view model from six constructor inputs. It then hands the view
 * model and a NavigationManager to Injector.inject.
 */
public final class BankAccountListViewModelFactory implements d_2<BankAccountListViewModel> {
    private final a_2<LiveData<List<CellDescription>>> accounts;

    private final a_2<LiveData<Boolean>> hasAccounts;

    private final a_2<ContentStream<String>> loadingMessage;

    private final a_2<ContentStream<String>> errorMessage;

    private final a_2<DefineBankAccountNavigator> navigator;

    private final a_2<MutableContent<String>> loader;

    private final a_2<NavigationManager> events;

    public BankAccountListViewModelFactory(a_2<LiveData<List<CellDescription>>> accounts,
            a_2<LiveData<Boolean>> hasAccounts, a_2<ContentStream<String>> loadingMessage,
            a_2<ContentStream<String>> errorMessage, a_2<DefineBankAccountNavigator> navigator,
            a_2<MutableContent<String>> loader, a_2<NavigationManager> events) {
        this.accounts = accounts;
        this.hasAccounts = hasAccounts;
        this.loadingMessage = loadingMessage;
        this.errorMessage = errorMessage;
        this.navigator = navigator;
        this.loader = loader;
        this.events = events;
    }

    public static BankAccountListViewModelFactory create(
            a_2<LiveData<List<CellDescription>>> accounts, a_2<LiveData<Boolean>> hasAccounts,
            a_2<ContentStream<String>> loadingMessage, a_2<ContentStream<String>> errorMessage,
            a_2<DefineBankAccountNavigator> navigator, a_2<MutableContent<String>> loader,
            a_2<NavigationManager> events) {
        return new BankAccountListViewModelFactory(accounts, hasAccounts, loadingMessage, errorMessage, navigator, loader, events);
    }

    /**
     * loadingMessage and errorMessage are both ContentStream<String>, so swapping them still
     * compiles. Their order must follow the BankAccountListViewModel constructor. The
     * NavigationManager is not a parameter here.
     */
    public static BankAccountListViewModel provide(LiveData<List<CellDescription>> accounts,
            LiveData<Boolean> hasAccounts, ContentStream<String> loadingMessage,
            ContentStream<String> errorMessage, DefineBankAccountNavigator navigator,
            MutableContent<String> loader) {
        return new BankAccountListViewModel(accounts, hasAccounts, loadingMessage, errorMessage, navigator, loader);
    }

    @Override
    public BankAccountListViewModel get() {
        // Every input is looked up before the view model is built, and injection runs only after
        // construction.
        BankAccountListViewModel instance = provide(accounts.get(), hasAccounts.get(), loadingMessage.get(), errorMessage.get(), navigator.get(), loader.get());
        Injector.inject(instance, events.get());
        return instance;
    }
}
