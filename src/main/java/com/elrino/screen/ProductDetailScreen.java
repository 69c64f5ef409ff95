/*
 * Shows one product from a list in ApplicationData, chosen by the static position and detailType
 * that setProductDetailData sets. After the layout inflates, it fills the image, price, title and
 * subtitle, loading the image in the background when it is not cached. It also wires the watch,
 * description and open-in-app buttons. The watch and description buttons show a progress dialog
 * and send requests. The replies come as data items to parseWearData, which updates the product
 * and the watching list, then posts to a main-looper Handler that dismisses the dialog, refreshes
 * the watch button, shows a confirmation or opens ProductDescriptionScreen.
 */
package com.elrino.screen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentalin.wearcommunicationlib.WearConnection;
import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.Product;
import com.elrino.R;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.GGWearLog;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class ProductDetailScreen extends BaseActivity {

    /**
     * Static, so every instance shares it. Calling setProductDetailData again changes the list and
     * index that any open detail screen uses from then on.
     */
    private static int position;
    private static DetailType detailType;

    private WatchViewStub stub;

    private Button watchButton;
    private Button openInApp;
    private Button openDesc;
    private Product product;

    private static final int MESSAGE_DISMISS_PROGRESS = 1;
    private static final int MESSAGE_SHOW_WATCH_SUCCESS_DIALOG = 2;
    private static final int MESSAGE_SHOW_UNWATCH_SUCCESS_DIALOG = 3;
    private static final int MESSAGE_OPEN_PRODUCT_DESC = 4;

    /**
     * Selects which ApplicationData list getProductList returns and which back label is shown.
     */
    public enum DetailType {Watching, BoughtWon, Search}

    /**
     * Must be called before the activity's layout inflates, because onLayoutInflated reads
     * position and detailType to pick the product.
     */
    public static void setProductDetailData(int passedPosition, DetailType passedDetailType) {
        position = passedPosition;
        detailType = passedDetailType;
    }

    public static DetailType getDetailType() {
        return detailType;
    }

    public static int getPosition() {
        return position;
    }

    /**
     * Runs on the main looper, so the view updates and activity starts queued from wear callbacks
     * happen on the UI thread.
     */
    public Handler UIThreadProductDetailScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message inputMessage) {
            super.handleMessage(inputMessage);

            switch (inputMessage.what) {
                case MESSAGE_DISMISS_PROGRESS:
                    dismissDialog();
                    break;
                // parseWearData updates product.isWatch before it posts this message, so the
                // button label already reflects the new state.
                case MESSAGE_SHOW_WATCH_SUCCESS_DIALOG:
                    setWatchButtonState();
                    // The confirmation animation is shown only on API level 21 and above.
                    if (Build.VERSION.SDK_INT > 20) {
                        Intent message = new Intent(ProductDetailScreen.this, ConfirmationActivity.class);
                        message.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
                        message.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.product_watch_message));
                        startActivity(message);
                    }
                    break;
                case MESSAGE_SHOW_UNWATCH_SUCCESS_DIALOG:
                    setWatchButtonState();
                    if (Build.VERSION.SDK_INT > 20) {
                        Intent message = new Intent(ProductDetailScreen.this, ConfirmationActivity.class);
                        message.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
                        message.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.product_unwatch_message));
                        startActivity(message);
                    }
                    break;
                // selectedProductDesc is written in parseWearData before this message is posted,
                // so the new screen receives the text from that reply.
                case MESSAGE_OPEN_PRODUCT_DESC:
                    Intent productDesc = new Intent(ProductDetailScreen.this, ProductDescriptionScreen.class);
                    productDesc.putExtra(ProductDescriptionScreen.TAG_PRODUCT_DESC_TEXT, selectedProductDesc);
                    startActivity(productDesc);
                    break;
            }
        }
    };

    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {
        for (DataEvent dataEvent : dataEventBuffer) {

            // Prefix match, so deeper paths under "/watch_product" are handled here too.
            if (dataEvent.getDataItem().getUri().getPath().startsWith("/watch_product")) {

                GGWearLog.dLog("GGWear", "BaseActivity:WATCH_PRODUCT:" + getClass().getName());

                // Only TYPE_CHANGED events are handled. Any other type leaves the progress dialog
                // showing.
                if (dataEvent.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(dataEvent.getDataItem());
                    // A missing "is_watched" key reads as false, so it is treated as an unwatch.
                    boolean isWatch = dataMapItem.getDataMap().getBoolean("is_watched", false);
                    product.setIsWatch(isWatch);
                    // When the watching list is shown, watching inserts the product at position in
                    // it and unwatching removes the entry at position. Example: position 2 in a list of 5 gives 4
                    // items after unwatch, then 5 again after a later watch, with the product back
                    // at index 2.
                    if (detailType == DetailType.Watching) {
                        if (isWatch)
                            getProductList().add(position, product);
                        else
                            getProductList().remove(position);
                    }
                    // The dismiss is queued before the confirmation message, so the dialog closes
                    // first.
                    UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS).sendToTarget();
                    if (isWatch)
                        UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_SHOW_WATCH_SUCCESS_DIALOG).sendToTarget();
                    else
                        UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_SHOW_UNWATCH_SUCCESS_DIALOG).sendToTarget();
                }
            } else if (dataEvent.getDataItem().getUri().getPath().startsWith("/product_description")) {

                GGWearLog.dLog("GGWear", "BaseActivity:PRODUCT_DESCRIPTION:" + getClass().getName());

                // As with watch replies, only TYPE_CHANGED events are handled.
                if (dataEvent.getType() == DataEvent.TYPE_CHANGED) {
                    UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS).sendToTarget();
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(dataEvent.getDataItem());
                    // If the "product_desc" key is missing, getString returns null, and that null
                    // is what the description screen receives.
                    selectedProductDesc = dataMapItem.getDataMap().getString("product_desc");
                    UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_OPEN_PRODUCT_DESC).sendToTarget();
                }
            }
        }
    }

    /**
     * Holds the text of the latest description reply. parseWearData writes it and the handler
     * reads it.
     */
    private String selectedProductDesc;

    /**
     * The label names the action the next tap performs: unwatch when the product is watched, watch
     * otherwise.
     */
    private void setWatchButtonState() {
        if (product.isWatch())
            watchButton.setText(getString(R.string.unwatch));
        else
            watchButton.setText(getString(R.string.watch));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_stub);
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                ImageView image = (ImageView) stub.findViewById(R.id.image);
                TextView price = (TextView) stub.findViewById(R.id.price);
                TextView title = (TextView) stub.findViewById(R.id.title);
                TextView subtitle = (TextView) stub.findViewById(R.id.subtitle);
                watchButton = (Button) stub.findViewById(R.id.watchButton);
                openDesc = (Button) stub.findViewById(R.id.openDesc);
                openInApp = (Button) stub.findViewById(R.id.openInApp);

                // position must be a valid index in the list that getProductList returns for the
                // current detailType.
                product = getProductList().get(position);
                // Use the cached bitmap if present, otherwise load it from the asset in the background
                if (product.getImage() != null)
                    image.setImageBitmap(product.getImage());
                else
                    new ConvertImageAsyncTask(wearConnection, image, product).execute();
                // The price's string form is followed directly by "TL", with no space.
                price.setText(product.getPrice() + "TL");
                title.setText(product.getTitle());
                subtitle.setText(product.getSubtitle());

                openInApp.setOnClickListener(new OpenInAppClickListener());
                watchButton.setOnClickListener(new WatchButtonClickListener());
                openDesc.setOnClickListener(new ProductDescriptionButtonClickListener());
                navigationBarSettings();
                // Sets the initial label from the product's stored watch state.
                setWatchButtonState();
            }
        });
    }

    private void navigationBarSettings() {
        String leftItemText = "";
        if (detailType == DetailType.BoughtWon)
            leftItemText = "< Ald\u0131klar\u0131m & Kazand\u0131klar\u0131m";
        else if (detailType == DetailType.Watching)
            leftItemText = "< \u0130zlediklerim";
        else if (detailType == DetailType.Search)
            leftItemText = "< Arama Sonu\u00e7";

        inflateNavigationBar(stub);
        getNavigationBarInstance().setLeftItem(true, leftItemText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    /**
     * If detailType is null, no branch matches and null is returned.
     */
    private ArrayList<Product> getProductList() {
        if (detailType == DetailType.Watching)
            return ApplicationData.getWatchingProductsList();
        else if (detailType == DetailType.BoughtWon)
            return ApplicationData.getBoughtWonProductsList();
        else if (detailType == DetailType.Search)
            return ApplicationData.getSearchProductsList();
        return null;
    }

    /**
     * Loads the product bitmap from its asset in doInBackground. onPostExecute then runs on the UI
     * thread, shows the bitmap and caches it on the product so the next open skips the load.
     */
    private class ConvertImageAsyncTask extends AsyncTask<Void, Void, Void> {

        WearConnection wearConnection;
        ImageView imageView;
        private Bitmap bitmap;
        Product product;

        public ConvertImageAsyncTask(WearConnection wearConnection, ImageView imageView, Product product) {
            this.wearConnection = wearConnection;
            this.imageView = imageView;
            this.product = product;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            bitmap = wearConnection.loadBitmapFromAsset(product.getImageAsset());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A null bitmap leaves both the view and the product unchanged, so a later open tries
            // the load again.
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
                product.setImage(bitmap);
            }
        }
    }

    /**
     * Sends the product id joined with its current watch state. For example, id 42 that is
     * currently watched sends "42:true". The reply's is_watched value becomes the new state.
     */
    private class WatchButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The progress dialog stays until a "/watch_product" data item arrives, or until the
            // send fails.
            showProgress();
            wearConnection.sendMessage(new WearSendMessageListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

                }

                @Override
                public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                    UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS).sendToTarget();
                }
            }, "/watch_product", product.getId() + ":" + product.isWatch());
        }
    }

    /**
     * Sends the product id on "/product_description". The answer is handled by the
     * "/product_description" branch of parseWearData.
     */
    private class ProductDescriptionButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The progress dialog stays until a "/product_description" data item arrives, or until
            // the send fails. That reply opens ProductDescriptionScreen.
            showProgress();
            wearConnection.sendMessage(new WearSendMessageListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

                }

                @Override
                public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                    UIThreadProductDetailScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS).sendToTarget();
                }
            }, "/product_description", product.getId());
        }
    }

    /**
     * Sends the product id on "/GG/open_product_detail" without showing a progress dialog. A
     * failed send gives no feedback.
     */
    private class OpenInAppClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            wearConnection.sendMessage(new WearSendMessageListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {
                    // The open-on-phone animation is shown only on API level 21 and above.
                    if (Build.VERSION.SDK_INT > 20) {
                        Intent message = new Intent(ProductDetailScreen.this, ConfirmationActivity.class);
                        message.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                        message.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.confirmation_anim_message_open_in_app));
                        startActivity(message);
                    }
                }

                @Override
                public void onFail(MessageApi.SendMessageResult sendMessageResult) {

                }
            }, "/GG/open_product_detail", product.getId());
        }
    }
}
