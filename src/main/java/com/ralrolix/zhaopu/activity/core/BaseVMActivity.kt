/*
 * Pairs a ViewBinding with a ViewModel for an activity, both taken from the type arguments: index
 * 0 is the view model and index 1 is the binding. onCreate builds the binding and view model
 * first, then sets up the toolbar, registers the view model as a lifecycle observer and subscribes
 * to its defUI dialog and toast events. Only after that does it call the subclass hooks
 * startObserve, initView and initData. The activity also acts as a CoroutineScope through
 * MainScope, and onDestroy cancels that scope. One loading dialog is created on first use and then
 * reused.
 */
package com.ralrolix.zhaopu.activity.core

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog
import com.ralrolix.zhaopu.util.RalrolixToast
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewBinding> : StatusBarActivity(),
    CoroutineScope by MainScope() {

    private var dialog: Dialog? = null
    protected lateinit var mBinding: DB
    protected lateinit var viewModel: VM


    protected var toolbar: Toolbar? = null
    protected var rootView: View? = null
    protected var titleView: TextView? = null
    protected var menuView: TextView? = null

    private lateinit var viewGroup: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewDataBinding()
        initTitle()
        // viewModel must already exist here; initViewDataBinding assigns it through
        // createViewModel.
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        startObserve()
        initView(savedInstanceState)
        initData()
    }

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        // The activity is the lifecycle owner, so these observers are removed automatically when
        // it is destroyed.
        viewModel.defUI.showDialog.observe(this, Observer { showLoading() })
        viewModel.defUI.dismissDialog.observe(this, Observer { dismissLoading() })
        viewModel.defUI.toastEvent.observe(this, Observer { RalrolixToast.showShort(it) })


    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {

        //找到类上面的泛型 child extend parent<VM, DB>
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        //获取泛型类型
        val vbClass = type.actualTypeArguments[1] as Class<*>

        if (ViewBinding::class.java.isAssignableFrom(vbClass) && vbClass != ViewBinding::class.java
        ) {
            val method: Method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as DB
            setContentView(mBinding.root)
            viewGroup = mBinding.root.parent as ViewGroup
        } else {
            // Without a concrete binding class, the subclass must override layoutId with a nonzero
            // resource id, or creation fails here.
            if (layoutId() == 0) throw IllegalArgumentException(
                "If you don't use ViewBinding, you need to override method layoutId"
            )
            val view = layoutInflater.inflate(layoutId(), null)
            setContentView(view)
            viewGroup = view.parent as ViewGroup
        }

        val modelType = type.actualTypeArguments[0]
        // The view model is created after the content view, but still inside this method, so it is
        // ready before onCreate calls addObserver.
        createViewModel(modelType)

    }


    private fun initTitle() {


        toolbar = viewGroup.findViewById<View>(com.ralrolix.zhaopu.R.id.id_toolbar) as? Toolbar
        if (toolbar != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                setSupportActionBar(toolbar)
            }

            titleView = findViewById(R.id.id_custom_title)
            menuView = findViewById(R.id.id_custom_menu_view)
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

    open fun layoutId(): Int {
        return 0
    }


    /**
     * 创建ViewModel
     *
     * @param type 类型
     */
    @Suppress(
        "UNCHECKED_CAST"
    )
    private fun createViewModel(type: Type) {
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory
        ).get(type as? Class<VM> ?: BaseViewModel::class.java) as VM
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Uses the shared ViewModelFactory when getInstance returns non-null, and otherwise the
        // activity's default factory. createViewModel reads defaultViewModelProviderFactory, so it
        // goes through this override.
        return ViewModelFactory.getInstance() ?: super.getDefaultViewModelProviderFactory()
    }




    abstract fun initData()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun startObserve()

    override fun onConnect(networkType: NetworkUtils.NetworkType) {


    }

    override fun onDisconnect() {
    }

    /**
     * 显示加载框
     */
    fun showLoading() {

        // Built only on the first call; later calls show the same dialog instance again.
        if (dialog == null) {
            dialog = RalrolixIProgressDialog(this, "加载中...").dialog
        }
        dialog?.show()
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        dialog?.let {
            // Dismisses only a dialog that is showing; does nothing if the dialog was never
            // created.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Closes the loading dialog before the activity is torn down, so it is not still showing
        // when the activity is destroyed.
        dismissLoading()
        super.onDestroy()
        // Cancels the MainScope, stopping coroutines launched in this activity's scope.
        cancel()
    }

}
