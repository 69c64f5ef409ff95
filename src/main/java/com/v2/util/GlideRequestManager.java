package com.v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import lifecycle.Lifecycle;
import lifecycle.RequestManagerTreeNode;

/**
 * Makes the builders it hands out GlideRequestBuilder instances, so callers get the narrowed
 * chaining types.
 */
public class GlideRequestManager extends RequestManager {
  public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  public GlideRequestBuilder<Drawable> loadFromString(@Nullable String str) {
    // A null string is allowed. The cast succeeds only if super.p returns a GlideRequestBuilder.
    return (GlideRequestBuilder<Drawable>) super.p(str);
  }

  // Plain options are wrapped so that the stored options are always GlideRequestOptions.
  @Override
  protected void u(@NonNull RequestOptions toApplyOptions) {

    if (toApplyOptions instanceof GlideRequestOptions) {
      super.u(toApplyOptions);
    } else {
      super.u(new GlideRequestOptions().b(toApplyOptions));
    }
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {
    // a and b fill the glide and context slots of the builder constructor. Swapping them would not
    // compile, since their types differ.
    return new GlideRequestBuilder<ResourceType>(a, this, resourceClass, b);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<Bitmap> j() {
    // The cast succeeds only if super.j returns a GlideRequestBuilder.
    return (GlideRequestBuilder<Bitmap>) super.j();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<Drawable> k() {
    return (GlideRequestBuilder<Drawable>) super.k();
  }
}
