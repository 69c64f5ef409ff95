/*
 * Drives the recommendation area of a product detail screen. loadRecommendations builds a request
 * from the parent ProductDetailViewModel's category codes and runs it through the use case, which
 * hands the response to handleRecommendationLayout. That method sorts each plugin into one of four
 * LiveData by its type, then updateVisibility decides which sections are shown. topSellingPlugins
 * feeds two derived LiveData: the mapped cell models, and a full cell list with a title cell. The
 * full list reads the mapped models' current value.
 */
package app.productdetail.recommendation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.ApiClient
import app.base.BaseViewModel
import app.callback.AppUtils
import app.cells.TextCellModel
import app.cells.TextCellType
import com.v2.ui.recyclerview.CellPaddingDecoration
import app.inject.productdetail.ProductDetailViewModel
import app.network.injection.RuleFailure
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import app.recommendation.category.CategoryMostSoldCellMapper
import app.recommendation.category.CategoryMostSoldCellModel
import app.recommendation.category.CategoryMostSoldCellType
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsHomePagePlugin
import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse
import com.v2.ui.recyclerview.CellDescription

class ProductDetailRecommendationViewModel(ggRepo: ApiClient,
                                           private val getRecommendationUseCase: ProductRecommendationUseCase)
  : BaseViewModel() {

  /**
   * Both visibility flags start as GONE and only updateVisibility raises them. A RuleFailure in
   * responseFail sets the recommendation flag back to GONE.
   */
  val recommendationVisibility = MutableLiveData<Int>().apply { value = View.GONE }
  val topSellingVisibility = MutableLiveData<Int>().apply { value = View.GONE }
  val bannerPlugins = MutableLiveData<ClsHomePagePlugin>()
  val productSliderPlugins = MutableLiveData<ClsHomePagePlugin>()
  val categoryPlugins = MutableLiveData<ClsHomePagePlugin>()
  val topSellingPlugins = MutableLiveData<ClsHomePagePlugin>()
  /**
   * Passed as the first argument of RecommendationParams. It stays empty unless it is set from
   * outside before loadRecommendations runs.
   */
  var categoryCode: String = ""
  val categoryMostSellers: LiveData<List<CategoryMostSoldCellModel>>
    = topSellingPlugins.map { plugin ->
    mapPluginToProducts(plugin)
  }

  /**
   * buildRecommendationItems reads categoryMostSellers.value, which a map LiveData fills only
   * while it is observed. categoryMostSellers therefore needs an active observer for this list to
   * build.
   */
  val recommendationItems: LiveData<List<CellDescription>> = topSellingPlugins.map { plugin ->
    buildRecommendationItems(plugin)
  }

  private fun addPluginToSection(plugin: ClsHomePagePlugin) {
    // Any other type leaves every section untouched, as does a matching type whose list is null or
    // empty. A later plugin of the same type replaces an earlier one, and setting
    // topSellingPlugins recomputes both derived LiveData.
    when (plugin.type) {
      "bs" -> {
        if (plugin.banners.isNullOrEmpty().not()) {
          bannerPlugins.value = plugin
        }
      }
      "ps" -> {
        if (plugin.products.isNullOrEmpty().not()) {
          productSliderPlugins.value = plugin
        }
      }
      "cl" -> {
        if (plugin.categories.isNullOrEmpty().not()) {
          categoryPlugins.value = plugin
        }
      }
      "ms" -> {
        if (plugin.products.isNullOrEmpty().not()) {
          topSellingPlugins.value = plugin
        }
      }
    }
  }


  /**
   * Plugins whose type fails AppUtils.isNonEmpty are skipped. Visibility is recomputed once, after
   * all plugins are sorted.
   */
  private fun handleRecommendationLayout(response: ClsProductDetailRecommendationResponse) {
    // An empty plugin list returns before updateVisibility, so the visibility flags keep their
    // current values.
    if (response.plugins?.isEmpty()!!) {
      return
    }
    response.plugins.forEach { plugin ->
      if (AppUtils.isNonEmpty(plugin.type)) {
        addPluginToSection(plugin)
      }
    }
    updateVisibility()
  }

  /**
   * The top-selling section is shown only when at least one of the other three sections is. A
   * top-selling plugin on its own leaves both flags unchanged, and neither flag is set back to
   * GONE here.
   */
  private fun updateVisibility() {
    if (bannerPlugins.value != null || productSliderPlugins.value != null
            || categoryPlugins.value != null) {
      recommendationVisibility.value = View.VISIBLE
      if (topSellingPlugins.value != null) {
        topSellingVisibility.value = View.VISIBLE
      }
    }
  }

  private fun responseFail(e: Throwable) {
    // Only RuleFailure is handled; any other Throwable leaves the state as it is.
    when (e) {
      is RuleFailure -> {
        recommendationVisibility.value = View.GONE
      }
    }
  }

  private fun hasValidCode(params: ProductRecommendationUseCase.RecommendationParams?): Boolean {
    // Serves as the request rule's validator, so a null params or an empty productId makes the
    // rule fail.
    return params != null && params.productId.isNotEmpty()
  }

  private fun onRequestStarted() {
  }

  /**
   * Puts a title cell first, with the plugin title and the 20dp padding resource above and below.
   * It then adds one CategoryMostSoldCellType cell per mapped model, so three models give four
   * items.
   */
  private fun buildRecommendationItems(plugin: ClsHomePagePlugin): List<CellDescription> {
    val title = plugin.title
    val topSellingTitle = TextCellModel(textValue = title, textAppearanceRes = R.style.RecomTopSellingTitleStyle, cellDecoration = CellPaddingDecoration(topPadding = R.dimen.margin_20dp, bottomPadding = R.dimen.margin_20dp))
    val items = mutableListOf(CellDescription(TextCellType, topSellingTitle))
    items.addAll(categoryMostSellers.value!!.map { cellModel ->
      CellDescription(CategoryMostSoldCellType,
              cellModel)
    })
    return items
  }

  private fun mapPluginToProducts(plugin: ClsHomePagePlugin): List<CategoryMostSoldCellModel> {
    return CategoryMostSoldCellMapper.toCells(plugin)
  }

  fun loadRecommendations() {
    // A new rule set is built on each call and passed as the first argument to execute, together
    // with the success and failure callbacks.
    RuleSet<ProductRecommendationUseCase.RecommendationParams, ClsProductDetailRecommendationResponse>().apply {
      addRequestRule(
              ValidatedRequestRule(
                      { params: ProductRecommendationUseCase.RecommendationParams?, _: Int -> hasValidCode(params) },
                      { _: ProductRecommendationUseCase.RecommendationParams?, _: Int -> onRequestStarted() },
                      1))
      val productDetailViewModel = getParentModel<ProductDetailViewModel>()
      val productDetailResponse = productDetailViewModel.getProductDetailResponse()
      // Prefer the catalog category code, fall back to the product's own category code
      val otherId = if (productDetailResponse.getProductCatalog()?.catalog?.category?.code != null) {
        productDetailResponse.getProductCatalog()?.catalog?.category?.code
      } else {
        productDetailResponse.product?.categoryCode
      }
      // otherId can still be null when neither the catalog nor the product has a category code.
      getRecommendationUseCase.execute(this, ::handleRecommendationLayout, ::responseFail, ProductRecommendationUseCase.RecommendationParams(categoryCode, otherId))
    }
  }
}
