/*
 * Binding for fragment_registered_cards. It has one RecyclerView reference and one bindable
 * variable typed RegisteredCardsPresenter but named mViewModel. Callers inflate it through the
 * static factories and then call setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.di.RegisteredCardsPresenter;

import com.elrino.R;

public abstract class FragmentRegisteredCardsBinding extends ViewDataBinding {

    public final RecyclerView fragmentRegisteredcardsRecyclerview;

    /**
     * Starts null and nothing in this class assigns it. With no getter, it is reachable only from
     * subclasses and from this package.
     */
    protected RegisteredCardsPresenter mViewModel;

    protected FragmentRegisteredCardsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView fragmentRegisteredcardsRecyclerview ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentRegisteredcardsRecyclerview = fragmentRegisteredcardsRecyclerview;


    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static FragmentRegisteredCardsBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisteredCardsBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // Throws ClassCastException if the binding created for fragment_registered_cards is not
        // this type.
        return (FragmentRegisteredCardsBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_registered_cards, _root, _attachToRoot,
                _component);
    }

    public abstract void setViewModel(RegisteredCardsPresenter viewModel);
}
