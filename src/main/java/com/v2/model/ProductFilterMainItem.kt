/*
 * Holds the state of one product filter entry. The entry can carry a category with five further
 * tier categories, a spec, a facet, a price range, and switch and display flags, all of them
 * optional.
 */
package com.v2.model

import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsFacet
import com.obvevex.connection.responseclasses.ClsSpec
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a nullable var that defaults to null, so an empty instance is valid. Java
 * serialization succeeds only if the type of each non-null property is itself serializable.
 */
data class ProductFilterMainItem(
    var category: ClsBaseCategory? = null,
    var filterSpec: ClsSpec? = null,
    var isShowMore: Boolean? = null,
    var isSwitcable: Boolean? = null,
    var switchName: String? = null,
    var isChecked: Boolean? = null,
    var categoryTierTwo: ClsBaseCategory? = null,
    var categoryTierThree: ClsBaseCategory? = null,
    var categoryTierFour: ClsBaseCategory? = null,
    var categoryTierFive: ClsBaseCategory? = null,
    var categoryTierSix: ClsBaseCategory? = null,
    var isPriceRange: Boolean? = null,
    var maxPrice: BigDecimal? = null,
    var minPrice: BigDecimal? = null,
    var facet: ClsFacet? = null
): Serializable
