/*
 * Narrows the fluent return type of Glide's RequestOptions so that option chains stay typed as
 * this class. Each override calls the superclass method and casts its result, which relies on
 * those methods returning this object or a clone of the same class.
 * GlideRequestManager.setRequestOptions wraps any plain RequestOptions in a new instance of this
 * class through apply, so the manager's stored defaults are always of this type.
 */
package com.v2.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestOptions extends RequestOptions {

  @NonNull
  @Override
  public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequestOptions) super.set(option, y);
  }

  @NonNull
  @Override
  public GlideRequestOptions signature(@NonNull Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  @NonNull
  @Override
  public GlideRequestOptions sizeMultiplier(float value) {
    // Must lie between 0 and 1 or Glide throws; 0.25 on an 800 by 600 target decodes at 200 by
    // 150.
    return (GlideRequestOptions) super.sizeMultiplier(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions skipMemoryCache(boolean flag) {
    // Leaves disk caching to diskCacheStrategy.
    return (GlideRequestOptions) super.skipMemoryCache(flag);
  }

  @NonNull
  @Override
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @NonNull
  @Override
  public GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    // Copies the options set in the argument onto this object, overwriting matching ones;
    // GlideRequestManager relies on this to convert plain options.
    return (GlideRequestOptions) super.apply(baseRequestOptions);
  }

  @NonNull
  @Override
  public GlideRequestOptions autoClone() {
    // Locks these options so that a later change produces a changed clone instead of editing this
    // shared object.
    return (GlideRequestOptions) super.autoClone();
  }

  @NonNull
  @Override
  public GlideRequestOptions clone() {
    // Object.clone underneath keeps the runtime class, so the cast holds.
    return (GlideRequestOptions) super.clone();
  }

  @NonNull
  @Override
  public GlideRequestOptions decode(@NonNull Class<?> cls) {
    return (GlideRequestOptions) super.decode(cls);
  }

  @NonNull
  @Override
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(cacheStrategy);
  }

  @NonNull
  @Override
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @NonNull
  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @NonNull
  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideRequestOptions override(int first, int second) {
    // Width then height, in pixels.
    return (GlideRequestOptions) super.override(first, second);
  }

  @NonNull
  @Override
  public GlideRequestOptions override(int value) {
    // override(100) is the same as override(100, 100).
    return (GlideRequestOptions) super.override(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }
}
