/*
 * Acts as a Glide transformation that tiles a View, rendered to a bitmap, across a copy of each
 * image as a semi-transparent, rotated watermark. transform ignores the pool and the requested
 * size and passes the source to createWaterMarker. That function scales the marker, computes the
 * grid spacing from the image width, and draws staggered rows. The disk cache key mixes the class
 * name with the identity hash of the marker View, so transforms built around different View
 * instances do not share cached output.
 */
package com.ralrolix.zhaopu.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BitmapWaterMarkerTransform(private val waterMarkerView: View) : BitmapTransformation() {

        /**
         * The output keeps the source dimensions, because outWidth and outHeight are not
         * consulted.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            return createWaterMarker(toTransform)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // identityHashCode differs for each View instance, so a marker inflated again produces
            // a different key even if it looks the same.
            messageDigest.update((javaClass.name + System.identityHashCode(waterMarkerView)).toByteArray(Charsets.UTF_8))
        }

        /**
         * 在图片加上水印
         * @param bitmap
         * @return
         */
        private fun createWaterMarker(bitmap: Bitmap): Bitmap {
            // Copies into a mutable RGB_565 bitmap so the Canvas can draw without touching Glide's
            // source; RGB_565 has no alpha channel, so any transparency in the source is lost.
            val bmp = bitmap.copy(Bitmap.Config.RGB_565, true)
            val w = bmp.width
            val h = bmp.height

            val canvas = Canvas(bmp)
            val paint = Paint().apply {
                // An alpha of 160 out of 255 draws the markers at about 63% opacity.
                alpha = 160
                isAntiAlias = true
                isDither = true
            }

            val wh = w.toFloat() / h

            var marker = BitmapDescriptorFactory.fromView(waterMarkerView).bitmap
            // The scale is the image width over 636, so an image 1272 pixels wide gives a scale of
            // 2.0.
            val scale = w.toFloat() / 636

            // The marker is only enlarged, never shrunk, and the step is skipped when the aspect
            // ratio equals the scale; for example, 1272x636 gives wh 2.0 and scale 2.0, so the
            // marker is not scaled.
            if (scale > 1 && wh != scale) marker = UIUtils.scaleBitmap(marker, scale)

            // 水印平铺的横向、纵向间距
            val markerLeft = if (w > h) w/6 else w/4
            val markerTop = if (w > h) w/5 else w/8

            // Rows run from 0 up to and including h, and index numbers the rows from 0 to choose
            // the stagger.
            for ((index, top) in (0..h step markerTop).withIndex()) {
                val s = 0
                // 偶数行向左错开半个间距
                for (left in 0..w step markerLeft) {
                    // With markerLeft 200, even-indexed rows start at -100 while the other rows
                    // subtract s, which is 0, and start at 0.
                    val endLeft = left.toFloat() - if (index % 2 == 0) markerLeft / 2 else s
                    // save and restore bracket each rotation, so the -45 degree turn about the
                    // marker's top-left point does not build up across markers.
                    canvas.save()
                    canvas.rotate(-45f, endLeft, top.toFloat())
                    canvas.drawBitmap(marker, endLeft, top.toFloat(), paint)
                    canvas.restore()
                }
            }
            // Returns the marked copy and leaves the source bitmap unchanged.
            return bmp
        }

}
