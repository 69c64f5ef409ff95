/*
 * Binds the payment address list bottom sheet. inflate loads
 * R.layout.payment_address_list_bottom_sheet_fragment into this type, whose fields expose the
 * address RecyclerView, the top rectangle view, a progress view, the submit button and the title.
 * setViewModel is left to the subclass, while getViewModel reads the protected mViewModel field
 * back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import payment.address2.AddressListViewModel;

public abstract class PaymentAddressListBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView addressRecyclerview;
    public final View bottomSheetTopRectangle;
    public final GGProgressView progress;
    public final GGButton submitButton;
    public final GGTextView titleText;
    protected AddressListViewModel mViewModel;

    protected PaymentAddressListBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView addressRecyclerview, View bottomSheetTopRectangle, GGProgressView progress, GGButton submitButton, GGTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.addressRecyclerview = addressRecyclerview;
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.progress = progress;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public static PaymentAddressListBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, null unless one has been registered, and
        // delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentAddressListBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast ties this class to that layout id; inflating a layout whose binding class
        // differs would throw here.
        return (PaymentAddressListBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_address_list_bottom_sheet_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(AddressListViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, so it returns null before a model has been stored; this
     * class itself never writes the field.
     */
    public AddressListViewModel getViewModel() {
        return mViewModel;
    }
}
