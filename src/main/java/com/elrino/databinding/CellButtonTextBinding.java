package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ViewBindings;

import com.obvevex.customcomponents.GGButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import buttoncell.ButtonCellModel;

/**
 * Binds a ButtonCellModel to one button. The title is LiveData, so it is observed as local field
 * 0.
 */
public class CellButtonTextBinding extends ButtonCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  private ButtonClickCallback buttonClickCallback;

  // parameterized constructor
  public CellButtonTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CellButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the title LiveData registration.
    super(bindingComponent, root, 1
        , (GGButton) bindings[0]);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind flag. 0x1 means the title value changed and 0x2 means the model was
      // replaced.
      mDirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setCellModel((ButtonCellModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCellModel(ButtonCellModel CellModel) {
    this.mCellModel = CellModel;
    synchronized(this) {
      mDirtyFlags |= 0x2l;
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

  /**
   * Only fieldId 0 marks flag 0x1. Returning true asks for a rebind.
   */
  private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<String> cellModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only registered field: the title.
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cellModelTitleGetValue = null;
    // localize variables for thread safety
    ButtonCellModel cellModel = mCellModel;
    LiveData<String> cellModelTitle = null;
    ButtonClickCallback cellModelOnClicked = null;
    // 0x7 means the title is read on any change. The click callback is built only on 0x6, so a
    // title update alone leaves it as is.
    if ((dirtyFlags & 0x7l) != 0) {

      if (cellModel != null) {
        // read cellModel.title
        cellModelTitle = cellModel.getText();
      }
      // Registration follows the current title object, so replacing the model moves observation to
      // the new LiveData.
      updateLiveDataRegistration(0, cellModelTitle);


      // read cellModel.title.getValue()
      cellModelTitleGetValue = cellModelTitle != null ? cellModelTitle.getValue() : null;
      if ((dirtyFlags & 0x6l) != 0 && cellModel != null) {
        if (buttonClickCallback == null) {
          buttonClickCallback = new ButtonClickCallback();
        }
        cellModelOnClicked = buttonClickCallback.withModel(cellModel);
      }
    }
    if ((dirtyFlags & 0x7l) != 0) {
      TextViewBindingAdapter.setText(this.button, cellModelTitleGetValue);
    }
    // Runs only when the model was replaced or everything was invalidated.
    if ((dirtyFlags & 0x6l) != 0) {
      ViewBindings.setOnDebouncedClick(this.button, cellModelOnClicked, null);
    }
  }
  // Listener Stub Implementations
  public static class ButtonClickCallback implements Function0<Unit> {
    private ButtonCellModel model;
    @Override
    public Unit invoke() {
      this.model.onClicked();
      return null;
    }
    public ButtonClickCallback withModel(ButtonCellModel model) {
      this.model = model;
      return model == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1l): cellModel.title
        flag 1 (0x2l): cellModel
        flag 2 (0x4l): null
        flag mapping end*/
}
