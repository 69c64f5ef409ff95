/*
 * Feeds a list of discount coupons to a Spinner, one text row per coupon showing
 * AppUtils.formatDiscount of its type and sum. Rows are recycled through PromotionViewHolder, and
 * rows drawn outside the Spinner itself get a minimum height.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.customcomponents.GGTextView;

import app.callback.AppUtils;

import java.util.List;

public class PromotionSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<ClsDiscountCoupon> coupons;

    public PromotionSpinnerAdapter(Context context, final List<ClsDiscountCoupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        // A null coupon list counts as empty, so no positions are requested from it.
        return (coupons == null) ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        PromotionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.basket_payment_submit_promotion_spinner_item, null);
            holder = new PromotionViewHolder();
            holder.promotionName = (GGTextView) convertView.findViewById(R.id.txtPromotionName);
            convertView.setTag(holder);
        } else {
            holder = (PromotionViewHolder) convertView.getTag();
        }
        // BaseAdapter's getDropDownView falls back to getView, so a parent other than the Spinner
        // means a dropdown row. Those rows get the min_height_45dp size, read through the
        // application context.
        if (!(parent instanceof Spinner)) {
            int minHeightSpinner = GGMainApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.min_height_45dp);
            holder.promotionName.setMinHeight(minHeightSpinner);
        }

        ClsDiscountCoupon selectedCoupon = coupons.get(position);

        holder.promotionName.setText(AppUtils.formatDiscount(selectedCoupon.type, selectedCoupon.sum));
        return convertView;
    }

    /**
     * Cached on each row as its tag, so only the first inflation looks up txtPromotionName.
     */
    public static class PromotionViewHolder {
        GGTextView promotionName;
    }
}
