/*
 * Shows a shopping basket in a RecyclerView: an optional discount header at position 0, one row
 * per basket item, and a summary footer after the items. The constructor picks a coupon through
 * getPromotionId and selectCouponForPromotion, then applyCoupon moves the items that coupon covers
 * to the front of the list. The adapter and its inner view holders share mutable state: items,
 * selectedCoupon, discountedItems, couponDisabled and listChanged. Choosing a coupon in the footer
 * spinner updates basketInfo, calls loadBasket and then notifyDataSetChanged. Item rows send row
 * taps to itemDetailsListener and send quantity, delete and buy-later actions to basketActions.
 */
package com.obvevex.rentalin.listadapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.utils.ArrayUtils;
import com.obvevex.connection.responseclasses.CartItemPricesWithDiscount;
import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.DiscountType;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;
import com.v2.ui.recyclerview.CellAdapter;
import com.v2.ui.recyclerview.CellDescription;
import com.v2.ui.recyclerview.CellItemDecoration;
import com.v2.ui.recyclerview.CellPaddingDecoration;

import app.GlideUtils;
import app.PriceFormatter;
import app.DimensionValue;
import app.callback.AppUtils;
import app.cells.KeyValueAdjacentCellType;
import app.cells.KeyValueCell;
import app.cells.KeyValueData;

