/*
 * Binds the fragment_new_feature_dialog layout to a NewFeatureConfig and exposes its title,
 * description, done text, icon, close icon and top rectangle views. The inflate methods create the
 * binding through Android data binding. The config is applied through the abstract setConfig,
 * which a concrete subclass implements. The view fields are final and set once in the constructor.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.newfeature.NewFeatureConfig;

public abstract class NewFeatureDialogBinding extends ViewDataBinding {
    public final View bottomSheetTopRectangle;
    public final GGImageView ivNewFeatureClose;
    public final GGImageView ivNewFeatureIcon;
    /**
     * Protected holder for the config. This class never writes it, so it starts as null.
     */
    protected NewFeatureConfig mConfig;
    public final GGTextView tvNewFeatureDescription;
    public final GGTextView tvNewFeatureDone;
    public final GGTextView tvNewFeatureTitle;

    /**
     * Same as the four-argument form, using DataBindingUtil's default component. Pass z as true to
     * attach the root to viewGroup.
     */
    public static NewFeatureDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewFeatureDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NewFeatureDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_feature_dialog, viewGroup, z, obj);
    }

    public abstract void setConfig(NewFeatureConfig newFeatureConfig);

    protected NewFeatureDialogBinding(Object obj, View view, int i, View bottomSheetTopRectangle, GGImageView ivNewFeatureClose, GGImageView ivNewFeatureIcon, GGTextView tvNewFeatureDescription, GGTextView tvNewFeatureDone, GGTextView tvNewFeatureTitle) {
        super(obj, view, i);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.ivNewFeatureClose = ivNewFeatureClose;
        this.ivNewFeatureIcon = ivNewFeatureIcon;
        this.tvNewFeatureDescription = tvNewFeatureDescription;
        this.tvNewFeatureDone = tvNewFeatureDone;
        this.tvNewFeatureTitle = tvNewFeatureTitle;
    }
}
