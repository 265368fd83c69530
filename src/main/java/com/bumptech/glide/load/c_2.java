package com.bumptech.glide.load;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Helpers that ask each parser in list order and keep the first answer that is not the "unknown"
 * value.
 */
public final class c_2 {

  /** Returns the orientation for the image from the first parser that can determine the orientation. */
  public static int a(
      List<ImageHeaderParser> parsers, @Nullable InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    // A null stream has no orientation; -1 means it is unknown.
    if (is == null) {
      return -1;
    }

    // Every parser must start from the same point, so a stream without mark support gets buffered.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the stream so it can be reset after each parser has read from it.
    is.mark(5 * 1024 * 1024);
    int result = -1;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        // Each parser may read past the header, so the stream is reset after every attempt,
        // including when the parser throws.
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      // The first parser with a known orientation wins and later parsers are not asked.
      if (result != -1) {
        break;
      }
    }
    return result;
  }

  /**
   * An empty parser list returns -1 without touching the descriptor.
   */
  public static int b(
      List<ImageHeaderParser> parsers, a_2 opener) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Casts the opener to the descriptor reader above, so any other kind of opener fails here
      // with a cast error.
      int orientation = ((com.bumptech.glide.load.b_2) opener).a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /** Returns the type for the image from the first parser that can determine the type. */
  public static ImageType c(
      List<ImageHeaderParser> parsers, @Nullable InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    // A null stream counts as an unknown type rather than an error.
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Resetting only works if the parsers read at most 5 MB, which is 5,242,880 bytes, after this
    // mark.
    is.mark(5 * 1024 * 1024);

    ImageType result = ImageType.UNKNOWN;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getType(is);
      } finally {
        is.reset();
      }
      if (result != ImageType.UNKNOWN) {
        break;
      }
    }
    return result;
  }

  public static ImageType d(
      List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    // The buffer is rewound after each parser, so the next one reads from the start.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType result = parser.getType(buffer);
      buffer.rewind();
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageType.UNKNOWN;
  }

  public static ImageType e(
      List<ImageHeaderParser> parsers, b_2 opener) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Casts the opener to the type reader, so any other kind of opener fails here with a cast
      // error.
      ImageType result = ((com.bumptech.glide.load.a_2) opener).a(parser);
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageType.UNKNOWN;
  }

  public interface a_2 {
  }

  public interface b_2 {
  }
}
