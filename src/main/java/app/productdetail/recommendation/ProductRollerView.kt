/*
 * Builds a titled, horizontally scrolling product strip from a home-page plugin, inflating its
 * layout and wiring all views once in the constructor. initViews sets the title, shows the see-all
 * control only for two source values, and attaches a ProductRollerAdapter when the plugin has
 * products. The scroll listener is notified of horizontal scrolls, and isLoaded becomes true once
 * this setup finishes.
 */
package app.productdetail.recommendation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.AppUtils
import app.callback.HomePagePluginListener
import app.callback.HomePluginListener
import app.callback.HomePluginProductListener
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsHomePagePlugin
import com.obvevex.customcomponents.GGTextView

/**
 * The view has only this custom constructor, so the lint check for the standard view constructors
 * is suppressed.
 */
@SuppressLint("ViewConstructor")
class ProductRollerView(
    ctx: Context,
    private val plugin: ClsHomePagePlugin?,
    private val recyclerItemClickedListener: HomePluginProductListener,
    private val seeAllClickedListener: HomePagePluginListener,
    private val scrollListener: HomePluginListener
) : RelativeLayout(ctx) {

    private lateinit var imgSeeAllArrow: ImageView
    lateinit var productRoller: RecyclerView

    /**
     * Set to true at the end of initViews, which runs from init, so any constructed instance
     * reports true.
     */
    var isLoaded = false
        private set

    /**
     * The non-null assertion throws when plugin or its product list is null.
     */
    val productCount: Int
        get() = plugin?.products?.size!!

    init {
        View.inflate(ctx, R.layout.product_detail_product_roller_view, this)
        initViews()
    }

    private fun initViews() {
        imgSeeAllArrow = requireViewById(R.id.imgSeeAllArrow)
        val rollerTitle = requireViewById<GGTextView>(R.id.rollerTitle)
        if (AppUtils.isNonEmpty(plugin?.title)) {
            rollerTitle.text = plugin?.title
        }

        val rootSeeAllContainer: LinearLayout = requireViewById(R.id.seeAllContainer)

        val rollerSeeAll: GGTextView = requireViewById(R.id.rollerSeeAll)

        // The source is matched against either value ignoring case; in any other case the label
        // and arrow are hidden and the container gets no click listener.
        if (AppUtils.isNotEmpty(plugin?.source) && (plugin?.source.equals("s:dd", true) || plugin?.source.equals("s:wts", true))) {
            rollerSeeAll.visibility = View.VISIBLE
            imgSeeAllArrow.visibility = View.VISIBLE
            setSeeAllContainerClickListener(rootSeeAllContainer)
            // The see-all label shows the plugin title, or empty text when the title is null.
            rollerSeeAll.text = plugin?.title ?: ""
        } else {
            rollerSeeAll.visibility = View.GONE
            imgSeeAllArrow.visibility = View.GONE
        }

        productRoller = requireViewById(R.id.productRoller)
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        productRoller.layoutManager = layoutManager
        // The assertion throws if plugin or its products are null; an empty list leaves the roller
        // with no adapter and no scroll listener.
        if (!plugin?.products!!.isEmpty()) {
            val productRollerAdapter = ProductRollerAdapter(
                plugin.products!!, R.layout.product_detail_recommendation_item, context, recyclerItemClickedListener, plugin.source, plugin
            )
            productRoller.adapter = productRollerAdapter
            productRoller.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only horizontal movement counts, so the scroll listener is called on each
                    // scroll step with a non-zero dx, possibly many times per gesture, and not on
                    // layout passes that report zero.
                    if (dx != 0) scrollListener.onHomePluginClicked(plugin)
                }
            })
        }
        isLoaded = true
    }

    private fun onSeeAllClicked(view: View) {
        if (AppUtils.isNonEmpty(plugin?.title)) {
            // The title was just checked as non-empty, so the assertions hold here; an empty title
            // makes the click do nothing.
            seeAllClickedListener.onHomePagePlugin(plugin, plugin!!.title!!)
        }
    }

    private fun setSeeAllContainerClickListener(rootSeeAllContainer: LinearLayout) {
        rootSeeAllContainer.setOnClickListener { view -> onSeeAllClicked(view) }
    }
}
