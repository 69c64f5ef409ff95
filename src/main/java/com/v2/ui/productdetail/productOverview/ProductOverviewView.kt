package com.v2.ui.productdetail.productOverview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.services.VariantRowAdapter
import app.DialogHelper
import app.injection.BaseViewModelFrameLayout
import app.promotion2.PromotionViewModel
import app.resources.provider.ProductInstallmentViewModel
import com.elrino.databinding.ProductOverviewBinding
import com.v2.model.ProductInstallmentDetail
import com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment
import overview.ProductCountStateListener
import productdetail.ProductDetailViewModel
import seller.summary.SellerSummaryViewModel
import ui.productdetail.ProductImageAdapter

/**
 * The top of the product page: images, title, prices, variants, amount and the buy buttons, with the
 * seller summary, the credit card promotion and the installment info inside it.
 */
class ProductOverviewView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<ProductDetailViewModel>(context, attrs) {

    lateinit var binding: ProductOverviewBinding

    private var productId = ""

    private var countStateListener: ProductCountStateListener? = null

    /** One observer, so that binding again doesn't tell the listener twice. */
    private val amountObserver = Observer<Int> { countStateListener?.onCountChanged(it, binding.viewModel!!.remainingCount) }

    /** The field's text, as typed or as the counter set it, made the counter's. */
    private val amountTextObserver = Observer<String> { text ->
        val typed = text.toIntOrNull()
        if (typed != null && typed != binding.viewModel!!.getSelectedAmount()) binding.viewModel!!.setAmount(typed)
    }

    override fun initialize() {
        binding = ProductOverviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewModel: ProductDetailViewModel, lifecycleOwner: LifecycleOwner, productId: String) {
        this.productId = productId
        viewModel.productId = productId
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.amount.observe(lifecycleOwner, amountObserver)
        // the product's images side by side; a tap opens them big at that image
        binding.productImagesRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.productImagesRV.adapter = ProductImageAdapter(viewModel.productOverviewImages.value ?: ArrayList(), viewModel::openBigImage)
        // one row of options a variant spec, from the product that setup gave the view model
        binding.rvVariants.layoutManager = LinearLayoutManager(context)
        binding.rvVariants.adapter = VariantRowAdapter(viewModel)
        // the amount: the buttons step it, a typed amount replaces it
        binding.btnPlusVariant.setOnClickListener { viewModel.onIncreaseAmountClick() }
        binding.btnMinusVariant.setOnClickListener { viewModel.decreaseAmount() }
        viewModel.amountText.observe(lifecycleOwner, amountTextObserver)
        // the buy buttons: add to basket or buy now, as updateActionButtons set them
        binding.buttonPrimary.setOnClickListener { viewModel.onPrimaryButtonClick() }
        binding.buttonOutlined.setOnClickListener { viewModel.onSecondaryButtonClick() }
        binding.addCollectionView.setOnClickListener { viewModel.onAddToCollectionClick() }
    }

    /**
     * Reads the seller and shipping of the product that bind gave, so it runs after bind.
     */
    fun setInfoSummaryViewModel(viewModel: SellerSummaryViewModel) {
        val response = binding.viewModel!!.getProductDetailResponse()
        binding.infoSummaryView.bind(viewModel, binding.lifecycleOwner!!)
        viewModel.updateSummary(response.seller, response.product.cargoDetail)
    }

    fun setCreditCardPromotionViewModel(viewModel: PromotionViewModel) {
        binding.creditCardPromotionInfo.bindViewModel(viewModel, binding.lifecycleOwner!!) { info ->
            DialogHelper.showInfoDialog(context) { setMessage(info) }
        }
        viewModel.updatePromotion(binding.viewModel!!.getProductDetailResponse().creditCardPromotion)
    }

    fun setInstallmentInfo(viewModel: ProductInstallmentViewModel, installmentDetail: ProductInstallmentDetail?) {
        installmentDetail?.let { viewModel.setInstallmentDetail(it) }
        binding.installmentInfo.bind(viewModel, binding.lifecycleOwner!!, productId)
        // a tap opens the installment table of the card families, the individual and corporate tabs
        binding.installmentInfo.setOnClickListener {
            if (viewModel.hasInstallmentDetail()) InstallmentBottomSheetFragment.create(viewModel.getInstallmentDetail(),
                binding.viewModel!!.createInstallmentChoicesData()).show(FragmentManager.findFragment<Fragment>(this).childFragmentManager,
                InstallmentBottomSheetFragment::class.java.simpleName)
        }
    }

    /**
     * The listener hears the chosen amount with the amount left (from bind on, which comes later), and the
     * scroll state of the image list.
     */
    fun setCountStateListener(listener: ProductCountStateListener) {
        countStateListener = listener
        binding.productImagesRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(newState)
            }
        })
    }
}
