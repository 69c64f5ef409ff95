/*
 * Builds ProductListFragmentData for a keyword search within a category. It sets the category
 * code, then applies GGMainApplication.applySearchParams with the keyword and 0, then sets the
 * keyword, list type and search mode.
 */
package app.search

import com.elrino.base.GGMainApplication
import com.obvevex.app.fragmentdata.ProductListFragmentData

object ProductListDataFactory {
    fun createProductListData(keyword: String, categoryCode: String): ProductListFragmentData {
        val productListFragmentData = ProductListFragmentData()
        productListFragmentData.setCategoryCode(categoryCode)
        GGMainApplication.applySearchParams(productListFragmentData, keyword, 0)
        productListFragmentData.setKeyword(keyword)
        productListFragmentData.setListType(3)
        productListFragmentData.setSearchMode(3)
        return productListFragmentData
    }
}
