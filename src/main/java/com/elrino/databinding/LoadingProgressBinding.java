/*
 * Holds a progress FrameLayout and a LinearLayout for a loading layout, plus a
 * PaymentLoadingViewModel field that subclasses fill through setProgressHolder.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import checkout.payment.PaymentLoadingViewModel;

public abstract class LoadingProgressBinding extends ViewDataBinding {
    public final FrameLayout layoutProgress;
    protected PaymentLoadingViewModel mProgressHolder;
    public final LinearLayout loadingView2;

    public abstract void setProgressHolder(PaymentLoadingViewModel paymentLoadingViewModel);

    /**
     * Views are stored exactly as passed; the base class receives the component, the root and the
     * observed-field count.
     */
    protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutProgress2, LinearLayout loadingView22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress2;
        this.loadingView2 = loadingView22;
    }
}
