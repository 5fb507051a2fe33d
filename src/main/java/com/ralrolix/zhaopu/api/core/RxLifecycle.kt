/*
 * Ties Rx subscriptions to a lifecycle. Each subscription made through apply is collected in one
 * CompositeDisposable, and when the owner reaches ON_DESTROY all collected subscriptions are
 * disposed together.
 */
package com.ralrolix.zhaopu.api.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable

class RxLifecycle<T>(owner: LifecycleOwner?) : LifecycleObserver,
    ObservableTransformer<T, T> {

    private val dispose = CompositeDisposable()

    init {
        // A null owner fails at construction with IllegalStateException.
        owner ?: throw IllegalStateException("$owner is not a LifecycleOwner.")
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (!dispose.isDisposed) {
            dispose.dispose()
        }
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // Once the composite is disposed, any disposable added later is disposed immediately, so
        // subscribing after destroy ends at once.
        return upstream.doOnSubscribe { disposable -> dispose.add(disposable) }
    }
}
