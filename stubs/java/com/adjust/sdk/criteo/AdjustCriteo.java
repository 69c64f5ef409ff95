/*
 * Stand-in (stubs/) for Adjust's Criteo plugin, which no registry serves: writes the Criteo
 * partner parameters into an event, as the plugin does.
 */
package com.adjust.sdk.criteo;

import android.net.Uri;
import com.adjust.sdk.AdjustEvent;
import java.util.List;

public final class AdjustCriteo {
    private AdjustCriteo() {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_p", productId);
    }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) {
        event.addPartnerParameter("criteo_p", String.valueOf(products));
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products, String transactionId, String customerId) {
        event.addPartnerParameter("criteo_p", String.valueOf(products));
        event.addPartnerParameter("transaction_id", transactionId);
        if (customerId != null) event.addPartnerParameter("customer_id", customerId);
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) {
        if (url != null) event.addPartnerParameter("criteo_deeplink", url.toString());
    }
}
