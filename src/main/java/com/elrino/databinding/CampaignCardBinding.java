/*
 * Binds a campaign card: a corner-rounded image, the card's size, a debounced click handler and a
 * countdown shown as six included text layouts, one per digit of hours, minutes and seconds. Each
 * digit comes from its own LiveData<String> on a CampaignRemainTimeBannerCellModel. mDirtyFlags
 * holds one bit per digit LiveData (0x1 to 0x20), 0x40 for a new model and 0x80 for
 * invalidate-all. The LiveData callbacks, setCellModel and invalidateAll set those bits, and
 * executeBindings then updates only the views those bits cover before flushing the included
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner are all passed down to the six
 * included bindings, so the card and its digits stay in step.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.ClickAction;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import campaign.CampaignRemainTimeBannerCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CampaignCardBinding extends CampaignTimeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is described with 13 binding slots: 0 to 2 for the root, the image and the
        // time area, 3 to 8 for the included layouts, and 9 to 12 for the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Six copies of the same remain-time layout are included under slot 2, the time area, and
        // each is placed in slots 3 to 8 in order.
        sIncludes.setIncludes(2,
            new String[] {"layout_campaign_remain_time", "layout_campaign_remain_time",
                            "layout_campaign_remain_time", "layout_campaign_remain_time",
                            "layout_campaign_remain_time", "layout_campaign_remain_time"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.elrino.R.layout.layout_campaign_remain_time, com.elrino.R.layout.layout_campaign_remain_time,
                com.elrino.R.layout.layout_campaign_remain_time, com.elrino.R.layout.layout_campaign_remain_time,
                com.elrino.R.layout.layout_campaign_remain_time, com.elrino.R.layout.layout_campaign_remain_time});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only so they can be handed to the superclass. No data is
        // bound to them here.
        sViewsWithIds.put(com.elrino.R.id.top_line, 9);
        sViewsWithIds.put(com.elrino.R.id.image_left, 10);
        sViewsWithIds.put(com.elrino.R.id.image_right, 11);
        sViewsWithIds.put(com.elrino.R.id.campaign_time_info_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextOnlyBinding mboundView2;
    @NonNull
    private final TextOnlyBinding mboundView21;
    @NonNull
    private final TextOnlyBinding mboundView22;
    @NonNull
    private final TextOnlyBinding mboundView23;
    @NonNull
    private final TextOnlyBinding mboundView24;
    @NonNull
    private final TextOnlyBinding mboundView25;
    // variables
    private CampaignCardBinding.CardClickAction cardClickAction;
    /**
     * Bits 0x1 to 0x20 follow the digit callbacks below. 0x40 marks a new model and 0x80 marks
     * invalidate-all, which the constructor sets in place of this all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public CampaignCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CampaignCardBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per digit LiveData, and matches the six
        // cases of onFieldChange and the ids 0 to 5 used with updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.obvevex.customcomponents.GGTextView) bindings[12]
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.v2.ui.commonviews.GGImageView) bindings[10]
            , (com.v2.ui.commonviews.GGImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
        );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextOnlyBinding) bindings[3];
        // Registering each included binding as contained ties it to this binding, so the loops
        // below can drive its pending state, lifecycle owner and execution from the card.
        setContainedBinding(this.mboundView2);

        this.mboundView21 = (TextOnlyBinding) bindings[4];
        setContainedBinding(this.mboundView21);

        this.mboundView22 = (TextOnlyBinding) bindings[5];
        setContainedBinding(this.mboundView22);

        this.mboundView23 = (TextOnlyBinding) bindings[6];
        setContainedBinding(this.mboundView23);

        this.mboundView24 = (TextOnlyBinding) bindings[7];
        setContainedBinding(this.mboundView24);

        this.mboundView25 = (TextOnlyBinding) bindings[8];
        setContainedBinding(this.mboundView25);

        this.timeArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The card's own flags are checked first. After that, a pending change in any one
            // included digit layout also counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView24.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x80 makes every mask in executeBindings match. The included layouts are
            // invalidated too, so they re-apply whatever text the card hands them.
            this.mDirtyFlags = 0x80L;
        }
        this.mboundView2.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateLiveDataRegistration: 0 second
        // tens, 1 minute tens, 2 second ones, 3 hour ones, 4 hour tens and 5 minute ones. The
        // dirty bits do not follow that order.
        switch (localFieldId) {
            case 0 :
                return onSecondTensChanged(( LiveData<String>) object, fieldId);
            case 1 :
                return onMinuteTensChanged(( LiveData<String>) object, fieldId);
            case 2 :
                return onSecondOnesChanged(( LiveData<String>) object, fieldId);
            case 3 :
                return onHourOnesChanged(( LiveData<String>) object, fieldId);
            case 4 :
                return onHourTensChanged(( LiveData<String>) object, fieldId);
            case 5 :
                return onMinuteOnesChanged(( LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onHourTensChanged(LiveData<String> HourTens, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Hour tens uses bit 0x10, which only the masks 0xd0 and 0xff include, so only
                    // the hour-tens text is re-read.
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHourOnesChanged(LiveData<String> HourOnes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Hour ones uses bit 0x8, which selects mask 0xc8.
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMinuteTensChanged(LiveData<String> MinuteTens, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Minute tens uses bit 0x2, which selects mask 0xc2.
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMinuteOnesChanged(LiveData<String> MinuteOnes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Minute ones uses bit 0x20, which selects mask 0xe0.
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTensChanged(LiveData<String> SecondTens, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Second tens uses bit 0x1, which selects mask 0xc1.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondOnesChanged(LiveData<String> SecondOnes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Second ones uses bit 0x4, which selects mask 0xc4.
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included layout gets the same owner, since the card's owner does not reach the
        // included bindings on its own.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, matching the id notified in setCellModel. Any other id
        // returns false.
        if (17 == variableId) {
            setCellModel((CampaignRemainTimeBannerCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setCellModel(@Nullable CampaignRemainTimeBannerCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask from 0xc0 upward, so a new model re-reads all six
            // digits as well as the image, size and click handler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so a digit that changes while the
            // views are being updated sets a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // field declaration
        int cellModelWidth = 0;
        int cellModelHeight = 0;
        java.lang.String cellModelImageUrl = null;
        ClickAction cellModelClickAction = null;
        LiveData<String> cellModelHourTens = null;
        LiveData<String> cellModelHourOnes = null;
        LiveData<String> cellModelMinuteTens = null;
        LiveData<String> cellModelMinuteOnes = null;
        LiveData<String> cellModelSecondTens = null;
        LiveData<String> cellModelSecondOnes = null;
        String hourTens = null;
        String hourOnes = null;
        String minuteTens = null;
        String minuteOnes = null;
        String secondTens = null;
        String secondOnes = null;
        CampaignCardBinding.CardClickAction cellModelClickCallbackCellModelClick = null;
        CampaignRemainTimeBannerCellModel cellModel = this.mCellModel;

        // 0xff is every defined bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                // Mask 0xc1 is invalidate-all, a new model or the second-tens LiveData. For
                // example, when only second tens ticks, dirtyFlags is 0x1 and only this read and
                // the mboundView24 update run, leaving the other five digits and the image
                // untouched.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.secondTens
                        cellModelSecondTens = cellModel.getSecondTens();
                    }
                    // This is called even when the LiveData is null, which drops the observer on
                    // the previous model's LiveData for field 0.
                    updateLiveDataRegistration(0, cellModelSecondTens);
                    if (cellModelSecondTens != null) {
                        // read cellModel.secondTens.getValue()
                        secondTens = cellModelSecondTens.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.minuteTens
                        cellModelMinuteTens = cellModel.getMinuteTens();
                    }
                    updateLiveDataRegistration(1, cellModelMinuteTens);
                    if (cellModelMinuteTens != null) {
                        // read cellModel.minuteTens.getValue()
                        minuteTens = cellModelMinuteTens.getValue();
                    }
                }
                // The image, size and click handler depend on no LiveData, so they change only on
                // a new model or invalidate-all. When the model is null, width and height stay 0
                // and the URL stays null.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.width
                        cellModelWidth = cellModel.getWidth();
                        // read cellModel.imageUrl
                        cellModelImageUrl = cellModel.getImageUrl();
                        // read cellModel.clickListener
                        cellModelClickAction = cellModel.getClickListener();
                        // read cellModel.height
                        cellModelHeight = cellModel.getHeight();
                    }
                    // The cached CardClickAction is reused and re-pointed at the model's current
                    // ClickAction. With no ClickAction the callback stays null.
                    if (cellModelClickAction != null) {
                        // read (cellModel.clickListener) -> cellModel.clickListener.onClick()
                        cellModelClickCallbackCellModelClick = (((cardClickAction == null) ? (cardClickAction = new CampaignCardBinding.CardClickAction()) : cardClickAction));
                        cellModelClickCallbackCellModelClick = cellModelClickCallbackCellModelClick.bind(cellModelClickAction);
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.secondOnes
                        cellModelSecondOnes = cellModel.getSecondOnes();
                    }
                    updateLiveDataRegistration(2, cellModelSecondOnes);
                    if (cellModelSecondOnes != null) {
                        // read cellModel.secondOnes.getValue()
                        secondOnes = cellModelSecondOnes.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.hourOnes
                        cellModelHourOnes = cellModel.getHourOnes();
                    }
                    updateLiveDataRegistration(3, cellModelHourOnes);
                    if (cellModelHourOnes != null) {
                        // read cellModel.hourOnes.getValue()
                        hourOnes = cellModelHourOnes.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.hourTens
                        cellModelHourTens = cellModel.getHourTens();
                    }
                    updateLiveDataRegistration(4, cellModelHourTens);
                    if (cellModelHourTens != null) {
                        // read cellModel.hourTens.getValue()
                        hourTens = cellModelHourTens.getValue();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (cellModel != null) {
                        // read cellModel.minuteOnes
                        cellModelMinuteOnes = cellModel.getMinuteOnes();
                    }
                    updateLiveDataRegistration(5, cellModelMinuteOnes);
                    if (cellModelMinuteOnes != null) {
                        // read cellModel.minuteOnes.getValue()
                        minuteOnes = cellModelMinuteOnes.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // The corner radius comes from a dimension resource and is cast from float pixels to
            // int. The three trailing nulls go unused by this card.
            ImageViewBindingsKt.loadImage(this.image, cellModelImageUrl, (int)this.image.getResources().getDimension(com.elrino.R.dimen.cardview_radius_8dp), null, null, null);
            ViewBindings.setWidth(this.mboundView0, cellModelWidth);
            ViewBindings.setHeight(this.mboundView0, cellModelHeight);
            // A null callback here is what a model with no ClickAction produces.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelClickCallbackCellModelClick, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each digit text is pushed into its included layout under the same mask that read it,
            // so a tick updates one layout only.
            this.mboundView2.setText(hourTens);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView21.setText(hourOnes);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView22.setText(minuteTens);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView23.setText(minuteOnes);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView24.setText(secondTens);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView25.setText(secondOnes);
        }
        // The included layouts are run right away, after their text is set, so the digits show up
        // in this same pass instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView21);
        ViewDataBinding.executeBindingsOn(this.mboundView22);
        ViewDataBinding.executeBindingsOn(this.mboundView23);
        ViewDataBinding.executeBindingsOn(this.mboundView24);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
    }
    // Listener Stub Implementations
    public static class CardClickAction implements Function0<Unit> {
        /**
         * Holds the ClickAction that invoke forwards to.
         */
        private ClickAction value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        public CampaignCardBinding.CardClickAction bind(ClickAction value) {
            this.value = value;
            // Returning null for a null action keeps executeBindings from installing a handler
            // whose invoke would dereference a missing action.
            return (value == null) ? null : this;
        }
    }
}
