/*
 * Lists watched products with their title, price and image. Each bitmap is cached on its Product.
 * When a product has no bitmap yet, an AsyncTask loads it in the background from the product's
 * image asset through the activity's wearConnection. When the task finishes it stores the bitmap
 * on the product, and shows it only if the image view is still bound to that product. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.elrino.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentalin.wearcommunicationlib.WearConnection;
import com.elrino.BaseActivity;
import com.elrino.Product;
import com.elrino.R;

import java.util.ArrayList;
import java.util.List;

public class WatchingViewListAdapter extends ArrayAdapter<String>{
    private List<Product> adapterData = new ArrayList<Product>();
    private LayoutInflater inflater;
    /**
     * The BaseActivity type is needed for its wearConnection field and for string lookups.
     */
    private BaseActivity activity;

    public WatchingViewListAdapter(BaseActivity activity) {
        super(activity.getApplicationContext(), R.layout.watching_view_list_item);
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    public void setAdapterData(List<Product> adapterData) {
        this.adapterData = adapterData;
    }

    @Override
    public int getCount() {
        return adapterData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.watching_view_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.productDescription = (TextView) convertView.findViewById(R.id.productDescription);
            viewHolder.productPrice = (TextView) convertView.findViewById(R.id.productPrice);
            viewHolder.productImage = (ImageView) convertView.findViewById(R.id.productImage);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Product product = adapterData.get(position);
        // The price is joined to the tl_with_space string resource by string concatenation.
        viewHolder.productPrice.setText(product.getPrice() + activity.getString(R.string.tl_with_space));
        viewHolder.productDescription.setText(product.getTitle());
        // Clears any bitmap left from the row's previous product, so nothing stale shows while a
        // load runs.
        viewHolder.productImage.setImageBitmap(null);
        // Records which product this image view is bound to. The finished task checks this before
        // drawing.
        viewHolder.productImage.setTag(product);
        if(product.getImage() != null){
            viewHolder.productImage.setImageBitmap(product.getImage());
        }else{
            // A product without a cached bitmap starts a new load each time it is bound.
            new ConvertImageAsyncTask(activity.wearConnection, viewHolder.productImage, product).execute();
        }

        convertView.setTag(viewHolder);
        return convertView;
    }

    private static class ViewHolder {
        public TextView productDescription;
        public TextView productPrice;
        public ImageView productImage;
    }

    /**
     * Loads one product's bitmap off the main thread. The result is applied on the main thread in
     * onPostExecute.
     */
    private class ConvertImageAsyncTask extends AsyncTask<Void, Void, Void>{
        private WearConnection wearConnection;
        private ImageView imageView;
        private Product product;
        private Bitmap bitmap;

        public ConvertImageAsyncTask(WearConnection wearConnection, ImageView imageView, Product product) {
            this.wearConnection = wearConnection;
            this.imageView = imageView;
            this.product = product;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The result is kept in a field so onPostExecute can read it.
            bitmap = wearConnection.loadBitmapFromAsset(product.getImageAsset());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A null result leaves the product without an image, so its next bind starts another
            // load.
            if (bitmap != null){
                // Compares by identity. If the row was recycled for another product, its tag
                // differs and that row keeps its own image.
                if (imageView.getTag() == product) {
                    imageView.setImageBitmap(bitmap);
                }
                // Cached even when not drawn, so the next bind of this product shows it without
                // loading.
                product.setImage(bitmap);
            }
        }
    }
}
