/*
 * Turns batches of feed entries into rows for a BaseAdapter and draws each row. addFeeds parses
 * each entry's data string by its type through parseJson and the nested Gson deserializers, then
 * packs the entries into rows of three or two that become the adapter's items. getView reuses a
 * cached view holder and shows one of three layouts, chosen by the row's length and its first
 * entry's size. It then loads images, may animate the frames, and lets bindPrices fill the price
 * tags. getView and bindPrices share the layoutType field, so getView must set it before
 * bindPrices runs for the same row.
 */
package com.obvevex.rentalin.listadapters;

import android.animation.ObjectAnimator;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.GlideUtils;
import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.obvevex.connection.responseclasses.ClsFeed;
import com.obvevex.connection.responseclasses.ClsFeedDDSearch;
import com.obvevex.connection.responseclasses.ClsFeedSearch;
import com.obvevex.connection.responseclasses.ClsFeedSearchCategorySpecCriteriaType;
import com.obvevex.connection.responseclasses.ClsFeedSearchCategorySpecs;
import com.obvevex.connection.responseclasses.ClsFeedSearchCriteria;
import com.obvevex.connection.responseclasses.ClsFeedSrProduct;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Items are the Parcelable[] rows, whose elements are cast back to ClsFeed in getView and
 * bindPrices.
 */
public class FeedAdapter extends BaseAdapter implements Serializable {

	/**
	 * Used only in getView to inflate feed_std_row, so it must be assigned before the first
	 * getView call.
	 */
	LayoutInflater inflater;

	/**
	 * Holds 1 for a three-entry row, 2 when a two-entry row starts with an entry of size 1, and 3
	 * when it starts with size 2. getView writes it and bindPrices reads it right after, so it
	 * only has meaning for the row being bound.
	 */
	private int layoutType;

	/**
	 * Each array has length 3 or 2 and holds ClsFeed elements; groupFeeds appends to this list and
	 * nothing here removes from it.
	 */
	public ArrayList<Parcelable[]> rows;
	/**
	 * Holds entries from the end of a batch that did not fill a row; each groupFeeds call replaces
	 * this list, so it only holds leftovers of the latest batch.
	 */
	public ArrayList<ClsFeed> feeds;

	/**
	 * The count includes the entries set aside in feeds, not only those placed in rows.
	 */
	public int totalCount; // number of feeds added so far

	/**
	 * When true, rows at positions 0 to 4 play a flip-in animation each time getView binds them.
	 */
	public boolean animateEntry;

	/**
	 * The same listener is set on all seven frames of every row, and the clicked frame is what it
	 * receives.
	 */
	View.OnClickListener itemClickListener;

