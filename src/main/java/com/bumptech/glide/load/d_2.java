/*
 * Answers two header questions over a list of parsers: orientation as an int, where -1 means not
 * found, and ImageType, where UNKNOWN means not found. Each public method turns its source into a
 * one-parser callback of the nested f_2 or g_2 interface; the source is an InputStream, a
 * ParcelFileDescriptorRewinder or a ByteBuffer. The private loops c and g then call that callback
 * parser by parser. Stream callbacks reset to one shared mark after each parser. Descriptor
 * callbacks open a new FileInputStream per parser and call rewinder.a() when done.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.v_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BytePool;

/**
 * Runs a list of image header parsers in order and returns the first result one of them finds.
 */
public final class d_2 {

  /**
   * Returns the first orientation a parser finds in the stream, or -1 if none does.
   *
   * <p>The stream is marked once and reset after each parser.
   */
  public static int b(List<ImageHeaderParser> parsers, final InputStream is,
      final BytePool byteArrayPool) throws IOException {
    // A null stream returns -1 before any parser is consulted or any wrapping happens.
    if (is == null) {
      return -1;
    }

    InputStream toUse = is;
    if (!is.markSupported()) {
      // A stream that reports no mark support is wrapped in v_2, using the byte pool, before mark
      // is called on it.
      toUse = new v_2(is, byteArrayPool);
    }

    // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes; a parser reading further than that past
    // the mark may make reset throw IOException.
    toUse.mark(5 * 1024 * 1024);

    final InputStream finalIs = toUse;
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.b(finalIs, byteArrayPool);
        } finally {
          // Reset runs in finally, so the stream is back at the mark before the next parser starts
          // reading.
          finalIs.reset();
        }
      }
    });
  }

  private static int c(List<ImageHeaderParser> parsers, f_2 processor)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      // The first parser giving a value other than -1 wins and later parsers are never called. For
      // results -1, 6, 3 the method returns 6 after two calls; an empty list returns -1.
      final int orientation = processor.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
      final BytePool byteArrayPool) throws IOException {
    return c(parsers, new f_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new v_2(
                  new FileInputStream(rewinder.a().getFileDescriptor()),
                  byteArrayPool);
          return parser.b(is, byteArrayPool);
        } finally {
          if (is != null) {
            // Close failures are swallowed so they cannot replace the parser's result, and
            // rewinder.a() still runs after every parser.
            try {
              is.close();
            } catch (IOException e2) {
              // Ignored.
            }
          }
          rewinder.a();
        }
      }
    });
  }

  public static ImageType d(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
      final BytePool byteArrayPool) throws IOException {
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new v_2(
                  new FileInputStream(rewinder.a().getFileDescriptor()),
                  byteArrayPool);
          return parser.c(is);
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException e2) {
              // Ignored.
            }
          }
          rewinder.a();
        }
      }
    });
  }

  public static ImageType e(List<ImageHeaderParser> parsers, final InputStream is,
      final BytePool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    InputStream toUse = is;
    if (!is.markSupported()) {
      toUse = new v_2(is, byteArrayPool);
    }

    toUse.mark(5 * 1024 * 1024);

    final InputStream finalIs = toUse;
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.c(finalIs);
        } finally {
          finalIs.reset();
        }
      }
    });
  }

  public static ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
          throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        // The same buffer object is passed to every parser; no position or mark handling happens
        // here.
        return parser.a(buffer);
      }
    });
  }

  private static ImageType g(List<ImageHeaderParser> parsers,
          g_2 processor) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      final ImageType type = processor.a(parser);
      // Same first-wins loop as c, with UNKNOWN as the not-found value, also returned for an empty
      // list.
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * Inside d_2, the simple name f_2 resolves to this nested interface, not to the package-level
   * decoder interface f_2.
   */
  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface g_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
