/*
 * Keeps the order summary's address, card, total and key-value cell list in step with an
 * OrderSummaryViewModel's four LiveData values. setViewModel and invalidateAll raise flag bits and
 * request a rebind. executeBindings later takes and clears those bits under a lock and reruns only
 * the blocks whose mask holds a raised bit. Each block reads one LiveData, registers it under a
 * fixed local field id and writes its value to the views. onFieldChange then turns a later change
 * of that LiveData into the bit for its id, so only the matching block reruns.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.v2.data.SummaryAddressInfo;
import com.v2.payment.v2.data.SummaryCardInfo;
import com.v2.payment.v2.data.SummaryPriceInfo;
import com.v2.ui.recyclerview.CellDescription;
import payment.ordersummary.OrderSummaryViewModel;

import java.util.List;

/**
 * Binding of the payment screen's order summary (layout_order_summary): the address, card and total
 * from the OrderSummaryViewModel, and its total's key-value cells. Dirty bits: 0x1 address, 0x2
 * card, 0x4 price, 0x8 cells (local fields 0 to 3), 0x10 the view model, 0x20 invalidateAll.
 */
public class LayoutOrderSummaryBinding extends OrderSummaryBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_summary_address, 1);
        sViewsWithIds.put(R.id.order_summary_address_seperator, 2);
        sViewsWithIds.put(R.id.order_summary_address_title, 3);
        sViewsWithIds.put(R.id.order_summary_card_info, 4);
        sViewsWithIds.put(R.id.order_summary_card_info_seperator, 5);
        sViewsWithIds.put(R.id.order_summary_card_name, 6);
        sViewsWithIds.put(R.id.order_summary_card_title, 7);
        sViewsWithIds.put(R.id.order_summary_delivery_title, 8);
        sViewsWithIds.put(R.id.order_summary_header, 9);
        sViewsWithIds.put(R.id.order_summary_price, 10);
        sViewsWithIds.put(R.id.order_summary_total_title, 11);
        sViewsWithIds.put(R.id.rv_order_summary_total_key_value, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * invalidate bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * The list handed to the last setupGridList call, passed back as the previous list on the next
     * call; it is null before the first pass.
     */
    private List<CellDescription> mOldSummaryCells;

    public LayoutOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array: the root at 0 plus the 12 id views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3, used by executeBindings for the address, card,
        // price and cell LiveData registrations.
        super(bindingComponent, root, 4
                , (GGTextView) bindings[1]
                , (View) bindings[2]
                , (GGTextView) bindings[3]
                , (GGTextView) bindings[4]
                , (View) bindings[5]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[7]
                , (GGTextView) bindings[8]
                , (GGTextView) bindings[9]
                , (GGTextView) bindings[10]
                , (GGTextView) bindings[11]
                , (RecyclerView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in every block's mask (0x31, 0x32, 0x34, 0x38), so
            // all four blocks run on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any raised bit until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report fieldId 0; any other id is declined and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field ids 0 to 3 become bits 0x1 to 0x8; for example a new card value arrives
            // as id 1 and sets 0x2, which only the card block's mask 0x32 contains.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 81 is the only one taken; the cast means a value of another type fails with
        // ClassCastException, and other ids return false.
        if (81 == variableId) {
            setViewModel((OrderSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 sits in all four masks, so swapping the view model rereads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSummaryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<SummaryAddressInfo> addressInfo = viewModel != null ? viewModel.getAddressInfo() : null;
            // Registering under id 0 replaces the observer left on a previous view model's
            // LiveData; a null LiveData just drops the registration.
            updateLiveDataRegistration(0, addressInfo);
            SummaryAddressInfo address = addressInfo != null ? addressInfo.getValue() : null;
            // A missing view model, LiveData value or address yields null text, which leaves the
            // view empty.
            TextViewBindingAdapter.setText(this.orderSummaryAddressTitle, address != null ? address.getTitle() : null);
            TextViewBindingAdapter.setText(this.orderSummaryAddress, address != null ? address.getAddressSummary() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<SummaryCardInfo> cardInfo = viewModel != null ? viewModel.getCardInfo() : null;
            updateLiveDataRegistration(1, cardInfo);
            SummaryCardInfo card = cardInfo != null ? cardInfo.getValue() : null;
            TextViewBindingAdapter.setText(this.orderSummaryCardTitle, card != null ? card.getTitle() : null);
            TextViewBindingAdapter.setText(this.orderSummaryCardName, card != null ? card.getBankName() : null);
            TextViewBindingAdapter.setText(this.orderSummaryCardInfo, card != null ? card.getCardNumber() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<SummaryPriceInfo> priceInfo = viewModel != null ? viewModel.getPriceInfo() : null;
            updateLiveDataRegistration(2, priceInfo);
            SummaryPriceInfo price = priceInfo != null ? priceInfo.getValue() : null;
            TextViewBindingAdapter.setText(this.orderSummaryTotalTitle, price != null ? price.getTitle() : null);
            TextViewBindingAdapter.setText(this.orderSummaryPrice, price != null ? price.getPrice() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<List<CellDescription>> summaryCells = viewModel != null ? viewModel.getSummaryCells() : null;
            updateLiveDataRegistration(3, summaryCells);
            List<CellDescription> cells = summaryCells != null ? summaryCells.getValue() : null;
            // Besides the RecyclerView, only the old and new cell lists are passed non-null, so
            // the call receives the list from the last pass alongside the current one.
            RecyclerViewBindings.setupGridList(this.rvOrderSummaryTotalKeyValue, null, mOldSummaryCells, null, null, false, 0, null, null, cells, null, null, false, 0, null);
            // Kept so the next pass can hand it over as the previous list.
            mOldSummaryCells = cells;
        }
    }
}
