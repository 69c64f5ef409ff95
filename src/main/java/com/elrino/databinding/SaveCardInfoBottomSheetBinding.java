/*
 * Typed access to the bottom sheet offering to save card information. inflate builds its layout
 * and returns it as this type. The top handle view, the give up text, the save button and the
 * success image, title and description are exposed as final fields. There is no view model slot,
 * so callers set texts and click handlers on these views directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class SaveCardInfoBottomSheetBinding extends ViewDataBinding {
    /**
     * Typed as a plain View because only its visibility and size matter here, not any text or
     * image content.
     */
    public final View bottomSheetTopRectangle;
    public final GGTextView giveUp;
    public final GGButton saveCard;
    public final GGTextView successDescTv;
    public final GGImageView successIv;
    public final GGTextView successTitleTv;

    /**
     * giveUp, successDescTv and successTitleTv are all GGTextView. The positional order must match
     * the field declarations or the texts end up in the wrong views without any compile error.
     */
    protected SaveCardInfoBottomSheetBinding(Object component, View view, int fieldCount, View bottomSheetTopRectangle, GGTextView giveUp, GGButton saveCard, GGTextView successDescTv, GGImageView successIv, GGTextView successTitleTv) {
        super(component, view, fieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.giveUp = giveUp;
        this.saveCard = saveCard;
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.successTitleTv = successTitleTv;
    }

    @Deprecated
    public static SaveCardInfoBottomSheetBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the save card info layout's binding is not this
        // type; when attachToParent is true the root is added to viewGroup.
        return (SaveCardInfoBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_save_card_info_bottom_sheet, viewGroup, attachToParent, component);
    }

    public static SaveCardInfoBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates using the default component, which is null unless one was registered.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
