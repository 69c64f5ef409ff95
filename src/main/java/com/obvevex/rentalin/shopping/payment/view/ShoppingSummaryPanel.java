/*
 * Shows the payment summary: the basket's product rows, the chosen delivery address and 3D payment
 * warnings. setup pulls the products, selected address and payment restrictions from the shared
 * PaymentService instance and binds the child views. It fills the address at once and posts the
 * product rows to a Handler 550 ms later. setAddress can redraw the address afterwards, and the
 * edit basket and edit address buttons are shown or hidden by panel mode, basket contents,
 * per-product delivery info and a feature flag.
 */
package com.obvevex.rentalin.shopping.payment.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsPaymentRestrictedProduct;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;

import app.config.features.AppConfig;

import app.callback.AppUtils;

import java.util.ArrayList;

import payment.PaymentService;

import app.GlideUtils;

public class ShoppingSummaryPanel extends RelativeLayout {

	private ArrayList<ClsBasketItem> basketItems;
	private ClsAddress address;
	private GGTextView editBasketButton;

	private LinearLayout productsContainer;
	private View summaryShadow;

	private RelativeLayout threeDWarningLayout;
	private PaymentService basketManager;

	private GGTextView addressAlias;
	private GGTextView editAddressButton;
	private GGTextView addressDescription;
	private GGTextView addressPersonName;
	private GGTextView addressCity;
	private GGTextView addressPhoneNumber;
	/**
	 * Payment restrictions read once in setup; both the panel-wide and the per-product 3D checks
	 * use this snapshot.
	 */
	private ClsGetPaymentRestrictionsResponse restrictions;

	private LayoutInflater inflater;
	private int panelMode;

	/**
	 * Set to true at the end of setup, before the delayed product rendering has run, so it does
	 * not mean the rows are drawn yet.
	 */
	private boolean loaded = false;

