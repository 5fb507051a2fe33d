/*
 * A BaseVMActivity that asks TestViewModel for app info in initData and, in startObserve, watches
 * customData for the result for as long as this activity's lifecycle allows. initView does
 * nothing.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.databinding.ActivityTestBinding
import com.ralrolix.zhaopu.vm.TestViewModel

class TestActivity : BaseVMActivity<TestViewModel, ActivityTestBinding>() {


    companion object{
        @JvmStatic
        fun start(context: Context){
            val starter = Intent(context, TestActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        viewModel.getAppInfo()
    }

    override fun startObserve() {
        viewModel.customData.observe(this) { data ->
            //观察网络请求成功数据
        }
    }

}
