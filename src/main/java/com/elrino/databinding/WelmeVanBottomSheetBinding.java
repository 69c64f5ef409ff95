/*
 * An abstract binding for a bottom-sheet layout with a cargo title, a done button, a progress view
 * and a RecyclerView list, holding a WelmeVanViewModel. inflate inflates
 * R.layout.fragment_bottom_sheet_cargo_selection through inflateWithBindingComponent with the
 * default binding component from DataBindingUtil. The concrete subclass implements setViewModel,
 * and getViewModel returns whatever is in mViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import welmevan.WelmeVanViewModel;

public abstract class WelmeVanBottomSheetBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final GGButton cargoDone;
    public final GGTextView cargoTitle;
    public final GGProgressView progress;
    public final RecyclerView recyclerview;
    /**
     * Holds null until a model is assigned, so getViewModel can return null right after inflation.
     */
    protected WelmeVanViewModel mViewModel;

    @Deprecated
    public static WelmeVanBottomSheetBinding inflateWithBindingComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Casts the result of inflateInternal, so if this layout maps to another binding class the
        // cast throws ClassCastException.
        return (WelmeVanBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_cargo_selection, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Stores the five views unchanged as final fields. Unlike the views, only mViewModel can be
     * swapped later.
     */
    protected WelmeVanBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, View bottomSheetTopRectangle, GGButton cargoDone, GGTextView cargoTitle, GGProgressView progress, RecyclerView recyclerview) {
        super(bindingComponent, view, localFieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.cargoDone = cargoDone;
        this.cargoTitle = cargoTitle;
        this.progress = progress;
        this.recyclerview = recyclerview;
    }

    public abstract void setViewModel(WelmeVanViewModel welmeVanViewModel);

    public WelmeVanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToParent true, the inflated root is added to viewGroup. Otherwise viewGroup only
     * supplies layout parameters, as with LayoutInflater.
     */
    public static WelmeVanBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithBindingComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
