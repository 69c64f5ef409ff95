/*
 * Keeps the basket summary's ten views as final fields that the constructor sets once. The type
 * declares no variable and no bind step, so callers fill in and show these views directly. A
 * concrete subclass maps the layout and passes each view in.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.customcomponents.GGTextView;

/**
 * Base for the basket summary view: the discount spinner row, the key-value list, the total price
 * and the used card points. It has no variables.
 */
public abstract class BasketSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout discountSpinner;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final RecyclerView summaryRecyclerView;
    @NonNull
    public final GGTextView title;
    @NonNull
    public final GGTextView totalPrice;
    @NonNull
    public final GGTextView totalPriceText;
    @NonNull
    public final GGTextView usedCardPointPrice;
    @NonNull
    public final GGTextView usedCardPointText;
    /**
     * A ConstraintLayout Group, so one visibility change shows or hides every view it references
     * at the same time.
     */
    @NonNull
    public final Group usedCartPointGroup;

    protected BasketSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout discountSpinner, View line, AppCompatSpinner spinner, RecyclerView summaryRecyclerView, GGTextView title, GGTextView totalPrice, GGTextView totalPriceText, GGTextView usedCardPointPrice, GGTextView usedCardPointText, Group usedCartPointGroup) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.discountSpinner = discountSpinner;
        this.line = line;
        this.spinner = spinner;
        this.summaryRecyclerView = summaryRecyclerView;
        this.title = title;
        this.totalPrice = totalPrice;
        this.totalPriceText = totalPriceText;
        this.usedCardPointPrice = usedCardPointPrice;
        this.usedCardPointText = usedCardPointText;
        this.usedCartPointGroup = usedCartPointGroup;
    }
}
