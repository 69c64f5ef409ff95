/*
 * Binds a BannerSliderItemCellModel to a card and its image. The card's click calls the model's
 * performClick, and the image gets the model's aspect ratio and banner. There are no observed
 * fields, so only setCellModel or invalidateAll mark the binding dirty. executeBindings then reads
 * all model values together and applies them to both views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.banner.BannerSliderItemCellModel;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.v2.ui.commonviews.GGImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Binds a BannerSliderItemCellModel to a card whose image shows the banner and whose click calls
 * performClick.
 */
public class CardImageCellBinding2 extends SimpleCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView cardView;

  private final GGImageView image;

  // listeners
  private SelectedCallback selectedCallback;

  // parameterized constructor
  public CardImageCellBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers two views: index 0 is the card and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardImageCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in the model is observed, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.image = (GGImageView) bindings[1];
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind and bit 0x1 means a new model; executeBindings tests both with
      // the mask 0x3.
      mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setCellModel((BannerSliderItemCellModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCellModel(BannerSliderItemCellModel CellModel) {
    this.mCellModel = CellModel;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are swapped to zero under the lock so that a model set during binding leaves its
      // bit for a later pass.
      mDirtyFlags = 0;
    }
    float cellModelImageRatio = 0f;
    // localize variables for thread safety
    BannerSliderItemCellModel cellModel = mCellModel;
    SelectedCallback cellModelOnSelected = null;
    String cellModelBanner = null;
    // With a null model, the defaults stay in place: ratio 0f, a null banner and a null click
    // callback. They are still applied below.
    if ((dirtyFlags & 0x3l) != 0 && cellModel != null) {

      // read cellModel.banner
      cellModelBanner = cellModel.getBanner();
      // read cellModel.imageRatio
      cellModelImageRatio = cellModel.getImageRatio();
      if (selectedCallback == null) {
        selectedCallback = new SelectedCallback();
      }
      // withValue returns null for a null value, and the same callback object is reused with each
      // new model.
      cellModelOnSelected = selectedCallback.withValue(cellModel);
    }
    if ((dirtyFlags & 0x3l) != 0) {
      ViewBindings.setOnDebouncedClick(this.cardView, cellModelOnSelected, null);
      this.image.setForcedRatio(cellModelImageRatio);
      // The banner URL and the placeholder drawable are passed together, along with FIT_XY
      // scaling.
      ImageViewBindingsKt.loadImage(this.image, cellModelBanner, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
    }
  }
  // Listener Stub Implementations
  public static class SelectedCallback implements Function0<Unit> {
    private BannerSliderItemCellModel value;
    @Override
    public Unit invoke() {
      this.value.performClick();
      return null;
    }
    public SelectedCallback withValue(BannerSliderItemCellModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1l): cellModel
        flag 1 (0x2l): null
        flag mapping end*/
}
