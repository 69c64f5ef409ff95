/*
 * An abstract binding for a bottom-selection cell that exposes an image view, a text view and two
 * layout guidelines, and keeps a BottomSelectionCellModel for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import cell.bottomselection.BottomSelectionCellModel;

public abstract class BottomSelectionCellBinding extends ViewDataBinding {
    public final AppCompatImageView bottomSelectionCellImageView;
    public final GGTextView bottomSelectionCellTextView;
    protected BottomSelectionCellModel mCellModel;
    public final Guideline textStartGuideline;
    public final Guideline verticalHalfGuideline;

    /**
     * Stores the views a subclass hands in. As final fields they stay fixed for the binding's
     * lifetime, while mCellModel can still be replaced. The two Guideline arguments share a type,
     * so passing them in the wrong order compiles but swaps them.
     */
    protected BottomSelectionCellBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView bottomSelectionCellImageView, GGTextView bottomSelectionCellTextView, Guideline textStartGuideline, Guideline verticalHalfGuideline) {
        super(bindingComponent, view, localFieldCount);
        this.bottomSelectionCellImageView = bottomSelectionCellImageView;
        this.bottomSelectionCellTextView = bottomSelectionCellTextView;
        this.textStartGuideline = textStartGuideline;
        this.verticalHalfGuideline = verticalHalfGuideline;
    }
}
