/*
 * Base binding for an info cell made of a title, a description and an image, with a
 * CampaignPersonalAuthCellModel field holding the cell's data. The constructor passes the shared
 * arguments to ViewDataBinding first, then stores the three views in fields that do not change
 * afterwards.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.campaign.CampaignPersonalAuthCellModel;

public abstract class InfoCellBinding5 extends ViewDataBinding {

    protected CampaignPersonalAuthCellModel mCellModel;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView descriptionText;
    @NonNull
    public final com.v2.ui.commonviews.GGImageView infoImage;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView titleText;

    protected InfoCellBinding5(Object _bindingComponent, View _root, int _localFieldCount
, com.obvevex.customcomponents.GGTextView descriptionText, com.v2.ui.commonviews.GGImageView infoImage, com.obvevex.customcomponents.GGTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.descriptionText = descriptionText;
        this.infoImage = infoImage;
        this.titleText = titleText;
    }
}
