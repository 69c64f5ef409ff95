/*
 * Holds a title, a description and a switch plus a nullable NotificationSettingsCellModel. It
 * declares no setter, so syncing the switch state with the model is subclass work.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.notificationsettings.NotificationSettingsCellModel;
import com.obvevex.customcomponents.GGSwitchCompat;
import com.obvevex.customcomponents.GGTextView;

public abstract class SwitchCellBinding extends ViewDataBinding {

    @NonNull
    public final GGTextView descriptionText;
    @NonNull
    public final GGSwitchCompat switchBox;
    @NonNull
    public final GGTextView titleText;
    @Nullable
    protected NotificationSettingsCellModel mCellModel;

    /**
     * The two GGTextView parameters are stored in the order given, description before title, so
     * swapping them would still compile.
     */
    protected SwitchCellBinding(Object bindingComponent, View root, int localFieldCount, GGTextView descriptionText, GGSwitchCompat switchBox, GGTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.switchBox = switchBox;
        this.titleText = titleText;
    }
}
