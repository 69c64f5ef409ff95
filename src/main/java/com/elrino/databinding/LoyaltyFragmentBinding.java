/*
 * Binds the loyalty screen to a LoyaltyViewModel. Six LiveData sources feed five included section
 * layouts and a FAQ view, and the image at slot 1 forwards clicks to the view model. The view
 * mapping resolves ten slots, with the five includes nested under the container at slot 2.
 * Observer callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags. executeBindings
 * reads those bits, re-reads just the affected LiveData, pushes the values into the matching views
 * and then flushes every included binding in the same pass. The lifecycle owner and invalidation
 * are forwarded to the includes, and their pending work counts toward this binding's pending
 * state.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.LoyaltyBindingsKt;
import app.binding.views.ViewBindings;
import app.loyalty.view.DataModel;
import app.loyalty.view.FaqData;
import app.loyalty.view.LoyaltyAdvantageData;
import app.loyalty.view.LoyaltyHeaderData;
import app.loyalty.view.LoyaltyLoginData;
import app.loyalty.view.LoyaltyOfferData;
import app.loyalty.view.LoyaltyViewModel;

import com.elrino.R;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGNestedScrollView;
import com.v2.ui.loyalty.LoyaltyFaqView;

public class LoyaltyFragmentBinding extends AbstractLoyaltyFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The five layout names map in order to slots 4 through 8, which the constructor casts to
        // the five included binding fields.
        sIncludes.setIncludes(2,
                new String[]{"layout_loyalty_header", "layout_loyalty_advantages", "layout_loyalty_login_info", "layout_loyalty_participation", "layout_loyalty_offer"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.layout_loyalty_header, R.layout.layout_loyalty_advantages,
                        R.layout.layout_loyalty_login_info, R.layout.layout_loyalty_participation, R.layout.layout_loyalty_offer});
        sViewsWithIds = new SparseIntArray();
        // The scroll view gets an id but no binding expression; slot 9 is only handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
    }

    // views
    private final LinearLayout mboundView0;
    private final GGImageView mboundView1;
    private final LinearLayout mboundView2;
    private final DataHolderBinding mboundView21;
    private final DataLayoutBinding mboundView22;
    private final ItemDataBinding mboundView23;
    private final DataBinding mboundView24;
    private final ContentDataBinding mboundView25;
    private final LoyaltyFaqView mboundView3;
    // variables
    private LoyaltyFragmentBinding.BackClickAction backClickAction;
    /**
     * Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 marks a new view model and 0x80 (128) a
     * full invalidation; the -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LoyaltyFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 6 is the number of observed LiveData slots, matching the six cases in onFieldChange.
        super(bindingComponent, view, 6, (GGNestedScrollView) objects[9]);

        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGImageView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DataHolderBinding) objects[4];
        // Marks each include as contained by this binding. This has to come after the field is
        // assigned and before invalidateAll, which calls into every include.
        setContainedBinding(mboundView21);
        this.mboundView22 = (DataLayoutBinding) objects[5];
        setContainedBinding(mboundView22);
        this.mboundView23 = (ItemDataBinding) objects[6];
        setContainedBinding(mboundView23);
        this.mboundView24 = (DataBinding) objects[7];
        setContainedBinding(mboundView24);
        this.mboundView25 = (ContentDataBinding) objects[8];
        setContainedBinding(mboundView25);
        this.mboundView3 = (LoyaltyFaqView) objects[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Included bindings count as pending too
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in any include still
        // makes the whole screen pending.
        return mboundView21.hasPendingBindings() || mboundView22.hasPendingBindings() || mboundView23.hasPendingBindings() || mboundView24.hasPendingBindings() || mboundView25.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 0x80 lies in every mask in executeBindings, so all
            // six LiveData are re-read and all views are updated.
            mDirtyFlags = 128L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe their own data, so they get the same lifecycle owner and receive
        // updates while this screen is active.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // login, 1 FAQ, 2 header, 3 offer, 4 advantage and 5 rule data. Each handler sets the
        // matching bit only when fieldId is 0 and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LiveData<LoyaltyLoginData>) object, fieldId);
            case 1 :
                return onLoginInfoChanged((LiveData<FaqData>) object, fieldId);
            case 2 :
                return onAdvantagesChanged((LiveData<LoyaltyHeaderData>) object, fieldId);
            case 3 :
                return onOfferChanged((LiveData<LoyaltyOfferData>) object, fieldId);
            case 4 :
                return onParticipationChanged((LiveData<LoyaltyAdvantageData>) object, fieldId);
            case 5 :
                return onFooterChanged((LiveData<DataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers with the login-data LiveData; bit 0x1 leads
     * to the include at slot 6 receiving that data.
     */
    private boolean onHeaderChanged(LiveData<LoyaltyLoginData> viewModelLoginData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginInfoChanged(LiveData<FaqData> viewModelFaqData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdvantagesChanged(LiveData<LoyaltyHeaderData> viewModelHeaderData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOfferChanged(LiveData<LoyaltyOfferData> viewModelOfferData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onParticipationChanged(LiveData<LoyaltyAdvantageData> viewModelAdvantageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, the rule-data LiveData; bit 0x20 leads to the include at slot 7 receiving
     * it.
     */
    private boolean onFooterChanged(LiveData<DataModel> viewModelRuleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is handled; any other id is rejected with false.
        if (81 == variableId) {
            setViewModel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every mask from 0xc1 to 0xe0, so a new view model re-reads all six
            // LiveData and rebinds the click action.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock; bits set while this pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyViewModel viewModel = mViewModel;
        LoyaltyLoginData viewModelLoginDataGetValue = null;
        LoyaltyOfferData viewModelOfferDataGetValue = null;
        LoyaltyAdvantageData viewModelAdvantageDataGetValue = null;
        FaqData viewModelFaqDataGetValue = null;
        boolean viewModelFaqData1 = false;
        DataModel viewModelRuleDataGetValue = null;
        LoyaltyHeaderData viewModelHeaderDataGetValue = null;
        LoyaltyFragmentBinding.BackClickAction androidViewViewOnClickCommandViewModelJoinAction = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing in this binding
        // changed; the includes are still flushed at the end.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one LiveData bit plus 0xc0. For example, an offer update sets only 0x8,
            // so only the 0xc8 block reads a value and only mboundView25 receives it; the other
            // views are left as they are.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<LoyaltyLoginData> viewModelLoginData = null;
                if (viewModel != null) {
                    viewModelLoginData = viewModel.getLoginData();
                }
                // Re-registering moves the observer to the current view model's LiveData, or drops
                // it when the view model is null; slots 1 to 5 below follow the same pattern.
                updateLiveDataRegistration(0, viewModelLoginData);
                if (viewModelLoginData != null) {
                    viewModelLoginDataGetValue = viewModelLoginData.getValue();
                }
            }
            // The click action depends only on the view model, so only 0x40 or 0x80 rebinds it;
            // with a null view model it stays null and the image's listener is cleared.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read (viewModel) -> backClickAction.bind(viewModel)
                androidViewViewOnClickCommandViewModelJoinAction = (((this.backClickAction == null) ? (this.backClickAction = new LoyaltyFragmentBinding.BackClickAction()) : this.backClickAction).bind(viewModel));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<FaqData> viewModelFaqData = null;
                if (viewModel != null) {
                    viewModelFaqData = viewModel.getFaqData();
                }
                updateLiveDataRegistration(1, viewModelFaqData);
                if (viewModelFaqData != null) {
                    viewModelFaqDataGetValue = viewModelFaqData.getValue();
                }
                // FAQ visibility is derived rather than read: the FAQ view is made visible only
                // when the FAQ LiveData holds a non-null value.
                viewModelFaqData1 = viewModelFaqDataGetValue != null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<LoyaltyHeaderData> viewModelHeaderData = null;
                if (viewModel != null) {
                    viewModelHeaderData = viewModel.getHeaderData();
                }
                updateLiveDataRegistration(2, viewModelHeaderData);
                if (viewModelHeaderData != null) {
                    viewModelHeaderDataGetValue = viewModelHeaderData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<LoyaltyOfferData> viewModelOfferData = null;
                if (viewModel != null) {
                    viewModelOfferData = viewModel.getOfferData();
                }
                updateLiveDataRegistration(3, viewModelOfferData);
                if (viewModelOfferData != null) {
                    viewModelOfferDataGetValue = viewModelOfferData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<LoyaltyAdvantageData> viewModelAdvantageData = null;
                if (viewModel != null) {
                    viewModelAdvantageData = viewModel.getAdvantageData();
                }
                updateLiveDataRegistration(4, viewModelAdvantageData);
                if (viewModelAdvantageData != null) {
                    viewModelAdvantageDataGetValue = viewModelAdvantageData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<DataModel> viewModelRuleData = null;
                if (viewModel != null) {
                    viewModelRuleData = viewModel.getRuleData();
                }
                updateLiveDataRegistration(5, viewModelRuleData);
                if (viewModelRuleData != null) {
                    viewModelRuleDataGetValue = viewModelRuleData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // The image at slot 1 forwards its clicks to onJoinClicked through BackClickAction.
            this.mboundView1.setOnClickListener(androidViewViewOnClickCommandViewModelJoinAction);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The includes at slots 4 to 8 receive, in order, header, advantage, login, rule and
            // offer data; a null view model or LiveData passes null.
            this.mboundView21.setData(viewModelHeaderDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView22.setData(viewModelAdvantageDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView23.setData(viewModelLoginDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView24.setData(viewModelRuleDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView25.setData(viewModelOfferDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Visibility and content both come from the same snapshot of the FAQ value.
            ViewBindings.setVisible(this.mboundView3, viewModelFaqData1);
            LoyaltyBindingsKt.setFaq(this.mboundView3, viewModelFaqDataGetValue);
        }
        // Runs on every pass regardless of flags, so each include applies its pending changes,
        // including those from setData above, before this method returns.
        ViewDataBinding.executeBindingsOn(this.mboundView21);
        ViewDataBinding.executeBindingsOn(this.mboundView22);
        ViewDataBinding.executeBindingsOn(this.mboundView23);
        ViewDataBinding.executeBindingsOn(this.mboundView24);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
    }

    // Listener Stub Implementations
    // callback impls
    public static class BackClickAction implements View.OnClickListener {
        /**
         * Holds the view model passed to bind; one instance is created on first use and reused on
         * each later pass.
         */
        private LoyaltyViewModel value;
        @Override
        public void onClick(View arg0) {
            value.onJoinClicked(arg0);
        }
        /**
         * Returns null for a null view model, so setOnClickListener clears the handler instead of
         * keeping a listener with no view model.
         */
        public LoyaltyFragmentBinding.BackClickAction bind(LoyaltyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
