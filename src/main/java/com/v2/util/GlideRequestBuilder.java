/*
 * Narrows the return type of Glide's fluent RequestBuilder methods so that chained calls keep this
 * subclass's type. Each override calls the superclass version and casts the result. The cast holds
 * because those Glide methods hand back this same builder or, for clone, a copy made with its
 * runtime class. Builders come from GlideRequestManager.as, which asBitmap and asDrawable reach
 * through the superclass, so the casts there depend on that route.
 */
package com.v2.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The type parameter is the resource the request delivers, such as Bitmap or Drawable. A
 * superclass method that is not overridden here returns the plain RequestBuilder type and ends the
 * narrowed chain.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private, so only code in com.v2.util can create builders. GlideRequestManager.as does
   * this.
   */
  GlideRequestBuilder(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Appends to any listeners already registered, unlike listener, which replaces them.
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(baseRequestOptions);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The copy is made through Object.clone, so it keeps the GlideRequestBuilder class and the
    // cast holds.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> cls) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(cls);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(cacheStrategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces all earlier listeners with this one; passing null clears them.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object o) {
    // Accepts any model Glide has a loader for, such as a Uri, File or resource id; null is
    // accepted as well.
    return (GlideRequestBuilder<TranscodeType>) super.load(o);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable String obj) {
    return (GlideRequestBuilder<TranscodeType>) super.load(obj);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> override(int first, int second) {
    // Target size in pixels, width then height; Glide scales the result to this size instead of
    // the view's size.
    return (GlideRequestBuilder<TranscodeType>) super.override(first, second);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> override(int value) {
    // Uses the same value for both sides, so override(200) equals override(200, 200).
    return (GlideRequestBuilder<TranscodeType>) super.override(value);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // Sets one typed option; a later set with the same option replaces the earlier value.
    return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
    // Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise; 0.5 on
    // a 400 by 300 target loads at 200 by 150.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
    // Only the memory cache is bypassed; disk caching still follows diskCacheStrategy.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
  }
}
