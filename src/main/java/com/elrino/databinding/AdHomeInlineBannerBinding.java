/*
 * Abstract binding for an inline banner layout. It keeps the one FrameLayout found in that layout,
 * plus a protected cell model slot that a concrete subclass fills and reads when it binds.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import teldavo.InlineCellModel;

public abstract class AdHomeInlineBannerBinding extends ViewDataBinding {
    public final FrameLayout adHomeInlineBanner;
    protected InlineCellModel mCellModel;

    protected AdHomeInlineBannerBinding(Object obj, View view, int localFieldCount, FrameLayout adHomeInlineBanner) {
        super(obj, view, localFieldCount);
        this.adHomeInlineBanner = adHomeInlineBanner;
    }
}
