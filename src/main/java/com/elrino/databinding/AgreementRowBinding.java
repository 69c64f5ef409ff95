/*
 * Holds direct references to a checkbox and two text views in an inflated row layout. It inflates
 * that layout through the data binding library and returns the generated binding cast to this
 * type.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class AgreementRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbAgt;
    public final GGTextView tvAgtDetail;
    public final GGTextView tvAgtHint;

    protected AgreementRowBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, GGTextView gGTextView, GGTextView gGTextView2) {
        super(obj, view, i);
        this.cbAgt = appCompatCheckBox;
        this.tvAgtDetail = gGTextView;
        this.tvAgtHint = gGTextView2;
    }

    public static AgreementRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default
        // DataBindingComponent, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // inflateInternal inflates the fixed row layout under the given parent, and attachToRoot
        // decides whether the new view is added to it; the cast relies on that layout's generated
        // binding extending this class.
        return (AgreementRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.agt_deliveryinfo_row, viewGroup, attachToRoot, obj);
    }
}
