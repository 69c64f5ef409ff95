package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.config.features.AppConfig;
import app.config.features.RemoteFeature;
import app.deeplink.address.AddressDeepLink;
import app.deeplink.browser.BrowserDeepLink;
import app.deeplink.favorites.FavoritesDeeplink;
import app.intent.DeepLinkRouter;
import app.messagedetail.MessageDetailDeepLink;
import app.sale.SaleRoute;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import deeplink.UnknownDeepLink;
import deeplink.collection.CollectionDetailDeepLink;
import deeplink.messages.MessagesDeepLink;
import deeplink.product.ProductDetailDeepLink;
import deeplink.profile.ProfileDeepLink;
import deeplink.seller.SellerProfileDeepLink;
import home.HomeScreen;
import search.deeplink.SearchDeepLink;
import search.deeplink.SearchDeepLinkData;
import zenvetra.ZenveTra;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkResolverTest {

    /**
     * Assigned in an instance initializer so the router supplier can refer to this field; the
     * supplier only runs during resolution, after the field is set.
     */
    private DeepLinkResolver resolver;

    {
        // Push intents go through the notification router, which resolves its url extra here again.
        resolver = new DeepLinkResolver(FirebaseCrashlytics.getInstance(), () -> new DeepLinkRouter(resolver));
    }

    private DeepLinkDestination resolve(String link) {
        // Every link is wrapped as an ACTION_VIEW intent with the link as its data.
        return resolver.resolveIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @After
    public void clearFeatures() {
        // An empty list, so the loyaltySale switch turned on in one test does not carry into the
        // next.
        AppConfig.INSTANCE.setFeatures(Collections.emptyList());
    }

    @Test
    public void ggLinksResolveToTheirDestinations() {
        assertSame(HomeScreen.INSTANCE, resolve("gg://home"));
        assertEquals("123456", ((ProductDetailDeepLink) resolve("gg://product/123456")).getData().getProductId());
        assertEquals("ayse", ((SellerProfileDeepLink) resolve("gg://seller/ayse")).getData().getSellerName());
        assertEquals("42", ((CollectionDetailDeepLink) resolve("gg://collection/42")).getData().getCollectionId());
        assertTrue(resolve("gg://messages") instanceof MessagesDeepLink);
        assertEquals("7", ((MessageDetailDeepLink) resolve("gg://messages/7")).getData().getConversationID());
        // The weburl path is the target address; the slash before its query is dropped, so
        // kampanya/?a=1 becomes kampanya?a=1.
        assertEquals("https://www.shop.example/kampanya?a=1",
                ((ZenveTra) resolve("gg://weburl/https://www.shop.example/kampanya/?a=1")).getData().getWebUrl().toString());
        assertTrue(resolve("gg://act") instanceof ProfileDeepLink);
        assertSame(AddressDeepLink.INSTANCE, resolve("gg://act/address"));
        assertSame(FavoritesDeeplink.INSTANCE, resolve("gg://act/favorites"));
        // A bare loyalty host gives the unknown link, unlike the unknown hosts further down that
        // open home.
        assertSame(UnknownDeepLink.INSTANCE, resolve("gg://loyalty"));
    }

    @Test
    public void webLinksWithoutAnAddressOpenTheSiteAndKeepEscapedQueries() {
        // An empty address falls back to the site's root for both browserurl and weburl.
        assertEquals("https://www.shop.example", ((BrowserDeepLink) resolve("gg://browserurl/")).getData().getBrowserUrl().toString());
        assertEquals("https://www.shop.example", ((ZenveTra) resolve("gg://weburl/")).getData().getWebUrl().toString());
        // The escaped ampersand stays escaped, so k keeps the value a&b instead of splitting into
        // a second parameter.
        assertEquals("https://www.shop.example/ara?k=a%26b",
                ((BrowserDeepLink) resolve("gg://browserurl/https://www.shop.example/ara?k=a%26b")).getData().getBrowserUrl().toString());
    }

    @Test
    public void searchLinkCarriesItsQuery() {
        // cid is parsed to an integer, o is upper-cased from pd to PD, and cmpg is split on commas
        // into 3 and 4.
        SearchDeepLinkData data = ((SearchDeepLink) resolve("gg://search?k=telefon&cid=12&o=pd&prs=100&pre=50&cmpg=3,4")).getData();
        assertEquals("telefon", data.getKeyword());
        assertEquals(Integer.valueOf(12), data.getCategoryId());
        assertEquals("PD", data.getOrder());
        // A start above the end keeps only the start.
        assertEquals("100", data.getPriceRangeStart());
        assertEquals("", data.getPriceRangeEnd());
        assertEquals(java.util.Arrays.asList("3", "4"), data.getCampaignIdList());
    }

    @Test
    public void searchLinkSkipsNumbersItCannotRead() {
        SearchDeepLinkData data = ((SearchDeepLink) resolve("gg://search?k=telefon&cid=&rates=4,,5")).getData();
        assertEquals("telefon", data.getKeyword());
        // An empty cid gives null instead of failing, and the empty entry between the commas in
        // rates is dropped, leaving 4 and 5.
        assertNull(data.getCategoryId());
        assertEquals(java.util.Arrays.asList(4, 5), data.getRates());
    }

    @Test
    public void unknownHostsAndSegmentsOpenHome() {
        assertSame(HomeScreen.INSTANCE, resolve("gg://nosuchhost/1"));
        assertSame(HomeScreen.INSTANCE, resolve("gg://act/nosuchpage"));
        // A known host with an unknown path, basket/add, also opens home.
        assertSame(HomeScreen.INSTANCE, resolve("gg://basket/add"));
    }

    @Test
    public void loyaltySaleNeedsItsFeature() {
        assertSame(HomeScreen.INSTANCE, resolve("gg://loyalty/sale"));
        // An anonymous RemoteFeature named loyaltySale and enabled is enough to turn the sale
        // route on.
        AppConfig.INSTANCE.setFeatures(Collections.singletonList(new RemoteFeature("loyaltySale", true) {}));
        assertSame(SaleRoute.INSTANCE, resolve("gg://loyalty/sale"));
    }

    @Test
    public void pushIntentFollowsItsUrlExtra() {
        // The intent has no data, only isPush and a url extra, and the product id comes from the
        // link in that extra.
        Intent push = new Intent().putExtra("isPush", true).putExtra("url", "gg://product/99");
        assertEquals("99", ((ProductDetailDeepLink) resolver.resolveIntent(push)).getData().getProductId());
    }
}
