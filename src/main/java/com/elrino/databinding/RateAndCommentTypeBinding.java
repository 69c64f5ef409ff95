/*
 * Passes the title, three radio buttons and their radio group to the parent binding, and on each
 * binding pass installs the view model's rating listener as the group's checked-change handler.
 * setVariable or setViewModel stores the model, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings reads and clears the flags under the lock, then
 * reinstalls the listener when either bit is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.RadioGroupBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.di.misc.SynoZaViewModel;

/**
 * Binds a SynoZaViewModel's rating listener to the radio group. The title and radio buttons
 * are only found by id.
 */
public class RateAndCommentTypeBinding extends CustomviewSynoZaEmojiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. The radio group at slot 1 and the root at slot 0 are found
        // by their layout tags, so the array holds 6.
        sViewsWithIds.put(R.id.productDescriptionTitle, 2);
        sViewsWithIds.put(R.id.rateAndCommentNegativeRB, 3);
        sViewsWithIds.put(R.id.rateAndCommentNeutralRB, 4);
        sViewsWithIds.put(R.id.rateAndCommentPositiveRB, 5);
    }


    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public RateAndCommentTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
     private RateAndCommentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGTextView) bindings[2]
            , (GGRadioButton) bindings[3]
            , (GGRadioButton) bindings[4]
            , (GGRadioButton) bindings[5]
            , (RadioGroup) bindings[1]
            );
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateAndCommentTypeRG.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh, apart from bit 0x1 for a new view model. Both
            // fall inside the 0x3 mask tested in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is accepted. Any other id returns false so the caller knows nothing
        // was stored.
        if (81 == variableId) {
            setViewModel((SynoZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SynoZaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 81 changed, then schedules the rebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks a fresh flag and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SynoZaViewModel viewModel = mViewModel;
        Function1<Integer, Unit> viewModelRatingSelectedListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the listener stays null, and that null is handed to the radio
                // group as well.
                if (viewModel != null) {
                    viewModelRatingSelectedListener = viewModel.getRatingSelectedListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RadioGroupBindings.setOnCheckedChange(this.rateAndCommentTypeRG, viewModelRatingSelectedListener);
        }
    }
}
