package com.ralrolix.zhaopu.activity.core

/**
 * View 没有对应 ViewModel 时使用
 */
class NoViewModel : BaseViewModel() {
}
