/*
 * Abstract binding base for a key-value row made of two text views, a copy icon, an info icon and
 * a Guideline, bound to a CopyableKeyValueCell. The constructor forwards root and observed-field
 * count to ViewDataBinding and keeps every view as a final field; subclasses fill
 * mCopyableKeyValueCellViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cells.CopyableKeyValueCell;

public abstract class BaseCopyableKeyValueCellBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatImageView copy;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final AppCompatImageView info;

    @Bindable
    protected CopyableKeyValueCell mCopyableKeyValueCellViewModel;

    protected BaseCopyableKeyValueCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView copy, @NonNull Guideline guideline2,
            @NonNull AppCompatImageView info) {
        // Arguments are stored in the order they arrive; swapping two views of the same type, such
        // as the two text views or the two icons, still compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.copy = copy;
        this.guideline2 = guideline2;
        this.info = info;
    }


}
