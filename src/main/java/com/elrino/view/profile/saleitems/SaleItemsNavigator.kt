/*
 * Creates sale-items fragments bound to the main activity; each method passes 2 first and differs
 * only in the second argument, which is 2, 1 or 3.
 */
package com.elrino.view.profile.saleitems

import com.elrino.view.GGMainActivity

class SaleItemsNavigator(private val ggMainActivity: GGMainActivity) {

    fun openSaleItemsMode2() =
        SaleItemsFragment.newInstance(2, 2, ggMainActivity)

    fun openSaleItemsMode1() =
        SaleItemsFragment.newInstance(2, 1, ggMainActivity)

    fun openSaleItemsMode3() =
        SaleItemsFragment.newInstance(2, 3, ggMainActivity)

}
