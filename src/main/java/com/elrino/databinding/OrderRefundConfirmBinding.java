/*
 * Holds a yes/no confirmation view's parts (header image, title, two answer texts and two
 * separator views). It accepts a CollectionTypeSelectionViewModel through setConfirmManager.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.factory4.CollectionTypeSelectionViewModel;
import app.factory4.SelectedType;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class OrderRefundConfirmBinding extends ViewDataBinding {
    public final GGTextView answerNoText;
    public final GGTextView answerYesText;
    public final GGImageView orderRefundConfirmHeaderImg;
    public final View separatorHeader;
    public final View separatorLine;
    public final GGTextView titleText;
    protected CollectionTypeSelectionViewModel mConfirmManager;
    /**
     * Unlike mConfirmManager, mAnswerType has no setter in this class. It stays null unless a
     * subclass assigns it.
     */
    protected SelectedType mAnswerType;

    /**
     * answerNoText comes before answerYesText, and both are GGTextView. Swapping the two arguments
     * would swap the answers without any compile error.
     */
    protected OrderRefundConfirmBinding(Object obj, View view, int i, GGTextView answerNoText, GGTextView answerYesText, GGImageView orderRefundConfirmHeaderImg, View separatorHeader, View separatorLine, GGTextView titleText) {
        super(obj, view, i);
        this.answerNoText = answerNoText;
        this.answerYesText = answerYesText;
        this.orderRefundConfirmHeaderImg = orderRefundConfirmHeaderImg;
        this.separatorHeader = separatorHeader;
        this.separatorLine = separatorLine;
        this.titleText = titleText;
    }

    public abstract void setConfirmManager(CollectionTypeSelectionViewModel collectionTypeSelectionViewModel);
}
