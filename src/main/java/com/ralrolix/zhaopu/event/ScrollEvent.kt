/*
 * Carries a nullable tab name that stays reassignable after construction.
 */
package com.ralrolix.zhaopu.event

data class ScrollEvent(var tabName : String?)
