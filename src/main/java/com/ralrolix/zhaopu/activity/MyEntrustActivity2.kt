/*
 * Shows the user's entrustments as four custom tabs over a ViewPager fed by EntrustPagerAdapter2,
 * with views reached through the binding from BaseVMActivity. The tabs are built before the pager
 * is wired. Two listeners keep the tabs and the pager in step: choosing a tab moves the pager, and
 * swiping the pager selects the tab. Selected tabs are drawn white on blue and unselected ones
 * grey on white. An optional "pageIndex" extra picks the starting page. initData and startObserve
 * do nothing.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.adapter.EntrustPagerAdapter2
import com.ralrolix.zhaopu.databinding.ActivityMyEntrust2Binding
import com.ralrolix.zhaopu.util.TablayoutUtil
import com.ralrolix.zhaopu.vm.MyEntrustModel
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.utils.AutoSizeUtils

class MyEntrustActivity2 : BaseVMActivity<MyEntrustModel, ActivityMyEntrust2Binding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.topBar.idCustomTitle.text = "我的委托"

        // Tabs are added before the selection listener exists, so the automatic selection of the
        // first added tab does not move the pager.
        initTablayout()
        initViewPager()
    }

    private fun initViewPager() {

        val mAdapter = EntrustPagerAdapter2(supportFragmentManager, this)
        mBinding.viewpager.adapter = mAdapter
        // Keeps one page on each side of the current page alive.
        mBinding.viewpager.offscreenPageLimit = 1

        // The tabs are not linked with setupWithViewPager, so tab colours and pager position are
        // synced here by hand.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                // Every tab view comes from entrust_custom_tab2, so tab_title is found in each.
                val textView = view?.findViewById(R.id.tab_title) as TextView
                textView.setTextColor(Color.parseColor("#5E6C84"))
                textView.setBackgroundColor(Color.parseColor("#ffffff"))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewpager.currentItem = tab.position
                val view = tab.customView
                val textView = view?.findViewById(R.id.tab_title) as TextView
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundColor(Color.parseColor("#0065FF"))
            }
        })

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Moves the tab strip indicator and selects the tab, which runs onTabSelected and
            // recolours it.
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.setScrollPosition(position, 0f, true)
                mBinding.tabLayout.getTabAt(position)?.select()
            }

        })
        // -1 means the extra is absent, and the pager then stays on its first page. Setting
        // currentItem fires onPageSelected, which selects the matching tab.
        val index = intent.getIntExtra("pageIndex", -1)
        if (index != -1) {
            mBinding.viewpager.currentItem = index
        }
    }

    private fun initTablayout() {
        // The tab at position i is the one that onTabSelected maps to pager page i.
        val indexList = listOf("托管房源", "帮我找房", "帮我估价", "推荐客户")
        for (i in indexList.indices) {
            val mTabItem = mBinding.tabLayout.newTab()
            val view = View.inflate(this@MyEntrustActivity2, R.layout.entrust_custom_tab2, null)
            val textView = view.findViewById(R.id.tab_title) as TextView
            textView.text = indexList[i]
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Converts 14 with AutoSizeUtils.mm2px and sets the size in raw pixels, so it is not
            // scaled again as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this,14f).toFloat())

            // Here the default is 0, so without the extra the first tab is painted as selected,
            // matching the pager's first page.
            if (i == intent.getIntExtra("pageIndex", 0)) {
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundColor(Color.parseColor("#0065FF"))
            } else {
                textView.setTextColor(Color.parseColor("#5E6C84"))
                textView.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            mTabItem.customView = view
            mBinding.tabLayout.addTab(mTabItem)
        }
        // Applied once, after all four tabs exist.
        TablayoutUtil.modifyTabMinWidth(mBinding.tabLayout)
    }

    override fun startObserve() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyEntrustActivity2::class.java
                )
            )
        }
    }

}
