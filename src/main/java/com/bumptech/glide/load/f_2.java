package com.bumptech.glide.load;

import java.io.IOException;

import options.DecodeOptions;

import resource.DecodedResource;

/**
 * Decodes data of type {@code T} into a resource of type {@code Z}.
 *
 * @param <T> The type of the input data type.
 * @param <Z> The type of the decoded resource.
 */
public interface f_2<T, Z> {
  /**
   * Both methods take the same source and options; only b also receives width and height.
   */
  boolean a(T source, DecodeOptions options) throws IOException;

  DecodedResource<Z> b(T source, int width, int height, DecodeOptions options)
          throws IOException;
}
