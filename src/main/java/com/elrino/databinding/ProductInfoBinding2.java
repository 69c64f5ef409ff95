/*
 * Binds a product card to a ProductCellModel. Setting the model marks it dirty and requests a
 * rebind. executeBindings then reads the model and its ProductData and writes size, click
 * handling, image, title, prices, discount and rating onto the card's views. The setter,
 * invalidateAll and executeBindings share the dirty flags under the binding's own lock, so a
 * rebind takes and clears them in one step before touching any view. A null model or null data
 * gives zeros, nulls and false visibility, so the card is emptied rather than left showing old
 * content.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.product.cell.ProductCellModel;
import app.product.cell.ProductData;

import com.google.android.material.card.MaterialCardView;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.productdetail.reviewsview.StarView;

import java.util.Map;

public class ProductInfoBinding2
  extends ProductCellBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is located by id. All ten slots are filled from the layout's binding tags, which the
   * constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * One click action is cached and pointed at each new cell model, so rebinding does not allocate
   * a new listener each time.
   */
  private ProductInfoBinding2CellModelClickAction mCellModelOnClickItemKotlinJvmFunctionsFunction0;
  /**
   * Bit 1 marks a new cell model and bit 2 a full rebind. Starting at all ones keeps the binding
   * pending until its first execution.
   */
  private long mDirtyFlags = -1L;
  private final MaterialCardView mboundView0;
  
  public ProductInfoBinding2(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private ProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from the parent's argument order: the first-discount view is slot 6 and
    // the image is slot 1. These indexes must stay in step with the layout.
    super(bindingComponent, root, 0, (GGTextView)bindings[6], (GGImageView)bindings[1], (GGTextView)bindings[7], (GGTextView)bindings[9], (GGTextView)bindings[8], (GGTextView)bindings[2], (StarView)bindings[3], (GGTextView)bindings[4], (GGTextView)bindings[5]);
    this.mboundView0 = ((MaterialCardView)bindings[0]);
    this.mboundView0.setTag(null);
    this.productFirstDiscount.setTag(null);
    this.productImage.setTag(null);
    this.productPrice.setTag(null);
    this.productPriceOptional.setTag(null);
    this.productPriceOptionalText.setTag(null);
    this.productTitle.setTag(null);
    this.starView.setTag(null);
    this.tvAverage.setTag(null);
    this.tvCommentCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setCellModel(ProductCellModel cellModel)
  {
    super.mCellModel = cellModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 17 is accepted. Any other id returns false, which tells the caller this
    // binding ignored it.
    if (17 == variableId)
    {
      setCellModel((ProductCellModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock. A model set during this pass therefore
      // sets a fresh bit and schedules another rebind instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ProductCellModel cellModel = super.mCellModel;
    // Either a new model (bit 1) or a full rebind (bit 2) means every view value must be
    // recomputed, so both cases share one path.
    long cellModelDirty = dirtyFlags & 3L;
    ProductInfoBinding2CellModelClickAction clickAction;
    int width;
    int height;
    String discountInitialText;
    String commentCountText;
    String title;
    Map<Integer, Boolean> paintFlags;
    String price;
    String optionalPrice;
    String image;
    String optionalPriceText;
    boolean hasDiscount;
    boolean hasOptionalPrice;
    int priceStyle;
    String averageText;
    double averagePercentage;
    boolean hasAverage;
    if (cellModelDirty != 0L)
    {
      ProductData data;
      if (cellModel != null)
      {
        ProductInfoBinding2CellModelClickAction action = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0;
        if (action == null)
        {
          action = new ProductInfoBinding2CellModelClickAction();
          this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = action;
        }
        // withCellModel returns null only for a null model. The model is non-null here, so the
        // cached action itself becomes the listener.
        clickAction = action.withCellModel(cellModel);
        width = cellModel.getWidth();
        data = cellModel.getData();
        height = cellModel.getHeight();
      }
      else
      {
        height = 0;
        clickAction = null;
        width = 0;
        data = null;
      }
      Double averagePercentageValue;
      kotlin.Pair<String, String> discountInitial;
      Double average;
      Integer commentCount;
      kotlin.Pair<String, String> optionalPricePair;
      if (data != null)
      {
        paintFlags = data.getDiscountPaintFlags();
        averagePercentageValue = data.getAveragePercentage();
        discountInitial = data.getDiscountInitial();
        average = data.getAverage();
        price = data.getPrice();
        commentCount = data.getCommentCount();
        image = data.getImage();
        optionalPricePair = data.getOptionalPrice();
        title = data.getTitle();
      }
      else
      {
        title = null;
        paintFlags = null;
        averagePercentageValue = null;
        discountInitial = null;
        average = null;
        price = null;
        commentCount = null;
        image = null;
        optionalPricePair = null;
      }
      // safeUnbox turns a missing percentage into 0.0, so the star view gets a zero value instead
      // of a null Double.
      averagePercentage = ViewDataBinding.safeUnbox(averagePercentageValue);
      if (discountInitial != null) {
        hasDiscount = true;
      } else {
        hasDiscount = false;
      }
      hasAverage = average != null;
      hasOptionalPrice = optionalPricePair != null;
      if (cellModelDirty != 0L) {
        if (hasDiscount) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      // Only the first element of the discount pair is shown. Its second element is not read here.
      if (discountInitial != null) {
        discountInitialText = discountInitial.getFirst();
      } else {
        discountInitialText = null;
      }
      if (average != null) {
        averageText = average.toString();
      } else {
        averageText = null;
      }
      String commentCountValue;
      if (commentCount != null) {
        commentCountValue = commentCount.toString();
      } else {
        commentCountValue = null;
      }
      // The optional price pair is split: the second element becomes the price text and the first
      // becomes the label beside it. Both views share one visibility flag.
      if (optionalPricePair != null)
      {
        optionalPrice = optionalPricePair.getSecond();
        optionalPriceText = optionalPricePair.getFirst();
      }
      else
      {
        optionalPrice = null;
        optionalPriceText = null;
      }
      // A discounted card gets the small price style; any other card gets the big one.
      if (hasDiscount) {
        priceStyle = R.style.ProductLoyaltyPriceSmall;
      } else {
        priceStyle = R.style.ProductLoyaltyPriceBig;
      }
      // The comment count is converted to a string first and then inserted into the comment-count
      // resource format. For example, 12 becomes "12" before formatting.
      commentCountText = String.format(this.tvCommentCount.getResources().getString(R.string.loyalty_product_comment_count), commentCountValue);
    }
    else
    {
      // With no relevant dirty bit the values stay at their defaults. The apply block below is
      // skipped under the same condition, so these defaults are never written to views.
      averagePercentage = 0.0D;
      height = 0;
      optionalPrice = null;
      priceStyle = 0;
      clickAction = null;
      width = 0;
      hasDiscount = false;
      hasOptionalPrice = false;
      price = null;
      paintFlags = null;
      discountInitialText = null;
      optionalPriceText = null;
      commentCountText = null;
      image = null;
      averageText = null;
      hasAverage = false;
      title = null;
    }
    // All views are written together whenever the model changed or a full rebind was requested.
    // There is no separate update for a single field.
    if ((dirtyFlags & 3L) != 0L)
    {
      ViewBindings.setWidth(this.mboundView0, width);
      ViewBindings.setHeight(this.mboundView0, height);
      ViewBindings.setOnDebouncedClick(this.mboundView0, clickAction, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFirstDiscount, discountInitialText);
      ViewBindings.setVisible(this.productFirstDiscount, hasDiscount);
      TextViewBindingsKt.applyPaintFlags(this.productFirstDiscount, paintFlags);
      // The image loads with a fixed placeholder and FIT_XY scaling, and the image value is passed
      // on as is, including null.
      ImageViewBindingsKt.loadImage(this.productImage, image, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
      TextViewBindingsKt.setTextAppearanceRes(this.productPrice, priceStyle);
      TextViewBindingsKt.setFormattedPrice(this.productPrice, price, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceOptional, optionalPrice);
      ViewBindings.setVisible(this.productPriceOptional, hasOptionalPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceOptionalText, optionalPriceText);
      ViewBindings.setVisible(this.productPriceOptionalText, hasOptionalPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, title);
      // The star view, average text and comment count all follow hasAverage. A product with a
      // comment count but no average therefore shows none of the three. An average of 4.5 shows
      // "4.5" next to stars set from averagePercentage.
      ViewBindings.setVisible(this.starView, hasAverage);
      this.starView.setStarPercentage(averagePercentage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, averageText);
      ViewBindings.setVisible(this.tvAverage, hasAverage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
      ViewBindings.setVisible(this.tvCommentCount, hasAverage);
    }
  }
  
  /**
   * Adapts a cell model's onItemClicked to the Kotlin no-argument function that the debounced
   * click binding takes. It holds one model at a time, replaced on each rebind.
   */
  public static class ProductInfoBinding2CellModelClickAction
    implements kotlin.jvm.functions.Function0<kotlin.Unit>
  {
    private ProductCellModel cellModel;
    
    @Override
    public kotlin.Unit invoke()
    {
      this.cellModel.onItemClicked();
      return null;
    }
    
    public ProductInfoBinding2CellModelClickAction withCellModel(ProductCellModel cellModel)
    {
      this.cellModel = cellModel;
      // Returning null for a null model lets the caller treat a missing model as having no click
      // action.
      return cellModel == null ? null : this;
    }
  }
}
