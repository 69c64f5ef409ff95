package com.v2.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.imagecache.CacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import imageload.ImageFormat;
import imageload.Option;
import imageload.Transformation;

/**
 * Every override only narrows the return type, so chained calls keep GlideRequestOptions. Each
 * cast holds only while the superclass returns this object or another GlideRequestOptions. Any
 * other result throws ClassCastException.
 */
public final class GlideRequestOptions extends RequestOptions {

  @NonNull
  @Override
  public <Y> GlideRequestOptions W(@NonNull Option<Y> option, @NonNull Y y) {
    return (GlideRequestOptions) super.W(option, y);
  }

  @NonNull
  @Override
  public GlideRequestOptions X(@NonNull ImageFormat imageFormat) {
    return (GlideRequestOptions) super.X(imageFormat);
  }

  @NonNull
  @Override
  public GlideRequestOptions Y(float value) {
    return (GlideRequestOptions) super.Y(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions a0(boolean flag) {
    return (GlideRequestOptions) super.a0(flag);
  }

  @NonNull
  @Override
  public GlideRequestOptions e0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.e0(transformation);
  }

  @NonNull
  @Override
  public GlideRequestOptions g0(boolean flag) {
    return (GlideRequestOptions) super.g0(flag);
  }

  @NonNull
  @Override
  public GlideRequestOptions b(@NonNull BaseRequestOptions<?> baseRequestOptions) {
    return (GlideRequestOptions) super.b(baseRequestOptions);
  }

  @NonNull
  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @NonNull
  @Override
  public GlideRequestOptions clone() {
    // The cast needs super.clone() to keep the runtime class. A copy of a plain RequestOptions
    // would fail here.
    return (GlideRequestOptions) super.clone();
  }

  @NonNull
  @Override
  public GlideRequestOptions e(@NonNull Class<?> cls) {
    return (GlideRequestOptions) super.e(cls);
  }

  @NonNull
  @Override
  public GlideRequestOptions f(@NonNull CacheStrategy cacheStrategy) {
    return (GlideRequestOptions) super.f(cacheStrategy);
  }

  @NonNull
  @Override
  public GlideRequestOptions g(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.g(downsampleStrategy);
  }

  @NonNull
  @Override
  public GlideRequestOptions K() {
    return (GlideRequestOptions) super.K();
  }

  @NonNull
  @Override
  public GlideRequestOptions L() {
    return (GlideRequestOptions) super.L();
  }

  @NonNull
  @Override
  public GlideRequestOptions M() {
    return (GlideRequestOptions) super.M();
  }

  @NonNull
  @Override
  public GlideRequestOptions N() {
    return (GlideRequestOptions) super.N();
  }

  @NonNull
  @Override
  public GlideRequestOptions Q(int first, int second) {
    return (GlideRequestOptions) super.Q(first, second);
  }

  @NonNull
  @Override
  public GlideRequestOptions R(int value) {
    return (GlideRequestOptions) super.R(value);
  }

  @NonNull
  @Override
  public GlideRequestOptions S(@NonNull Priority priority) {
    return (GlideRequestOptions) super.S(priority);
  }
}
