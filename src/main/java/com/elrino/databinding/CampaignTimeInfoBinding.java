/*
 * Abstract data-binding base for a campaign time banner layout. The constructor hands the binding
 * component, root and observable-slot count to ViewDataBinding and stores six views as final
 * fields, while the cell model field is left for subclasses to fill.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import campaign.CampaignRemainTimeBannerCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CampaignTimeInfoBinding extends ViewDataBinding {

    public final GGTextView campaignTimeInfoText;
    public final GGImageView image;
    public final GGImageView imageLeft;
    public final GGImageView imageRight;
    public final LinearLayout timeArea;
    public final View topLine;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass or this package sets it.
     */
    protected CampaignRemainTimeBannerCellModel mCellModel;

    /**
     * Views are stored exactly as passed, and three share the GGImageView type, so only their
     * position tells them apart.
     */
    protected CampaignTimeInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                      GGTextView campaignTimeInfoText,
                                      GGImageView image,
                                      GGImageView imageLeft,
                                      GGImageView imageRight,
                                      LinearLayout timeArea,
                                      View topLine) {
        super(bindingComponent, root, localFieldCount);
        this.campaignTimeInfoText = campaignTimeInfoText;
        this.image = image;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.timeArea = timeArea;
        this.topLine = topLine;
    }
}
