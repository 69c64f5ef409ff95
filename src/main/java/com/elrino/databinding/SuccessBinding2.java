/*
 * Binds a campaign success screen to a CampaignLiveData view model with seven observed LiveData
 * values. Each value has its own dirty bit, set when that value changes, and the view model and a
 * full rebind have one bit each. executeBindings reads and clears the bits, re-reads only the
 * LiveData whose mask matches, re-registers observers on them, and updates just the matching
 * views. The root's visibility follows the campaign flag. The description text is built from a
 * message and a list of values, and the step and title texts are set as HTML.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.campaign4.CampaignLiveData;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import java.util.List;

public class SuccessBinding2 extends SuccessStepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 6 through 10 are found by resource id and passed straight to the superclass; they are
     * never rebound here.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x40 belong to local fields 0 to 6, so field n sets bit 1 << n; 0x80 marks the
     * view model and 0x100 a full rebind.
     */
    private long mDirtyFlags;
    
    /**
     * Each field handler below sets its own bit and returns true so the base class requests a
     * rebind; a nonzero sub-id is ignored.
     */
    private boolean onVisibilityChanged(LiveData<Boolean> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onDescriptionChanged(LiveData<String> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
            return true;
        }
    }

    private boolean onDescriptionItemsChanged(LiveData<List<String>> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20;
            return true;
        }
    }

    private boolean onStep1Changed(LiveData<String> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
            return true;
        }
    }

    private boolean onStep2Changed(LiveData<String> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
            return true;
        }
    }

    private boolean onStep3Changed(LiveData<String> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10;
            return true;
        }
    }

    private boolean onTitleChanged(LiveData<String> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40;
            return true;
        }
    }

    /**
     * Holds no included bindings, so only its own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x100 is part of every mask tested in executeBindings, so it alone forces all views to
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100;
        }
        requestRebind();
    }

    /**
     * Dispatches by the slot passed to updateLiveDataRegistration, each case casting to that
     * slot's LiveData type.
     */
    @Override
    protected boolean onFieldChange(int n, Object viewModelLiveData, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return onDescriptionChanged((LiveData<String>) viewModelLiveData, n2);
            }
            case 1: {
                return onVisibilityChanged((LiveData<Boolean>) viewModelLiveData, n2);
            }
            case 2: {
                return onStep1Changed((LiveData<String>) viewModelLiveData, n2);
            }
            case 3: {
                return onStep2Changed((LiveData<String>) viewModelLiveData, n2);
            }
            case 4: {
                return onStep3Changed((LiveData<String>) viewModelLiveData, n2);
            }
            case 5: {
                return onDescriptionItemsChanged((LiveData<List<String>>) viewModelLiveData, n2);
            }
            case 6: {
                return onTitleChanged((LiveData<String>) viewModelLiveData, n2);
            }
        }
    }

    public SuccessBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: root at 0, tagged text views at 1 to 5 and id-mapped views at 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0xb, sIncludes, sViewsWithIds));
    }

    private SuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, one per LiveData slot 0 to 6.
        super(bindingComponent, root, 7, (View) bindings[7], (View) bindings[8], (View) bindings[10], (GGTextView) bindings[2], (GGImageView) bindings[6], (GGTextView) bindings[3], (GGTextView) bindings[4], (GGTextView) bindings[5], (GGImageView) bindings[9], (GGTextView) bindings[1]);
        // Overwritten straight away by invalidateAll with 0x100.
        mDirtyFlags = -1;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        successDescTv.setTag(null);
        successStep1Tv.setTag(null);
        successStep2Tv.setTag(null);
        successStep3Tv.setTag(null);
        successTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, Object viewModelLiveData) {
        // Only variable id 81 is accepted; other ids return false.
        if (81 == n) {
            setViewModel((CampaignLiveData) viewModelLiveData);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, which is in every mask, so a new view model re-reads and re-registers all
     * seven LiveData on the next pass.
     */
    @Override
    public void setViewModel(CampaignLiveData CampaignLiveData) {
        mViewModel = CampaignLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so changes during binding start a new pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CampaignLiveData CampaignLiveData = mViewModel;

        List<String> list;
        boolean visible;
        String description;
        String step1;
        String step2;
        String step3;
        String title;
        // 0x1-0x40: LiveData fields, 0x80: view model, 0x100: full rebind
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Message and bold values share mask 0x1a1 because one setter needs both; a change in
            // either slot 0 or slot 5 re-reads both.
            if ((dirtyFlags & 0x1a1L) != 0L) {
                LiveData<String> descriptionData;
                LiveData<List<String>> descriptionItems;
                if (CampaignLiveData != null) {
                    descriptionData = CampaignLiveData.getMessage();
                    descriptionItems = CampaignLiveData.getBoldValues();
                } else {
                    descriptionData = null;
                    descriptionItems = null;
                }
                // Re-registering moves each observer to the current view model's LiveData, or
                // removes it when the view model is null.
                updateLiveDataRegistration(0, descriptionData);
                updateLiveDataRegistration(5, descriptionItems);
                description = (descriptionData != null) ? descriptionData.getValue() : null;
                list = (descriptionItems != null) ? descriptionItems.getValue() : null;
            } else {
                description = null;
                list = null;
            }
            // Mask 0x182 means the visibility LiveData, the view model or a full rebind.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<Boolean> visibility;
                if (CampaignLiveData != null) {
                    visibility = CampaignLiveData.getHasCampaign();
                } else {
                    visibility = null;
                }
                updateLiveDataRegistration(1, visibility);
                // safeUnbox turns a null value into false, so the root is hidden until the
                // campaign flag holds true.
                visible = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
            } else {
                visible = false;
            }
            // Masks 0x184, 0x188, 0x190 and 0x1c0 each pair one LiveData bit with the view model
            // and full-rebind bits.
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> step1Data;
                if (CampaignLiveData != null) {
                    step1Data = CampaignLiveData.getReceiveProductInfo();
                } else {
                    step1Data = null;
                }
                updateLiveDataRegistration(2, step1Data);
                step1 = (step1Data != null) ? step1Data.getValue() : null;
            } else {
                step1 = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<String> step2Data;
                if (CampaignLiveData != null) {
                    step2Data = CampaignLiveData.getApproveProductInfo();
                } else {
                    step2Data = null;
                }
                updateLiveDataRegistration(3, step2Data);
                step2 = (step2Data != null) ? step2Data.getValue() : null;
            } else {
                step2 = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> step3Data;
                if (CampaignLiveData != null) {
                    step3Data = CampaignLiveData.getWinCouponInfo();
                } else {
                    step3Data = null;
                }
                updateLiveDataRegistration(4, step3Data);
                step3 = (step3Data != null) ? step3Data.getValue() : null;
            } else {
                step3 = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<String> titleData;
                if (CampaignLiveData != null) {
                    titleData = CampaignLiveData.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(6, titleData);
                title = (titleData != null) ? titleData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            // Values left null or false here are never applied, because every setter below checks
            // a mask that has at least one bit in 0x1ff.
            step1 = null;
            title = null;
            list = null;
            visible = false;
            description = null;
            step3 = null;
            step2 = null;
        }
        // Each setter uses the same mask as its read above. Example: if only the step-two LiveData
        // changes, dirty is 0x8, so only the 0x188 read and setter run, and the other views keep
        // their text even though their locals are null.
        if ((dirtyFlags & 0x182) != 0) {
            ViewBindings.setVisible(mboundView0, visible);
        }
        if ((dirtyFlags & 0x1a1) != 0) {
            // Takes the message and the value list together, so both are passed on every refresh
            // of this view.
            TextViewBindingsKt.setBoldFormattedText(successDescTv, description, list);
        }
        if ((dirtyFlags & 0x184) != 0) {
            TextViewBindingsKt.setHtmlText(successStep1Tv, step1);
        }
        if ((dirtyFlags & 0x188) != 0) {
            TextViewBindingsKt.setHtmlText(successStep2Tv, step2);
        }
        if ((dirtyFlags & 0x190) != 0) {
            TextViewBindingsKt.setHtmlText(successStep3Tv, step3);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            TextViewBindingsKt.setHtmlText(successTitleTv, title);
        }
    }

    static {
        // No included layouts exist (sIncludes is null), so only these id-mapped views are listed.
        SparseIntArray localSparseIntArray = new SparseIntArray();
        sViewsWithIds = localSparseIntArray;
        localSparseIntArray.put(R.id.success_iv, 6);
        localSparseIntArray.put(R.id.separator, 7);
        localSparseIntArray.put(R.id.separator2, 8);
        localSparseIntArray.put(R.id.success_step_iv, 9);
        localSparseIntArray.put(R.id.separator3, 10);
    }
}
