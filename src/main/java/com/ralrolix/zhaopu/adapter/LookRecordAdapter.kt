/*
 * Provides exactly two fixed tabs. Position 0 is "新盘" and every other position is "二手", and each
 * tab's fragment is created with the same label it shows.
 */
package com.ralrolix.zhaopu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralrolix.zhaopu.fragment.LookRecordFragment

class LookRecordAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) "新盘" else "二手"
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) LookRecordFragment.newInstance("新盘") else LookRecordFragment.newInstance("二手")
    }

    override fun getCount(): Int {
        return 2
    }
}
