/*
 * Assembles a BankAccountListViewModel from the cell list, a Boolean LiveData, two String streams,
 * a navigator and a MutableContent of String, then member-injects a NavigationManager. get()
 * resolves six providers for the constructor through the static provide. Only afterwards does it
 * resolve the seventh, events, for Injector.inject. Other factories here supply these types:
 * BankAccountItemsFactory the cell list, LoadingFlagFactory a LiveData<Boolean>,
 * ErrorMessageFactory and ToastMessageFactory each a ContentStream<String>, and
 * ActivityNavigatorFactory the navigator.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import com.v2.ui.recyclerview.CellDescription;
import datasource.ContentStream;
import datasource.MutableContent;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

public final class BankAccountListViewModelFactory implements Factory<BankAccountListViewModel> {
    private final Provider<LiveData<List<CellDescription>>> accounts;

    private final Provider<LiveData<Boolean>> hasAccounts;

    /**
     * loadingMessage and errorMessage share the type ContentStream<String>, so the compiler cannot
     * catch them being swapped in provide; their position in the call is all that keeps them
     * apart.
     */
    private final Provider<ContentStream<String>> loadingMessage;

    private final Provider<ContentStream<String>> errorMessage;

    private final Provider<DefineBankAccountNavigator> navigator;

    private final Provider<MutableContent<String>> loader;

    private final Provider<NavigationManager> events;

    public BankAccountListViewModelFactory(Provider<LiveData<List<CellDescription>>> accounts,
            Provider<LiveData<Boolean>> hasAccounts, Provider<ContentStream<String>> loadingMessage,
            Provider<ContentStream<String>> errorMessage, Provider<DefineBankAccountNavigator> navigator,
            Provider<MutableContent<String>> loader, Provider<NavigationManager> events) {
        this.accounts = accounts;
        this.hasAccounts = hasAccounts;
        this.loadingMessage = loadingMessage;
        this.errorMessage = errorMessage;
        this.navigator = navigator;
        this.loader = loader;
        this.events = events;
    }

    public static BankAccountListViewModelFactory create(
            Provider<LiveData<List<CellDescription>>> accounts, Provider<LiveData<Boolean>> hasAccounts,
            Provider<ContentStream<String>> loadingMessage, Provider<ContentStream<String>> errorMessage,
            Provider<DefineBankAccountNavigator> navigator, Provider<MutableContent<String>> loader,
            Provider<NavigationManager> events) {
        return new BankAccountListViewModelFactory(accounts, hasAccounts, loadingMessage, errorMessage, navigator, loader, events);
    }

    public static BankAccountListViewModel provide(LiveData<List<CellDescription>> accounts,
            LiveData<Boolean> hasAccounts, ContentStream<String> loadingMessage,
            ContentStream<String> errorMessage, DefineBankAccountNavigator navigator,
            MutableContent<String> loader) {
        return new BankAccountListViewModel(accounts, hasAccounts, loadingMessage, errorMessage, navigator, loader);
    }

    @Override
    public BankAccountListViewModel get() {
        BankAccountListViewModel instance = provide(accounts.get(), hasAccounts.get(), loadingMessage.get(), errorMessage.get(), navigator.get(), loader.get());
        // The NavigationManager goes in after construction, so it is not available while the
        // constructor runs.
        Injector.inject(instance, events.get());
        return instance;
    }
}
