/*
 * Binds the conversation list screen to a ConversationListViewModel. The view model's conversation
 * list LiveData feeds the recycler view, one Boolean LiveData enables the delete-all view, and
 * another picks the select-all label. Change notifications from those three LiveData objects and
 * from setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits and refreshes only the views whose bits are set. Clicks on the select-all
 * view come back through notifyClick to toggle selection, while the delete-all view runs a
 * reusable DeleteAllAction bound to the current view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messaging2.ConversationListViewModel;

import java.util.List;

public class ConversationListBinding extends MessagingBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that are only found by id to their slots in the bindings array built
     * by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    @NonNull
    private final GGTextView deleteAllView;

    @NonNull
    private final GGTextView selectAllView;

    /**
     * Built once in the constructor and attached to the select-all view only on a full
     * invalidation, because it never depends on the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback61;

    // dirty bits: 0x1 conversation list, 0x2 delete enabled, 0x4 all selected, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1;

    /**
     * List passed to the grid setup on the last pass that touched the list, handed back on the
     * next pass as the previous contents; null before the first pass and whenever the list
     * LiveData or its value is missing.
     */
    private List<CellDescription> previousConversationList;

    /**
     * Cached delete handler, created on the first pass with a non-null view model and rebound to
     * each later view model instead of being reallocated.
     */
    private ConversationListBinding.DeleteAllAction deleteAllAction;

    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the swipe refresh layout, the multi-selection option row and the
        // loading panel; slots 0 to 3 hold the root, the recycler view and the two text views.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.fragmentMessaging_layout_multiSelectionOption, 5);
        sViewsWithIds.put(R.id.cl_loading_panel, 6);
    }

    public ConversationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indices 0 through 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConversationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local field ids 0 to 2 handled in
        // onFieldChange; the views after it are stored by the superclass.
        super(bindingComponent, root, 3
                , (GGProgressView) bindings[6]
                , (LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.selectAllView = (GGTextView) bindings[2];
        this.selectAllView.setTag(null);
        this.deleteAllView = (GGTextView) bindings[3];
        this.deleteAllView.setTag(null);
        this.rvConversations.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, so notifyClick does not need to look at sourceId.
        mCallback61 = new ClickCallback(this, 1);
        // Marks everything dirty so the first binding pass sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after construction because invalidateAll leaves the 0x10 bit set until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x10, so this
            // bit alone forces a full pass and earlier bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings: 0 the
        // conversation list, 1 the delete flag, 2 the all-selected flag; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConversationList((MutableLiveData<List<CellDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConversationList(MutableLiveData<List<CellDescription>> ViewModelConversationList, int fieldId) {
        // Only fieldId 0 counts as a change; returning true asks the base binding for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteEnabled(LiveData<Boolean> ViewModelDeleteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllSelected(LiveData<Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void notifyClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        // viewModel
        ConversationListViewModel viewModel = mViewModel;
        // viewModel != null
            boolean javaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a click on select-all is dropped.
        if (javaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the binding id of the viewModel variable
        if (81 == variableId) {
            setViewModel((ConversationListViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; nothing changes and false is
            // returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationListViewModel ViewModel) {
        // The field is written before the dirty bit so the pass scheduled by requestRebind reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the dirty bits under the lock; a change arriving during this pass
            // sets fresh bits and schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelectedViewSelectAllViewGetResourcesGetStringViewModelIsAllSelectedRStringUnselectAllViewSelectAllView = null;
        ConversationListViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelDeleteEnabled = null;
        LiveData<List<CellDescription>> viewModelConversationListLiveData = null;
        List<CellDescription> viewModelConversationList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabled = false;
        ConversationListBinding.DeleteAllAction viewModelDeleteAllActionViewModel = null;
        LiveData<Boolean> viewModelAllSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers the list, the view model and full invalidation; a delete-flag
            // change alone (0x2) skips the list work entirely.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.conversationCellDescriptions
                            viewModelConversationListLiveData = viewModel.getConversationItems();
                }
                // Registering slot 0 with the current LiveData moves observation to the new view
                // model's list; with no view model, null is registered.
                updateLiveDataRegistration(0, viewModelConversationListLiveData);
                if (viewModelConversationListLiveData != null) {
                    // read viewModel.conversationCellDescriptions.getValue()
                            viewModelConversationList = viewModelConversationListLiveData.getValue();
                }
            }
            // Mask 0x1a: delete flag, view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteEnabled
                            viewModelDeleteEnabled = viewModel.getSelectionMode();
                }
                // safeUnbox turns a null value or a missing LiveData into false, so the delete-all
                // view stays disabled until the flag is true.
                updateLiveDataRegistration(1, viewModelDeleteEnabled);

                // read viewModel.deleteEnabled.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabled = ViewDataBinding.safeUnbox(viewModelDeleteEnabled != null ? viewModelDeleteEnabled.getValue() : null);
            }
            // Mask 0x1c: all-selected flag, view model or full invalidation. Example: a value of
            // true yields the unselect_all string, while false or null yields select_all.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllSelected
                    viewModelAllSelected = viewModel.getAllSelected();
                }
                updateLiveDataRegistration(2, viewModelAllSelected);
                // read viewModel.isAllSelected.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected = ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isAllSelected ? @string/unselect_all : @string/select_all
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelectedViewSelectAllViewGetResourcesGetStringViewModelIsAllSelectedRStringUnselectAllViewSelectAllView = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelected ? selectAllView.getResources().getString(R.string.unselect_all) : selectAllView.getResources().getString(R.string.select_all);
            }
            // Mask 0x18: only a new view model or full invalidation rebinds the delete handler,
            // since it depends on nothing else.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelDeleteAllActionViewModel = deleteAllAction;
                    if (viewModelDeleteAllActionViewModel == null) {
                            viewModelDeleteAllActionViewModel = (deleteAllAction = new ConversationListBinding.DeleteAllAction());
                    }
                    // Returns the cached instance for a non-null view model; with a null view
                    // model this block is skipped and null is passed on to the delete view.
                    viewModelDeleteAllActionViewModel = viewModelDeleteAllActionViewModel.bindViewModel(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on full invalidation, since mCallback61 is fixed for the life of the binding.
            this.selectAllView.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllSelectedViewSelectAllViewGetResourcesGetStringViewModelIsAllSelectedRStringUnselectAllViewSelectAllView);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.deleteAllView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setOnDebouncedClick(this.deleteAllView, viewModelDeleteAllActionViewModel, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindings.setupGridList(this.rvConversations, null, previousConversationList, null, null, false, 0, null, null, viewModelConversationList, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Updated only after setupGridList so that call receives the list from the preceding
            // pass beside the new one; assigning first would pass the new list as both.
            previousConversationList = viewModelConversationList;
        }
    }

    /**
     * Delete-all click handler: invoke forwards to deleteSelectedConversations on the bound view
     * model and returns null.
     */
    public static class DeleteAllAction implements Function0<Unit> {
        private ConversationListViewModel value;
        @Override
        public Unit invoke () {
            value.deleteSelectedConversations();
            return null;
        }

        /**
         * Stores the view model and returns this, or null when given null, so the result can be
         * handed straight on as the click handler.
         */
        public ConversationListBinding.DeleteAllAction bindViewModel(ConversationListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
