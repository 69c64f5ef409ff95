/*
 * Binds a product row layout whose image and title views are found by view id and handed to the
 * parent binding. The layout takes no variables, so a rebind only clears the pending flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class AgtProductBinding
  extends ProductRowBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the image goes to
   * slot 1 and the title to slot 2.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as pending before its first rebind.
   * invalidateAll in the constructor then replaces this with the single full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.iv_agt_product_image, 1);
    sViewsWithIds.put(R.id.tv_product_title, 2);
  }
  
  public AgtProductBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private AgtProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (GGTextView)bindings[2]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so this pass only clears the dirty state and hasPendingBindings
      // reports false afterwards.
      this.mDirtyFlags = 0L;
    }
  }
}
