/*
 * Binds a refund detail screen to a RefundDetailViewModel through Android data binding. Twelve
 * view model LiveData values each own one observer slot k and one dirty bit 2^k. onFieldChange
 * sets the bit for a slot, setViewModel sets 4096 and invalidateAll sets 8192. executeBindings
 * takes and clears the bits, then rereads and re-registers only the LiveData whose bits are set.
 * It pushes the values into the screen's views and into four included layout bindings, and
 * executes those included bindings last. Two small click holders forward taps on the two buttons
 * to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import app.order.product.OrderProduct;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import order.refund.detail.RefundDetailViewModel;
import refunddetail.RefundDetailActionButton;

import java.util.List;

public class OrderRefundDetailBinding2 extends OrderRefundDetailBinding {

    /**
     * Describes the four layouts included under view index 2. It is filled once in the static
     * block and handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding expression to their slots in the array that mapBindings
     * returns.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Click holder for the button at index 4. It is created lazily and then reused; only its view
     * model reference changes between binds.
     */
    private OnFirstActionClick firstActionClick;

    private OrderRefundDetailBinding2.OnSecondActionClick secondActionClick;

    /**
     * Cell list last handed to setupGridList. It is passed as the previous list on the next call
     * and replaced only after that call.
     */
    private List<CellDescription> oldRefundInfoList;
    /**
     * Bits 1 to 2048 stand for LiveData slots 0 to 11, 4096 for a new view model and 8192 for a
     * full rebind. The field is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout headerLayout;
    private final StatusTitleBinding statusTitleBinding;
    private final OrderProductItemBinding orderProductBinding;
    private final CodeBinding codeBinding;
    private final CargoBinding cargoBinding;
    private final RecyclerView mboundView3;
    private final GGButton mboundView4;
    private final GGButton mboundView5;
    private final GGProgressView mboundView6;
    private final FrameLayout mboundView7;
    private final ShimmerFrameLayout mboundView8;

    static {
        // 15 is the length of the view array that mapBindings fills, indices 0 to 14, matching the
        // casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The included status, product, code and cargo layouts sit inside the view at index 2.
        // They land at indices 9 to 12, where the constructor casts them to their binding types.
        includes.setIncludes(2, new String[]{"layout_order_refund_detail_status", "layout_order_product", "layout_order_refund_detail_code", "layout_order_refund_detail_cargo"}, new int[]{9, 10, 11, 12}, new int[]{R.layout.layout_order_refund_detail_status, R.layout.layout_order_product, R.layout.layout_order_refund_detail_code, R.layout.layout_order_refund_detail_cargo});
        viewsWithIds = new SparseIntArray();
        // The app bar and toolbar get indices 13 and 14 and go straight to the superclass
        // constructor.
        viewsWithIds.put(R.id.fragment_order_refund_detail_appbar, 13);
        viewsWithIds.put(R.id.fragment_order_refund_detail_toolbar, 14);
    }

    public OrderRefundDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the given view tree and collects its views and included bindings into
        // an array for the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includes, viewsWithIds));
    }

    /**
     * Slot 0 is the progress LiveData. Only change id 0 is handled; any other id returns false and
     * marks nothing. Otherwise the method sets bit 1 so the next pass rereads progress.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 5 is the sale code text LiveData; a change sets bit 32.
     */
    private boolean onTitleChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 3 is the cells LiveData; a change sets bit 8.
     */
    private boolean onRefundInfoListChanged(LiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 7 is the sale code LiveData; a change sets bit 128.
     */
    private boolean onStatusTextChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 6 is the refund action LiveData; a change sets bit 64.
     */
    private boolean onProductChanged(LiveData<RefundDetailActionButton> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 1 is the refund-action-present LiveData; a change sets bit 2.
     */
    private boolean onButtonVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 8 is the shimmer LiveData; a change sets bit 256.
     */
    private boolean onCodeVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 11 is the repository status LiveData; a change sets bit 2048.
     */
    private boolean onCargoTextChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 9 is the reasons LiveData; a change sets bit 512.
     */
    private boolean onCargoVisibilityChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 4 is the reasons-present LiveData; a change sets bit 16.
     */
    private boolean onErrorVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2 is the refund info LiveData; a change sets bit 4.
     */
    private boolean onCodeTextChanged(LiveData<RefundDetailActionButton> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 10 is the order product LiveData; a change sets bit 1024.
     */
    private boolean onActionTextChanged(LiveData<OrderProduct> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if any of the four included
        // bindings reports some. The lock covers only the read of this binding's own flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.orderProductBinding.hasPendingBindings()) {
            return true;
        }
        if (this.codeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cargoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to exactly 8192, and every mask in executeBindings contains that
            // bit, so the next pass rereads every value. The included bindings are invalidated as
            // well, then a rebind is scheduled.
            this.mDirtyFlags = 8192;
        }
        this.statusTitleBinding.invalidateAll();
        this.orderProductBinding.invalidateAll();
        this.codeBinding.invalidateAll();
        this.cargoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches by observer slot k to the handler that sets bit 2^k. For example, slot 5 sets
        // 32. Unknown slots report no change.
        switch (i) {
            case 0:
                return onLoadingChanged((LiveData) obj, i2);
            case 1:
                return onButtonVisibilityChanged((LiveData) obj, i2);
            case 2:
                return onCodeTextChanged((LiveData) obj, i2);
            case 3:
                return onRefundInfoListChanged((LiveData) obj, i2);
            case 4:
                return onErrorVisibilityChanged((LiveData) obj, i2);
            case 5:
                return onTitleChanged((LiveData) obj, i2);
            case 6:
                return onProductChanged((LiveData) obj, i2);
            case 7:
                return onStatusTextChanged((LiveData) obj, i2);
            case 8:
                return onCodeVisibilityChanged((LiveData) obj, i2);
            case 9:
                return onCargoVisibilityChanged((LiveData) obj, i2);
            case 10:
                return onActionTextChanged((LiveData) obj, i2);
            case 11:
                return onCargoTextChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included bindings too, so their LiveData observation
        // follows the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusTitleBinding.setLifecycleOwner(lifecycleOwner);
        this.orderProductBinding.setLifecycleOwner(lifecycleOwner);
        this.codeBinding.setLifecycleOwner(lifecycleOwner);
        this.cargoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 81 is accepted, and its value is cast to RefundDetailViewModel. Any
        // other id returns false without changing anything.
        if (81 != i) {
            return false;
        }
        setViewModel((RefundDetailViewModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock. A LiveData change that arrives
        // mid-pass therefore sets fresh bits for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RefundDetailViewModel refundDetailViewModel = this.mViewModel;
        String statusText;
        OrderProduct orderProduct;
        boolean progressVisible;
        boolean refundActionPresent;
        String refundActionText;
        String saleCode;
        Boolean shimmer;
        String reasons;
        String refundInfoText;
        List<CellDescription> cells;
        boolean contentVisible;
        boolean reasonsPresent;
        boolean shimmerVisible;
        OnFirstActionClick firstAction;
        String saleCodeText;
        OnSecondActionClick secondAction;
        // 16383 covers all fourteen bits; with none set, every value keeps its default and no view
        // below is touched. Each later mask is 8192 plus 4096 plus one slot bit, for example 12289
        // = 8192 + 4096 + 1 for progress. A full invalidate or a new view model therefore
        // refreshes every value, while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 16383) != 0) {
            if ((dirtyFlags & 12289) != 0) {
                LiveData<Boolean> progress = refundDetailViewModel != null ? refundDetailViewModel.getProgress() : null;
                // Re-registers slot 0 on the current LiveData so that its next change comes back
                // through onFieldChange. A missing view model or value yields null, which
                // safeUnbox turns into false.
                updateLiveDataRegistration(0, progress);
                progressVisible = safeUnbox(progress != null ? progress.getValue() : null);
            } else {
                progressVisible = false;
            }
            if ((dirtyFlags & 12290) != 0) {
                LiveData<Boolean> refundActionPresentData = refundDetailViewModel != null ? refundDetailViewModel.getRefundActionPresent() : null;
                updateLiveDataRegistration(1, refundActionPresentData);
                refundActionPresent = safeUnbox(refundActionPresentData != null ? refundActionPresentData.getValue() : null);
            } else {
                refundActionPresent = false;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<RefundDetailActionButton> refundInfo = refundDetailViewModel != null ? refundDetailViewModel.getRefundInfo() : null;
                updateLiveDataRegistration(2, refundInfo);
                RefundDetailActionButton refundInfoButton = refundInfo != null ? refundInfo.getValue() : null;
                // A null RefundDetailActionButton gives null text here rather than an exception.
                refundInfoText = refundInfoButton != null ? refundInfoButton.getText() : null;
            } else {
                refundInfoText = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<List<CellDescription>> cellsData = refundDetailViewModel != null ? refundDetailViewModel.getCells() : null;
                updateLiveDataRegistration(3, cellsData);
                cells = cellsData != null ? cellsData.getValue() : null;
            } else {
                cells = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<Boolean> reasonsPresentData = refundDetailViewModel != null ? refundDetailViewModel.getReasonsPresent() : null;
                updateLiveDataRegistration(4, reasonsPresentData);
                reasonsPresent = safeUnbox(reasonsPresentData != null ? reasonsPresentData.getValue() : null);
            } else {
                reasonsPresent = false;
            }
            // Click holders are refreshed only on a full invalidate or a view model change. With
            // no view model, both handlers stay null.
            if ((dirtyFlags & 12288) != 0 && refundDetailViewModel != null) {
                OnFirstActionClick onFirstActionClick = this.firstActionClick;
                if (onFirstActionClick == null) {
                    onFirstActionClick = new OnFirstActionClick();
                    this.firstActionClick = onFirstActionClick;
                }
                // setValue returns the holder itself here, because the view model was just checked
                // to be non-null.
                firstAction = onFirstActionClick.setValue(refundDetailViewModel);
                OrderRefundDetailBinding2.OnSecondActionClick onSecondActionClick = this.secondActionClick;
                if (onSecondActionClick == null) {
                    onSecondActionClick = new OrderRefundDetailBinding2.OnSecondActionClick();
                    this.secondActionClick = onSecondActionClick;
                }
                secondAction = onSecondActionClick.setValue(refundDetailViewModel);
            } else {
                secondAction = null;
                firstAction = null;
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<String> saleCodeTextData = refundDetailViewModel != null ? refundDetailViewModel.getSaleCodeText() : null;
                updateLiveDataRegistration(5, saleCodeTextData);
                saleCodeText = saleCodeTextData != null ? saleCodeTextData.getValue() : null;
            } else {
                saleCodeText = null;
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<RefundDetailActionButton> refundAction = refundDetailViewModel != null ? refundDetailViewModel.getRefundAction() : null;
                updateLiveDataRegistration(6, refundAction);
                RefundDetailActionButton refundActionButton = refundAction != null ? refundAction.getValue() : null;
                refundActionText = refundActionButton != null ? refundActionButton.getText() : null;
            } else {
                refundActionText = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<String> saleCodeData = refundDetailViewModel != null ? refundDetailViewModel.getSaleCode() : null;
                updateLiveDataRegistration(7, saleCodeData);
                saleCode = saleCodeData != null ? saleCodeData.getValue() : null;
            } else {
                saleCode = null;
            }
            if ((dirtyFlags & 12544) != 0) {
                LiveData<Boolean> shimmerData = refundDetailViewModel != null ? refundDetailViewModel.getShimmer() : null;
                updateLiveDataRegistration(8, shimmerData);
                shimmer = shimmerData != null ? shimmerData.getValue() : null;
                shimmerVisible = safeUnbox(shimmer);
                // Content visibility is the inverse of the shimmer. A null or false shimmer gives
                // shimmerVisible false and contentVisible true; a true shimmer hides the content.
                // The raw Boolean is kept for setShimmerActive.
                contentVisible = safeUnbox(!shimmerVisible);
            } else {
                shimmer = null;
                shimmerVisible = false;
                contentVisible = false;
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> reasonsData = refundDetailViewModel != null ? refundDetailViewModel.getReasons() : null;
                updateLiveDataRegistration(9, reasonsData);
                reasons = reasonsData != null ? reasonsData.getValue() : null;
            } else {
                reasons = null;
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<OrderProduct> orderProductData = refundDetailViewModel != null ? refundDetailViewModel.getOrderProduct() : null;
                updateLiveDataRegistration(10, orderProductData);
                orderProduct = orderProductData != null ? orderProductData.getValue() : null;
            } else {
                orderProduct = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                // The status title comes from getRepositoryStatus on observer slot 11.
                LiveData<String> statusTextData = refundDetailViewModel != null ? refundDetailViewModel.getRepositoryStatus() : null;
                updateLiveDataRegistration(11, statusTextData);
                statusText = statusTextData != null ? statusTextData.getValue() : null;
            } else {
                statusText = null;
            }
        } else {
            statusText = null;
            saleCode = null;
            orderProduct = null;
            reasons = null;
            shimmer = null;
            contentVisible = false;
            shimmerVisible = false;
            cells = null;
            reasonsPresent = false;
            secondAction = null;
            saleCodeText = null;
            refundInfoText = null;
            firstAction = null;
            progressVisible = false;
            refundActionPresent = false;
            refundActionText = null;
        }
        // The content layout, shimmer container and shimmer animation change together on the
        // shimmer bit. The possibly null Boolean goes straight to setShimmerActive.
        if ((dirtyFlags & 12544) != 0) {
            ViewBindings.setVisible(this.contentLayout, contentVisible);
            ViewBindings.setVisible(this.mboundView7, shimmerVisible);
            ShimmerBindings.setShimmerActive(this.mboundView8, shimmer);
        }
        if ((dirtyFlags & 14336) != 0) {
            // Values for included layouts are only stored here; they reach the screen when
            // executeBindingsOn runs at the end.
            this.statusTitleBinding.setStatusTitle(statusText);
        }
        if ((dirtyFlags & 12416) != 0) {
            this.orderProductBinding.setSaleCodeText(saleCode);
        }
        if ((dirtyFlags & 13312) != 0) {
            this.orderProductBinding.setOrderProduct(orderProduct);
        }
        if ((dirtyFlags & 12320) != 0) {
            this.codeBinding.setCode(saleCodeText);
        }
        if ((dirtyFlags & 12800) != 0) {
            this.cargoBinding.setCargo(reasons);
        }
        if ((dirtyFlags & 12304) != 0) {
            // The cargo include is shown or hidden from getReasonsPresent, independently of the
            // reasons text set just above.
            ViewBindings.setVisible(this.cargoBinding.getRoot(), reasonsPresent);
        }
        if ((dirtyFlags & 8192) != 0) {
            // Only the 8192 bit triggers this, so nested scrolling is switched off on the first
            // pass and after each invalidateAll, but not on a view model change.
            RecyclerViewBindings.setNestedScrollingEnabled(this.mboundView3, false);
        }
        // Saved so that the same test can gate the update of oldRefundInfoList after the list is
        // bound.
        long cellsFlag = dirtyFlags & 12296;
        if (cellsFlag != 0) {
            // Receives the previously bound list together with the new cells. cells is null when
            // there is no view model or no value.
            RecyclerViewBindings.setupGridList(this.mboundView3, null, this.oldRefundInfoList, null, null, false, 0, null, null, cells, null, null, false, 0, null);
        }
        if ((dirtyFlags & 12292) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, refundInfoText);
        }
        if ((dirtyFlags & 12288) != 0) {
            // Uses the same bits as the holder setup above, so both buttons get null handlers
            // while the view model is null.
            ViewBindings.setOnDebouncedClick(this.mboundView4, firstAction, null);
            ViewBindings.setOnDebouncedClick(this.mboundView5, secondAction, null);
        }
        if ((dirtyFlags & 12352) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, refundActionText);
        }
        if ((dirtyFlags & 12290) != 0) {
            // Only the second button's visibility is bound, from the refund-action-present value.
            ViewBindings.setVisible(this.mboundView5, refundActionPresent);
        }
        if ((dirtyFlags & 12289) != 0) {
            ViewBindings.setVisible(this.mboundView6, progressVisible);
        }
        if (cellsFlag != 0) {
            // Updated only after setupGridList, so that call still saw the earlier list.
            this.oldRefundInfoList = cells;
        }
        // Included bindings run last so that the values set above are applied in this same pass.
        executeBindingsOn(this.statusTitleBinding);
        executeBindingsOn(this.orderProductBinding);
        executeBindingsOn(this.codeBinding);
        executeBindingsOn(this.cargoBinding);
    }

    @Override
    public void setViewModel(RefundDetailViewModel refundDetailViewModel) {
        // Setting bit 4096, which every value mask contains, makes the next pass reread all
        // LiveData from the new view model and move each observer slot onto it.
        this.mViewModel = refundDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private OrderRefundDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 12 is the number of LiveData observer slots, 0 to 11, used with
        // updateLiveDataRegistration. Views are taken from the mapBindings array by fixed index,
        // tags are cleared, and each include is registered as contained before the first full bind
        // is scheduled.
        super(dataBindingComponent, view, 12, (AppBarLayout) objArr[13], (Toolbar) objArr[14]);
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // exactly 8192.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.headerLayout = (LinearLayout) objArr[2];
        this.headerLayout.setTag(null);
        this.statusTitleBinding = (StatusTitleBinding) objArr[9];
        setContainedBinding(this.statusTitleBinding);
        this.orderProductBinding = (OrderProductItemBinding) objArr[10];
        setContainedBinding(this.orderProductBinding);
        this.codeBinding = (CodeBinding) objArr[11];
        setContainedBinding(this.codeBinding);
        this.cargoBinding = (CargoBinding) objArr[12];
        setContainedBinding(this.cargoBinding);
        this.mboundView3 = (RecyclerView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGButton) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GGButton) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (GGProgressView) objArr[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) objArr[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ShimmerFrameLayout) objArr[8];
        this.mboundView8.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Click callback for the button at index 4. It calls emitRefundInfoAction on the view model
     * last passed to setValue and needs a non-null one before invoke.
     */
    public static class OnFirstActionClick implements Function0<Unit> {
        private RefundDetailViewModel value;

        @Override
        public Unit invoke() {
            this.value.emitRefundInfoAction();
            return null;
        }

        /**
         * Returns null for a null view model, which leaves the button without a handler. Otherwise
         * it returns the holder itself, ready for setOnDebouncedClick.
         */
        public OnFirstActionClick setValue(RefundDetailViewModel refundDetailViewModel) {
            this.value = refundDetailViewModel;
            return refundDetailViewModel == null ? null : this;
        }
    }

    /**
     * Follows the same pattern for the button at index 5 and calls emitRefundAction on the view
     * model.
     */
    public static class OnSecondActionClick implements Function0<Unit> {
        private RefundDetailViewModel value;

        @Override
        public Unit invoke() {
            this.value.emitRefundAction();
            return null;
        }

        public OnSecondActionClick setValue(RefundDetailViewModel refundDetailViewModel) {
            this.value = refundDetailViewModel;
            return refundDetailViewModel == null ? null : this;
        }
    }
}