	/**
	 * Runs in two passes: the first fills dataAsObject for each entry from its data string
	 * according to type, and the second packs entries into rows. Type matching ignores case, so
	 * "SRPRODUCT" counts as a product, and types not listed keep their previous dataAsObject.
	 */
	private void groupFeeds(ArrayList<ClsFeed> feedsInput) {
		feeds = new ArrayList<ClsFeed>();
		for (int i = 0; i < feedsInput.size(); i++) {
			// parse all data which depends on type
			if (feedsInput.get(i).type.equalsIgnoreCase("srProduct")
					|| feedsInput.get(i).type.equalsIgnoreCase("ddProduct")
					|| feedsInput.get(i).type.equalsIgnoreCase("psProduct")) { // this is a product
				// Product data may be one object or an array. For an array, dataAsObject becomes
				// an ArrayList, which later fails the ClsFeedSrProduct cast in bindPrices and
				// lands in its catch branch.
				feedsInput.get(i).dataAsObject = parseJson(feedsInput.get(i).data, ClsFeedSrProduct.class, null, null);
			} else if (feedsInput.get(i).type.equalsIgnoreCase("category")
					|| feedsInput.get(i).type.equalsIgnoreCase("ddCat")
					|| feedsInput.get(i).type.equalsIgnoreCase("psBrand")) { // this is a category, it contains string data
				feedsInput.get(i).dataAsObject = feedsInput.get(i).data;
			} else if (feedsInput.get(i).type.equalsIgnoreCase("search")) {
				// The deserializers and their classes are paired by index, so both arrays must
				// keep the same order and length.
				feedsInput.get(i).dataAsObject = parseJson(feedsInput.get(i).data,
						ClsFeedSearch.class, new JsonDeserializer[]{new ClsFeedSearchCriteriaDeserializer(),
								new ClsFeedSearchCategorySpecsDeserializer(), new ClsFeedSearchCategorySpecCriteriaTypeDeserializer()},
						new Class[]{ClsFeedSearchCriteria.class, ClsFeedSearchCategorySpecs.class, ClsFeedSearchCategorySpecCriteriaType.class});
			} else if (feedsInput.get(i).type.equalsIgnoreCase("ddSearch")) {
				// Adds ClsFeedSearch to the registered types, so any ClsFeedSearch value inside
				// the ClsFeedDDSearch result is read by a plain Gson as well.
				feedsInput.get(i).dataAsObject = parseJson(feedsInput.get(i).data,
						ClsFeedDDSearch.class, new JsonDeserializer[]{new ClsFeedSearchDeserializer(),
								new ClsFeedSearchCriteriaDeserializer(), new ClsFeedSearchCategorySpecsDeserializer(),
								new ClsFeedSearchCategorySpecCriteriaTypeDeserializer()},
						new Class[]{ClsFeedSearch.class, ClsFeedSearchCriteria.class, ClsFeedSearchCategorySpecs.class,
								ClsFeedSearchCategorySpecCriteriaType.class});
			} else if (feedsInput.get(i).type.equalsIgnoreCase("link")) {
				feedsInput.get(i).dataAsObject = feedsInput.get(i).data;
			} else if (feedsInput.get(i).type.equalsIgnoreCase("image")) {
				feedsInput.get(i).dataAsObject = feedsInput.get(i).data;

			}
		}

		// group feeds into rows of three or two; the last two feeds are kept aside
		for (int i = 0; i < feedsInput.size(); i++) {
			// A row is only started while at least two entries follow i, so i+2 is always in
			// range. Example with five entries whose first two sizes sum to 2: entries 0 to 2 form
			// a three-entry row, i moves to 3, and entries 3 and 4 go to feeds. With four entries
			// and a sum other than 2, entries 0 and 1 form a row, i becomes 2 and fails the bound,
			// and entries 2 and 3 go to feeds.
			if (i < feedsInput.size() - 2) {
				// The two sizes decide the row width: a sum of exactly 2 takes three entries and
				// any other sum takes two. getView later reads the first entry's size to choose
				// between its two-entry layouts.
				if (feedsInput.get(i).size + feedsInput.get(i + 1).size == 2) {
					ClsFeed firstElement = feedsInput.get(i);
					ClsFeed[] group = new ClsFeed[]{firstElement, feedsInput.get(i + 1), feedsInput.get(i + 2)};
					rows.add(group);
					// Skips the two entries just grouped; the loop's own increment then steps past
					// the third.
					i = i + 2;
				} else {
					ClsFeed firstElement = feedsInput.get(i);
					ClsFeed[] group = new ClsFeed[]{firstElement, feedsInput.get(i + 1)};
					rows.add(group);
					i = i + 1;
				}
			} else {
				// Reached for the final entries of a batch. A batch of only one or two entries
				// lands here entirely and adds no rows.
				feeds.add(feedsInput.get(i));
			}
		}
	}

