/*
 * Shows the recommendation rules screen through a generated view binding and only sets the top bar
 * title. start launches it from any Context without extras.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent

import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.databinding.ActivityRuleBinding

import kotlin.jvm.JvmStatic

class RuleActivity : BaseBindingActivity<ActivityRuleBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, RuleActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "推荐规则"
    }
}
