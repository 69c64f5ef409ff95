/*
 * Binds a RalriToCell to a text view inside a frame, setting its text, text appearance, tinted end
 * icon and click action. A new model or invalidateAll sets dirty bits. executeBindings reads every
 * model value in one pass and applies all four view updates together. Nothing in the model is
 * observed, so later changes inside the same model are not picked up until the model is set again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.basket.promotion.RalriToCell;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.ClickAction;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Binds a RalriToCell to a text view inside a frame: text, text style, tinted end icon and
 * click.
 */
public class ClickableTextCellBinding extends CellModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout container;

  private final AppCompatTextView text;

  // listeners
  private TextClickCallback textClickCallback;

  // parameterized constructor
  public ClickableTextCellBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped from root: index 0 is the frame container and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ClickableTextCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.text = (AppCompatTextView) bindings[1];
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full rebind; the constructor's call sets it, so the first executeBindings
      // fills every view.
      mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is accepted; it is cast to RalriToCell, and any other id returns false.
    if (17 == variableId) {
      setCellModel((RalriToCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCellModel(RalriToCell CellModel) {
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
      // The flags are read and reset in one locked step, so bits set after this point survive for
      // the next pass.
      mDirtyFlags = 0;
    }
    // The primitive and object locals default to 0 and null. A null model therefore binds empty
    // text, style resource 0, no icon and no click.
    int cellModelTitleStyleRes = 0;
    // localize variables for thread safety
    RalriToCell cellModel = mCellModel;
    String cellModelText = null;
    Integer cellModelEndDrawable = null;
    TextClickCallback cellModelClickListenerOnClick = null;
    if ((dirtyFlags & 0x3l) != 0) {
      ClickAction cellModelClickListener = null;
      if (cellModel != null) {
        // read cellModel.text
        cellModelText = cellModel.getText();
        // read cellModel.endDrawable
        cellModelEndDrawable = cellModel.getIconRes();
        // read cellModel.clickListener
        cellModelClickListener = cellModel.getClickListener();
        // read cellModel.titleStyleRes
        cellModelTitleStyleRes = cellModel.getTitleStyleRes();
      }
      // The callback is created only when the model supplies a ClickAction; otherwise
      // cellModelClickListenerOnClick stays null.
      if (cellModelClickListener != null) {
        if (textClickCallback == null) {
          textClickCallback = new TextClickCallback();
        }
        cellModelClickListenerOnClick = textClickCallback.withHandler(cellModelClickListener);
      }
    }
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.text, cellModelText);
      // The style resource is applied after the text, and the end drawable is tinted using the
      // defaults passed as null.
      TextViewBindingsKt.setTextAppearanceRes(this.text, cellModelTitleStyleRes);
      TextViewBindingsKt.setEndDrawableTinted(this.text, cellModelEndDrawable, null, null);
      ViewBindings.setOnDebouncedClick(this.text, cellModelClickListenerOnClick, null);
    }
  }
  // Listener Stub Implementations
  public static class TextClickCallback implements Function0<Unit> {
    private ClickAction handler;
    @Override
    public Unit invoke() {
      this.handler.onClick();
      return null;
    }
    public TextClickCallback withHandler(ClickAction handler) {
      this.handler = handler;
      // The same callback instance is reused for each bind, and it holds only the latest handler.
      return handler == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1l): cellModel
        flag 1 (0x2l): null
        flag mapping end*/
}
