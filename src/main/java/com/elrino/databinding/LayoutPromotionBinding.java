/*
 * Holds a promotion block's views as public final fields assigned once in the constructor: an info
 * image, a RecyclerView, a show-more text and a title. Unlike most bindings here, it declares no
 * model field and no setter. Anything that shows data in this block must therefore write to these
 * views directly.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.customcomponents.GGTextView;

public abstract class LayoutPromotionBinding extends ViewDataBinding {
    public final AppCompatImageView layoutPromotionImageInfo;
    public final RecyclerView layoutPromotionRecyclerview;
    public final GGTextView layoutPromotionShowMore;
    public final GGTextView layoutPromotionTitle;

    protected LayoutPromotionBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView layoutPromotionImageInfo, RecyclerView layoutPromotionRecyclerview, GGTextView layoutPromotionShowMore, GGTextView layoutPromotionTitle) {
        super(bindingComponent, view, localFieldCount);
        this.layoutPromotionImageInfo = layoutPromotionImageInfo;
        this.layoutPromotionRecyclerview = layoutPromotionRecyclerview;
        this.layoutPromotionShowMore = layoutPromotionShowMore;
        this.layoutPromotionTitle = layoutPromotionTitle;
    }
}
