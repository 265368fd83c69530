package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Reads the orientation from a file descriptor, rewinding before and after each read so the
 * descriptor can be shared between parsers.
 */
public final class b_2 implements c_2.a_2 {
  public final ParcelFileDescriptorRewinder a;
  public final ArrayPool b;

  public b_2(
      ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
    this.a = rewinder;
    this.b = byteArrayPool;
  }

  public int a(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream is = null;
    try {
      is = new RecyclableBufferedInputStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
      return parser.getOrientation(is, b);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      // Rewinds even on failure so the next parser or caller starts at offset zero.
      a.rewindAndGet();
    }
  }
}
