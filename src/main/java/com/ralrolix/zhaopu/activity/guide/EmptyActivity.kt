/*
 * Shows a page whose top-bar title, main tip and sub tip are taken from intent extras set by
 * start. Any extra that is missing leaves that view's layout text as it is.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.databinding.ActivityEmptyBinding

class EmptyActivity : BaseBindingActivity<ActivityEmptyBinding>() {

    override fun initView() {
        val title = intent.getStringExtra("title")
        // getStringExtra returns null when start was given null for that argument. The check then
        // keeps the layout's default text instead of clearing the view.
        if (null != title) {
            mBinding.topBar.idCustomTitle.text = title
        }
        val mainTip = intent.getStringExtra("mainTip")
        if (null != mainTip) {
            mBinding.mainTip.text = mainTip
        }
        val subTip = intent.getStringExtra("subTip")
        if (null != subTip) {
            mBinding.subTip.text = subTip
        }

    }


    companion object {

        @JvmStatic
        fun start(context: Context, title: String?, mainTip: String?, subTip: String?) {
            // Each value is stored under the key that initView reads back, so the two sets of keys
            // must stay identical.
            context.startActivity(Intent(context, EmptyActivity::class.java).putExtra("title", title).putExtra("mainTip", mainTip).putExtra("subTip", subTip))
        }

    }

}