	/**
	 * Returns an instance of classOfT for a JSON object, an ArrayList of classOfT instances for a
	 * JSON array, and null when the text parses as neither. The return type is Object because of
	 * the array case. customDeserializers[i] is registered for customDeserializersWithClass[i], so
	 * the second array must be at least as long as the first.
	 */
	public static <T, K> Object parseJson(String json, Class<T> classOfT, JsonDeserializer<K>[] customDeserializers,
	                                      Class[] customDeserializersWithClass) {

		// custom deserializers are registered for the given classes below
		GsonBuilder gson = new GsonBuilder();

		// Stays empty when the input is an array; Gson returns null for empty input, which is what
		// sends control to the array branch below.
		String objectStr = "";
		T objectResult = null;

		// check if it is a single object with curly braces, otherwise an array of objects
		String[] arrayObjectStr = null;
		try {
			// org.json is used only to tell an object from an array; Gson reads the re-serialized
			// text.
			JSONObject jsonObject = new JSONObject(json);
			objectStr = jsonObject.toString();
		} catch (JSONException je) {
			try {
				// getJSONObject throws when an element is not an object; that exception is logged
				// here rather than passed to the caller.
				JSONArray jsonArray = new JSONArray(json);
				arrayObjectStr = new String[jsonArray.length()];
				for (int i = 0; i < jsonArray.length(); i++) {
					arrayObjectStr[i] = jsonArray.getJSONObject(i).toString();
				}
			} catch (Exception e) {
				GGMainApplication.logException(e);
			}
		}

		// A null array means no custom adapters, as the product case passes.
		if (customDeserializers != null) {
			for (int i = 0; i < customDeserializers.length; i++) {
				// An adapter registered for an exact class applies only to values declared as
				// exactly that type.
				gson.registerTypeAdapter(customDeserializersWithClass[i], customDeserializers[i]);
			}
		}

		// For a JSON object this is the final result. A Gson parse error here is not caught and
		// reaches the caller, including groupFeeds.
		objectResult = gson.create().fromJson(objectStr, classOfT);

		// Taken only when the object path gave null and the input parsed as an array. Each element
		// is read by a new Gson built from the same builder, so the custom adapters apply to the
		// elements as well.
		if (objectResult == null && arrayObjectStr != null) {
			ArrayList temp = new ArrayList();
			for (int i = 0; i < arrayObjectStr.length; i++) {
				temp.add(gson.create().fromJson(arrayObjectStr[i], classOfT));
			}
			// Unchecked cast: at run time this is a plain ArrayList, which the Object return type
			// lets through.
			objectResult = (T) temp;
		}

		return objectResult;
	}

	// Deserializers that parse the element with a plain Gson instance
	public static class ClsFeedSearchDeserializer implements JsonDeserializer<ClsFeedSearch> {

		/**
		 * Parses with a new Gson that has no adapters instead of using the context, which keeps
		 * this deserializer from being called again for the same element. Nested fields are then
		 * read by Gson's default reflection.
		 */
		@Override
		public ClsFeedSearch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {

			return new Gson().fromJson(json, ClsFeedSearch.class);

		}
	}

	/**
	 * Registered in both the search and ddSearch cases of groupFeeds, so criteria values are read
	 * without any of the other custom adapters.
	 */
	public static class ClsFeedSearchCriteriaDeserializer implements JsonDeserializer<ClsFeedSearchCriteria> {

		@Override
		public ClsFeedSearchCriteria deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {

			return new Gson().fromJson(json, ClsFeedSearchCriteria.class);

		}
	}

	/**
	 * Same approach for category specs: a fresh Gson reads the whole subtree, so criteria types
	 * nested inside it skip their own registered adapter.
	 */
	public static class ClsFeedSearchCategorySpecsDeserializer implements JsonDeserializer<ClsFeedSearchCategorySpecs> {

		@Override
		public ClsFeedSearchCategorySpecs deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {

			return new Gson().fromJson(json, ClsFeedSearchCategorySpecs.class);

		}
	}

	/**
	 * Works like the others for criteria types; it is the innermost of the registered classes.
	 */
	public static class ClsFeedSearchCategorySpecCriteriaTypeDeserializer implements JsonDeserializer<ClsFeedSearchCategorySpecCriteriaType> {

		@Override
		public ClsFeedSearchCategorySpecCriteriaType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {

			return new Gson().fromJson(json, ClsFeedSearchCategorySpecCriteriaType.class);

		}
	}

	/**
	 * Holds the views of all three layouts in feed_std_row at once. getView shows one group and
	 * hides the other two, so a recycled view can switch layouts without being inflated again.
	 */
	static class ItemViewHolder {

