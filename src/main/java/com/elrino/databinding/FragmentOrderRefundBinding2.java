/*
 * Binds an order refund screen's views to an OrderRefundDetailViewModel. setViewModel stores the
 * model and marks it dirty, nine LiveData slots raise bits in mDirtyFlags through onFieldChange,
 * and executeBindings later reads those bits to fetch only the changed values and push them into
 * views and three included layouts. mDirtyFlags is the state every method shares: bits 0 to 8 map
 * to the LiveData slots, bit 9 (512) to the view model and bit 10 (1024) to a full refresh. The
 * product, refund confirmation and description bindings follow this binding through invalidation,
 * pending checks, lifecycle owner and execution.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.order.product.OrderProduct;
import app.refund.di.OrderRefundDetailViewModel;
import app.factory4.CollectionTypeSelectionViewModel;

import java.util.List;

/**
 * Holds every mapped view as a final field, while the appbar and toolbar are handed to the
 * superclass instead.
 */
public class FragmentOrderRefundBinding2 extends FragmentOrderRefundBinding {

    /**
     * Describes the three layouts included under view index 2 and the slots 10 to 12 where their
     * bindings land in the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the appbar and toolbar ids to slots 13 and 14; these views have ids but no bound
     * expressions here.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Created on the first rebinding that has a view model and reused afterwards, so the continue
     * button is always given the same handler object.
     */
    private ContinueClickHandler continueClickHandler;
    private final GGButton continueButton;
    private final LinearLayout contentLayout;
    private final LinearLayout footerLayout;
    private final LayoutOrderProductBinding orderProductBinding;
    private final LayoutOrderRefundConfirmBinding refundConfirmBinding;
    private final LayoutOrderRefundDescriptionBinding refundDescriptionBinding;
    private final ConstraintLayout mboundView0;
    /**
     * Bits of pending change: 1 progress, 2 other reason text, 4 no-reasons flag, 8 reasons list,
     * 16 continue enabled, 32 has reasons, 64 shimmer, 128 order product, 256 continue label, 512
     * view model, 1024 full refresh; methods other than the constructor read and write it inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Reasons list from the last list rebinding; handed to setupGridList as the old value next to
     * the new one.
     */
    private List<CellDescription> previousReasons;
    private final GGProgressView progressView;
    private final GGTextView reasonsTitle;
    private final MaterialCardView reasonsCard;
    private final RecyclerView reasonsList;
    private final FrameLayout shimmerContainer;
    private final ShimmerFrameLayout shimmerLayout;

    /**
     * Lets the continue button's debounced click call submit on whichever view model was last
     * bound.
     */
    public static class ContinueClickHandler implements Function0<Unit> {
        private OrderRefundDetailViewModel value;

        @Override
        public Unit invoke() {
            // Requires bindViewModel to have received a non-null model first; executeBindings only
            // hands out the handler after that.
            this.value.submit();
            return null;
        }

        /**
         * Stores the model and returns this handler, or null when the model is null, so the caller
         * then has no handler to attach.
         */
        public ContinueClickHandler bindViewModel(OrderRefundDetailViewModel orderRefundDetailViewModel) {
            this.value = orderRefundDetailViewModel;
            if (orderRefundDetailViewModel == null) {
                return null;
            }
            return this;
        }
    }

    static {
        // 15 is the total number of mapped views, slots 0 through 14 of the array handed to the
        // private constructor.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(2, new String[]{"layout_order_product", "layout_order_refund_confirm", "layout_order_refund_description"}, new int[]{10, 11, 12}, new int[]{R.layout.layout_order_product, R.layout.layout_order_refund_confirm, R.layout.layout_order_refund_description});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_order_refund_appbar, 13);
        sparseIntArray.put(R.id.fragment_order_refund_toolbar, 14);
    }

