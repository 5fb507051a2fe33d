/*
 * A Glide bitmap transformation that copies the loaded image into a new ARGB_8888 bitmap and
 * stamps a semi-transparent watermark on it several times at a tilt. The watermark comes from a
 * layout that is inflated and rendered to a bitmap through the map SDK's descriptor factory. Glide
 * calls updateDiskCacheKey to tell this transformation apart in its cache key, and calls transform
 * to build the output. The key uses only the package name plus a fixed suffix, so it does not
 * change with image size or content.
 */
package com.ralrolix.zhaopu.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.ralrolix.zhaopu.R
import java.io.UnsupportedEncodingException
import java.security.MessageDigest

class RalrolixBitmapTransformation(val context: Context) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val id = AppUtils.getAppPackageName() + ":" + "somehe"
        try {
            // Feeds the id bytes into the digest Glide builds its cache key from, so watermarked
            // results are cached apart from plain ones.
            messageDigest.update(id.toByteArray(charset("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output has the source's own size and is a fresh bitmap rather than one taken from
        // the pool.
        val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        // The source is drawn first so every watermark lands on top of it.
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint()
        // An alpha of 180 out of 255 makes the watermark about 71% opaque.
        paint.alpha = 180
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        val watermarkInflate = LayoutInflater.from(context).inflate(R.layout.layout_wm, null)
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(watermarkInflate)
        canvas.save()
        // Rotates 40° counterclockwise around the canvas origin at the top-left, so every offset
        // below is measured in the rotated frame; save and restore keep the tilt to these draws
        // only.
        canvas.rotate(-40F)
        // For a 900×600 image this copy is placed at (30, 60) in the rotated frame.
        canvas.drawBitmap(bitmapDescriptor.bitmap, width.toFloat() / 30, height.toFloat() / 10, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 60,height.toFloat() / 10,paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap, width.toFloat() / 90, height.toFloat() / 10, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,0f,height.toFloat() / 30,paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 10,height.toFloat() / 30, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 30,height.toFloat() / 30, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 60,height.toFloat() / 30, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 30,height.toFloat() / 60, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 60,height.toFloat() / 60, paint)
        canvas.drawBitmap(bitmapDescriptor.bitmap,width.toFloat() / 90,height.toFloat() / 60, paint)
        canvas.restore()
        return outBitmap
    }
}