		// standard 3 elements
		LinearLayout standardLayout;
		/**
		 * Numbers 1 to 3 belong to the three-entry layout, 4 and 5 to layoutType 2, and 6 and 7 to
		 * layoutType 3; bindPrices uses the same numbering.
		 */
		FrameLayout frame1, frame2, frame3;
		ImageView feedImage1, feedImage2, feedImage3;
		LinearLayout priceTag1, priceTag2, priceTag3;
		TextView priceDecimal1, priceDecimal2, priceDecimal3;
		TextView priceFraction1, priceFraction2, priceFraction3;
		// 1 on 2 layout
		LinearLayout layout1_2;
		FrameLayout frame4, frame5;
		ImageView feedImage4, feedImage5;
		LinearLayout priceTag4, priceTag5;
		TextView priceDecimal4, priceDecimal5;
		TextView priceFraction4, priceFraction5;
		// 2 on 1 layout
		LinearLayout layout2_1;
		FrameLayout frame6, frame7;
		ImageView feedImage6, feedImage7;
		LinearLayout priceTag6, priceTag7;
		TextView priceDecimal6, priceDecimal7;
		TextView priceFraction6, priceFraction7;
	}

	/**
	 * Chooses the slot group by layoutType, then for each entry shows the price tag only for the
	 * three product types and hides it otherwise. A two-entry row must not reach the layoutType 1
	 * branch, because that branch reads row[2].
	 */
	private void bindPrices(ItemViewHolder holder, Parcelable[] row) {
		if (layoutType == 1) {
			if (((ClsFeed) row[0]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag1.setVisibility(View.VISIBLE);
				try {
					// Separators are set by hand so the text does not depend on the device's
					// locale data. 1234.5 formats as "1.234,50": the integer view gets "1.234,"
					// and the fraction view "50 ". 0.5 formats as "0,50", so the integer view
					// shows "0,".
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					// The pattern always prints two fraction digits, so the output normally
					// contains the comma and the no-comma branch below acts only as a fallback.
					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price);

					// Example for a price of 12: df gives "12,00", so the else branch sets the
					// integer view to "12," and the fraction view to "00 ".
					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal1.setText(priceStandardFormat + ",");
						holder.priceFraction1.setText("00 ");
					} else {
						String[] split = priceStandardFormat.split(",");
						holder.priceDecimal1.setText(split[0] + ",");
						// Pads a one-digit fraction to two digits, turning "5" into "50"; under
						// the 0.00 pattern the fraction normally already has two.
						if (split[1].length() < 2) {
							split[1] += "0";
						}
						holder.priceFraction1.setText(split[1] + " ");
					}
				} catch (Exception e) {
					// Reached when dataAsObject is null, is not a ClsFeedSrProduct (such as the
					// ArrayList from an array payload), or cannot be formatted. The integer view
					// then shows the raw price, or only a space when the data is not a product
					// object.
					holder.priceDecimal1.setText((((ClsFeed) row[0]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price : "") + " ");
				}
			} else {
				// Hidden for categories, searches, links and images, which are not parsed into
				// ClsFeedSrProduct.
				holder.priceTag1.setVisibility(View.GONE);
			}

			// row[1] fills slot 2 under the same rules as slot 1.
			if (((ClsFeed) row[1]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag2.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal2.setText(priceStandardFormat + ",");
						holder.priceFraction2.setText("00 ");
					} else {
						String[] priceSplit = priceStandardFormat.split(",");
						holder.priceDecimal2.setText(priceSplit[0] + ",");
						if (priceSplit[1].length() < 2) {
							priceSplit[1] += "0";
						}
						holder.priceFraction2.setText(priceSplit[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal2.setText((((ClsFeed) row[1]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag2.setVisibility(View.GONE);
			}


			// row[2] exists only in three-entry rows, which is why slot 3 is bound only under
			// layoutType 1.
			if (((ClsFeed) row[2]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[2]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[2]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag3.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[2]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal3.setText(priceStandardFormat + ",");
						holder.priceFraction3.setText("00 ");
					} else {
						String[] priceSplit = priceStandardFormat.split(",");
						holder.priceDecimal3.setText(priceSplit[0] + ",");
						if (priceSplit[1].length() < 2) {
							priceSplit[1] += "0";
						}
						holder.priceFraction3.setText(priceSplit[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal3.setText((((ClsFeed) row[2]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[2]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag3.setVisibility(View.GONE);
			}
		} else if (layoutType == 2) {
			if (((ClsFeed) row[0]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag4.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal4.setText(priceStandardFormat + ",");
						holder.priceFraction4.setText("00 ");
					} else {
						String[] split = priceStandardFormat.split(",");
						holder.priceDecimal4.setText(split[0] + ",");
						if (split[1].length() < 2) {
							split[1] += "0";
						}
						holder.priceFraction4.setText(split[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal4.setText((((ClsFeed) row[0]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag4.setVisibility(View.GONE);
			}

			if (((ClsFeed) row[1]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag5.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal5.setText(priceStandardFormat + ",");
						holder.priceFraction5.setText("00 ");
					} else {
						String[] split = priceStandardFormat.split(",");
						holder.priceDecimal5.setText(split[0] + ",");
						if (split[1].length() < 2) {
							split[1] += "0";
						}
						holder.priceFraction5.setText(split[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal5.setText((((ClsFeed) row[1]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag5.setVisibility(View.GONE);
			}
		} else if (layoutType == 3) {
			if (((ClsFeed) row[0]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[0]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag6.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal6.setText(priceStandardFormat + ",");
						holder.priceFraction6.setText("00 ");
					} else {
						String[] split = priceStandardFormat.split(",");
						holder.priceDecimal6.setText(split[0] + ",");
						if (split[1].length() < 2) {
							split[1] += "0";
						}
						holder.priceFraction6.setText(split[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal6.setText((((ClsFeed) row[0]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[0]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag6.setVisibility(View.GONE);
			}

			if (((ClsFeed) row[1]).type.equalsIgnoreCase("srProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("ddProduct")
					|| ((ClsFeed) row[1]).type.equalsIgnoreCase("psProduct")) {
				holder.priceTag7.setVisibility(View.VISIBLE);
				try {
					DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr"));
					otherSymbols.setDecimalSeparator(',');
					otherSymbols.setGroupingSeparator('.');

					DecimalFormat df = new DecimalFormat("#,##0.00", otherSymbols);

					df.setGroupingUsed(true);

					String priceStandardFormat = df.format(((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price);

					if (!priceStandardFormat.contains(",")) {
						holder.priceDecimal7.setText(priceStandardFormat + ",");
						holder.priceFraction7.setText("00 ");
					} else {
						String[] split = priceStandardFormat.split(",");
						holder.priceDecimal7.setText(split[0] + ",");
						if (split[1].length() < 2) {
							split[1] += "0";
						}
						holder.priceFraction7.setText(split[1] + " ");
					}
				} catch (Exception e) {
					holder.priceDecimal7.setText((((ClsFeed) row[1]).dataAsObject instanceof ClsFeedSrProduct ? ((ClsFeedSrProduct) ((ClsFeed) row[1]).dataAsObject).price : "") + " ");
				}
			} else {
				holder.priceTag7.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Counts the batch, groups it into rows, then notifies observers so the list queries getCount
	 * and getView again. A null list throws before anything changes; an empty list adds nothing
	 * but still notifies.
	 */
	public void addFeeds(ArrayList<ClsFeed> feeds) {
		totalCount += feeds.size(); // update total number

		groupFeeds(feeds);

		notifyDataSetChanged();
	}

	/**
	 * Position indexes rows, so it runs from 0 to getCount()-1; entries held aside in feeds cannot
	 * be reached as items.
	 */
	@Override
	public Parcelable[] getItem(int position) {
		return rows.get(position);
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, not feed ids.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		ItemViewHolder holder = null;

		// Only a new row view is inflated and searched for its views; a recycled view brings its
		// holder in its tag, which is set at the end of this branch.
		if (convertView == null) {

			// Inflated with a null parent, so the layout parameters of the XML root are not
			// resolved against the list.
			convertView = inflater.inflate(R.layout.feed_std_row, null);

			holder = new ItemViewHolder();
			holder.standardLayout = (LinearLayout) convertView.findViewById(R.id.feedStdLayout);

			holder.feedImage1 = (ImageView) convertView.findViewById(R.id.feedIV1);
			holder.feedImage2 = (ImageView) convertView.findViewById(R.id.feedIV2);
			holder.feedImage3 = (ImageView) convertView.findViewById(R.id.feedIV3);

			holder.priceTag1 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag1);
			holder.priceTag2 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag2);
			holder.priceTag3 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag3);

			holder.priceDecimal1 = (TextView) convertView.findViewById(R.id.feedPriceTag1Decimal);
			holder.priceDecimal2 = (TextView) convertView.findViewById(R.id.feedPriceTag2Decimal);
			holder.priceDecimal3 = (TextView) convertView.findViewById(R.id.feedPriceTag3Decimal);

			holder.priceFraction1 = (TextView) convertView.findViewById(R.id.feedPriceTag1Fraction);
			holder.priceFraction2 = (TextView) convertView.findViewById(R.id.feedPriceTag2Fraction);
			holder.priceFraction3 = (TextView) convertView.findViewById(R.id.feedPriceTag3Fraction);

			holder.frame1 = (FrameLayout) convertView.findViewById(R.id.feedFL1);
			holder.frame2 = (FrameLayout) convertView.findViewById(R.id.feedFL2);
			holder.frame3 = (FrameLayout) convertView.findViewById(R.id.feedFL3);

			/************ 1 on 2 layout *******************/

			holder.layout1_2 = (LinearLayout) convertView.findViewById(R.id.feed1_2Layout);

			holder.feedImage4 = (ImageView) convertView.findViewById(R.id.feedIV4);
			holder.feedImage5 = (ImageView) convertView.findViewById(R.id.feedIV5);

			holder.priceTag4 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag4);
			holder.priceTag5 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag5);

			holder.priceDecimal4 = (TextView) convertView.findViewById(R.id.feedPriceTag4Decimal);
			holder.priceDecimal5 = (TextView) convertView.findViewById(R.id.feedPriceTag5Decimal);

			holder.priceFraction4 = (TextView) convertView.findViewById(R.id.feedPriceTag4Fraction);
			holder.priceFraction5 = (TextView) convertView.findViewById(R.id.feedPriceTag5Fraction);

			holder.frame4 = (FrameLayout) convertView.findViewById(R.id.feedFL4);
			holder.frame5 = (FrameLayout) convertView.findViewById(R.id.feedFL5);

			/************ 2 on 1 layout *******************/

			holder.layout2_1 = (LinearLayout) convertView.findViewById(R.id.feed2_1Layout);

			holder.feedImage6 = (ImageView) convertView.findViewById(R.id.feedIV6);
			holder.feedImage7 = (ImageView) convertView.findViewById(R.id.feedIV7);

			holder.priceTag6 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag6);
			holder.priceTag7 = (LinearLayout) convertView.findViewById(R.id.feedPriceTag7);

			holder.priceDecimal6 = (TextView) convertView.findViewById(R.id.feedPriceTag6Decimal);
			holder.priceDecimal7 = (TextView) convertView.findViewById(R.id.feedPriceTag7Decimal);

			holder.priceFraction6 = (TextView) convertView.findViewById(R.id.feedPriceTag6Fraction);
			holder.priceFraction7 = (TextView) convertView.findViewById(R.id.feedPriceTag7Fraction);

			holder.frame6 = (FrameLayout) convertView.findViewById(R.id.feedFL6);
			holder.frame7 = (FrameLayout) convertView.findViewById(R.id.feedFL7);

			convertView.setTag(holder);
		} else {

			holder = (ItemViewHolder) convertView.getTag();

		}

		final Parcelable[] row = rows.get(position);

		// set listener
		holder.frame1.setOnClickListener(itemClickListener);
		holder.frame2.setOnClickListener(itemClickListener);
		holder.frame3.setOnClickListener(itemClickListener);
		holder.frame4.setOnClickListener(itemClickListener);
		holder.frame5.setOnClickListener(itemClickListener);
		holder.frame6.setOnClickListener(itemClickListener);
		holder.frame7.setOnClickListener(itemClickListener);

		// Three-entry rows always use the standard layout; for two-entry rows, the first entry's
		// size picks the layout below.
		if (row.length == 3) {
			layoutType = 1;

			holder.standardLayout.setVisibility(View.VISIBLE);
			holder.layout1_2.setVisibility(View.GONE);
			holder.layout2_1.setVisibility(View.GONE);

			// Only the first five positions animate, and they do so every time they are bound
			// while animateEntry is true, including after scrolling back.
			if (position < 5 && animateEntry) {
				// *** animations ***
				ObjectAnimator anim1, anim2, anim3;

				// Flips the frame around its vertical axis from -180 to 0 degrees and ends at 1
				// degree, over 1500 ms. The delay is the entry's id times 152 ms, so an id of 3
				// waits 456 ms and entries flip in order of id.
				anim1 = ObjectAnimator.ofFloat(holder.frame1, "rotationY", new float[]{-180f, 0f, 1f});
				anim1.setDuration(1500).setStartDelay(((ClsFeed) row[0]).id * 152);

				anim2 = ObjectAnimator.ofFloat(holder.frame2, "rotationY", new float[]{-180f, 0f, 1f});
				anim2.setDuration(1500).setStartDelay(((ClsFeed) row[1]).id * 152);

				anim3 = ObjectAnimator.ofFloat(holder.frame3, "rotationY", new float[]{-180f, 0f, 1f});
				anim3.setDuration(1500).setStartDelay(((ClsFeed) row[2]).id * 152);
				anim1.start();
				anim2.start();
				anim3.start();
			}

			// Each request targets a specific ImageView, so a recycled view gets this row's images
			// and shows the placeholder until they load.
			GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[0]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage1);
			GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[1]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage2);
			GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[2]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage3);
		} else {
			// Size 1 picks the 1-on-2 layout and size 2 the 2-on-1 layout.
			if (((ClsFeed) row[0]).size == 1) {
				layoutType = 2;

				holder.standardLayout.setVisibility(View.GONE);
				holder.layout1_2.setVisibility(View.VISIBLE);
				holder.layout2_1.setVisibility(View.GONE);

				if (position < 5 && animateEntry) {
					ObjectAnimator anim1, anim2;
					anim1 = ObjectAnimator.ofFloat(holder.frame4, "rotationY", new float[]{-180f, 0f, 1f});
					anim1.setDuration(1500).setStartDelay(((ClsFeed) row[0]).id * 152);
					anim2 = ObjectAnimator.ofFloat(holder.frame5, "rotationY", new float[]{-180f, 0f, 1f});
					anim2.setDuration(1500).setStartDelay(((ClsFeed) row[1]).id * 152);
					anim1.start();
					anim2.start();
				}

				GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[0]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage4);
				GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[1]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage5);
			} else if (((ClsFeed) row[0]).size == 2) {
				layoutType = 3;

				holder.standardLayout.setVisibility(View.GONE);
				holder.layout1_2.setVisibility(View.GONE);
				holder.layout2_1.setVisibility(View.VISIBLE);

				if (position < 5 && animateEntry) {
					ObjectAnimator anim1, anim2;
					anim1 = ObjectAnimator.ofFloat(holder.frame6, "rotationY", new float[]{-180f, 0f, 1f});
					anim1.setDuration(1500).setStartDelay(((ClsFeed) row[0]).id * 152);
					anim2 = ObjectAnimator.ofFloat(holder.frame7, "rotationY", new float[]{-180f, 0f, 1f});
					anim2.setDuration(1500).setStartDelay(((ClsFeed) row[1]).id * 152);
					anim1.start();
					anim2.start();
				}

				GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[0]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage6);
				GlideUtils.getGlideFromContext(parent.getContext()).load(((ClsFeed) row[1]).image).placeholder(R.drawable.ic_placeholder_new).into(holder.feedImage7);
			}
		}

		// Must follow the layout choice above, because it reads the layoutType just set for this
		// row.
		bindPrices(holder, row);

		return convertView;
	}

	/**
	 * DataSetObservable throws IllegalArgumentException for a null observer, so the check turns
	 * that call into a no-op.
	 */
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

		// null observers are ignored

		if (observer != null)
			super.unregisterDataSetObserver(observer);

	}

}
