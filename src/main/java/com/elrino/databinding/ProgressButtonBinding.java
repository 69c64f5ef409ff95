/*
 * Holds the views of a progress button together with a GGProgressButton.ProgressButtonStateInfo.
 * The views are a GGImageView icon, a GGTextView, a ProgressBar and a MaterialCardView root.
 * Subclasses receive the state info through setInfo. The views are fixed at construction, and only
 * the info field can be reassigned.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final GGImageView buttonIcon;
    public final GGTextView buttonText;
    public final ProgressBar progress;
    public final MaterialCardView rootCardView;
    /**
     * A nested type of GGProgressButton. setInfo allows it to be null.
     */
    protected GGProgressButton.ProgressButtonStateInfo mInfo;

    protected ProgressButtonBinding(Object bindingComponent, View root,
                                    int localFieldCount, GGImageView buttonIcon,
                                    GGTextView buttonText, ProgressBar progress,
                                    MaterialCardView rootCardView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
        this.progress = progress;
        this.rootCardView = rootCardView;
    }

    public abstract void setInfo(@Nullable GGProgressButton.ProgressButtonStateInfo info);

}
