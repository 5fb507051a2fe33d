/*
 * RxJava observer tied to a LifecycleOwner: it registers on construction, splits BaseResult
 * responses by status, and stops forwarding results and errors once the owner is destroyed.
 * Subclasses still implement onSubscribe and onComplete.
 */
package com.ralrolix.zhaopu.api.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observer

/**
 * 数据成功的观察
 * 当页面销毁后对数据和错误的处理，都不会向上游反馈！
 */
abstract class BaseObserver<T> constructor(owner: LifecycleOwner? = null) : Observer<T>, LifecycleObserver {
    //owner为null时无法监听页面生命周期，直接抛出异常
    init {
        // An owner is required, so building one with the default null throws
        // IllegalStateException.
        if (owner != null)
            owner.lifecycle.addObserver(this)
        else
            throw IllegalStateException("$owner is not a LifecycleOwner.")
    }

    var destroy = false

    override fun onNext(t: T) {
        if (!destroy) {
            if (t is BaseResult<*>) {
                // Status 0 counts as success; any other status goes to onFailure with the server
                // message, and non-BaseResult values go straight to onSuccess.
                if (t.status == 0)
                    onSuccess(t)
                else
                    onFailure(Exception(t.message))
            } else {
                onSuccess(t)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (!destroy)
            onFailure(e)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun onOwnerDestroy() {
        // The flag is set before onDestroy, so any later emission is dropped.
        destroy = true
        onDestroy()
    }

    abstract fun onSuccess(t: T)
    abstract fun onFailure(e: Throwable?)
    abstract fun onDestroy()
}
