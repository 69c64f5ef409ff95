package com.v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes the builders it hands out GlideRequestBuilder instances, so callers get the narrowed
 * chaining types.
 */
public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  public GlideRequestBuilder<Drawable> load(@Nullable String str) {
    // A null string is allowed. The cast succeeds only if super.load returns a GlideRequestBuilder.
    return (GlideRequestBuilder<Drawable>) super.load(str);
  }

  // Plain options are wrapped so that the stored options are always GlideRequestOptions.
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toApplyOptions) {

    if (toApplyOptions instanceof GlideRequestOptions) {
      super.setRequestOptions(toApplyOptions);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(toApplyOptions));
    }
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<ResourceType>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    // The cast succeeds only if super.asBitmap returns a GlideRequestBuilder.
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }
}
