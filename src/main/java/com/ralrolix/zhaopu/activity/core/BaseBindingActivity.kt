/*
 * Builds the activity's content view from the ViewBinding class given as its type argument, or
 * from a layout resource id when no concrete binding class is given, and then sets up an optional
 * toolbar. onCreate runs three steps in a fixed order: binding setup, then toolbar setup, then the
 * subclass's initView. The toolbar step searches from viewGroup, which only the binding step
 * assigns, so the order cannot be swapped. The network callbacks are empty overrides that
 * subclasses may replace.
 */
package com.ralrolix.zhaopu.activity.core

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.ralrolix.zhaopu.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<VB : ViewBinding> : StatusBarActivity() {

    protected var toolbar: Toolbar? = null
    protected var rootView: View? = null
    protected var titleView: TextView? = null
    protected var menuView: TextView? = null

    lateinit var mBinding: VB
        protected set

    open fun setLayoutResId(): Int {
        return 0
    }

    lateinit var viewGroup: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewDataBinding()
        initTitle()
        initView()
    }


    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {
        // 获取本类通过泛型指定的ViewBinding
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        // Only the first type argument of the direct superclass is read, so a subclass must extend
        // this class directly with a concrete binding type, or the ParameterizedType check or this
        // cast fails.
        val vbClass = type.actualTypeArguments[0] as Class<*>
        if (ViewBinding::class.java.isAssignableFrom(vbClass)
            && vbClass != ViewBinding::class.java
        ) {
            // Looks up the binding class's static one-argument inflate(LayoutInflater); invoke
            // then receives null as its receiver because the method is static.
            val method: Method = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            )
            mBinding = method.invoke(null, layoutInflater) as VB
            setContentView(mBinding.root)
            // The parent of the root after setContentView is the content container, and initTitle
            // searches from it.
            viewGroup = mBinding.root.parent as ViewGroup
            Log.d("BaseVMActivity", "Activity Create use ViewBinding")
        } else {
            // 若泛型类是ViewBinding或者未指定泛型，走默认的setContentView()和findViewById()
            if (setLayoutResId() == 0) throw IllegalArgumentException(
                "If you don't use ViewBinding, " +
                        "you need to override method layoutId"
            )
            // Inflated with a null parent, so the root is not attached when inflated and gets no
            // layout params from a container.
            val view = layoutInflater.inflate(setLayoutResId(), null)
            setContentView(view)
            viewGroup = view.parent as ViewGroup
            Log.d("BaseVMActivity", "Activity Create use default")
        }
    }

    private fun initTitle() {

        // Layouts without id_toolbar, or where that view is not a Toolbar, leave toolbar null and
        // skip all toolbar setup below.
        toolbar = viewGroup.findViewById<View>(com.ralrolix.zhaopu.R.id.id_toolbar) as? Toolbar
        if (toolbar != null) {
            // From API 28 on, the toolbar is not installed as the action bar, so the
            // supportActionBar calls below act on whatever action bar exists, and do nothing if it
            // is null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                setSupportActionBar(toolbar)
            }

            titleView = findViewById(R.id.id_custom_title)
            menuView = findViewById(R.id.id_custom_menu_view)
            // Shows the activity's title in the custom title view, if the layout has one.
            titleView?.text = title

            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            //自定义另一部分
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)

            toolbar?.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }


    abstract fun initView()

    override fun onConnect(networkType: NetworkUtils.NetworkType) {
    }

    override fun onDisconnect() {

    }


}
