package com.v2.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.imagecache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import imageload.ImageFormat;
import imageload.Option;
import imageload.Transformation;

/**
 * Every override narrows the return type so chained calls keep GlideRequestBuilder. The generic
 * casts are unchecked. A wrong TranscodeType is not caught here and only fails later, where the
 * loaded resource is used.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private, so only code in com.v2.util can create builders. GlideRequestManager.i does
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
  public GlideRequestBuilder<TranscodeType> i0(@Nullable RequestListener<TranscodeType> requestListener) {
    // The listener may be null, as the annotation allows.
    return (GlideRequestBuilder<TranscodeType>) super.i0(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> b(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.b(baseRequestOptions);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // The cast needs super.clone() to keep the runtime class. Otherwise it throws
    // ClassCastException.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> cls) {
    return (GlideRequestBuilder<TranscodeType>) super.e(cls);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> f(@NonNull CacheStrategy cacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.f(cacheStrategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> g(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> w0(@Nullable RequestListener<TranscodeType> requestListener) {
    // The listener may be null here as well.
    return (GlideRequestBuilder<TranscodeType>) super.w0(requestListener);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> x0(@Nullable Object o) {
    // Accepts null. The result is still cast to this builder type.
    return (GlideRequestBuilder<TranscodeType>) super.x0(o);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> y0(@Nullable String obj) {
    return (GlideRequestBuilder<TranscodeType>) super.y0(obj);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> K() {
    return (GlideRequestBuilder<TranscodeType>) super.K();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> L() {
    return (GlideRequestBuilder<TranscodeType>) super.L();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> M() {
    return (GlideRequestBuilder<TranscodeType>) super.M();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> N() {
    return (GlideRequestBuilder<TranscodeType>) super.N();
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> Q(int first, int second) {
    return (GlideRequestBuilder<TranscodeType>) super.Q(first, second);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> R(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.R(value);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> S(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.S(priority);
  }

  @NonNull
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> W(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequestBuilder<TranscodeType>) super.W(option, y);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> X(@NonNull ImageFormat imageFormat) {
    return (GlideRequestBuilder<TranscodeType>) super.X(imageFormat);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> Y(float value) {
    return (GlideRequestBuilder<TranscodeType>) super.Y(value);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> a0(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.a0(flag);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> e0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.e0(transformation);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> g0(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.g0(flag);
  }
}
