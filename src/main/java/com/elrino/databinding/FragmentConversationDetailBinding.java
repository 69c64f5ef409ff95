/*
 * Binds the conversation detail layout and hands its views to the superclass: toolbar, subject and
 * conversation lists, message field, send controls, checkbox and progress bar. It has no binding
 * expressions of its own. A view model can be stored, but nothing here reads or observes it, so
 * executeBindings only clears the pending flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

import conversation.MessageDetailViewModel;

public class FragmentConversationDetailBinding extends ConversationDetailBinding {

    /**
     * No included layouts; every child view is found through sViewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps 16 view ids to slots 1 to 16. Slot 0 is the root ConstraintLayout, which gives the 17
     * slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.messaging_toolbar, 2);
        sViewsWithIds.put(R.id.conversation_detail_view, 3);
        sViewsWithIds.put(R.id.seperator, 4);
        sViewsWithIds.put(R.id.title_select_subject, 5);
        sViewsWithIds.put(R.id.rv_subject, 6);
        sViewsWithIds.put(R.id.select_subject_group, 7);
        sViewsWithIds.put(R.id.rv_conversations, 8);
        sViewsWithIds.put(R.id.seperator4, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.send_message, 11);
        sViewsWithIds.put(R.id.seperator3, 12);
        sViewsWithIds.put(R.id.appCompatCheckBox, 13);
        sViewsWithIds.put(R.id.send_email, 14);
        sViewsWithIds.put(R.id.bottom_group, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }

    public FragmentConversationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentConversationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData local ids are observed, which matches onFieldChange always
        // returning false. The rest of the call splits the slot array into the typed views the
        // superclass holds.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatCheckBox) bindings[13], (Group) bindings[15], (LinearLayout) bindings[3], (GGEditText) bindings[10], (Toolbar) bindings[2], (ProgressBar) bindings[16], (RecyclerView) bindings[8], (RecyclerView) bindings[6], (Group) bindings[7], (GGTextView) bindings[14], (AppCompatImageView) bindings[11], (View) bindings[4], (View) bindings[12], (View) bindings[9], (GGTextView) bindings[5]);
        // The -1 is replaced by 2 at once through invalidateAll.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only pending flag. executeBindings clears it without touching any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 81 and stores that variable as the view model; any other id returns
        // false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((MessageDetailViewModel) variable);
        return true;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, because
     * executeBindings reads no view model value.
     */
    public void setViewModel(@Nullable MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a bind does; afterwards hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
