/*
 * Base fragment that inflates its binding and obtains its view model from its own generic type
 * arguments, both by reflection. onCreateView inflates the layout. onViewCreated then creates the
 * view model, attaches it to the lifecycle, routes its loading and toast events to the host
 * activity, and calls startObserve before initView.
 */
package com.ralrolix.zhaopu.activity.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralrolix.zhaopu.util.RalrolixToast
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment(),
    CoroutineScope by MainScope() {

    protected lateinit var mBinding: DB
    protected lateinit var viewModel: VM

    // 初始化标识 懒加载模式下是否是首次初始化调用
    private var isFirst: Boolean = true

    /**
     * False when the layout came from layoutId, because mBinding is assigned only on the
     * ViewBinding path.
     */
    val isBindingInitialized: Boolean
        get() = ::mBinding.isInitialized


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onVisible()

        // Must run before addObserver and registerDefUIChange, since both read the lateinit
        // viewModel.
        createViewModel()
        lifecycle.addObserver(viewModel)

        registerDefUIChange()

        startObserve()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * Calls lazyLoadData only when the lifecycle is exactly STARTED and it has not run yet.
     * Clearing isFirst afterwards stops later resumes from loading again, so it runs at most once
     * per instance.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (isFirst) {
                lazyLoadData()
                isFirst = false
            }
        }
    }

    private fun registerDefUIChange() {
        // These observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, {
            showLoading()
        })

        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, {
            dismissLoading()
        })

        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, {
            RalrolixToast.showShort(it)
        })
    }

    fun showLoading() {
       if (activity is BaseVMActivity<*,*>){
           (activity as BaseVMActivity<*,*>).showLoading()
       }
    }

    fun dismissLoading() {
        if (activity is BaseVMActivity<*,*>){
            (activity as BaseVMActivity<*,*>).dismissLoading()
        }
    }


    /**
     * 通过Binding 关联 layout，未使用ViewBinding时使用layoutId
     */
    private fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // Requires the concrete class to extend BaseVMFragment directly with concrete type
        // arguments. Index 1 is DB.
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }

        val tDB = type.actualTypeArguments[1] as Class<*>
        // Taken only when DB is a real ViewBinding subclass. Its static inflate(LayoutInflater) is
        // called reflectively, so container is not passed on this path.
        return if (ViewBinding::class.java.isAssignableFrom(tDB) && tDB != ViewBinding::class.java) {
            val inflateMethod = tDB.getDeclaredMethod(
                "inflate", LayoutInflater::class.java
            )
            mBinding = inflateMethod.invoke(null, inflater) as DB
            mBinding.root
        } else {
            // With no binding class, a layoutId of 0 means there is no layout, and it is rejected.
            if (layoutId() == 0) {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            inflater.inflate(layoutId(), container, false)
        }
    }

    /**
     * 通过反射自动创建 ViewModel
     */
    private fun createViewModel() {
        // 获取类中各类用反射方式 好处就是解耦实体类型 由具体的编写的实现决定该类的类型 这里指定ViewModel
        // 这里的Type可能是Class(基本类型) 也可能是ParameterizedType(参数类型)
        val type = javaClass.genericSuperclass
        // Index 0 is VM. If it is a Class, the view model is fetched from this fragment's
        // viewModelStore; otherwise a plain BaseViewModel is used.
        if (type is ParameterizedType) {
            //getActualTypeArguments 参数类型数组 第一个就是传入的VM
            val tVM = type.actualTypeArguments[0]

            (tVM as? Class<VM>)?.let {
                viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(it)
            }
                ?: run {
                    viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
                        .get(BaseViewModel::class.java) as VM
                }

        }
    }

    /**
     * 覆写它就是自定义ViewModel创建工厂
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Makes the ViewModelProvider in createViewModel build view models through the shared
        // ViewModelFactory.
        return ViewModelFactory.getInstance() ?: super.getDefaultViewModelProviderFactory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started in this fragment's MainScope so none outlive the fragment.
        cancel()
    }

    /**
     * 懒加载数据，首次进入STARTED状态时调用一次
     */
    open fun lazyLoadData() {}

    open fun layoutId(): Int {
        return 0
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun startObserve()
}