    public FragmentOrderRefundBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills a 15-slot array using the
        // include and id tables, which the private constructor then unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, viewsWithIds));
    }

    /**
     * Field 0 holds getProgress and sets bit 1, refreshing only the progress view's visibility;
     * the i2 check lets only the value-changed notification (id 0) count, and every handler below
     * follows the same pattern.
     */
    private boolean onIsLoadingChanged(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 1 holds getOtherReasonText and sets bit 2, which rebinds the description layout.
     */
    private boolean onTitleChanged(MutableLiveData<String> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 3 holds getReasons and sets bit 8, which reruns the grid list setup.
     */
    private boolean onRefundReasonsChanged(LiveData<List<CellDescription>> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 2 holds getNoReasons and sets bit 4, which toggles the description, reasons title,
     * card and continue button together.
     */
    private boolean onStateFlagChanged(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 6 holds getShimmer and sets bit 64, which swaps content and shimmer visibility.
     */
    private boolean onEnabledChanged(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field 4 holds getContinueEnabled and sets bit 16 for the button's enabled state.
     */
    private boolean onContinueEnabledChanged(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field 8 holds getContinueLabel and sets bit 256 for the button text.
     */
    private boolean onButtonTextChanged(LiveData<String> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Field 7 holds getOrderProduct and sets bit 128 for the product include.
     */
    private boolean onProductChanged(LiveData<OrderProduct> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Field 5 holds getHasReasons and sets bit 32 for the confirmation include's visibility.
     */
    private boolean onVisibilityChanged(LiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the included bindings are then asked
        // in turn and the first pending one ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderProductBinding.hasPendingBindings()) {
            return true;
        }
        if (this.refundConfirmBinding.hasPendingBindings()) {
            return true;
        }
        if (this.refundDescriptionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits, which is enough because bit 1024 falls inside
            // 0x7ff and every 0x6xx and 0x7xx mask, so executeBindings refreshes everything; it
            // alone also gates the nested scrolling setup.
            this.mDirtyFlags = 1024;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        this.orderProductBinding.invalidateAll();
        this.refundConfirmBinding.invalidateAll();
        this.refundDescriptionBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int variableId, Object obj, int i3) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; each cast assumes the LiveData type registered in that slot.
        switch (variableId) {
            case 0:
                return onIsLoadingChanged((LiveData) obj, i3);
            case 1:
                return onTitleChanged((MutableLiveData) obj, i3);
            case 2:
                return onStateFlagChanged((MutableLiveData) obj, i3);
            case 3:
                return onRefundReasonsChanged((LiveData) obj, i3);
            case 4:
                return onContinueEnabledChanged((LiveData) obj, i3);
            case 5:
                return onVisibilityChanged((LiveData) obj, i3);
            case 6:
                return onEnabledChanged((LiveData) obj, i3);
            case 7:
                return onProductChanged((LiveData) obj, i3);
            case 8:
                return onButtonTextChanged((LiveData) obj, i3);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated so LiveData observed by the included layouts follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.orderProductBinding.setLifecycleOwner(lifecycleOwner);
        this.refundConfirmBinding.setLifecycleOwner(lifecycleOwner);
        this.refundDescriptionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // 81 is the id this binding uses for its view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is refused, and a non-model object under 81 fails
        // the cast.
        if (81 != variableId) {
            return false;
        }
        setViewModel((OrderRefundDetailViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j2;
        // Flags are copied and cleared under the lock before any value is read, so a change that
        // lands during this pass sets fresh bits for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderRefundDetailViewModel orderRefundDetailViewModel = this.mViewModel;
        MutableLiveData<String> title;
        boolean noReasons;
        List<CellDescription> list;
        boolean continueEnabled;
        CollectionTypeSelectionViewModel refundConfirmation;
        ContinueClickHandler continueClick;
        boolean confirmVisible;
        Boolean shimmerValue;
        boolean shimmerVisible;
        OrderProduct orderProduct;
        String buttonText;
        boolean contentVisible;
        boolean loading;
        // 0x7ff covers bits 0 to 10; with none set, every local keeps its default, no view is
        // touched and only the included bindings execute.
        if ((0x7ffL & j2) != 0) {
            // Each mask pairs one LiveData bit with 512 and 1024, so a value is refetched on its
            // own change, on a new view model, or on a full refresh. Example: a shimmer change
            // alone gives j2 = 64, so only the 0x640 blocks run.
            if ((j2 & 0x601L) != 0) {
                LiveData<Boolean> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getProgress();
                } else {
                    data = null;
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; with a null
                // model the slot is unregistered.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null value into false, so the progress view gets false when
                // nothing is posted.
                loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                loading = false;
            }
            if ((j2 & 0x602L) != 0) {
                if (orderRefundDetailViewModel != null) {
                    title = orderRefundDetailViewModel.getOtherReasonText();
                } else {
                    title = null;
                }
                // The LiveData object itself, not its value, is what gets passed to the
                // description layout below.
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    title.getValue();
                }
            } else {
                title = null;
            }
            if ((j2 & 0x604L) != 0) {
                LiveData data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getNoReasons();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                noReasons = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                noReasons = false;
            }
            if ((j2 & 0x608L) != 0) {
                LiveData<List<CellDescription>> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getReasons();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    list = data.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j2 & 0x610L) != 0) {
                LiveData<Boolean> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getContinueEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                continueEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                continueEnabled = false;
            }
            // The answer manager and click handler depend only on the model, so they refresh only
            // on bit 512 or 1024; a null model leaves both null.
            if ((j2 & 0x600L) != 0 && orderRefundDetailViewModel != null) {
                refundConfirmation = orderRefundDetailViewModel.getAnswerManager();
                ContinueClickHandler handler = this.continueClickHandler;
                if (handler == null) {
                    handler = new ContinueClickHandler();
                    this.continueClickHandler = handler;
                }
                // Reached only with a non-null model, so bindViewModel returns the handler here.
                continueClick = handler.bindViewModel(orderRefundDetailViewModel);
            } else {
                continueClick = null;
                refundConfirmation = null;
            }
            if ((j2 & 0x620L) != 0) {
                LiveData<Boolean> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getHasReasons();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                confirmVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                confirmVisible = false;
            }
            if ((j2 & 0x640L) != 0) {
                LiveData<Boolean> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getShimmer();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    shimmerValue = data.getValue();
                } else {
                    shimmerValue = null;
                }
                // A null shimmer value counts as false, giving shimmerVisible false and
                // contentVisible true.
                shimmerVisible = ViewDataBinding.safeUnbox(shimmerValue);
                contentVisible = ViewDataBinding.safeUnbox(!shimmerVisible);
            } else {
                shimmerValue = null;
                shimmerVisible = false;
                contentVisible = false;
            }
            if ((j2 & 0x680L) != 0) {
                LiveData<OrderProduct> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getOrderProduct();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    orderProduct = data.getValue();
                } else {
                    orderProduct = null;
                }
            } else {
                orderProduct = null;
            }
            if ((j2 & 0x700L) != 0) {
                LiveData<String> data;
                if (orderRefundDetailViewModel != null) {
                    data = orderRefundDetailViewModel.getContinueLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    buttonText = data.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
            orderProduct = null;
            contentVisible = false;
            loading = false;
            title = null;
            noReasons = false;
            list = null;
            continueClick = null;
            confirmVisible = false;
            continueEnabled = false;
            refundConfirmation = null;
            shimmerValue = null;
            shimmerVisible = false;
        }
        // Each block below writes views only for the bits set in j2, using the locals computed
        // above.
        if ((j2 & 0x640L) != 0) {
            // contentVisible is always the inverse of shimmerVisible, so the two containers
            // receive opposite flags.
            ViewBindings.setVisible(this.contentLayout, contentVisible);
            ViewBindings.setVisible(this.shimmerContainer, shimmerVisible);
            // The raw Boolean, possibly null, goes to the shimmer binding rather than the unboxed
            // value.
            ShimmerBindings.setShimmerActive(this.shimmerLayout, shimmerValue);
        }
        if ((j2 & 0x680L) != 0) {
            this.orderProductBinding.setOrderProduct(orderProduct);
        }
        if ((j2 & 0x600L) != 0) {
            // With a null model both receive null here.
            this.refundConfirmBinding.setRefundConfirmation(refundConfirmation);
            ViewBindings.setOnDebouncedClick(this.continueButton, continueClick, null);
        }
        // The confirmation include's root visibility follows getHasReasons.
        if ((0x620L & j2) != 0) {
            ViewBindings.setVisible(this.refundConfirmBinding.getRoot(), confirmVisible);
        }
        if ((j2 & 0x602L) != 0) {
            this.refundDescriptionBinding.setDescription(title);
        }
        if ((j2 & 0x604L) != 0) {
            // All four views take the same getNoReasons flag, so they appear and disappear
            // together.
            ViewBindings.setVisible(this.refundDescriptionBinding.getRoot(), noReasons);
            ViewBindings.setVisible(this.reasonsTitle, noReasons);
            ViewBindings.setVisible(this.reasonsCard, noReasons);
            ViewBindings.setVisible(this.continueButton, noReasons);
        }
        if ((0x400L & j2) != 0) {
            // Bit 1024 only comes from invalidateAll, so nested scrolling is turned off on the
            // first pass and after each full refresh, not on ordinary changes.
            RecyclerViewBindings.setNestedScrollingEnabled(this.reasonsList, false);
        }
        // Kept in a local because two steps depend on it: the list setup and the later storing of
        // previousReasons.
        long reasonsDirty = 0x608L & j2;
        if (reasonsDirty != 0) {
            // previousReasons still holds the prior list at this point, so setupGridList receives
            // old and new lists together.
            RecyclerViewBindings.setupGridList(this.reasonsList, null, this.previousReasons, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if ((0x610L & j2) != 0) {
            this.continueButton.setEnabled(continueEnabled);
        }
        if ((0x700L & j2) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, buttonText);
        }
        if ((j2 & 0x601L) != 0) {
            ViewBindings.setVisible(this.progressView, loading);
        }
        if (reasonsDirty != 0) {
            // Stored only after setupGridList ran, so the next call sees this list as the previous
            // one.
            this.previousReasons = list;
        }
        // Included bindings run last so they see the values set on them in this pass.
        ViewDataBinding.executeBindingsOn(this.orderProductBinding);
        ViewDataBinding.executeBindingsOn(this.refundConfirmBinding);
        ViewDataBinding.executeBindingsOn(this.refundDescriptionBinding);
    }

    @Override // com.elrino.databinding.FragmentOrderRefundBinding
    public void setViewModel(OrderRefundDetailViewModel orderRefundDetailViewModel) {
        // The model reference is stored outside the lock; only the dirty bit is synchronized.
        this.mViewModel = orderRefundDetailViewModel;
        synchronized (this) {
            // Bit 512 appears in every 0x6xx and 0x7xx mask, so a new model refreshes every value
            // it supplies.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(81);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    private FragmentOrderRefundBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 is the number of LiveData slots handled by onFieldChange; the appbar and toolbar from
        // slots 13 and 14 go to the superclass.
        super(dataBindingComponent, view, 9, (AppBarLayout) objArr[13], (Toolbar) objArr[14]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1024.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The tag carried the marker mapBindings used to find this view; it is cleared once the
        // view is captured, as for each view below.
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.footerLayout = linearLayout2;
        linearLayout2.setTag(null);
        LayoutOrderProductBinding layoutOrderProductBinding = (LayoutOrderProductBinding) objArr[10];
        this.orderProductBinding = layoutOrderProductBinding;
        // setContainedBinding registers the include as a child of this binding.
        setContainedBinding(layoutOrderProductBinding);
        LayoutOrderRefundConfirmBinding layoutOrderRefundConfirmBinding = (LayoutOrderRefundConfirmBinding) objArr[11];
        this.refundConfirmBinding = layoutOrderRefundConfirmBinding;
        setContainedBinding(layoutOrderRefundConfirmBinding);
        LayoutOrderRefundDescriptionBinding layoutOrderRefundDescriptionBinding = (LayoutOrderRefundDescriptionBinding) objArr[12];
        this.refundDescriptionBinding = layoutOrderRefundDescriptionBinding;
        setContainedBinding(layoutOrderRefundDescriptionBinding);
        this.reasonsTitle = (GGTextView) objArr[3];
        this.reasonsTitle.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        this.reasonsCard = materialCardView;
        materialCardView.setTag(null);
        this.reasonsList = (RecyclerView) objArr[5];
        this.reasonsList.setTag(null);
        GGButton gGButton = (GGButton) objArr[6];
        this.continueButton = gGButton;
        gGButton.setTag(null);
        this.progressView = (GGProgressView) objArr[7];
        this.progressView.setTag(null);
        this.shimmerContainer = (FrameLayout) objArr[8];
        this.shimmerContainer.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) objArr[9];
        this.shimmerLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view.
        setRootTag(view);
        // Starts the first full binding pass.
        invalidateAll();
    }
}
