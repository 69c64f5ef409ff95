/*
 * Abstract binding for the credit card CVC panel. It keeps the outer and edit LinearLayouts, the
 * CVC input field and two help text views, plus the cell model slot that a subclass binds from.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cache.di.CreditCardEditCvcCellModel;

import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

public abstract class CvcPanelBinding extends ViewDataBinding {
    /**
     * Filled by the concrete subclass; it stays null until a cell model is bound.
     */
    protected CreditCardEditCvcCellModel mCellModel;
    public final LinearLayout creditCardCvcPanel;
    public final LinearLayout cvcEditPanel;
    public final GGEditText cvcEditText;
    public final GGTextView needCVCtext;
    public final GGTextView whatIsCVCText;

    protected CvcPanelBinding(Object obj, View view, int localFieldCount, LinearLayout creditCardCvcPanel, LinearLayout cvcEditPanel, GGEditText cvcEditText, GGTextView needCVCtext, GGTextView whatIsCVCText) {
        super(obj, view, localFieldCount);
        this.creditCardCvcPanel = creditCardCvcPanel;
        this.cvcEditPanel = cvcEditPanel;
        this.cvcEditText = cvcEditText;
        this.needCVCtext = needCVCtext;
        this.whatIsCVCText = whatIsCVCText;
    }
}
