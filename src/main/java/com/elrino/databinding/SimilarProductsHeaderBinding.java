/*
 * Abstract binding for a similar-products header that exposes its alert icon, result and count
 * texts, filter and sort buttons, separators and a ConstraintLayout Group. It declares no
 * variables and no inflate helper, so a subclass supplies every view through the constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

public abstract class SimilarProductsHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView alertIcon;
    public final GGTextView dymSimilarSearchResultText;
    public final GGTextView filterButton;
    public final View filterSortSeparator;
    public final GGTextView productCountText;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references and
     * shows or hides that panel at once.
     */
    public final Group similarPanelGroup;
    public final View similarSeparator1;
    public final GGTextView sortButton;

    protected SimilarProductsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView alertIcon, GGTextView dymSimilarSearchResultText, GGTextView filterButton, View filterSortSeparator, GGTextView productCountText, Group similarPanelGroup, View similarSeparator1, GGTextView sortButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertIcon = alertIcon;
        this.dymSimilarSearchResultText = dymSimilarSearchResultText;
        this.filterButton = filterButton;
        this.filterSortSeparator = filterSortSeparator;
        this.productCountText = productCountText;
        this.similarPanelGroup = similarPanelGroup;
        this.similarSeparator1 = similarSeparator1;
        this.sortButton = sortButton;
    }
}
