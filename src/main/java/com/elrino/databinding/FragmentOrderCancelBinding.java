/*
 * Binds an order cancellation screen to a CancelSuccessViewModel. Seven LiveData fields drive the
 * cancel button's text, enabled state and click, a list of reasons, a shimmer placeholder shown
 * instead of the scrolling content, a progress view, and two included layouts for the ordered
 * product and an info message. LiveData changes and view-model swaps only set bits in dirtyFlags;
 * executeBindings clears them atomically, re-reads the flagged LiveData and updates the matching
 * views. The two included bindings are kept in step: pending state, invalidation and the lifecycle
 * owner are forwarded to them, and their own bindings run at the end of each pass after their
 * variables are set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import app.order.product.OrderProduct;
import app.ordercancel.di.CancelSuccessViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.recyclerview.CellDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class FragmentOrderCancelBinding extends OrderCancelFragmentBinding {

    /**
     * Index 2, the LinearLayout, contains two included layouts whose bindings land at indices 7
     * and 8. The app bar and the toolbar are found by id at indices 9 and 10, which makes 11 slots
     * for mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(2, new String[]{"layout_order_product", "layout_cancel_info"}, new int[]{7, 8}, new int[]{R.layout.layout_order_product, R.layout.layout_cancel_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_layout, 9);
        viewsWithIds.put(R.id.toolbar, 10);
    }

    // Bits 0x1-0x40 track the view model's LiveData fields, 0x80 the view model itself, 0x100 a full rebind.
    private long dirtyFlags = -1L;
    /**
     * rootLayout and linearLayout are held so their tags can be cleared. The cancel button, reason
     * list, shimmer layout, app bar and toolbar are passed to the superclass and used from there.
     */
    private final ConstraintLayout rootLayout;
    private final NestedScrollView nestedScrollView;
    private final LinearLayout linearLayout;
    private final OrderProductItemBinding orderProductLayout;
    private final InfoPanelBinding cancelInfoLayout;
    private final GGProgressView progressView;
    /**
     * This is the reason list from the previous pass, passed to setupGridList next to the new one.
     * It is null before the first pass.
     */
    private List<CellDescription> oldReasonItems;
    /**
     * Created lazily on the first pass that has a view model, then reused and pointed at the
     * current model on each view-model or full-rebind pass.
     */
    private CancelClickHandler cancelClickHandler;

    /**
     * mapBindings collects the 11 slots described above, then the private constructor assigns
     * them.
     */
    public FragmentOrderCancelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    /**
     * Only fieldId 0 sets the bit 1<<slot and returns true; any other fieldId returns false. The
     * helpers below follow the same rule with bits 0x2 through 0x40.
     */
    private boolean onChangeViewModelItems(LiveData<List<CellDescription>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings fills with getHasProduct, the source of the cancel
     * button's enabled state.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings fills with getShowShimmer.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(LiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSnapshot(LiveData<OrderProduct> ViewModelSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (orderProductLayout.hasPendingBindings()) {
            return true;
        }
        if (cancelInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        orderProductLayout.invalidateAll();
        cancelInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((LiveData<List<CellDescription>>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelButtonText((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelSnapshot((LiveData<OrderProduct>) object, fieldId);
            case 6:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderProductLayout.setLifecycleOwner(lifecycleOwner);
        cancelInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean rendered = false;
        if (81 == variableId) {
            setViewModel((CancelSuccessViewModel) variable);
            rendered = true;
        }
        return rendered;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive mid-pass set bits
        // for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CancelSuccessViewModel viewModel = mViewModel;
        CancelClickHandler valueCancelClickHandler;
        List<CellDescription> ViewModelItemsGet;
        boolean bindEnabled;
        Boolean ViewModelShimmerGet;
        boolean bindShimmer;
        boolean invertShimmer;
        boolean bindProgress;
        String ViewModelButtonTextGet;
        OrderProduct ViewModelProductGet;
        String ViewModelTitleGet;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // The handler is built only when the view-model or full-rebind bit is set and a model
            // exists; otherwise valueCancelClickHandler is null, and that null reaches
            // setOnDebouncedClick in the 0x180 block. withValue also returns null for a null
            // model, so both paths agree.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                CancelClickHandler handler = this.cancelClickHandler;
                if (handler == null) {
                    handler = new CancelClickHandler();
                    this.cancelClickHandler = handler;
                }
                valueCancelClickHandler = handler.withValue(viewModel);
            } else {
                valueCancelClickHandler = null;
            }

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<List<CellDescription>> ViewModelItems = null;
                if (viewModel != null) {
                    ViewModelItems = viewModel.getReasonItems();
                }
                updateLiveDataRegistration(0, ViewModelItems);
                ViewModelItemsGet = ViewModelItems != null ? ViewModelItems.getValue() : null;
            } else {
                ViewModelItemsGet = null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> ViewModelEnabled = null;
                if (viewModel != null) {
                    ViewModelEnabled = viewModel.getHasProduct();
                }
                updateLiveDataRegistration(1, ViewModelEnabled);
                bindEnabled = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.getValue() : null);
            } else {
                bindEnabled = false;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> ViewModelShimmer = null;
                if (viewModel != null) {
                    ViewModelShimmer = viewModel.getShowShimmer();
                }
                updateLiveDataRegistration(2, ViewModelShimmer);
                if (ViewModelShimmer != null) {
                    ViewModelShimmerGet = ViewModelShimmer.getValue();
                } else {
                    ViewModelShimmerGet = null;
                }
                // Example: getShowShimmer holds null, so bindShimmer is false and invertShimmer is
                // true. The scroll content is shown, the shimmer is hidden, and setShimmerActive
                // receives the raw null.
                bindShimmer = ViewDataBinding.safeUnbox(ViewModelShimmerGet);
                invertShimmer = ViewDataBinding.safeUnbox(!bindShimmer);
            } else {
                ViewModelShimmerGet = null;
                bindShimmer = false;
                invertShimmer = false;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> ViewModelProgress = null;
                if (viewModel != null) {
                    ViewModelProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(3, ViewModelProgress);
                bindProgress = ViewDataBinding.safeUnbox(ViewModelProgress != null ? ViewModelProgress.getValue() : null);
            } else {
                bindProgress = false;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> ViewModelButtonText = null;
                if (viewModel != null) {
                    ViewModelButtonText = viewModel.getCancelTitle();
                }
                updateLiveDataRegistration(4, ViewModelButtonText);
                ViewModelButtonTextGet = ViewModelButtonText != null ? ViewModelButtonText.getValue() : null;
            } else {
                ViewModelButtonTextGet = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<OrderProduct> ViewModelProduct = null;
                if (viewModel != null) {
                    ViewModelProduct = viewModel.getOrderProduct();
                }
                updateLiveDataRegistration(5, ViewModelProduct);
                ViewModelProductGet = ViewModelProduct != null ? ViewModelProduct.getValue() : null;
            } else {
                ViewModelProductGet = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> ViewModelTitle = null;
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getCancelMessage();
                }
                updateLiveDataRegistration(6, ViewModelTitle);
                ViewModelTitleGet = ViewModelTitle != null ? ViewModelTitle.getValue() : null;
            } else {
                ViewModelTitleGet = null;
            }
        } else {
            ViewModelTitleGet = null;
            valueCancelClickHandler = null;
            ViewModelItemsGet = null;
            ViewModelButtonTextGet = null;
            ViewModelProductGet = null;
            bindProgress = false;
            bindEnabled = false;
            ViewModelShimmerGet = null;
            bindShimmer = false;
            invertShimmer = false;
        }
        // The button's enabled state follows slot 1 (getHasProduct) and its text follows slot 6
        // (getCancelMessage). Each has its own mask, so they update independently.
        if ((0x182L & dirtyFlags) != 0) {
            btnCancel.setEnabled(bindEnabled);
        }
        if ((0x1c0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(btnCancel, ViewModelTitleGet);
        }
        if ((0x180L & dirtyFlags) != 0) {
            ViewBindings.setOnDebouncedClick(btnCancel, valueCancelClickHandler, null);
        }
        if ((0x184L & dirtyFlags) != 0) {
            ViewBindings.setVisible(nestedScrollView, invertShimmer);
            ViewBindings.setVisible(shimmerFrameLayout, bindShimmer);
            ShimmerBindings.setShimmerActive(shimmerFrameLayout, ViewModelShimmerGet);
        }
        // These only set variables on the included bindings; their views change when
        // executeBindingsOn runs at the end of this method.
        if ((0x1a0L & dirtyFlags) != 0) {
            orderProductLayout.setOrderProduct(ViewModelProductGet);
        }
        if ((0x190L & dirtyFlags) != 0) {
            cancelInfoLayout.setInfoMessage(ViewModelButtonTextGet);
        }
        if ((0x188L & dirtyFlags) != 0) {
            ViewBindings.setVisible(progressView, bindProgress);
        }
        // Turned off only on a full rebind, because no view-model value feeds it.
        if ((0x100L & dirtyFlags) != 0) {
            RecyclerViewBindings.setNestedScrollingEnabled(reasonRecyclerView, false);
        }
        // setupGridList receives the previous list and the new one in the same call.
        // oldReasonItems is updated only afterwards, so the next pass sees this pass's list as the
        // old one. Example: the first pass sends old null and new A; a later change to B sends old
        // A and new B.
        long itemsFlags = dirtyFlags & 0x181L;
        if (itemsFlags != 0) {
            RecyclerViewBindings.setupGridList(reasonRecyclerView, null, oldReasonItems, null, null, false, 0, null, null, ViewModelItemsGet, null, null, false, 0, null);
        }
        if (itemsFlags != 0) {
            oldReasonItems = ViewModelItemsGet;
        }
        // Run last so the included layouts bind the product and the message set just above within
        // this same pass.
        executeBindingsOn(orderProductLayout);
        executeBindingsOn(cancelInfoLayout);
    }

    @Override
    public void setViewModel(CancelSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private FragmentOrderCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (onFieldChange cases 0 to 6). Indices 9, 4, 3, 5 and
        // 10 become the superclass's app bar, cancel button, reason list, shimmer layout and
        // toolbar.
        super(bindingComponent, root, 7, (AppBarLayout) bindings[9], (GGButton) bindings[4], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[5], (MaterialToolbar) bindings[10]);
        btnCancel.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nestedScrollView = (NestedScrollView) bindings[1];
        nestedScrollView.setTag(null);
        linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        orderProductLayout = (OrderProductItemBinding) bindings[7];
        // Included layouts are registered with setContainedBinding instead of having their tags
        // cleared.
        setContainedBinding(orderProductLayout);
        cancelInfoLayout = (InfoPanelBinding) bindings[8];
        setContainedBinding(cancelInfoLayout);
        progressView = (GGProgressView) bindings[6];
        progressView.setTag(null);
        reasonRecyclerView.setTag(null);
        shimmerFrameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with 0x100, also covering both included bindings.
        invalidateAll();
    }

    /**
     * A no-argument function handed to setOnDebouncedClick. invoke calls cancelOrder on the model
     * last given to withValue and returns null as its Unit result.
     */
    public static class CancelClickHandler implements Function0<Unit> {
        private CancelSuccessViewModel value;

        @Override
        public Unit invoke() {
            value.cancelOrder();
            return null;
        }

        /**
         * Stores the model and returns the handler itself, or null when the model is null.
         */
        public CancelClickHandler withValue(CancelSuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
