/*
 * Abstract data-binding base for an info summary cell. The constructor passes the binding
 * component, root and slot count to ViewDataBinding and fixes an image, a badge image and a title
 * as final fields; mCellModel is left null for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import infosummary.InfoSummaryCellModel;

public abstract class InfoSummaryBinding extends ViewDataBinding {
    public final GGImageView infoSummaryImage;
    public final GGImageView infoSummaryImageBadge;
    public final GGTextView infoSummaryTitle;
    protected InfoSummaryCellModel mCellModel;

    /**
     * The two GGImageView arguments are told apart only by their position.
     */
    protected InfoSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                 GGImageView infoSummaryImage,
                                 GGImageView infoSummaryImageBadge,
                                 GGTextView infoSummaryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.infoSummaryImage = infoSummaryImage;
        this.infoSummaryImageBadge = infoSummaryImageBadge;
        this.infoSummaryTitle = infoSummaryTitle;
    }
}
