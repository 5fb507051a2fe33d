/*
 * Reflection helpers that zero TabLayout's private scrollableTabMinWidth so scrollable tabs can
 * shrink to their content. The overload also sets a height given in dp. Any failure is printed and
 * ignored.
 */
package com.ralrolix.zhaopu.util

import com.google.android.material.tabs.TabLayout

object TablayoutUtil {
    /**
     * 去掉TabLayout标签的最小宽度限制
     *
     * @param v 对象
     */
    fun modifyTabMinWidth(v: TabLayout) {
        try {
            val tabMinWidth = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            tabMinWidth.isAccessible = true
            tabMinWidth[v] = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 去掉TabLayout标签的最小宽度限制并设置高度
     *
     * @param v 对象
     */
    fun modifyTabMinWidth(v: TabLayout, height: Int) {
        try {
            val tabMinWidth = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            tabMinWidth.isAccessible = true
            tabMinWidth[v] = 0
            // Converts dp to pixels, for example 40 dp at density 2.75 gives 110 px; if the
            // reflection above throws, this height is never applied.
            val tabHeight = Math.round(height * v.resources.displayMetrics.density)
            // The height is skipped while the view has no layout params yet.
            v.layoutParams?.let {
                it.height = tabHeight
                v.layoutParams = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
