/*
 * Binds a PrePaymentInfoViewModel to a container and a text view that show international
 * store-type info. The holder's info LiveData is observed in slot 0; a change sets bit 0x1, a new
 * holder 0x2 and invalidateAll 0x4, and any of them makes executeBindings re-read the info. The
 * container is shown only while an info value exists. Its text is rendered with clickable links
 * drawn from a string array resource, and clicked link text goes through InfoClickListener to the
 * holder's handleInfoClick.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.ValueChangeListener;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.payment.dto.ProductStoreTypeInternational2;
import basket.viewstate.PrePaymentInfoViewModel;

public class PaymentApacInfoBinding extends InternationalInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind with a non-null holder and reused afterwards.
     */
    private InfoClickListener mApacHolderOnInfoClickComV2UtilBindingadaptersClickableSpanCallback;
    private long mDirtyFlags = -1;
    public PaymentApacInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentApacInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; bindings[0] is the container and bindings[1] the text view.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (GGTextView) bindings[1]
            );
        this.infoApac.setTag(null);
        this.internationalInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; any bit is enough to rewrite both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onInfoChanged((LiveData<ProductStoreTypeInternational2>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(LiveData<ProductStoreTypeInternational2> data, int fieldId) {
        // fieldId 0 means the info value as a whole changed, so bit 0x1 is marked and a rebind
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the holder; any other id returns false.
        if (8 == variableId) {
            setApacHolder((PrePaymentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApacHolder(PrePaymentInfoViewModel ApacHolder) {
        this.mApacHolder = ApacHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Forwards clicked link text to handleInfoClick; bind returns null for a null holder, so no
     * callback is passed on.
     */
    public static class InfoClickListener implements ValueChangeListener {
        private PrePaymentInfoViewModel value;
        @Override
        public void onValueChanged(String text) {
            value.handleInfoClick(text);
        }
        public InfoClickListener bind(PrePaymentInfoViewModel value) {
            this.value = value;
            return (value == null)?null:this;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so changes during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        PrePaymentInfoViewModel apacHolder = mApacHolder;
        boolean infoGetValueNonNull = false;
        String infoText = null;
        // 0x7 covers all three bits, so any dirty bit re-reads the info and rewrites both views.
        long infoDirtyFlags = dirtyFlags & 0x7L;
        InfoClickListener infoClickCallback = null;
        if (infoDirtyFlags != 0) {
            LiveData<ProductStoreTypeInternational2> apacHolderInfo = null;
            // With no holder, the callback stays null, null is registered in slot 0, the container
            // is hidden and the text is null.
            if (apacHolder != null) {
                InfoClickListener infoClickListener = this.mApacHolderOnInfoClickComV2UtilBindingadaptersClickableSpanCallback;
                if (infoClickListener == null) {
                    infoClickListener = new InfoClickListener();
                    this.mApacHolderOnInfoClickComV2UtilBindingadaptersClickableSpanCallback = infoClickListener;
                }
                infoClickCallback = infoClickListener.bind(apacHolder);
                apacHolderInfo = apacHolder.getInfo();
            }
            // Replaces the LiveData previously observed in slot 0, so a former holder's info no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, apacHolderInfo);
            ProductStoreTypeInternational2 infoGetValue = null;
            if (apacHolderInfo != null) {
                infoGetValue = apacHolderInfo.getValue();
            }
            if (infoGetValue != null) {
                infoGetValueNonNull = true;
            }
            if (infoGetValue != null) {
                infoText = infoGetValue.getProductStoreTypeInternational();
            }
        }
        if (infoDirtyFlags != 0) {
            ViewBindings.setVisible(this.infoApac, infoGetValueNonNull);
            TextView internationalInfo = this.internationalInfo;
            // Renders infoText with link targets from the payment_submit_apac_info array and
            // Boolean.TRUE as the flag, sending link clicks to infoClickCallback.
            TextViewBindingsKt.setClickableLinks(internationalInfo, infoText,
                    internationalInfo.getResources().getStringArray(R.array.payment_submit_apac_info), Boolean.TRUE, infoClickCallback);
        }
    }
}