import presenter.BasketItemsContract;
import basket.summary.InfoClickListener;
import shipping.info.ShippingInfoDialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Basket Item Adapter
 */
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals of these constants are the int view types. getItemViewType returns them, and
     * onCreateViewHolder and onBindViewHolder compare against them, so all three must keep using
     * ordinal().
     */
    enum ViewType {
        HEADER,
        ITEM,
        FOOTER
    }
    /**
     * This is the caller's list object, not a copy. applyCoupon reorders it in place and
     * applyCouponPrices rewrites its items' price details.
     */
    private List<ClsBasketItem> items;
    private com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter.BasketItemListener basketActions;
    private BasketItemsContract basketInfo;
    /**
     * Set by setCouponDisabled and by the footer spinner. When true, applyCoupon clears the
     * selection, getPromotionId skips the best-deal promotion, and onCreateViewHolder will not
     * build a header holder.
     */
    private boolean couponDisabled;
    private ItemDetailsListener itemDetailsListener;
    private InfoClickListener keyValueClickListener;
    /**
     * Holds the items whose productId appears in the coupon's applicableProductIds. applyCoupon
     * rebuilds it. Row highlighting, dividers and the header's singular or plural wording read it.
     */
    private List<ClsBasketItem> discountedItems;
    /**
     * The coupon currently in effect. It is set by selectCouponForPromotion, by the footer's
     * spinner rebuild and by spinner selection. It is cleared on a disabled coupon, on an empty
     * coupon response, or when the "no coupon" entry is chosen.
     */
    private ClsDiscountCoupon selectedCoupon;
    /**
     * setItems raises this flag so that the next footer bind rebuilds the coupon spinner. The
     * rebuild then clears it.
     */
    private boolean listChanged = false;
    /**
     * Used only by bindKeyValues to turn a key-value entry's info into the click action of its
     * cell.
     */
    private final ShippingInfoDialogHelper keyValueFormatter;


    /**
     * Fields are assigned before the coupon is selected because selectCouponForPromotion reads
     * basketInfo. couponDisabled still holds its default false here, so applyCoupon runs whenever
     * the chosen coupon lists product ids.
     */
    public BasketAdapter(List<ClsBasketItem> items, BasketItemsContract basketInfo, com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter.BasketItemListener basketActions, ShippingInfoDialogHelper keyValueFormatter) {
        this.items = items;
        this.basketInfo = basketInfo;
        this.basketActions = basketActions;
        this.keyValueFormatter = keyValueFormatter;
        ClsDiscountCoupon coupon = selectCouponForPromotion();
        applyCoupon(coupon);

    }

    /**
     * Also a View.OnClickListener, but only showItemDetails is called by the rows.
     */
    public interface ItemDetailsListener extends View.OnClickListener {
        void showItemDetails(ClsBasketItem item);
    }

    /**
     * Swaps the list reference without notifying the RecyclerView and without running applyCoupon
     * again. The caller must trigger a refresh itself.
     */
    public void setItems(List<ClsBasketItem> items) {
        this.items = items;
        this.listChanged = true;
    }

    public void setItemDetailsListener(ItemDetailsListener itemDetailsListener) {
        this.itemDetailsListener = itemDetailsListener;
    }

    public void setKeyValueClickListener(InfoClickListener keyValueClickListener) {
        this.keyValueClickListener = keyValueClickListener;
    }

    public void setCouponDisabled(boolean couponDisabled) {
        this.couponDisabled = couponDisabled;
    }

    /**
     * the listed item is discounted or not
     * @param item the listed item
     * @return discounted or not
     */
    private boolean isCouponApplicable(ClsBasketItem item) {
        // bind passes null as the "next item" for the last row, and that must count as not
        // discounted.
        if (item == null) {
            return false;
        }
        // List.contains relies on ClsBasketItem's equals. All three conditions must hold, so a
        // stale discountedItems list has no effect once selectedCoupon is cleared.
        return discountedItems != null && discountedItems.contains(item) && selectedCoupon != null;
    }

    /**
     * the promotion object has coupons or not
     * @return has or not
     */
    private boolean hasCoupons() {
        // A null response, a null coupon array and an empty array all count as having no coupons.
        boolean hasCoupons = basketInfo.getDiscountCouponResponse() != null && basketInfo.getDiscountCouponResponse().coupons != null && basketInfo.getDiscountCouponResponse().coupons.length > 0;
        return hasCoupons;
    }

    /**
     * the selected coupon object has products which this promotion applies on
     * @return has or not
     */
    private boolean hasApplicableProducts() {
        // Also returns false whenever selectedCoupon is null. This is why the header and footer
        // checks elsewhere behave the same with or without their extra selectedCoupon test.
        return selectedCoupon != null && selectedCoupon.applicableProductIds != null && selectedCoupon.applicableProductIds.length > 0;
    }

    /**
     * moves the items the coupon applies on to the top of the list
     * @param coupon the applied coupon description object
     */
    public void applyCoupon(ClsDiscountCoupon coupon) {

        // Only the selection is cleared here; discountedItems keeps whatever the last call built.
        if (couponDisabled) {
            selectedCoupon = null;
            return;
        } else {
            // A null coupon, or one without applicable ids, returns without touching the list,
            // discountedItems or selectedCoupon.
            if (coupon != null && coupon.applicableProductIds != null && coupon.applicableProductIds.length > 0) {
                // Built fresh on each call, so items from an earlier coupon do not linger.
                discountedItems = new ArrayList<ClsBasketItem>();

                // The outer loop walks the items, so discountedItems follows basket order, not the
                // id array's order. A product id listed twice adds the same item twice, and both
                // copies are then inserted.
                for (ClsBasketItem item : items) {
                    for (int i = 0; i < coupon.applicableProductIds.length; i++) {
                        // Example: items A(id 1), B(id 2), C(id 3) with applicable ids {3, 1} give
                        // discountedItems [A, C]. The steps below then reorder the list to [A, C,
                        // B].
                        if (coupon.applicableProductIds[i] == item.productId) {
                            discountedItems.add(item);
                        }
                    }
                }

                // Move discounted items to the top of the list
                items.removeAll(discountedItems);
                // Inserting at index 0 puts the discounted block ahead of the remaining items and
                // keeps its own order. This block is what the header sits above.
                items.addAll(0, discountedItems);
            } else {
                return;
            }
        }
    }


    /**
     * With an active coupon that lists products: the header, n items and the footer, so n + 2.
     * Otherwise n items and the footer, so n + 1. Example: 3 items give 5 or 4. A null list gives
     * 0, with no footer.
     */
    @Override
    public int getItemCount() {
        if (hasCoupons() && hasApplicableProducts() && this.selectedCoupon != null) {
            // there is one discount header one discount footer and a list of items
            return items != null ? items.size() + 2 : 0;
        } else {
            // the list items and one footer
            return items != null ? items.size() + 1 : 0;
        }
    }


    /**
     * Example with 3 items and an active coupon: position 0 is the header, 1 to 3 are items and 4
     * is the footer. Without one: 0 to 2 are items and 3 is the footer. The footer index must stay
     * in step with getItemCount.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0 && hasCoupons() && hasApplicableProducts() && this.selectedCoupon != null) {
            return BasketAdapter.ViewType.HEADER.ordinal();

        } else if (((hasCoupons() && hasApplicableProducts() && position == items.size() + 1) || ((!hasCoupons() || !hasApplicableProducts()) && position == items.size()))) { // Sepet footer
            return BasketAdapter.ViewType.FOOTER.ordinal();

        } else {
            return BasketAdapter.ViewType.ITEM.ordinal();
        }
    }

    /**
     * The first coupon in the response whose promotionId matches wins. As a side effect it becomes
     * selectedCoupon and is passed to basketInfo.applyDiscount. If nothing matches, it returns
     * null and leaves selectedCoupon as it was.
     */
    public ClsDiscountCoupon selectCouponForPromotion() {

        Integer promotionId = getPromotionId();

        if (promotionId == null) {
            return null;
        }

        for (int i = 0; i < basketInfo.getDiscountCouponResponse().coupons.length; i++) {
            ClsDiscountCoupon ddc = basketInfo.getDiscountCouponResponse().coupons[i];
            if (promotionId.intValue() == ddc.promotionId) {
                selectedCoupon = ddc;
                basketInfo.applyDiscount(ddc);
                return ddc;
            }
        }

        return null;
    }

    /**
     * When a header is present, item positions are shifted back by one, so adapter position 1
     * binds items[0]. Header and footer holders get the raw position, which they ignore.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == ViewType.ITEM.ordinal()) {
            ((Bindable)holder).bind(hasCoupons() && hasApplicableProducts() ? position - 1 : position);
        } else {
            ((Bindable)holder).bind(position);
        }
    }



    /**
     * A header view type that arrives while coupons are disabled falls through to the last branch
     * and gets a summary holder built from the footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        if (viewType == ViewType.HEADER.ordinal() && !this.couponDisabled) {
            return new DiscountHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_basket_list_row_header, parent, false));
        } else if (viewType == ViewType.ITEM.ordinal()) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_basket_listrow, parent, false));
        } else {
            return new SummaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_footer, parent, false));
        }
    }


    /**
     * Lets onBindViewHolder call every holder type the same way. Each holder reads adapter state
     * directly, so it only needs the position.
     */
    private interface Bindable {
        void bind(int position);
    }


    /**
     * An inner (non-static) class, so each row reads the adapter's current items, coupon fields
     * and listeners when it binds.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements Bindable{

        private ImageView imageView;
        private GGTextView stockInfoView;
        private RelativeLayout discountWarningLayout;
        private GGTextView sellerView;
        private GGTextView firstPriceView;
        private GGTextView firstDiscountView;
        private GGTextView secondDiscountView;
        private GGTextView secondPriceView;
        private GGTextView priceView;
        private GGTextView titleView;
        private GGTextView remainingCountView;
        private GGTextView buyLaterView;
        private GGTextView cargoInfoView;
        private GGTextView deleteView;
        private GGTextView quantityView;
        private RelativeLayout quantityLayout;
        private GGTextView variantView;
        private final LinearLayout parentLayout;
        private final View dividerView;
        private BundleView bundleView;
        private View separatorView;
        private View separatorView2;
        private final RecyclerView keyValueRecyclerView;

        /**
         * Views are looked up once per holder. Each bind must set every visibility explicitly,
         * because recycled holders keep the state of their previous row.
         */
        private ItemViewHolder(View itemView) {
            super(itemView);

            parentLayout = (LinearLayout) itemView.findViewById(R.id.newBasketListRow_linearLayout_parent);
            imageView = (ImageView) itemView.findViewById(R.id.imgBasketProduct);
            stockInfoView = (GGTextView) itemView.findViewById(R.id.itemStockUpdatedInfoTitle);
            discountWarningLayout = (RelativeLayout) itemView.findViewById(R.id.rlDiscountNotValidForThisProduct);
            sellerView = (GGTextView) itemView.findViewById(R.id.txtSeller);
            titleView = (GGTextView) itemView.findViewById(R.id.txtProductTitle);
            remainingCountView = (GGTextView) itemView.findViewById(R.id.txtRemainingCount);
            cargoInfoView = (GGTextView) itemView.findViewById(R.id.txtCargoInfo);
            deleteView = (GGTextView) itemView.findViewById(R.id.txtDelete);
            buyLaterView = (GGTextView) itemView.findViewById(R.id.txtBuyLater);
            quantityView = (GGTextView) itemView.findViewById(R.id.basketItemProductQuantityTV);
            quantityLayout = (RelativeLayout) itemView.findViewById(R.id.basketItemProductQuantityLayout);
            separatorView = itemView.findViewById(R.id.verticalSeparator);
            separatorView2 = itemView.findViewById(R.id.verticalSeparator2);
            variantView = (GGTextView) itemView.findViewById(R.id.txtVariant);
            firstPriceView = (GGTextView) itemView.findViewById(R.id.tv_first_price);
            firstDiscountView = (GGTextView) itemView.findViewById(R.id.tv_first_discount);
            secondDiscountView = (GGTextView) itemView.findViewById(R.id.tv_second_discount);
            secondPriceView = (GGTextView) itemView.findViewById(R.id.tv_second_price);
            priceView = (GGTextView) itemView.findViewById(R.id.tv_price);
            bundleView = (BundleView) itemView.findViewById(R.id.bundleView);
            dividerView = itemView.findViewById(R.id.newBasketListRow_view_wholeViewDivider);
            keyValueRecyclerView = (RecyclerView) itemView.findViewById(R.id.newBasketListRow_recyclerView_keyValue);

            // The nested key-value list gets its layout manager and item decoration here rather
            // than in bind. Rebinding a recycled row therefore never stacks extra decorations.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(keyValueRecyclerView.getContext());
            keyValueRecyclerView.setLayoutManager(linearLayoutManager);
            keyValueRecyclerView.addItemDecoration(new CellItemDecoration());
        }

        /**
         * Hides the divider where a discounted block ends, so the highlighted block reads as one
         * unit. Between two discounted rows the divider uses light_grey_green and a margin_10dp
         * inset on both sides. After a non-discounted row it uses light_gray_border with no inset.
         * Margins and color are reset on every call because holders are recycled.
         */
        private void applyDivider(final boolean currentItemIsDiscounted, final boolean nextItemIsDiscounted) {
            if(currentItemIsDiscounted && !nextItemIsDiscounted) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);

                final LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();

                final Context context = itemView.getContext();
                final int colorResId;
                final int leftRightMargin;
                if(currentItemIsDiscounted) {
                    colorResId = R.color.light_grey_green;
                    leftRightMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_10dp);
                } else {
                    colorResId = R.color.light_gray_border;
                    leftRightMargin = 0;
                }

                dividerLayoutParams.leftMargin = leftRightMargin;
                dividerLayoutParams.rightMargin = leftRightMargin;
                dividerView.setLayoutParams(dividerLayoutParams);
                final int color = ContextCompat.getColor(context, colorResId);
                dividerView.setBackgroundColor(color);
            }
        }

        private void bindKeyValues(final ClsBasketItem clsBasketItem) {

            // Only fixed-price items carry key-value entries. Every other item, and a fixed-price
            // item with an empty or null array, hides the nested list.
            if(!(clsBasketItem instanceof ClsFixedPriceItem) || ArrayUtils.isEmpty(((ClsFixedPriceItem)clsBasketItem).keyValueItems)) {
                keyValueRecyclerView.setVisibility(View.GONE);
            } else {

                final List<KeyValueType> keyValues = Arrays.asList(((ClsFixedPriceItem) clsBasketItem).keyValueItems);
                final List<CellDescription> keyValueItems = new ArrayList<>(keyValues.size());

                for (final KeyValueType keyValue : keyValues) {

                    // Every padding argument is zero except one set to the margin_6dp resource,
                    // which is resolved through ResourceDimension.
                    final CellPaddingDecoration cellDecoration = new CellPaddingDecoration(
                            0, 0, 0, 0, 0, 0, 0, R.dimen.margin_6dp, new DimensionValue.ResourceDimension()
                    );

                    // An entry with no info gets drawable id 0 instead of the info icon.
                    final int drawableId = (keyValue.getInfo() == null) ?
                            0 :
                            R.drawable.ic_icon_info;

                    // The value goes through the string_with_colon format resource, and
                    // keyValueFormatter.resolveAction derives the cell's click action from the
                    // same info.
                    final KeyValueCell descriptionClickableCell = new KeyValueCell(new KeyValueData(
                            keyValue.getKey(), R.style.BasketItemKeyValueStyle, GGMainApplication.getAppContext().getString(R.string.string_with_colon, keyValue.getValue()), R.style.BasketItemKeyValueStyle,
                            null, 0,
                            drawableId
                    ), keyValueFormatter.resolveAction(keyValue.getInfo()), cellDecoration);

                    final CellDescription cellDescription = new CellDescription(
                            KeyValueAdjacentCellType.INSTANCE,
                            descriptionClickableCell
                    );

                    keyValueItems.add(cellDescription);
                }

                // A new CellAdapter is set on every bind, replacing the one from the row's
                // previous item.
                keyValueRecyclerView.setAdapter(new CellAdapter());
                ((CellAdapter)keyValueRecyclerView.getAdapter()).setItems(keyValueItems);
                keyValueRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Does nothing if no ItemDetailsListener has been set.
         */
        private void onRowClick(ClsBasketItem basketItem, View view) {
            if (itemDetailsListener != null) {
                itemDetailsListener.showItemDetails(basketItem);
            }
        }

        /**
         * Both branches set a color, so a recycled row never keeps the highlight from another
         * item.
         */
        private void setHighlighted(final boolean discounted) {
            final int color;
            if(discounted) {
                color = R.color.pale_grey;
            } else {
                color = R.color.white;
            }

            parentLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
        }

        public void bind(int position) {
            // The position is already shifted past any header by onBindViewHolder.
            final ClsBasketItem clsBasketItem = items.get(position);

            // A null item returns before any view is touched, so the row keeps whatever it last
            // showed.
            if (clsBasketItem == null) {
                return;
            }

            final ItemViewHolder _this = this;

            itemView.setOnClickListener(view -> {
                _this.onRowClick(clsBasketItem, view);
            });

            final boolean discounted = isCouponApplicable(clsBasketItem);
            setHighlighted(discounted);

            // the next clsBasketItem if it exist
            final int nextIndex = position + 1;
            final ClsBasketItem nextClsBasketItem;
            if(nextIndex < items.size()) {
                nextClsBasketItem = items.get(nextIndex);
            } else {
                nextClsBasketItem = null;
            }

            final boolean nextDiscounted = isCouponApplicable(nextClsBasketItem);
            applyDivider(discounted, nextDiscounted);

            // Clearing the coupon before applyCouponPrices means that once the response has no
            // coupons, no coupon prices are written into the items.
            if (basketInfo.getDiscountCouponResponse() == null || basketInfo.getDiscountCouponResponse().coupons == null || basketInfo.getDiscountCouponResponse().coupons.length == 0) {
                selectedCoupon = null;
            }

            // Rewrites the price details of every item, not just this row's, and must run before
            // bindPrices reads them.
            applyCouponPrices();
            bindImage(clsBasketItem.thumbImageLink);
            bindDivider();
            bindSeller(clsBasketItem);
            bindTitle(clsBasketItem);
            bindPrices(clsBasketItem);
            bindRemaining(clsBasketItem);
            bindAmountChanged(clsBasketItem);
            bindFreeCargo(clsBasketItem);
            bindAmount(clsBasketItem);
            bindActions(clsBasketItem);
            bindBuyLater(clsBasketItem);
            bindVariant(clsBasketItem);
            bindRalriTo(clsBasketItem);
            bindKeyValues(clsBasketItem);
        }

        private void bindImage(final String thumbImageLink) {
            loadImage(thumbImageLink, imageView);
        }

        private void bindDivider() {
            // Despite its name, this only hides the "discount not valid" warning layout on every
            // bind.
            discountWarningLayout.setVisibility(View.GONE);
        }

        private void bindSeller(final ClsBasketItem clsBasketItem) {
            // The label is the seller_firm string followed by a space and the seller name.
            if (AppUtils.isNonEmpty(clsBasketItem.seller)) {
                sellerView.setVisibility(View.VISIBLE);
                sellerView.setText(itemView.getContext().getResources().getString(R.string.seller_firm) + " " + clsBasketItem.seller);
            } else {
                sellerView.setVisibility(View.GONE);
            }
        }

        private void bindTitle(final ClsBasketItem clsBasketItem) {
            if (AppUtils.isNonEmpty(clsBasketItem.title)) {
                titleView.setText(clsBasketItem.title);
            } else {
                titleView.setText("");
            }
        }
        /**
         * The "last N pieces" note appears only for fixed-price items with 1 to 5 remaining.
         * Example: 3 remaining shows it with 3; 0 or 6 hides it.
         */
        private void bindRemaining(final ClsBasketItem clsBasketItem) {
            if (clsBasketItem instanceof ClsFixedPriceItem) {
                int remainingCount = ((ClsFixedPriceItem) clsBasketItem).remainingAmount;
                if (remainingCount > 0 && remainingCount <= 5) {
                    remainingCountView.setVisibility(View.VISIBLE);
                    remainingCountView.setText(itemView.getContext().getResources().getString(R.string.lastCapital) + " " + ((ClsFixedPriceItem) clsBasketItem).remainingAmount + " " + itemView.getContext().getResources().getString(R.string.pieceDot));
                } else {
                    remainingCountView.setVisibility(View.GONE);
                }
            } else {
                remainingCountView.setVisibility(View.GONE);
            }
        }

        private void bindAmountChanged(final ClsBasketItem clsBasketItem) {
            // TextUtils.isEmpty treats both null and "" as no message.
            if(TextUtils.isEmpty(clsBasketItem.amountChangedMessage)) {
                stockInfoView.setVisibility(View.GONE);
            } else {
                stockInfoView.setText(clsBasketItem.amountChangedMessage);
                stockInfoView.setVisibility(View.VISIBLE);
            }
        }

        private void bindFreeCargo(final ClsBasketItem clsBasketItem) {
            // The free-cargo label appears only when getShippingPayment equals "S"; any other
            // value, including null, hides it.
            if ("S".equals(clsBasketItem.getShippingPayment())) {
                cargoInfoView.setVisibility(View.VISIBLE);
                cargoInfoView.setText(itemView.getContext().getResources().getString(R.string.freeCargo));
            } else {
                cargoInfoView.setVisibility(View.GONE);
            }
        }

        private void bindAmount(final ClsBasketItem clsBasketItem) {
            quantityView.setText(String.valueOf(clsBasketItem.amount)); // adet bilgisi
            // The content description spells out the quantity with the piece string, for
            // accessibility services.
            quantityView.setContentDescription(clsBasketItem.amount + " " + itemView.getContext().getString(R.string.piece));

            // Fixed-price items can open the quantity picker; auction items cannot. Any other
            // subclass keeps the enabled state left by the row's previous item.
            if (clsBasketItem instanceof ClsFixedPriceItem) { // auction kontrolü
                quantityLayout.setEnabled(true);
                quantityLayout.setClickable(true);
            } else if (clsBasketItem instanceof ClsAuctionItem) { // auction kontrolü
                quantityLayout.setEnabled(false);
                quantityLayout.setClickable(false);
            }

            final ItemViewHolder that = ItemViewHolder.this;
            // The listener is attached for every item type. showAmountDialog itself ignores
            // anything that is not a fixed-price item.
            quantityLayout.setOnClickListener(view -> that.showAmountDialog(clsBasketItem, view));
        }

        private void bindActions(final ClsBasketItem clsBasketItem) {
            // Delete, buy-later and their two separators are visible only for fixed-price items.
            if (clsBasketItem instanceof ClsFixedPriceItem) {
                deleteView.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                buyLaterView.setVisibility(View.VISIBLE);
                separatorView2.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                buyLaterView.setVisibility(View.GONE);
                separatorView2.setVisibility(View.GONE);
            }
            final ItemViewHolder that = ItemViewHolder.this;
            // Delete is wired for every type, even when hidden; onDeleteClick decides what
            // happens.
            deleteView.setOnClickListener(view -> that.onDeleteClick(clsBasketItem, view));
        }

        private void onDeleteClick(final ClsBasketItem clsBasketItem, final View view) {
            // Type is compared ignoring case, so "a" matches too. Fixed-price items are removed in
            // both branches. A non-fixed-price item shows the cannotDeleteAuctionItem toast only
            // when its type matches, and otherwise nothing happens.
            if (AppUtils.isNonEmpty(clsBasketItem.type) && clsBasketItem.type.equalsIgnoreCase("A")) {
                if (clsBasketItem instanceof ClsFixedPriceItem) {
                    removeItem(clsBasketItem, ((ClsFixedPriceItem) clsBasketItem).basketId, clsBasketItem.amount);
                } else {
                    Toast.makeText(itemView.getContext(), itemView.getContext().getResources().getString(R.string.cannotDeleteAuctionItem), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (clsBasketItem instanceof ClsFixedPriceItem) {
                    removeItem(clsBasketItem, ((ClsFixedPriceItem) clsBasketItem).basketId, clsBasketItem.amount);
                }
            }
        }

        private void bindBuyLater(final ClsBasketItem clsBasketItem) {
            final ItemViewHolder that = ItemViewHolder.this;

            buyLaterView.setOnClickListener(view -> that.onBuyLaterClick(clsBasketItem, view));
        }

        private void onBuyLaterClick(final ClsBasketItem clsBasketItem, final View view) {
            // Forwards straight to basketActions, without the null check that removeItem performs.
            basketActions.onBuyLater(clsBasketItem);
        }

        private void bindVariant(final ClsBasketItem clsBasketItem) {
            // The variant line needs a fixed-price item with a nonzero variantId and at least one
            // spec.
            if (clsBasketItem instanceof ClsFixedPriceItem && ((ClsFixedPriceItem) clsBasketItem).variantId != 0 && ((ClsFixedPriceItem) clsBasketItem).variantSpecs != null && ((ClsFixedPriceItem) clsBasketItem).variantSpecs.length > 0) {

                variantView.setVisibility(View.VISIBLE);

                String resultVariant = itemView.getContext().getResources().getString(R.string.choiceColumn) + " ";
                // Joins the spec values with " / " after the choiceColumn prefix. Example: values
                // Red and L give the prefix, a space, then "Red / L". A single spec gets no
                // separator.
                for (int i = 0; i < ((ClsFixedPriceItem) clsBasketItem).variantSpecs.length; i++) {
                    if (i == ((ClsFixedPriceItem) clsBasketItem).variantSpecs.length - 1) {
                        resultVariant += ((ClsFixedPriceItem) clsBasketItem).variantSpecs[i].value;
                    } else {
                        resultVariant += ((ClsFixedPriceItem) clsBasketItem).variantSpecs[i].value + " / ";
                    }
                }
                variantView.setText(resultVariant);
            } else {
                variantView.setVisibility(View.GONE);
            }
        }

        /**
         * Index 0 of priceDetails is always the price shown last, and higher indices are earlier
         * prices with their discounts. A null or empty list returns early and leaves the previous
         * row's prices on screen.
         */
        private void bindPrices(final ClsBasketItem clsBasketItem) {

            if (clsBasketItem.getPriceDetails() == null || clsBasketItem.getPriceDetails().isEmpty()) {
                return;
            }
            int count = clsBasketItem.getPriceDetails().size();
            // Only counts 1, 2 and 3 are handled. Any other count falls through the switch and
            // changes nothing.
            switch (count) {
                // Three entries: index 2 is the struck-through original price with its discount,
                // index 1 is an intermediate price labelled with the extra-discount format
                // strings, and index 0 is the final price.
                case 3:
                    firstDiscountView.setVisibility(View.VISIBLE);
                    firstPriceView.setVisibility(View.VISIBLE);

                    // A percent discount is shown as "%" followed by the value, for example "%20".
                    // Any other type appends " TL" instead.
                    if (clsBasketItem.getPriceDetails().get(2).getDiscountType() == DiscountType.PERCENT) {
                        firstDiscountView.setText("%".concat(clsBasketItem.getPriceDetails().get(2).getDiscountValue()));
                    } else {
                        firstDiscountView.setText(clsBasketItem.getPriceDetails().get(2).getDiscountValue().concat(" TL"));
                    }

                    firstPriceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(2).getPrice()).concat(" TL"));
                    AppUtils.strikeThrough(firstPriceView);
                    secondDiscountView.setVisibility(View.VISIBLE);
                    secondPriceView.setVisibility(View.VISIBLE);

                    if (clsBasketItem.getPriceDetails().get(1).getDiscountType() == DiscountType.PERCENT) {
                        secondDiscountView.setText(String.format(itemView.getContext().getResources().getString(R.string.percent_extra_discount_text), clsBasketItem.getPriceDetails().get(1).getDiscountValue()));
                    } else {
                        secondDiscountView.setText(String.format(itemView.getContext().getResources().getString(R.string.price_extra_discount_text), clsBasketItem.getPriceDetails().get(1).getDiscountValue()));
                    }

                    secondPriceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(1).getPrice()).concat(" TL"));
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(0).getPrice()).concat(" TL"));

                    break;
                // A single entry shows only the final price and hides every discount view.
                case 1:
                    secondDiscountView.setVisibility(View.GONE);
                    firstDiscountView.setVisibility(View.GONE);
                    firstPriceView.setVisibility(View.GONE);
                    secondPriceView.setVisibility(View.GONE);
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(0).getPrice()).concat(" TL"));

                    break;
                // Two entries: index 1 is the struck-through earlier price with its discount, and
                // index 0 is the final price. Example: [80, 100 with percent value "20"] shows
                // "%20", 100 struck through, then 80, each price formatted by
                // PriceFormatter.formatRawPrice and suffixed with " TL".
                case 2:
                    secondDiscountView.setVisibility(View.GONE);
                    secondPriceView.setVisibility(View.GONE);
                    firstDiscountView.setVisibility(View.VISIBLE);
                    firstPriceView.setVisibility(View.VISIBLE);

                    if (clsBasketItem.getPriceDetails().get(1).getDiscountType() == DiscountType.PERCENT) {
                        firstDiscountView.setText("%".concat(clsBasketItem.getPriceDetails().get(1).getDiscountValue()));
                    } else {
                        firstDiscountView.setText(clsBasketItem.getPriceDetails().get(1).getDiscountValue().concat(" TL"));
                    }

                    firstPriceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(1).getPrice()).concat(" TL"));
                    AppUtils.strikeThrough(firstPriceView);
                    priceView.setVisibility(View.VISIBLE);
                    priceView.setText(PriceFormatter.formatRawPrice(clsBasketItem.getPriceDetails().get(0).getPrice()).concat(" TL"));
                    break;
            }

        }

        private void bindRalriTo(final ClsBasketItem clsBasketItem) {
            // Passes the coupon-applicable flag so the bundle view can match the row's highlight.
            bundleView.bindRalriTo(clsBasketItem.getRalriTo(), isCouponApplicable(clsBasketItem));
        }


        /**
         * Glide handles loading and the placeholder for a non-null link.
         */
        private void loadImage(String link, ImageView imageView) {
            if (link != null) {
                GlideUtils.getGlideFromContext(imageView.getContext())
                        .load(link)
                        .placeholder(R.drawable.ic_placeholder_productdetail)
                        .into(imageView);
            } else {
                // For a null link, any pending Glide load on this recycled ImageView is cleared
                // and the placeholder is set as the background, so the previous row's image cannot
                // arrive late.
                GlideUtils.getGlideFromContext(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.drawable.ic_placeholder_productdetail);
            }

        }


        /**
         * Offers quantities 1 to remainingAmount and preselects the current amount. Example:
         * remaining 4 and amount 2 give choices "1" to "4" with index 1 checked. The dialog is
         * shown only when more than one piece remains. Any exception thrown while building or
         * showing it is swallowed.
         */
        private void showAmountDialog(final ClsBasketItem clsBasketItem, View view) {

            try {

                if (clsBasketItem instanceof ClsFixedPriceItem) {

                    int items = ((ClsFixedPriceItem) clsBasketItem).remainingAmount;

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(itemView.getContext());

                    if (items > 0) {
                        String[] choiceList = new String[items];
                        for (int i = 0; i < ((ClsFixedPriceItem) clsBasketItem).remainingAmount; i++) {
                            choiceList[i] = String.valueOf(i + 1);
                        }

                        if (((ClsFixedPriceItem) clsBasketItem).remainingAmount > 1) {

                            alertDialog.setSingleChoiceItems(choiceList, ((ClsFixedPriceItem) clsBasketItem).amount - 1, (dialog, which) -> {

                                onAmountSelected(clsBasketItem, dialog, which);
                            }).show();
                        }

                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * which is zero-based, so the new quantity is which + 1. The callback fires only when that
         * differs from the current amount, and the dialog is dismissed either way. The cast is
         * safe only because showAmountDialog builds this dialog just for fixed-price items.
         */
        private void onAmountSelected(final ClsBasketItem clsBasketItem, DialogInterface dialog, int which) {

            if (clsBasketItem.amount - 1 != which) {
                basketActions.onQuantityChanged(((ClsFixedPriceItem) clsBasketItem).basketId, ((ClsFixedPriceItem) clsBasketItem).amount, which + 1);
            }
            dialog.dismiss();
        }


    }

    /**
     * With no coupon, or no discounted price list on it, nothing changes. For each item, every
     * entry with the same productId applies, and a later matching entry overwrites an earlier one.
     */
    private void applyCouponPrices() {
        for (ClsBasketItem clsBasketItem : items) {
            if (selectedCoupon != null && selectedCoupon.cartItemPricesWithDiscounts != null) {
                for (CartItemPricesWithDiscount cartItemPricesWithDiscounts : selectedCoupon.cartItemPricesWithDiscounts) {
                    if (clsBasketItem.productId == cartItemPricesWithDiscounts.productId.intValue()) {
                        // An entry with a nonzero variantId applies only to the item with that
                        // exact variant. A null or zero variantId applies to every variant of the
                        // product.
                        if (cartItemPricesWithDiscounts.variantId != null && cartItemPricesWithDiscounts.variantId.longValue() != 0L) {
                            if (clsBasketItem.variantId == cartItemPricesWithDiscounts.variantId.longValue()) {
                                clsBasketItem.setPriceDetails(cartItemPricesWithDiscounts.priceDetails);
                            }
                        } else {
                            clsBasketItem.setPriceDetails(cartItemPricesWithDiscounts.priceDetails);
                        }
                    }
                }
            }
        }
    }


    /**
     * Deletion is reported as an item update carrying the basket id and current amount. Nothing is
     * sent when no actions listener is set.
     */
    private void removeItem(ClsBasketItem clsBasketItem, long basketId, int amount) {
        if (basketActions != null) {
            basketActions.onItemUpdated(clsBasketItem, basketId, amount);
        }
    }

    /**
     * Calculating promitonId by ProductDiscount object or promotion object
     *
     * @return promotionId
     */
    private Integer getPromotionId() {
        if (basketInfo.getDiscountCoupon() != null) {
            return basketInfo.getDiscountCoupon().promotionId;
        } else {
            return !couponDisabled ? basketInfo.getBestDealPromotionId() : null;
        }
    }

    /**
     * The footer row. It shows totals and key-value lines and hosts the coupon spinner, whose
     * selections it handles itself.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener, Bindable {
        private BasketSummaryView summaryView;

        /**
         * Both listeners are attached only when the holder is created. keyValueClickListener must
         * therefore be set before the footer is first created, because later setter calls do not
         * reach an existing holder.
         */
        public SummaryViewHolder(View view) {
            super(view);
            summaryView = (BasketSummaryView) view.findViewById(R.id.basketSummaryView);
            summaryView.setOnBasketSummaryKeyValueInfoClickListener(keyValueClickListener);
            summaryView.setOnDiscountItemSelectedListener(this);
        }

        private void bindKeyValueItems() {
            summaryView.setKeyValueItems(basketInfo.getKeyValueItems());
        }

        /**
         * The discounted price is shown only when basketInfo has a coupon and a non-empty
         * discounted price. Otherwise the plain total is shown.
         */
        public void bindTotalPrice() {
            if (basketInfo.getDiscountCoupon() != null && AppUtils.isNonEmpty(basketInfo.getDiscountedPrice())) {
                summaryView.setTotalPrice(basketInfo.getDiscountedPrice());
            } else {
                summaryView.setTotalPrice(basketInfo.getTotalPrice());
            }
        }

        @Override
        public void bind(int position) {
            // Index 0 of the spinner list is always the synthetic "NONE" entry, so spinner index i
            // + 1 corresponds to coupons[i].
            List<ClsDiscountCoupon> couponSpinnerList = new ArrayList<>();

            ClsDiscountCoupon defaultCoupon = new ClsDiscountCoupon();
            defaultCoupon.type = "NONE";
            defaultCoupon.sum = itemView.getContext().getString(R.string.dontUseDiscountCoupon);
            couponSpinnerList.add(defaultCoupon);

            // Example for the count check: with 3 coupons a current adapter holds 4 entries, so a
            // count of 3 or 5 forces a rebuild.
            PromotionSpinnerAdapter adapter = summaryView.getSpinnerAdapter();
            // rebuild the coupon spinner when it is missing, outdated or out of sync with the selected coupon
            if ((hasCoupons() && (adapter == null || listChanged))
                    || (hasCoupons() && adapter != null && adapter.getCount() != basketInfo.getDiscountCouponResponse().coupons.length + 1)
                    || (selectedCoupon != null && summaryView.getSpinnerSelectedItem() != selectedCoupon && hasCoupons())) {
                // Cleared as soon as a rebuild starts, so later binds of the same list do not
                // rebuild again.
                listChanged = false;

                summaryView.setSpinnerVisibility(View.VISIBLE);

                couponSpinnerList.addAll(Arrays.asList(basketInfo.getDiscountCouponResponse().coupons));
                summaryView.setCouponList(couponSpinnerList);

                // The selection is derived again from getPromotionId, not from the previous
                // selectedCoupon, and the first coupon with a matching promotionId is used.
                Integer id = getPromotionId();
                if (!couponDisabled && id != null) {
                    for (int i = 0; i < basketInfo.getDiscountCouponResponse().coupons.length; i++) {
                        ClsDiscountCoupon ddc = basketInfo.getDiscountCouponResponse().coupons[i];
                        if (id.intValue() == ddc.promotionId) {
                            summaryView.setSpinnerSelection(i + 1);
                            selectedCoupon = ddc;
                            break;
                        }
                    }
                }
            } else if (basketInfo.getDiscountCouponResponse() == null || basketInfo.getDiscountCouponResponse().coupons == null || basketInfo.getDiscountCouponResponse().coupons.length == 0) {
                summaryView.setSpinnerVisibility(View.GONE);

                basketInfo.applyDiscount(null);
                basketInfo.setDiscountFromBasketFragment(Boolean.FALSE);
                selectedCoupon = null;
            }
            // Totals and key-value lines are refreshed on every bind, whichever branch ran.
            bindTotalPrice();
            bindKeyValueItems();
        }

        /**
         * Position 0 is the "NONE" entry. Choosing it while a coupon is active disables coupons
         * and reloads the basket. Choosing a different coupon applies it, re-enables coupons and
         * reloads. Re-selecting the current coupon changes nothing. Every path ends with a full
         * rebind.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0 && selectedCoupon != null) {
                basketInfo.applyDiscount(null);
                couponDisabled = true;
                selectedCoupon = null;
                basketInfo.loadBasket();
            } else if (position != 0) {
                ClsDiscountCoupon ddc = (ClsDiscountCoupon) summaryView.getSpinnerItemAt(position);
                if (selectedCoupon != ddc) {
                    summaryView.setSpinnerSelected(true);
                    selectedCoupon = ddc;
                    basketInfo.applyDiscount(ddc);
                    couponDisabled = false;
                    basketInfo.loadBasket();
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Shown at position 0 only while selectedCoupon is set and lists applicable products, and only
     * when coupons are not disabled.
     */
    public class DiscountHeaderViewHolder extends RecyclerView.ViewHolder implements Bindable {
        TextView titleView;
        TextView descriptionView;


        public DiscountHeaderViewHolder(final View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.discount_name);
            descriptionView = (TextView) view.findViewById(R.id.discount_description);
        }

        @Override
        public void bind(int position) {
            // The first format argument depends on whether more than one item is discounted. A
            // coupon type of "P" leaves the unit argument empty, and any other type uses "TL".
            // selectedCoupon is dereferenced directly, so this relies on the header existing only
            // while a coupon is selected.
            if (discountedItems != null && discountedItems.size() > 1) { // indirim bilgisi bir ürüne göre ya da birden fazla ürüne göre
                if (!"".equals(selectedCoupon.type) && selectedCoupon.type.equals("P")) { // yüzdelik ise; %
                    titleView.setText(String.format("Bu %s ekstra %s %s indirim var", "ürünlere", selectedCoupon.sum, ""));
                } else {
                    titleView.setText(String.format("Bu %s ekstra %s %s indirim var", "ürünlere", selectedCoupon.sum, "TL"));
                }
            } else {
                if (!"".equals(selectedCoupon.type) && selectedCoupon.type.equals("P")) { // yüzdelik ise; %
                    titleView.setText(String.format("Bu %s ekstra %s %s indirim var", "ürüne", selectedCoupon.sum, ""));
                } else {
                    titleView.setText(String.format("Bu %s ekstra %s %s indirim var", "ürüne", selectedCoupon.sum, "TL"));
                }
            }
            // The description comes straight from the coupon, whatever its type or item count.
            descriptionView.setText(selectedCoupon.description);
        }
    }
}
