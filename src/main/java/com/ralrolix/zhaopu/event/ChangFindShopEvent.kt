/*
 * Wraps a nullable list of ICustomFindShop items, which callers can still mutate.
 */
package com.ralrolix.zhaopu.event

import com.ralrolix.zhaopu.interfaces.ICustomFindShop

data class ChangFindShopEvent(val list : MutableList<ICustomFindShop>?)
