/*
 * Binding for fragment_payment_success_v2. It holds a NavigateBinding child named actions, a
 * FrameLayout, an AppBarLayout, a ShimmerFrameLayout and a MaterialToolbar. It also has eight
 * bindable variables, each of a distinct view model or live data type. Callers inflate it through
 * the static factories and then hand each object to its own abstract setter. Nothing in this class
 * requires a particular call order.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.factory.register.RegisterBannerViewModel;
import app.campaign4.CampaignLiveData;
import app.payment.success.SaveCardViewModel;
import app.payment.success4.PaymentSuccessProductsViewModel;
import app.providers.success.PostPaymentViewModel;
import payment.success2.LoyaltyStatusViewModel;
import ordersummary.OrderSummaryViewModel;
import basket.extra.BasketInfoViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentPaymentSuccessV2Binding extends ViewDataBinding {

    /**
     * actions is a child binding, so the views inside it are reached through its own fields rather
     * than through this binding.
     */
    public final NavigateBinding actions;

    public final FrameLayout adPaymentSuccessInlineBanner;

    public final AppBarLayout appbarLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    public final MaterialToolbar toolbar;

    /**
     * The eight protected variables are independent references, each of a different type, so
     * passing an object to the wrong setter fails at compile time. Each stays null until a
     * subclass assigns it.
     */
    protected CampaignLiveData mSuccessDiscountCoupon;

    protected LoyaltyStatusViewModel mSuccessLoyaltyViewModel;

    protected BasketInfoViewModel mSuccessMessageViewModel;

    protected PaymentSuccessProductsViewModel mSuccessProductViewModel;

    protected RegisterBannerViewModel mSuccessRegisterViewModel;

    protected SaveCardViewModel mSuccessSaveCardViewModel;

    protected OrderSummaryViewModel mSuccessSummaryViewModel;

    protected PostPaymentViewModel mSuccessViewModel;

    /**
     * The constructor receives exactly five view references. Any other view in the layout has no
     * field here and must be reached through the root or the actions child.
     */
    protected FragmentPaymentSuccessV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                              NavigateBinding actions,
                                              FrameLayout adPaymentSuccessInlineBanner,
                                              AppBarLayout appbarLayout,
                                              ShimmerFrameLayout shimmerViewContainer,
                                              MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.adPaymentSuccessInlineBanner = adPaymentSuccessInlineBanner;
        this.appbarLayout = appbarLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
     */
    public static FragmentPaymentSuccessV2Binding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessV2Binding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // The cast throws ClassCastException if the binding for fragment_payment_success_v2 is not
        // a subtype of this class.
        return (FragmentPaymentSuccessV2Binding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_payment_success_v2, _root, _attachToRoot,
                _component);
    }

    /**
     * These setters are grouped in two blocks but are independent of one another. Nothing in this
     * class orders the calls or checks the arguments.
     */
    public abstract void setSuccessSaveCardViewModel(SaveCardViewModel successSaveCardViewModel);
    public abstract void setSuccessSummaryViewModel(OrderSummaryViewModel successSummaryViewModel);
    public abstract void setSuccessViewModel(PostPaymentViewModel successViewModel);

    public abstract void setSuccessDiscountCoupon(CampaignLiveData successDiscountCoupon);
    public abstract void setSuccessLoyaltyViewModel(LoyaltyStatusViewModel successLoyaltyViewModel);
    public abstract void setSuccessMessageViewModel(BasketInfoViewModel successMessageViewModel);
    public abstract void setSuccessProductViewModel(PaymentSuccessProductsViewModel successProductViewModel);
    public abstract void setSuccessRegisterViewModel(RegisterBannerViewModel successRegisterViewModel);

}
