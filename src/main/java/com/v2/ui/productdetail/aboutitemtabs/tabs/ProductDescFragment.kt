/*
 * Shows a product's description tab from a ProductDetailResponse kept in the fragment's arguments:
 * create stores the response there, and onCreateView reads it each time the view is built to set
 * the domestic production logo and load the HTML description.
 */
package com.v2.ui.productdetail.aboutitemtabs.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fragmentArgumentDelegate
import com.elrino.databinding.ProductDescriptionBinding2
import com.obvevex.connection.responseclasses.ProductDetailResponse

/**
 * The description tab of the product's about screen: the full description (html) in the web view,
 * with the domestic production logo for a domestic product.
 */
class ProductDescFragment : Fragment() {

    /**
     * Held in the arguments Bundle rather than a plain field, so the response comes back when the
     * system re-creates the fragment.
     */
    var productDetailResponse by fragmentArgumentDelegate<ProductDetailResponse>()

    companion object Factory {
        fun create(productDetailResponse: ProductDetailResponse): ProductDescFragment {
            val fragment = ProductDescFragment()
            fragment.productDetailResponse = productDetailResponse
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProductDescriptionBinding2.inflate(inflater, container, false)
        val product = productDetailResponse.product
        // GONE rather than INVISIBLE, so the logo takes no space for other products.
        binding.domesticProductionLogo.visibility = if (product.isDomesticProduction) View.VISIBLE else View.GONE
        // No base or history URL is given; a null description loads an empty page instead of
        // passing null.
        binding.descWebView.loadDataWithBaseURL(null, product.getFullDescription() ?: "", "text/html", "UTF-8", null)
        return binding.root
    }
}
