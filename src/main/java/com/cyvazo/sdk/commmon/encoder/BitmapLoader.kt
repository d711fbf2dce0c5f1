package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

/**
 * One-way responsibility: performant bitmap loading for specific size
 */
object BitmapLoader {

    /**
     * Decodes in two passes: bounds first, then pixels at a power-of-two subsample, then an exact
     * scale to width by height.
     */
    @JvmStatic
    fun loadBitmap(filePath: String, width: Int, height: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds only outWidth and outHeight are filled; no pixel memory is
            // allocated.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height)

        // Decode bitmap with inSampleSize set
        options.apply {
            inJustDecodeBounds = false
            // RGB_565 uses 2 bytes per pixel instead of 4, with no alpha channel.
            inPreferredConfig = Bitmap.Config.RGB_565
            inDither = true
        }

        return (BitmapFactory.decodeFile(filePath, options)
            ?: throw IllegalArgumentException("Unable to decode bitmap: $filePath"))
            .also {
                Log.d(
                    TAG,
                    "loadBitmap() width: $width, height: $height, bitmapWidth: ${it.width}, bitmapHeight: ${it.height}"
                )
            }
            .let {
                // Subsampling rarely hits the exact size. This branch runs only when sizes differ,
                // so the scaled copy is a new bitmap and the source can be recycled.
                if (it.width != width || it.height != height)
                    Bitmap.createScaledBitmap(it, width, height, true).also { scaledBitmap ->
                        it.recycle()
                    } else
                    it
            }
    }

    /**
     * Example: 4000x3000 asking 1000x750 gives 2, decoding 2000x1500, because 1000 is not greater
     * than 1000.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // An image already within both bounds keeps 1, meaning no subsampling.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                && (halfWidth / inSampleSize) > reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private const val TAG = "BitmapLoader"
}
