/*
 * Shows the viewing records as tabbed pages from LookRecordAdapter in a ViewPager bound to a
 * TabLayout. It also holds a LocFunctionRequestDelegate created with this activity and unbound in
 * onDestroy.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.LookRecordAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate
import kotlin.jvm.JvmStatic

class MyLookRecordActivity : BaseTitleActivity() {

    private var mViewPager: ViewPager? = null
    private var tab: TabLayout? = null
    /**
     * Assigned in onActivityCreate. If onDestroy ran before that, reading it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: LocFunctionRequestDelegate

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("看房记录")

        delegate = LocFunctionRequestDelegate(this)

        tab = findViewById(R.id.tab_layout)
        mViewPager = findViewById(R.id.viewPager)
        // setupWithViewPager tracks adapter changes, so the adapter set on the next line still
        // fills the tabs.
        tab?.setupWithViewPager(mViewPager)
        mViewPager?.adapter = LookRecordAdapter(supportFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.activity_my_look_record
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the delegate created in onActivityCreate once the activity is destroyed.
        delegate.unbind()
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyLookRecordActivity::class.java
                )
            )
        }

    }
}
