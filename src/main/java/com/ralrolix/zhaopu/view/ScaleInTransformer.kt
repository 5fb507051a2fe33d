/*
 * A ViewPager2 page transformer that shrinks pages as they leave the center, down to 0.85 once
 * fully off screen. It moves each page's scale pivot toward the center page so that neighbours
 * stay close to it.
 */
package com.ralrolix.zhaopu.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * @description:图片比例
 */
class ScaleInTransformer : ViewPager2.PageTransformer {
    private val mMinScale: Float
    override fun transformPage(view: View, position: Float) {
        // Pages further from the center get a lower elevation, so the centered page draws above
        // its neighbours.
        view.elevation = -Math.abs(position)
        val pageWidth = view.width
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        if (position < -1) {
            view.scaleX = mMinScale
            view.scaleY = mMinScale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // At position -0.5 the scale is 0.5 × 0.15 + 0.85 = 0.925, and the pivot sits at
                // 75% of the width.
                val scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (0.5f + 0.5f * -position)
            } else {
                val scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // At position 0.5 the pivot sits at 25% of the width, on the side facing the
                // center page.
                view.pivotX = pageWidth * (0.5f * (1 - position))
            }
        } else {
            view.pivotX = 0f
            view.scaleX = mMinScale
            view.scaleY = mMinScale
        }
    }

    companion object {
        const val DEFAULT_MIN_SCALE = 0.85f
        const val DEFAULT_CENTER = 0.5f
    }

    init {
        mMinScale = DEFAULT_MIN_SCALE
    }
}
