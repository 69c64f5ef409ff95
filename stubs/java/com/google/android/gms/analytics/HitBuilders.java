/*
 * Stand-in (stubs/) for Google Analytics v4 for Android (play-services-analytics), which no
 * registry serves: the builders
 * of screen view and event hits, each a map of hit fields.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> hit = new HashMap<>();
        private int products;
        private int impressions;
        private int promotions;

        public T setCustomDimension(int index, String value) {
            hit.put("&cd" + index, value);
            return (T) this;
        }

        /**
         * Stores the whole URL as the document location, while Google Analytics instead parses its
         * utm parameters into campaign fields.
         */
        public T setCampaignParamsFromUrl(String url) {
            hit.put("&dl", url);
            return (T) this;
        }

        public T addProduct(Product product) {
            hit.putAll(product.fields("&pr" + (++products)));
            return (T) this;
        }

        /**
         * Puts every impression in list 1, so a new list name overwrites the old, while Google
         * Analytics gives each list its own number.
         */
        public T addImpression(Product product, String listName) {
            impressions++;
            hit.put("&il1nm", listName);
            hit.putAll(product.fields("&il1pi" + impressions));
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            hit.putAll(promotion.fields("&promo" + (++promotions)));
            return (T) this;
        }

        public T setPromotionAction(String action) {
            hit.put("&promoa", action);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            hit.putAll(action.fields());
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            hit.put("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            hit.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("&el", label);
            return this;
        }

        public EventBuilder setNonInteraction(boolean nonInteraction) {
            hit.put("&ni", nonInteraction ? "1" : "0");
            return this;
        }
    }
}
