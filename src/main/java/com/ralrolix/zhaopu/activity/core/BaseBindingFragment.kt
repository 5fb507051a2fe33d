/*
 * Inflates the fragment's view from the ViewBinding type argument, or from a layout id when no
 * concrete binding class is given, and then calls initView and initData once the view exists.
 * onVisible runs from both onViewCreated and onResume, and it calls lazyLoadData only the first
 * time it sees the lifecycle exactly in STARTED. The isFirst flag, shared by those two calls,
 * keeps the load from running twice.
 */
package com.ralrolix.zhaopu.activity.core

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var isFirst = true

    lateinit var mBinding: VB
        protected set

    protected open fun setLayoutResId(): Int {
        return 0
    }

    /**
     * The layout-id path never assigns mBinding, so callers can check this before touching it.
     */
    val isBindingInitialized: Boolean
        get() = this::mBinding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onVisible()
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }


    @Suppress("UNCHECKED_CAST")
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // 获取本类通过泛型指定的ViewBinding
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) throw IllegalArgumentException("Generic error")
        val vbClass = type.actualTypeArguments[0] as Class<*>
        // Uses the first type argument of the direct superclass, so subclasses must extend this
        // class directly with a concrete binding type.
        return if (ViewBinding::class.java.isAssignableFrom(vbClass) && vbClass != ViewBinding::class.java) {
            Log.d("BaseVMFragment", "Fragment Create use ViewBinding")
            val method: Method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // The binding's inflate(LayoutInflater) gets no container, while the layout-id path
            // passes the container with attachToRoot false.
            mBinding = method.invoke(null, inflater) as VB
            mBinding.root
        } else {
            Log.d("BaseVMFragment", "Fragment Create use default")
            // 若泛型类是ViewBinding或者未指定泛型，走默认的Lifecycle调用
            if (setLayoutResId() == 0) throw IllegalArgumentException(
                    "If you don't use ViewBinding, "
                            + "you need to override method layoutId"
            )
            inflater.inflate(setLayoutResId(),container,false)
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    private fun onVisible() {
        // The state must equal STARTED exactly, so CREATED or RESUMED do not trigger the load.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            // isFirst is never reset, not even in onDestroyView, so lazyLoadData runs at most once
            // per fragment instance.
            isFirst = false
        }
    }

    /**
     * 懒加载 需要的时候主动调用
     */
    open fun lazyLoadData() {

    }

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