	public ShoppingSummaryPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.basketManager = PaymentService.getInstance();
	}

	/**
	 * Set panelMode and add click listeners.
	 *
	 * @param panelMode
	 *            panel mode; modes 3 and 4 hide the edit address button
	 * @param clicker
	 *            OnClickListener of the edit basket and edit address buttons
	 */
	public void setup(int panelMode, OnClickListener clicker) {
		// Stored before initViews, whose switch reads it.
		this.panelMode = panelMode;
		this.restrictions = this.basketManager.getRestrictionsResponse();
		basketItems = basketManager.getProducts();
		address = basketManager.getSelectedAddress();
		// Child views are looked up here, so everything below, and any later setAddress call,
		// depends on this step.
		initViews(clicker);
		updateThreeDWarning();
		// The no-argument Handler binds to the calling thread's Looper, so setup must run on a
		// thread that has one, such as the main thread. With a null or empty basket the list,
		// shadow and edit basket button are hidden; otherwise the rows are rebuilt.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (basketItems == null || basketItems.size() <= 0) {
					hideEditBasket();
					productsContainer.setVisibility(GONE);
					summaryShadow.setVisibility(GONE);
				} else {
					showEditBasket();
					productsContainer.setVisibility(VISIBLE);
					summaryShadow.setVisibility(VISIBLE);
					resetProductRows();
				}
			}
		}, 550);

		showAddress();
		loaded = true;
	}

	/**
	 * Clearing first keeps repeated setup calls from stacking duplicate rows.
	 */
	private void resetProductRows() {
		productsContainer.removeAllViews();
		renderProducts();
	}

	/**
	 * Views are bound in setup, so this must be called after it; a null address leaves the shown
	 * fields unchanged.
	 */
	public void setAddress(ClsAddress address) {
		this.address = address;
		showAddress();
	}

	/**
	 * Splits a formatted price at its comma into whole and decimal views, padding the decimals to
	 * two digits. Examples: "12,5" gives "12," and "50"; "7" gives "7," and "00"; ",99" gives "0,"
	 * and "99". An input such as "12," splits to one element, because split drops trailing empty
	 * strings, so reading index 1 throws and the catch clears all three views.
	 */
	private void setPriceText(final String price,
			GGTextView priceTextView, GGTextView priceTextViewDecimalValue, GGTextView priceTLTV) {
		try {
			String tlCaps = getResources().getString(R.string.tlCaps);
			priceTLTV.setText(tlCaps);
			String[] splittedPrice;
			if (price != null) {
				if (!price.contains(",")) {
					priceTextView.setText(price + ",");
					priceTextViewDecimalValue.setText("00");
				} else {
					splittedPrice = price.split(",");
					if (splittedPrice[0].length() < 1)
						splittedPrice[0] = "0";
					
					priceTextView.setText(splittedPrice[0] + ",");
					if (splittedPrice[1].length() < 2)
						splittedPrice[1] = splittedPrice[1] + "0";
					 
					priceTextViewDecimalValue.setText(""+splittedPrice[1]);
				}
			} else {
				priceTextView.setText(price + " TL");
			}

		} catch (Exception e) {
			priceTextView.setText("");
			priceTextViewDecimalValue.setText("");
			priceTLTV.setText("");
		}

	}

	private void hideEditAddress() {
		editAddressButton.setVisibility(View.GONE);
	}

	/**
	 * When the edit basket feature flag reports locked, the button's visibility is left as it is,
	 * so neither this method nor showEditBasket changes it.
	 */
	private void hideEditBasket() {

		if(AppConfig.FeatureFlags.isEditBasketLocked() == true)
			return ;
		editBasketButton.setVisibility(View.GONE);
	}

	/**
	 * The panel's children must already exist, for example from its XML layout, because the
	 * findViewById results are used without null checks.
	 */
	private void initViews(OnClickListener clicker) {
		inflater = LayoutInflater.from(getContext());
		editBasketButton = (GGTextView) findViewById(R.id.txtEditBasket);
		GGTextView shoppingSummaryTitle = (GGTextView) findViewById(R.id.shoppingSummaryTitle);
		productsContainer = (LinearLayout) findViewById(R.id.productsContainer);
		summaryShadow = findViewById(R.id.summaryShadow);
		threeDWarningLayout = (RelativeLayout) findViewById(R.id.threeDWarningLayout);
		addressAlias = (GGTextView) findViewById(R.id.addressAlias);
		editAddressButton = (GGTextView) findViewById(R.id.txtEditAddress);

		addressDescription = (GGTextView) findViewById(R.id.addressDescription);
		addressPersonName = (GGTextView) findViewById(R.id.addressPersonName);
		addressCity = (GGTextView) findViewById(R.id.addressCity);
		addressPhoneNumber = (GGTextView) findViewById(R.id.addressPhoneNumber);

		editBasketButton.setOnClickListener(clicker);
		editAddressButton.setOnClickListener(clicker);
		

        // Other mode values leave the edit address button as the layout declares it.
        switch (panelMode) {

        
        case 3:
        case 4:
                hideEditAddress();
                break;
        }
	}

	/**
	 * True only when the restrictions map holds Boolean.TRUE under this key; a missing key, null
	 * map, null response or non-Boolean value all give false.
	 */
	private boolean isMandatory3dRequired() {
		if (restrictions != null
				&& restrictions.getRestrictions() != null) {

			return Boolean.TRUE.equals(restrictions.getRestrictions().get(
					"mandatory3dProductPay"));

		}
		return false;
	}

	private void loadThumbnail(String url, ImageView view) {
		GlideUtils.getGlideFromContext(getContext()).load(url).placeholder(R.drawable.ic_placeholder_productdetail).into(view);
	}

	/**
	 * Picks the most detailed city line available. With neighbourhood "A", county "B", city "C"
	 * and zip "34000" it shows "A / B / C 34000"; without a neighbourhood, "B / C 34000"; with no
	 * county, even if a neighbourhood exists, "C 34000". A null zip becomes an empty string,
	 * leaving a trailing space.
	 */
	private void showAddress() {
		if (address == null) {
			return;
		}

		if (AppUtils.isNonEmpty(address.getAlias())) {
			addressAlias.setText(address.getAlias());
			addressAlias.setVisibility(View.VISIBLE);
		} else {
			// The alias is hidden here and shown again when a later address has an alias.
			addressAlias.setVisibility(View.GONE);
		}

		addressPersonName.setText(address.getName() + " "
				+ address.getSurname());
		addressDescription.setText(address.getAddress());
		if (AppUtils.isNonEmpty(address.getNeighbourhoodName())
				&& AppUtils.isNonEmpty(address.getCountyName())) {

			addressCity.setText(address.getNeighbourhoodName() + " / "
					+ address.getCountyName() + " / " + address.getCityName()
					+ " " + (address.zip == null ? "" : address.zip));
		} else if (AppUtils.isNonEmpty(address.getCountyName())) {
			addressCity.setText(address.getCountyName() + " / "
					+ address.getCityName() + " "
					+ (address.zip == null ? "" : address.zip));
		} else {
			addressCity.setText(address.getCityName() + " "
					+ (address.zip == null ? "" : address.zip));
		}

		addressPhoneNumber.setText(address.getPhone());
	}

	

	/**
	 * Renders products in basket
	 */
	private void renderProducts() {
		if (basketItems == null) {
			return;
		}
		int productIndex = 0;
		for (ClsBasketItem item : basketItems) {
			// With a null root the row's own root layout attributes are ignored, and addView later
			// gives it the container's default layout params.
			View productRow = inflater.inflate(R.layout.payment_summary_product_row, null, false);
			final BundleView bundleView = (BundleView) productRow.findViewById(R.id.bundleView);
			bundleView.setRalriTo(item.getRalriTo());
			ImageView productThumbImage = (ImageView) productRow.findViewById(R.id.productThumbImage);
			loadThumbnail(item.thumbImageLink, productThumbImage);
			GGTextView titleTv = (GGTextView) productRow.findViewById(R.id.boughtItemsListRowTitleTV);
			titleTv.setText(item.title);
			GGTextView priceTv = (GGTextView) productRow.findViewById(R.id.priceTV);
			GGTextView priceTvDecimalValue = (GGTextView) productRow.findViewById(R.id.priceTVDecimal);
			GGTextView priceTLTV = (GGTextView) productRow.findViewById(R.id.priceTLTV);
			setPriceText(AppUtils.formatTurkishPrice(item.salePrice),
            priceTv, priceTvDecimalValue, priceTLTV);
			GGTextView quantityTv = (GGTextView) productRow.findViewById(R.id.quantityTV);
			quantityTv.setText("x " + item.amount + " " + getResources().getString(R.string.saleAmountCapital));
            // Only the last row's divider is made INVISIBLE, which keeps its space; with three
            // items, rows 0 and 1 show it and row 2 does not.
            if (productIndex == basketItems.size() - 1) {
                View productRowDivider = productRow.findViewById(R.id.summaryProductDivider);
                productRowDivider.setVisibility(View.INVISIBLE);
            } else {
                View productRowDivider = productRow.findViewById(R.id.summaryProductDivider);
                productRowDivider.setVisibility(View.VISIBLE);
            }

            // The per-row 3D note shows only when the whole order needs 3D and this product is
            // listed as needing it.
            if (is3dRequiredForProduct(item.productId)) {
                productRow.findViewById(R.id.threedWarningContainer).setVisibility(View.VISIBLE);
            } else {
                productRow.findViewById(R.id.threedWarningContainer).setVisibility(View.GONE);
            }

            // Any row with delivery info hides both panel edit buttons; this runs after
            // showEditBasket in setup's delayed block, so the hide wins for that pass.
            if (!TextUtils.isEmpty(item.deliveryInfo)) {
                GGTextView deliveryInfoTextView = (GGTextView) productRow.findViewById(R.id.cargo);
                deliveryInfoTextView.setVisibility(View.VISIBLE);
                deliveryInfoTextView.setText(item.deliveryInfo);
                hideEditAddress();
                hideEditBasket();
            }

            if (!TextUtils.isEmpty(item.getShippingText())) {
                LinearLayout shippingInfo = (LinearLayout) productRow.findViewById(R.id.layoutShippingInfo);
                GGTextView shippingInfoText = (GGTextView) shippingInfo.findViewById(R.id.textViewShippingInfo);
                shippingInfoText.setText(item.getShippingText());
                shippingInfo.setVisibility(View.VISIBLE);
            }

            productsContainer.addView(productRow);
            productIndex++;
        }
    }

    private void updateThreeDWarning() {
        if (isMandatory3dRequired()) {
            threeDWarningLayout.setVisibility(View.VISIBLE);
        } else {
            threeDWarningLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan of restricted products: true at the first entry with a matching id and
     * mandatory3dPay of TRUE; false when the panel-wide flag is off, the list is null or empty, or
     * no entry matches.
     */
    private boolean is3dRequiredForProduct(int productId) {

        if (isMandatory3dRequired()) {
            if (restrictions.getProducts() != null && restrictions.getProducts().size() > 0) {
                for (int index = 0; index < restrictions.getProducts().size(); index++) {
                    ClsPaymentRestrictedProduct restricted = restrictions.getProducts().get(index);

                    if (productId == restricted.getProductId() && restricted.getMandatory3dPay() != null
                            && restricted.getMandatory3dPay()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showEditBasket() {
        if (AppConfig.FeatureFlags.isEditBasketLocked() == true)
            return;
        editBasketButton.setVisibility(View.VISIBLE);
    }

    public boolean isLoaded() {
        return loaded;
    }

}
