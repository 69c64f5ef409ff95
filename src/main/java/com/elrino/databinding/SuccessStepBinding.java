/*
 * Holds the views of a success section and a CampaignLiveData object stored in a field named
 * mViewModel. The views are three separator Views, two GGImageViews and five GGTextViews.
 * Subclasses receive the views through the constructor and the model through setViewModel, which
 * accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.campaign4.CampaignLiveData;

public abstract class SuccessStepBinding extends ViewDataBinding {
    public final View separator;
    public final View separator2;
    public final View separator3;
    public final GGTextView successDescTv;
    public final GGImageView successIv;
    public final GGTextView successStep1Tv;
    public final GGTextView successStep2Tv;
    public final GGTextView successStep3Tv;
    public final GGImageView successStepIv;
    public final GGTextView successTitleTv;
    /**
     * The type is CampaignLiveData, although the field and setter use the view-model name.
     */
    protected CampaignLiveData mViewModel;

    protected SuccessStepBinding(Object bindingComponent, View root, int localFieldCount,
                                 View separator, View separator2, View separator3,
                                 GGTextView successDescTv, GGImageView successIv,
                                 GGTextView successStep1Tv, GGTextView successStep2Tv,
                                 GGTextView successStep3Tv, GGImageView successStepIv,
                                 GGTextView successTitleTv) {
        // The ten views arrive in a fixed order. Several parameters share a type, with three plain
        // Views and five GGTextViews, so swapping two of them compiles but wires the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.successStep1Tv = successStep1Tv;
        this.successStep2Tv = successStep2Tv;
        this.successStep3Tv = successStep3Tv;
        this.successStepIv = successStepIv;
        this.successTitleTv = successTitleTv;
    }

    public abstract void setViewModel(@Nullable CampaignLiveData vm);
}
