/*
 * Dialog where the user types a discount coupon code and submits it as request 122. An empty code
 * is rejected locally with a red border and a message; otherwise the request is sent with this
 * fragment as the callback. On success the dialog closes and the response's promotion id is passed
 * to DiscountCouponListener, or null if it does not parse. On failure the server's message is
 * shown under the field.
 */
package com.obvevex.rentalin.shopping.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.obvevex.connection.responseclasses.ClsSetDiscountCouponResponse;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;
import app.callback.AppUtils;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class DefineDiscountCouponDialogFragment extends BaseConnectionFragment implements View.OnClickListener {

    public interface DiscountCouponListener {
        void onCouponApplied(Integer num);
    }

    private DiscountCouponListener listener;

    private GGEditText couponEditText;
    private GGButton applyButton;
    private ImageView closeButton;
    private GGTextView errorText;

    /**
     * The listener is set on the new instance before it is shown under the tag
     * define_discount_dialog.
     */
    public static void newInstance(int requestId, DiscountCouponListener listener, GGBaseActivity activity) {
        DefineDiscountCouponDialogFragment fragment = new DefineDiscountCouponDialogFragment();
        fragment.listener = listener;
        fragment.showFragmentSafely("define_discount_dialog", activity);
    }

    /**
     * Reached on the UI thread through onServiceFail. Only failures of request 122 mark the field
     * red; the progress is hidden for any failure.
     */
    private void showServiceError(ServiceFailure serviceFailure) {
        hideConnectionProgress();
        if (serviceFailure.getRequest().requestCode == 122) {
            couponEditText.setBackgroundResource(R.drawable.red_left_rounded_right_not_border);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(serviceFailure.getMessage());
        }
    }

    public void applyCoupon(String couponCode) {
        showConnectionProgress();
        // The coupon code is sent as a path segment.
        ServiceCaller.requestWithPath(122, new String[]{couponCode}, null, this);
    }

    public void onClick(View view) {
        if (view == this.applyButton) {
            // The error state is reset first, so each press starts from the normal border.
            errorText.setVisibility(View.GONE);
            couponEditText.setBackgroundResource(R.drawable.left_rounded_right_not_border);
            String couponCode = couponEditText.getText().toString();
            if (AppUtils.isNotEmpty(couponCode)) {
                applyCoupon(couponCode);
                return;
            }
            couponEditText.setBackgroundResource(R.drawable.red_left_rounded_right_not_border);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(R.string.emptyCouponCode));
        } else if (view == this.closeButton) {
            dismiss();
        }
    }

    public void onStart() {
        super.onStart();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is as
        // tall as its content.
        getDialog().getWindow().setLayout(-1, -2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.new_discount_coupon_dialog);
        couponEditText = (GGEditText) dialog.findViewById(R.id.etDefineDiscountCoupon);
        applyButton = (GGButton) dialog.findViewById(R.id.btnDefineDiscountCoupon);
        errorText = (GGTextView) dialog.findViewById(R.id.invalidDiscountCouponTV);
        closeButton = (ImageView) dialog.findViewById(R.id.imgClose);
        applyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public boolean onServiceFail(ServiceFailure fail) {
        if (!super.onServiceFail(fail)) {
            getActivity().runOnUiThread(() -> DefineDiscountCouponDialogFragment.this.showServiceError(fail));
        }
        // Always returns true, whether or not the base class handled the failure.
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (!super.onServiceSuccess(success)) {
            hideConnectionProgress();
            if (success.getRequest().requestCode == 122) {
                // The dialog is dismissed before the listener is told. A missing or non-numeric
                // promotionId is passed on as null.
                dismiss();
                ClsSetDiscountCouponResponse response = (ClsSetDiscountCouponResponse) success.getData();
                Integer promotionId = null;
                try {
                    promotionId = Integer.parseInt(response.promotionId);
                } catch (Exception e) {
                }
                listener.onCouponApplied(promotionId);
            }
        }
        return true;
    }
}
