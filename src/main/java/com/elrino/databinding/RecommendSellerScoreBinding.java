/*
 * Typed access to a custom view that shows a seller score with positive and negative labels.
 * inflate builds the layout and returns it as this type, exposing the title text, root container
 * and scores row as final fields. A SynoZaViewModel is supplied through the abstract setViewModel
 * and kept in a protected field with no getter.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import loyalty.factories.SynoZaViewModel;

public abstract class RecommendSellerScoreBinding extends ViewDataBinding {
    public final GGTextView negative;
    public final GGTextView positive;
    public final GGTextView productDescriptionTitle;
    public final ConstraintLayout productSellerInfoRoot;
    public final LinearLayout scoresRoot;
    /**
     * Only declared here; it stays null until a subclass writes it.
     */
    protected SynoZaViewModel mViewModel;

    /**
     * negative and positive are both GGTextView and adjacent in the parameter list. Swapping them
     * would compile yet show each label in the other's place.
     */
    protected RecommendSellerScoreBinding(Object component, View view, int fieldCount, GGTextView negative, GGTextView positive, GGTextView productDescriptionTitle, ConstraintLayout productSellerInfoRoot, LinearLayout scoresRoot) {
        super(component, view, fieldCount);
        this.negative = negative;
        this.positive = positive;
        this.productDescriptionTitle = productDescriptionTitle;
        this.productSellerInfoRoot = productSellerInfoRoot;
        this.scoresRoot = scoresRoot;
    }

    @Deprecated
    public static RecommendSellerScoreBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflates the recommend seller score layout; the cast throws ClassCastException if that
        // layout binds to another class.
        return (RecommendSellerScoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customview_recommend_seller_score, viewGroup, attachToParent, component);
    }

    public static RecommendSellerScoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component, which may be null.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; the concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(SynoZaViewModel synoZaViewModel);
}
