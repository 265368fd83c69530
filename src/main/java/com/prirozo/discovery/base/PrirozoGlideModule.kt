/*
 * Configures Glide for the whole app. applyOptions lowers log output and makes bitmaps and GIF
 * frames prefer RGB_565 by default. It also sizes the bitmap pool, memory cache and array pool at
 * half of what Glide's MemorySizeCalculator works out for the device. registerComponents sends
 * GlideUrl to InputStream loads through OkHttp.
 */
package com.prirozo.discovery.base

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Glide.RequestOptionsFactory
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream

@GlideModule
class PrirozoGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
        // These defaults apply to every request that doesn't set its own; RGB_565 uses 2 bytes per
        // pixel instead of the 4 of ARGB_8888, at the cost of the alpha channel.
        val requestOptions : RequestOptions = RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        // The factory returns the same RequestOptions instance on each call.
        builder.setDefaultRequestOptions(RequestOptionsFactory { requestOptions })
        var memorySizes : MemorySizeCalculator = MemorySizeCalculator.Builder(context).build()
        // Halving is integer division, so a computed pool of 8,000,001 bytes becomes 4,000,000;
        // the cache and array pool below are halved the same way.
        builder.setBitmapPool(LruBitmapPool((memorySizes.bitmapPoolSize/2).toLong()))
        builder.setMemoryCache(LruResourceCache((memorySizes.memoryCacheSize/2).toLong()))
        builder.setArrayPool(LruArrayPool(memorySizes.arrayPoolSizeInBytes/2))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes every loader registered for GlideUrl to InputStream before adding this
        // one, so Glide's default URL fetcher is no longer used.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
    }
}
