/*
 * Builds the profile screen's menu as four sections of entries. Each entry is either a deeplink
 * leaf or a group that opens a titled list of leaves. menuSections is a getter, so every read
 * rebuilds all sections and re-queries the login and config flags. Flag-dependent entries are
 * always built, and the flag is passed into the entry rather than filtering the list.
 */
package app.profile.menu

import app.config.features.AppConfig
import com.elrino.R
import com.v2.profile.menu.GroupMenuDetail
import com.v2.profile.menu.LeafMenu
import com.v2.util.UserLoginManager

class ProfileMenuProvider {

    /**
     * A new list is built on each access, in the order account, cards, help, selling.
     */
    val menuSections: List<MenuSection>
        get() = listOf(accountSection(), cardsSection(), helpSection(), sellingSection())

    private fun favoritesGroup(): GroupMenuDetail {
        return GroupMenuDetail(R.string.profile_main_my_favorites, listOf(LeafMenu(title = R.string.profile_main_my_favorites_product, deeplink = "gg://act/watched"),
            LeafMenu(title = R.string.profile_main_my_favorites_seller, deeplink = "gg://act/favorites")))
    }

    /**
     * The password, email and username entries get isEnabled false whenever
     * UserLoginManager.isFacebookUser() returns true. Personal info and bank info carry no flag.
     */
    private fun personalInfoGroup(): GroupMenuDetail {
        return GroupMenuDetail(R.string.profile_main_my_info_title, listOf(LeafMenu(title = R.string.profile_main_my_personal_info, deeplink = "gg://act/personalinfo"),
            LeafMenu(title = R.string.profile_main_my_bank_info, deeplink = "gg://act/bank"),
            LeafMenu(title = R.string.profile_main_change_password, deeplink = "gg://act/changepassword", isEnabled = !UserLoginManager.isFacebookUser()),
            LeafMenu(title = R.string.profile_main_change_email, deeplink = "gg://act/changeemail", isEnabled = !UserLoginManager.isFacebookUser()),
            LeafMenu(title = R.string.profile_main_change_username, deeplink = "gg://act/changeusername", isEnabled = !UserLoginManager.isFacebookUser())))
    }

    /**
     * Uses named arguments for GroupMenuDetail, while the other groups pass the same two values
     * positionally.
     */
    private fun productManagementGroup(): GroupMenuDetail {
        return GroupMenuDetail(title = R.string.profile_main_product_management, list = listOf(LeafMenu(title = R.string.profile_main_make_a_sale, deeplink = "gg://sell"),
            LeafMenu(title = R.string.profile_main_ongoing_sales, deeplink = "gg://act/activesale"),
            LeafMenu(title = R.string.profile_main_unsold, deeplink = "gg://act/unsolditems")
        ))
    }

    /**
     * Pairs the sold-items leaf with the product management group built above.
     */
    private fun sellingSection(): MenuSection {
        return MenuSection(listOf(LeafMenu(R.drawable.ic_profile_main_selling, R.string.profile_main_sell, "gg://act/solditems"),
            GroupMenu(R.drawable.ic_profile_main_product_management, R.string.profile_main_product_management, productManagementGroup())))

    }

    private fun helpSection(): MenuSection {
        // Each entry's flag comes from whether its configured URL is non-empty. For example, an
        // empty helpAndSupportUrl() makes isNotEmpty() false for that entry.
        return MenuSection(listOf(LeafMenu(R.drawable.ic_profile_main_help_support, R.string.profile_main_help_and_support, "gg://act/helpandsupport", AppConfig.helpAndSupportUrl().isNotEmpty()),
            LeafMenu(R.drawable.ic_profile_main_refund_process, R.string.profile_main_refund_process, "gg://act/giveback", AppConfig.giveBackUrl().isNotEmpty())))

    }

    private fun accountSection(): MenuSection {
        // Collections and both loyalty entries take their flags from AppConfig. The two loyalty
        // entries share one icon and differ only in title and deeplink.
        return MenuSection(listOf(LeafMenu(R.drawable.ic_profile_main_my_orders, R.string.profile_main_my_orders, "gg://act/overview"),
            GroupMenu(R.drawable.ic_profile_main_my_favorites, R.string.profile_main_my_favorites, favoritesGroup()),
            LeafMenu(R.drawable.ic_profile_main_my_collections, R.string.profile_main_my_collections, "gg://act/collections", AppConfig.isCollectionsEnabled()),
            LeafMenu(R.drawable.ic_profile_main_discount, R.string.profile_main_my_discount_coupon, "gg://campaigns"),
            LeafMenu(R.drawable.ic_profile_main_loyalty, R.string.profile_main_loyalty, "gg://loyalty", AppConfig.isLoyaltyEnabled()),
            LeafMenu(R.drawable.ic_profile_main_loyalty, R.string.profile_main_loyalty_sale, "gg://loyalty/sale", AppConfig.isLoyaltySaleEnabled())))

    }

    private fun cardsSection(): MenuSection {
        // The saved-cards flag is an OR of the feature flag and the config setting. For example, a
        // false feature flag with isSavedCardsEnabled() true still yields true.
        return MenuSection(listOf(LeafMenu(R.drawable.ic_profile_main_my_saved_cards, R.string.profile_main_my_saved_cards, "gg://act/creditcard", AppConfig.FeatureFlags.isSavedCardsFeatureEnabled() || AppConfig.isSavedCardsEnabled()),
            LeafMenu(R.drawable.ic_profile_main_my_address, R.string.profile_main_my_address, "gg://act/address"),
            LeafMenu(R.drawable.ic_profile_main_my_billing, R.string.profile_main_my_billing_information, "gg://act/billing"),
            GroupMenu(R.drawable.ic_profile_main_my_other_info, R.string.profile_main_my_other_info, personalInfoGroup())))

    }
}
