/*
 * Displays a product description text that arrives as an intent extra, and offers a back item.
 * When the layout inflates, the text goes into a CustomTextView and the navigation bar is built.
 * If there is no intent, an error is shown instead, and its button finishes the activity.
 */
package com.elrino.screen;

import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.View;

import com.elrino.BaseActivity;
import com.elrino.R;
import com.elrino.component.CustomTextView;
import com.elrino.helper.ButtonClickListener;
import com.google.android.gms.wearable.DataEventBuffer;

public class ProductDescriptionScreen extends BaseActivity {

    /**
     * This is the extra key. ProductDetailScreen puts the description reply under it.
     */
    public static final String TAG_PRODUCT_DESC_TEXT = "product_desc";
    private WatchViewStub stub;
    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_description_view_stub);
        // An intent without this extra still takes this branch, in which case desc is null.
        if (getIntent() != null) {
            desc = getIntent().getStringExtra(TAG_PRODUCT_DESC_TEXT);
            stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
            stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(WatchViewStub stub) {
                    CustomTextView productDescriptionText = (CustomTextView) stub.findViewById(R.id.productDescriptionText);
                    productDescriptionText.setText(desc);
                    navigationBarSettings();
                }
            });
        } else
            showError(getString(R.string.an_error_occured_message), new ButtonClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
    }

    private void navigationBarSettings() {
        inflateNavigationBar(stub);
        // Tapping the back item finishes the screen with the translate_out exit animation.
        getNavigationBarInstance().setLeftItem(true, "< \u00dcr\u00fcn Detay", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    /**
     * This screen reacts to no data items.
     */
    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {

    }
}
