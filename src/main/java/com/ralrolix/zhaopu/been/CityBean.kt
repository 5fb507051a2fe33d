/*
 * Wraps a single mutable cityId; data-class equality compares only that value.
 */
package com.ralrolix.zhaopu.been

data class CityBean (var cityId: String?)
