/*
 * Binding for the customview_rate_seller_emoji layout. It holds a title text view, three radio
 * buttons and a RadioGroup, plus one bindable SynoZaViewModel. Callers inflate it through the
 * static factories and then pass the view model to setViewModel, which a concrete subclass
 * implements. Note that the layout resource name differs from the class name.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.misc.SynoZaViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class CustomviewSynoZaEmojiBinding extends ViewDataBinding {

    public final GGTextView productDescriptionTitle;

    public final GGRadioButton rateAndCommentNegativeRB;

    public final GGRadioButton rateAndCommentNeutralRB;

    public final GGRadioButton rateAndCommentPositiveRB;

    public final RadioGroup rateAndCommentTypeRG;

    protected SynoZaViewModel mViewModel;

    /**
     * Stores the five view references after the superclass has taken the root and field count. The
     * fields are final, so this constructor is the only place they can be set.
     */
    protected CustomviewSynoZaEmojiBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               GGTextView productDescriptionTitle,
                                               GGRadioButton rateAndCommentNegativeRB,
                                               GGRadioButton rateAndCommentNeutralRB,
                                               GGRadioButton rateAndCommentPositiveRB,
                                               RadioGroup rateAndCommentTypeRG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDescriptionTitle = productDescriptionTitle;
        this.rateAndCommentNegativeRB = rateAndCommentNegativeRB;
        this.rateAndCommentNeutralRB = rateAndCommentNeutralRB;
        this.rateAndCommentPositiveRB = rateAndCommentPositiveRB;
        this.rateAndCommentTypeRG = rateAndCommentTypeRG;
    }

    /**
     * Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
     * overload.
     */
    public static CustomviewSynoZaEmojiBinding inflate(
            LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomviewSynoZaEmojiBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // Changing which layout is inflated here changes which views back the five final fields.
        // The cast throws ClassCastException if that layout's binding is not a subtype of this
        // class.
        return (CustomviewSynoZaEmojiBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.customview_rate_seller_emoji, _root, _attachToRoot,
                _component);
    }

    /**
     * This method is abstract, so the implementing subclass decides how the view model reaches the
     * views. Nothing in this class assigns mViewModel, so it stays null until a subclass sets it.
     */
    public abstract void setViewModel(SynoZaViewModel viewModel);
}
