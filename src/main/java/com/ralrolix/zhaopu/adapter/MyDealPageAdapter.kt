/*
 * Supplies exactly two tabs: position 0 is new developments ("新盘") and every other position is
 * second-hand ("二手"). Each page is a MyDealFragment created with the same string used as its tab
 * title.
 */
package com.ralrolix.zhaopu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralrolix.zhaopu.fragment.MyDealFragment

class MyDealPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            "新盘"
        } else {
            "二手"
        }

    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            return MyDealFragment.newInstance("新盘")
        } else {
            return MyDealFragment.newInstance("二手")
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
