/*
 * Binds a seller-rating row to a SellerProfileRateCellModel: its question goes to the header, its
 * average to the rating bar and its background colour to the row. Setting the model flags it dirty
 * and requests a rebind. executeBindings then reads the model once and writes all three values.
 * When the model is null it falls back to no text, a zero rating and colour 0.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sellerprofile.cell.SellerProfileRateCellModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class RateAndCommentQuestionsRowBinding
  extends RatingRowBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the separator is found by view id, at slot 3. The header and rating bar in slots 1 and 2
   * come from binding tags, which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 marks a new cell model and bit 2 a full rebind. The initial all-ones value keeps the row
   * pending until it is first bound.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.rowSeparator, 3);
  }
  
  public RateAndCommentQuestionsRowBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private RateAndCommentQuestionsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (GGTextView)bindings[1], (RatingBar)bindings[2], (View)bindings[3]);
    this.ccRateAndCommentQuestionsRowHeader.setTag(null);
    this.ccRateAndCommentQuestionsRowRatingBar.setTag(null);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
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
  
  public void setCellModel(SellerProfileRateCellModel cellModel)
  {
    this.mCellModel = cellModel;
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
    if (17 == variableId)
    {
      setCellModel((SellerProfileRateCellModel)variable);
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    float average = 0.0F;
    SellerProfileRateCellModel cellModel = this.mCellModel;
    String question = null;
    // Mask 3 covers both the model bit and the full-rebind bit, so either one makes the row
    // refresh all three views.
    long cellModelDirty = dirtyFlags & 3L;
    Integer bgColor;
    if ((cellModelDirty != 0L) && (cellModel != null))
    {
      question = cellModel.getQuestion();
      average = cellModel.getAverage();
      bgColor = cellModel.getBgColor();
    }
    else
    {
      bgColor = null;
    }
    if (cellModelDirty != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccRateAndCommentQuestionsRowHeader, question);
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ccRateAndCommentQuestionsRowRatingBar, average);
      // A null colour unboxes to 0, which becomes a fully transparent ColorDrawable. A model
      // without a colour therefore clears any earlier background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(bgColor)));
    }
  }
}
