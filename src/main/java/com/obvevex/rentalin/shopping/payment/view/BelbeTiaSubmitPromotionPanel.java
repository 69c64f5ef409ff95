/*
 * Shows a discount coupon area made of a coupon picker panel, a status info panel and a
 * create-coupon entry. init must run first: it looks up the child views, stores the coupons,
 * listener and activity, resets the status look and sets visibility. After that, reset,
 * showSuccess and showWarning only restyle those views, and isInitialized tells callers whether
 * init has run. Tapping the create-coupon panel hands the stored index, listener and activity to
 * DefineDiscountCouponDialogFragment.newInstance.
 */
package com.obvevex.rentalin.shopping.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrino.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.shopping.payment.DefineDiscountCouponDialogFragment;
import com.v2.base.GGBaseActivity;

import java.util.List;

public class BelbeTiaSubmitPromotionPanel extends LinearLayout implements View.OnClickListener {

    private List<ClsDiscountCoupon> coupons;

    private View createCouponPanel;
    private View spinnerParentPanel;
    private View infoPanel;
    private ImageView infoIcon;
    private GGTextView infoText;
    private GGBaseActivity activity;
    private int selectedIndex;
    private DefineDiscountCouponDialogFragment.DiscountCouponListener couponListener;
    private boolean initialized = false;

    public BelbeTiaSubmitPromotionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateVisibility() {

        // Move the create-coupon panel to the end of the layout
        removeView(createCouponPanel);
        addView(createCouponPanel);

        // CollectionUtils.isEmpty counts null as empty, so a null or empty list hides the picker
        // panel.
        int visibility = CollectionUtils.isEmpty(coupons) ? View.GONE : View.VISIBLE;
        spinnerParentPanel.setVisibility(visibility);

    }

    public void init(int selectedIndex, List<ClsDiscountCoupon> coupons, DefineDiscountCouponDialogFragment.DiscountCouponListener couponListener, GGBaseActivity context) {
        this.activity = context;
        this.couponListener = couponListener;
        this.selectedIndex = selectedIndex;

        // These views must be found before reset and updateVisibility below, which use them;
        // calling reset, showSuccess or showWarning before init would meet null fields.
        spinnerParentPanel = findViewById(R.id.promotionSpinnerParentPanel);
        infoPanel = findViewById(R.id.promotionInfoPanel);
        createCouponPanel = findViewById(R.id.createCouponPanel);
        createCouponPanel.setOnClickListener(this);
        infoIcon = (ImageView) findViewById(R.id.promotionInfoLeftIcon);
        infoText = (GGTextView) findViewById(R.id.promotionInfoText);

        this.coupons = coupons;

        reset();

        updateVisibility();

        // Set last, after all views are found and styled.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Green success look: a border on the picker panel, a filled info panel, the accept text and a
     * tick icon.
     */
    public void showSuccess() {
        infoPanel.setVisibility(VISIBLE);
        spinnerParentPanel.setBackgroundResource(R.drawable.promotion_green_border);
        infoPanel.setBackgroundResource(R.drawable.promotion_green_border_with_solid_color);
        infoText.setText(getContext().getString(R.string.promotion_define_accept_text));
        infoText.setTextColor(getResources().getColor(R.color.promotion_successful_textcolor));
        infoIcon.setImageResource(R.drawable.ic_tick_green);
    }

    /**
     * Hides the info panel and puts back the neutral border; the info text and icon are left as
     * they were until the next showSuccess or showWarning sets them.
     */
    public void reset() {
        infoPanel.setVisibility(GONE);
        spinnerParentPanel.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
    }

    /**
     * Yellow warning look, built like showSuccess but with the warning text, colours and icon.
     */
    public void showWarning() {
        infoPanel.setVisibility(VISIBLE);
        spinnerParentPanel.setBackgroundResource(R.drawable.promotion_yellow_border);
        infoPanel.setBackgroundResource(R.drawable.promotion_yellow_border_with_solid_color);
        infoText.setText(getContext().getString(R.string.promotion_define_warning_text));
        infoText.setTextColor(getResources().getColor(R.color.promotion_warning_textcolor));
        infoIcon.setImageResource(R.drawable.ic_warning_yellow);
    }


    @Override
    public void onClick(View v) {
        if (v == createCouponPanel) {
            DefineDiscountCouponDialogFragment.newInstance(selectedIndex, couponListener, activity);
        }
    }
}
