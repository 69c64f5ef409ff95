/*
 * Assembles a ProductFilterMainItem step by step through a fluent builder. Each setter stores one
 * value in a private field and returns the same builder, so calls chain in any order and a later
 * call overwrites an earlier one. build copies the current fields into a new item, and the builder
 * stays usable for further builds.
 */
package com.v2.model

import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsFacet
import com.obvevex.connection.responseclasses.ClsSpec
import java.math.BigDecimal

class ProductFilterMainItemBuilder {
    private var category: ClsBaseCategory? = null
    private var categoryTierFive: ClsBaseCategory? = null
    private var categoryTierFour: ClsBaseCategory? = null
    private var categoryTierSix: ClsBaseCategory? = null
    private var categoryTierThree: ClsBaseCategory? = null
    private var categoryTierTwo: ClsBaseCategory? = null
    private var facet: ClsFacet? = null
    private var filterSpec: ClsSpec? = null
    private var isChecked: Boolean? = null
    private var isPriceRange: Boolean? = null
    private var isShowMore: Boolean? = null
    private var isSwitcable: Boolean? = null
    private var maxPrice: BigDecimal? = null
    private var minPrice: BigDecimal? = null
    private var switchName: String? = null
    /**
     * Arguments are passed by position in the constructor's order, not in this class's
     * alphabetical field order. Six arguments share the ClsBaseCategory type and two share
     * BigDecimal, so swapping them would still compile; check against the constructor when
     * editing. Nothing is validated here, and unset fields stay null.
     */
    fun build(): ProductFilterMainItem = ProductFilterMainItem(category, filterSpec, isShowMore, isSwitcable, switchName, isChecked, categoryTierTwo, categoryTierThree, categoryTierFour, categoryTierFive, categoryTierSix, isPriceRange, maxPrice, minPrice, facet)
    /**
     * Calling a setter with no argument resets that field to null through the default parameter,
     * and apply returns this builder. Items already built keep their values, but the objects they
     * reference are shared with the builder.
     */
    fun category(category: ClsBaseCategory? = null) = apply { this.category = category }
    fun categoryTierFive(categoryTierFive: ClsBaseCategory? = null) = apply { this.categoryTierFive = categoryTierFive }
    fun categoryTierFour(categoryTierFour: ClsBaseCategory? = null) = apply { this.categoryTierFour = categoryTierFour }
    fun categoryTierSix(categoryTierSix: ClsBaseCategory? = null) = apply { this.categoryTierSix = categoryTierSix }
    fun categoryTierThree(categoryTierThree: ClsBaseCategory? = null) = apply { this.categoryTierThree = categoryTierThree }
    fun categoryTierTwo(categoryTierTwo: ClsBaseCategory? = null) = apply { this.categoryTierTwo = categoryTierTwo }
    fun facet(facet: ClsFacet? = null) = apply { this.facet = facet }
    fun filterSpec(filterSpec: ClsSpec? = null) = apply { this.filterSpec = filterSpec }
    fun isChecked(isChecked: Boolean? = null) = apply { this.isChecked = isChecked }
    fun isPriceRange(isPriceRange: Boolean? = null) = apply { this.isPriceRange = isPriceRange }
    fun isShowMore(isShowMore: Boolean? = null) = apply { this.isShowMore = isShowMore }
    fun isSwitcable(isSwitcable: Boolean? = null) = apply { this.isSwitcable = isSwitcable }
    /**
     * Prices are stored exactly as given, and nothing here compares minPrice with maxPrice.
     */
    fun maxPrice(maxPrice: BigDecimal? = null) = apply { this.maxPrice = maxPrice }
    fun minPrice(minPrice: BigDecimal? = null) = apply { this.minPrice = minPrice }
    fun switchName(switchName: String? = null) = apply { this.switchName = switchName }
}
