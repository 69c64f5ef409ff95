/*
 * Lists the string values that a cell's type field is matched against. SOURCE retention means the
 * annotation itself is dropped when compiled. The const vals are inlined at each use. Several
 * names differ from their values, for example BASKET_SELLER is "SellerHeader", so JSON must be
 * matched by value and never by constant name.
 */
package com.obvevex.connection.responseclasses.home.dto

@Retention(AnnotationRetention.SOURCE)
annotation class CellTypeDto {
    companion object {
        const val ROLLER = "Roller"
        const val GG_WORLD = "ValdeVan"
        const val SHOWCASE = "Showcase"
        const val SLIDER = "Slider"
        const val PRODUCT = "Product"
        const val BASKET_PRODUCT = "BasketProduct"
        const val BASKET_SELLER = "SellerHeader"
        const val TEXT_FULL_WIDTH = "FullWidthText"
        const val IMAGE = "Image"
        const val HIGHLIGHT = "Highlight"
        const val STORY = "Story"
        /**
         * STORY and STORY_V2 hold different strings, so each names a separate type.
         */
        const val STORY_V2 = "StoryV2"
        const val GRID = "Grid"
        const val HEADER = "Header"
        const val KEY_VALUE = "KeyValue"
        const val LIFESTYLE = "Lifestyle"
        const val PRODUCT_STRETCHED = "RenleRa"
        const val EMPTY = "Empty"
        const val TABBED_IMAGE_SLIDER = "TabbedImageSlider"
        const val BASKET_CAMPAIGN = "BasketCampaign"
        const val TEXT_COMBINED_STATUS = "CombinedStatusText"
        const val BASKET_BUNDLE_PRODUCT = "BundleProduct"
        const val BASKET_BUNDLE_PROMOTION_INFO = "MineNorInfo"
        const val BASKET_ALTERNATIVE_SELLER_PRODUCT = "SoldOutProductRecommendation"
        const val COUNT_DOWN = "CountDown"
        const val COUNT_DOWN_PRODUCT = "CountDownProduct"
        const val BASKET_PROMOTION_SELECTOR = "Promotion"
        const val BASKET_PROMOTION_INFO = "PromotionInfo"
        const val BASKET_INFO = "Info"
        const val BASKET_EMPTY = "EmptyBasket"
        const val REVIEWABLE_PRODUCT = "ReviewableProduct"
        const val LOGIN_VIEW = "Login"
        const val GIFT_CHEQUE = "GiftCheque"
        const val SEPARATOR = "Separator"
        const val HEADER_WITH_IMAGE = "HeaderWithImage"
        const val INLINE = "Inline"
        const val INFO_HEADER = "InfoHeader"
        const val STACK = "Stack"
        /**
         * BASKET_ROLLER's value differs from ROLLER's "Roller", so the two are not
         * interchangeable.
         */
        const val BASKET_ROLLER = "CymeDex"
    }
}
