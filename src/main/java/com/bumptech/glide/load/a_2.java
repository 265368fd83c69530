package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Reads the image type from a file descriptor, rewinding it before opening and again afterwards so
 * the next reader starts at the beginning.
 */
public final class a_2 implements c_2.b_2 {
  public final ParcelFileDescriptorRewinder a;
  public final ArrayPool b;

  public a_2(
      ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
    this.a = rewinder;
    this.b = byteArrayPool;
  }

  public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream is = null;
    try {
      is = new RecyclableBufferedInputStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
      return parser.getType(is);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      // Rewinds even when parsing throws, so a failed parser never leaves the descriptor at a
      // later offset.
      a.rewindAndGet();
    }
  }
}
