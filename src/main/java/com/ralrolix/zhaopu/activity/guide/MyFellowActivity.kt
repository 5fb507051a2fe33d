/*
 * Sets the top-bar title to a fixed literal and does nothing else in initView. start launches the
 * activity without any extras, so it needs no input.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.databinding.ActivityMyFellowBinding

class MyFellowActivity : BaseBindingActivity<ActivityMyFellowBinding>() {

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "我的关注"
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyFellowActivity::class.java))
        }

    }
}
