/*
 * Holds a product's catalog and spec detail, set by the caller, and turns them into rows for spec
 * lists. Both builders put a product id row first when the id is present; buildSpecRows then walks
 * the catalog's spec groups, while buildDescSpecs copies the spec detail's flat list.
 */
package app.di.cart

import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.ClsProductDescSpec
import com.v2.model.ProductCatalog
import com.v2.model.ProductSpecDetail
import com.v2.ui.productdetail.specs_view.SpecsAdapter.SpecData

class ProductSpecsViewModel : BaseViewModel() {

    var productCatalog: ProductCatalog? = null
    var productSpecDetail: ProductSpecDetail? = null

    /**
     * Derived from productSpecDetail, so it is null until that field is set.
     */
    val productId get() = productSpecDetail?.productId

    fun buildSpecRows(productIdKey: String): ArrayList<SpecData> =
        ArrayList<SpecData>().apply {
            // Add product id
            if (!productId.isNullOrEmpty())
                // Null and empty ids both skip the id row.
                add(SpecData(productIdKey, productId))

            //Add Spec data
            productCatalog?.catalog?.specGroups?.forEach { specs ->
                add(SpecData(title = specs.specGroupName)) // add group title
                // For each spec only the first data entry is shown; a spec without entries gets a
                // null value.
                specs.specs.forEach { spec ->  // add specs related with group
                    add(
                        SpecData(
                            spec.specName,
                            spec.specDataList.firstOrNull()?.specData
                        )
                    )
                }
            }
        }

    fun buildDescSpecs(productIdKey: String): List<ClsProductDescSpec> {
        val rtnValue = ArrayList<ClsProductDescSpec>()
        val list = productSpecDetail?.specs

        if (!productId.isNullOrEmpty()) {
            rtnValue.add(ClsProductDescSpec().apply {
                name = productIdKey
                value = productId
            })
        }

        if (!list.isNullOrEmpty())
            rtnValue.addAll(list)

        return rtnValue
    }
}
