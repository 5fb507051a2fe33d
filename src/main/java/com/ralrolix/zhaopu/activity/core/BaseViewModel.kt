package com.ralrolix.zhaopu.activity.core

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Base of the vm/ view models. Work runs in a main-thread scope cancelled in onCleared, so blocks may set
 * LiveData.value; the suspend repository calls switch threads themselves. BaseVMActivity and
 * BaseVMFragment observe defUI to show/hide the loading dialog and to toast.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = uiScope.launch { block() }

    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /** launchGo { } without flags (a trailing lambda cannot reach the first parameter). */
    fun launchGo(block: suspend CoroutineScope.() -> Unit): Job = launchGo(background = block)

    /**
     * Runs background; a failure goes to error (by default its message is toasted). Callers name
     * the loading flag either isShowDialog or isShowLoading; both show the loading dialog for the
     * time of the call.
     */
    fun launchGo(
        background: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = { defUI.toastEvent.postValue(it.message) },
        isShowDialog: Boolean = false,
        isShowLoading: Boolean = false
    ): Job {
        val showDialog = isShowDialog || isShowLoading
        if (showDialog) defUI.showDialog.postValue(null)
        return uiScope.launch {
            try {
                background()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                error(e)
            } finally {
                if (showDialog) defUI.dismissDialog.postValue(null)
            }
        }
    }

    class UIChange {
        val showDialog = MutableLiveData<String?>()
        val dismissDialog = MutableLiveData<String?>()
        val toastEvent = MutableLiveData<String?>()
    }
}
