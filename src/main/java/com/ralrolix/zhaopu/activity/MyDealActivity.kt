/*
 * Shows the user's deals as tabbed pages: a TabLayout is bound to a ViewPager whose pages and
 * titles come from MyDealPageAdapter.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.MyDealPageAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import kotlin.jvm.JvmStatic

/**
 * Description:我的交易列表
 */
class MyDealActivity : BaseTitleActivity() {

    private var mViewPager: ViewPager? = null
    private var tab: TabLayout? = null

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("我的交易")
        tab = findViewById(R.id.tab_layout)
        mViewPager = findViewById(R.id.viewPager)
        // setupWithViewPager listens for adapter changes on the pager, so tabs still appear when
        // the adapter is set on the next line.
        tab?.setupWithViewPager(mViewPager)
        mViewPager?.adapter = MyDealPageAdapter(supportFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.activity_my_deal
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyDealActivity::class.java
                )
            )
        }

    }


}
