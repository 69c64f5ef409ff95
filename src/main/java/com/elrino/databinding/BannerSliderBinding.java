/*
 * Holds the banner-slider row's single BannerSliderView and the BannerSliderViewData it is bound
 * to. Creation goes through the static inflate pair: the three-argument form adds the default
 * binding component and forwards to the four-argument form, which inflates
 * R.layout.row_search_dcp_slider.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commoncells.slider.BannerSliderView;
import com.v2.ui.commoncells.slider.BannerSliderViewData;

public abstract class BannerSliderBinding extends ViewDataBinding {
  public final BannerSliderView bannerSliderView;

  /**
   * Holds the value passed to setDcpViewData, which a concrete subclass implements; the field
   * stays null until that call.
   */
  protected BannerSliderViewData mDcpViewData;

  protected BannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerSliderView bannerSliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSliderView = bannerSliderView;
  }

  public abstract void setDcpViewData(BannerSliderViewData dcpViewData);

  public static BannerSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component has been registered, or null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed for this layout.
    return ViewDataBinding.<BannerSliderBinding>inflateInternal(inflater, R.layout.row_search_dcp_slider, root, attachToRoot, component);
  }
}
