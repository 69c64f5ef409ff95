/*
 * Assembles the basket screen's BasketViewModel as a Dagger factory from twelve providers. Eleven
 * of them feed the constructor through provideInstance; the twelfth, the navigation manager, is
 * injected into the finished view model afterwards. get() resolves the providers in declaration
 * order, builds the view model, hands it the navigation manager through
 * Injector.injectFragmentManager and only then returns it. The live data, content stream, loader,
 * discount rule, user resolver and sticky price sheet are passed straight to the constructor, so
 * the view model works on the instances the component binds.
 */
package app.payment.di5;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.NavigationManager;

import app.base.Injector;

import app.basket.price.BasketStickyPriceSheet;
import app.basket.price.StickyPriceData;

import app.provider.plain.ZeroDiscountRule;

import basket.checkout.LoggedUserResolver;

import basket3.BasketLoader;

import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;
import com.v2.ui.recyclerview.CellDescription;

import datasource.ContentStream;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BasketViewModelFactory implements Factory<BasketViewModel>
{
    private final Provider<MutableLiveData<List<CellDescription>>> basketItems;
    
    private final Provider<LiveData<StickyPriceData>> stickyPriceData;
    
    private final Provider<LiveData<Integer>> productCount;
    
    /**
     * loading and showRetry share the type LiveData<Boolean>, so swapping them in the constructor,
     * create() or get() still compiles. Position alone decides which one the view model treats as
     * which.
     */
    private final Provider<LiveData<Boolean>> loading;
    
    private final Provider<LiveData<Boolean>> showRetry;
    
    private final Provider<LiveData<String>> errorMessage;
    
    private final Provider<ContentStream<BasketProductRemoveUseCaseResponse>> removeSuccess;
    
    private final Provider<BasketLoader> dataController;
    
    /**
     * Despite its name, this holds a ZeroDiscountRule provider, which supplies the ninth
     * constructor argument.
     */
    private final Provider<ZeroDiscountRule> autoScrollRule;
    
    private final Provider<LoggedUserResolver> loggedUserResolver;
    
    private final Provider<BasketStickyPriceSheet> stickyPriceSheet;
    
    /**
     * This is not a constructor dependency: get() applies it after construction, so the view model
     * does not have it while its own constructor runs.
     */
    private final Provider<NavigationManager> navigationManager;
    
    /**
     * The parameters are positional: provider through provider12 map to the fields in declaration
     * order, from basketItems to navigationManager.
     */
    public BasketViewModelFactory(final Provider<MutableLiveData<List<CellDescription>>> provider, final Provider<LiveData<StickyPriceData>> provider2, final Provider<LiveData<Integer>> provider3, final Provider<LiveData<Boolean>> provider4, final Provider<LiveData<Boolean>> provider5, final Provider<LiveData<String>> provider6, final Provider<ContentStream<BasketProductRemoveUseCaseResponse>> provider7, final Provider<BasketLoader> provider8, final Provider<ZeroDiscountRule> provider9, final Provider<LoggedUserResolver> provider10, final Provider<BasketStickyPriceSheet> provider11, final Provider<NavigationManager> provider12) {
        this.basketItems = provider;
        this.stickyPriceData = provider2;
        this.productCount = provider3;
        this.loading = provider4;
        this.showRetry = provider5;
        this.errorMessage = provider6;
        this.removeSuccess = provider7;
        this.dataController = provider8;
        this.autoScrollRule = provider9;
        this.loggedUserResolver = provider10;
        this.stickyPriceSheet = provider11;
        this.navigationManager = provider12;
    }
    
    public static BasketViewModelFactory create(final Provider<MutableLiveData<List<CellDescription>>> provider, final Provider<LiveData<StickyPriceData>> provider2, final Provider<LiveData<Integer>> provider3, final Provider<LiveData<Boolean>> provider4, final Provider<LiveData<Boolean>> provider5, final Provider<LiveData<String>> provider6, final Provider<ContentStream<BasketProductRemoveUseCaseResponse>> provider7, final Provider<BasketLoader> provider8, final Provider<ZeroDiscountRule> provider9, final Provider<LoggedUserResolver> provider10, final Provider<BasketStickyPriceSheet> provider11, final Provider<NavigationManager> provider12) {
        return new BasketViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }
    
    /**
     * The unnamed live data parameters follow field order: liveData is the sticky price data,
     * liveData2 the product count, liveData3 loading, liveData4 showRetry and liveData5 the error
     * message. This method leaves the navigation manager unset, so callers that bypass get() must
     * supply it themselves.
     */
    public static BasketViewModel provideInstance(final MutableLiveData<List<CellDescription>> basketItems, final LiveData<StickyPriceData> liveData, final LiveData<Integer> liveData2, final LiveData<Boolean> liveData3, final LiveData<Boolean> liveData4, final LiveData<String> liveData5, final ContentStream<BasketProductRemoveUseCaseResponse> contentStream, final BasketLoader basketLoader, final ZeroDiscountRule zeroDiscountRule, final LoggedUserResolver loggedUserResolver, final BasketStickyPriceSheet basketStickyPriceSheet) {
        return new BasketViewModel(basketItems, liveData, liveData2, liveData3, liveData4, liveData5, contentStream, basketLoader, zeroDiscountRule, loggedUserResolver, basketStickyPriceSheet);
    }
    
    @Override
    public BasketViewModel get() {
        final BasketViewModel provideInstance = provideInstance(this.basketItems.get(), this.stickyPriceData.get(), this.productCount.get(), this.loading.get(), this.showRetry.get(), this.errorMessage.get(), this.removeSuccess.get(), this.dataController.get(), this.autoScrollRule.get(), this.loggedUserResolver.get(), this.stickyPriceSheet.get());
        // This runs after the constructor and before the return, so get() returns the view model
        // only once the navigation manager has been handed over.
        Injector.injectFragmentManager(provideInstance, this.navigationManager.get());
        return provideInstance;
    }
}
