/*
 * Abstract binding for the product seller info view. It holds seller name, title, rate, segment
 * and badge views. It also holds official store and authorized seller views, international seller
 * text with its icon, a success percent with a circular progress bar, dividers, an ask-questions
 * text and a middle guideline. The inflate methods build it from customview_seller_info. The
 * subclass stores the model through setViewModel, and getViewModel returns it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductSellerViewModel;

import com.elrino.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class SellerInfoBinding extends ViewDataBinding {

    /**
     * Layout guideline used as an anchor by other views; it is never drawn.
     */
    public final Guideline guidelineMiddle;
    public final AppCompatImageView internationalSellerInfoIcon;
    public final GGTextView internationalSellerText;
    /**
     * Root ConstraintLayout of the seller info layout, kept as a field alongside its children.
     */
    public final ConstraintLayout productSellerInfoRoot;
    public final GGTextView sellerInfoAskQuestions;
    public final GGImageView sellerInfoAuthorizedIcon;
    public final GGTextView sellerInfoAuthorizedText;
    public final GGImageView sellerInfoBadge;
    /**
     * Plain View used as a separator, as are the official store and rate dividers.
     */
    public final View sellerInfoDivider;
    public final View sellerInfoDividerOfficialStore;
    public final GGTextView sellerInfoName;
    public final GGTextView sellerInfoOfficialStore;
    public final GGTextView sellerInfoRate;
    public final View sellerInfoRateDivider;
    public final GGTextView sellerInfoSegment;
    public final GGTextView sellerInfoSuccessPercent;
    /**
     * Progress indicator paired with sellerInfoSuccessPercent; no value is set on it here.
     */
    public final CircularProgressIndicator sellerInfoSuccessPercentBar;
    public final GGTextView sellerInfoTitle;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected ProductSellerViewModel mViewModel;

    /**
     * i is passed to ViewDataBinding as the observed local field count; every view argument is
     * stored in the field of the same name.
     */
    protected SellerInfoBinding(Object obj, View view, int i, Guideline guidelineMiddle, AppCompatImageView internationalSellerInfoIcon, GGTextView internationalSellerText, ConstraintLayout productSellerInfoRoot, GGTextView sellerInfoAskQuestions, GGImageView sellerInfoAuthorizedIcon, GGTextView sellerInfoAuthorizedText, GGImageView sellerInfoBadge, View sellerInfoDivider, View sellerInfoDividerOfficialStore, GGTextView sellerInfoName, GGTextView sellerInfoOfficialStore, GGTextView sellerInfoRate, View sellerInfoRateDivider, GGTextView sellerInfoSegment, GGTextView sellerInfoSuccessPercent, CircularProgressIndicator sellerInfoSuccessPercentBar, GGTextView sellerInfoTitle) {
        super(obj, view, i);
        this.guidelineMiddle = guidelineMiddle;
        this.internationalSellerInfoIcon = internationalSellerInfoIcon;
        this.internationalSellerText = internationalSellerText;
        this.productSellerInfoRoot = productSellerInfoRoot;
        this.sellerInfoAskQuestions = sellerInfoAskQuestions;
        this.sellerInfoAuthorizedIcon = sellerInfoAuthorizedIcon;
        this.sellerInfoAuthorizedText = sellerInfoAuthorizedText;
        this.sellerInfoBadge = sellerInfoBadge;
        this.sellerInfoDivider = sellerInfoDivider;
        this.sellerInfoDividerOfficialStore = sellerInfoDividerOfficialStore;
        this.sellerInfoName = sellerInfoName;
        this.sellerInfoOfficialStore = sellerInfoOfficialStore;
        this.sellerInfoRate = sellerInfoRate;
        this.sellerInfoRateDivider = sellerInfoRateDivider;
        this.sellerInfoSegment = sellerInfoSegment;
        this.sellerInfoSuccessPercent = sellerInfoSuccessPercent;
        this.sellerInfoSuccessPercentBar = sellerInfoSuccessPercentBar;
        this.sellerInfoTitle = sellerInfoTitle;
    }

    public static SellerInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast is valid only when customview_seller_info is a data binding layout whose
        // binding class extends this one.
        return (SellerInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customview_seller_info, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * The implementation stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(ProductSellerViewModel productSellerViewModel);

    public ProductSellerViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null if none was set.
        return this.mViewModel;
    }
}
