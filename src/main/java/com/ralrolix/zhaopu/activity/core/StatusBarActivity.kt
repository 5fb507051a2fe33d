/*
 * Base activity that gives each subclass a white status bar with dark icons in onCreate. While the
 * activity is started, it forwards network connect and disconnect events to overridable hooks. It
 * also offers helpers to draw content under transparent system bars and to add or remove a
 * full-screen view on an activity's decor view.
 */
package com.ralrolix.zhaopu.activity.core

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.NetworkUtils
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.LoginStatusActivity

abstract class StatusBarActivity : LoginStatusActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val curWindow: Window = window
        //设置状态栏为白色
        curWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        curWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        curWindow.statusBarColor = resources.getColor(R.color.white)
        // Clearing systemUiVisibility to 0 here must come before changeToLightStatusBar, which ORs
        // the light flag in; the reverse order would erase that flag.
        curWindow.decorView.systemUiVisibility = 0
        // Turns off fitsSystemWindows on the first view in the content frame and reapplies insets,
        // if that view exists.
        val decorView = curWindow.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        val mChildView = decorView.getChildAt(0)
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false)
            ViewCompat.requestApplyInsets(mChildView)
        }
        changeToLightStatusBar(this)
    }

    open fun onConnect(networkType: NetworkUtils.NetworkType) {}

    open fun onDisconnect() {}

    private val networkChangeListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                // A null network type is ignored, so onConnect only receives a non-null type.
                networkType?.let(this@StatusBarActivity::onConnect)
            }

            override fun onDisconnected() {
                this@StatusBarActivity.onDisconnect()
            }

        }


    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the hooks fire only between onStart and onStop
        // and the listener is not kept after the activity stops.
        NetworkUtils.registerNetworkStatusChangedListener(networkChangeListener)
    }

    override fun onStop() {
        super.onStop()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkChangeListener)
    }

    //把状态栏字体改成黑色
    private fun changeToLightStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 通过flag属性隐藏状态栏
     */
    fun hideStatusBarNavigationBar() {

        //5.0以上使用原生方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            // Lets content lay out behind the status and navigation bars, which are then made
            // transparent. Below KitKat this method does nothing.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //将状态栏设置成透明色
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4到5.0使用状态栏app内实现
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }


    }

    /**
     * 自定义View添加类似dialog样式的页面充满全部屏幕
     */
    fun showWithActivity(activity: FragmentActivity, view: View) {
        val window: Window =
            activity.window
        val decorView = window.decorView as ViewGroup
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        // The view is added to the given activity's decor view at full size, so it draws above the
        // content. Callers must pass the same view and activity to removeWithActivity to take it
        // off.
        decorView.addView(view, layoutParams)
    }

     //移除view
    fun removeWithActivity(activity: FragmentActivity, view: View) {
        val window: Window =
            activity.window
        val decorView = window.decorView as ViewGroup
        decorView.removeView(view)
    }



}
