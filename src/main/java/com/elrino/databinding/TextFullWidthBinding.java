/*
 * Binds a full-width text cell to a TextFullWidthCellModel whose text, gravity and text appearance
 * are LiveData values. Each of the three LiveData sources is registered in its own observer slot,
 * and a change in one sets only its own dirty bit. executeBindings then rereads and reapplies only
 * the affected property. Setting a new model or invalidating everything marks all three for
 * refresh. Clicks go to whichever model is current when the click happens.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import app.cells.TextFullWidthCellModel;

import com.elrino.generated.callback.ClickCallback;

public class TextFullWidthBinding
  extends TextFullWidthCellBinding
  implements ClickCallback.ClickListener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1 text appearance, 0x2 gravity, 0x4 text, 0x8 cell model, 0x10 full rebind
  private long mDirtyFlags = -1L;
  private final AppCompatTextView mboundView0;
  private final View.OnClickListener mCallback71;
  
  public TextFullWidthBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  
  private TextFullWidthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The third argument reserves three observer slots, matching onFieldChange: 0 for text
    // appearance, 1 for gravity and 2 for text.
    super(bindingComponent, root, 3);
    this.mboundView0 = ((AppCompatTextView)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The click callback is created once with source id 1 and routes to notifyClick, so it only
    // needs attaching on a full rebind.
    this.mCallback71 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  private boolean onChangeGravityLiveData(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
  {
    // Only field id 0 sets the bit. Returning true lets the base binding schedule a rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
      return true;
    }
  }
  
  private boolean onChangeTextColorLiveData(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData<CharSequence> liveData, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
      return true;
    }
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
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The local field id is the slot the changed LiveData was registered under. An unknown slot
    // reports no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeTextLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
      }
      return onChangeGravityLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
    }
    return onChangeTextColorLiveData((androidx.lifecycle.MutableLiveData)object, fieldId);
  }
  
  @Override
  public final void notifyClick(int sourceId, View view)
  {
    // The model is read when the click happens, not when the cell is bound, so a click with no
    // model set does nothing.
    TextFullWidthCellModel cellModel = super.mTextFullWidthCellModel;
    boolean hasCellModel;
    if (cellModel != null) {
      hasCellModel = true;
    } else {
      hasCellModel = false;
    }
    if (hasCellModel) {
      cellModel.click();
    }
  }
  
  public void setTextFullWidthCellModel(TextFullWidthCellModel textFullWidthCellModel)
  {
    super.mTextFullWidthCellModel = textFullWidthCellModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (77 == variableId)
    {
      setTextFullWidthCellModel((TextFullWidthCellModel)variable);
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
    TextFullWidthCellModel cellModel = super.mTextFullWidthCellModel;
    int gravity = 0;
    CharSequence text = null;
    int textAppearance;
    // 0x1F matches any bit. Each inner mask combines one property's own bit with the model and
    // full-rebind bits; for example, 0x19 is 0x10, 0x8 and 0x1 for text appearance.
    if ((dirtyFlags & 0x1FL) != 0L)
    {
      if ((dirtyFlags & 0x19L) != 0L)
      {
        LiveData textAppearanceData;
        if (cellModel != null) {
          textAppearanceData = cellModel.getTextAppearance();
        } else {
          textAppearanceData = null;
        }
        // Re-registering slot 0 moves the observer to the current model's LiveData, or removes it
        // when the model or LiveData is null. Changes to an old model's LiveData then no longer
        // mark this binding dirty.
        updateLiveDataRegistration(0, textAppearanceData);
        // A null LiveData or a null value unboxes to 0.
        textAppearance = ViewDataBinding.safeUnbox(textAppearanceData != null ? (Integer)textAppearanceData.getValue() : null);
      }
      else
      {
        textAppearance = 0;
      }
      if ((dirtyFlags & 0x1AL) != 0L)
      {
        LiveData gravityData;
        if (cellModel != null) {
          gravityData = cellModel.getGravity();
        } else {
          gravityData = null;
        }
        updateLiveDataRegistration(1, gravityData);
        gravity = ViewDataBinding.safeUnbox(gravityData != null ? (Integer)gravityData.getValue() : null);
      }
      if ((dirtyFlags & 0x1CL) != 0L)
      {
        LiveData textData;
        if (cellModel != null) {
          textData = cellModel.getText();
        } else {
          textData = null;
        }
        updateLiveDataRegistration(2, textData);
        if (textData != null) {
          text = (CharSequence)textData.getValue();
        }
      }
    }
    else
    {
      textAppearance = 0;
    }
    // Example: a gravity change alone leaves only 0x2, so only setGravity runs below and the text
    // and appearance are left as they are.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.mboundView0.setOnClickListener(this.mCallback71);
    }
    if ((dirtyFlags & 0x1CL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
    }
    if ((dirtyFlags & 0x1AL) != 0L) {
      this.mboundView0.setGravity(gravity);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      TextViewBindingsKt.setTextAppearanceRes(this.mboundView0, textAppearance);
    }
  }
}
