/*
 * Declares no methods, so any class can implement it without overriding anything.
 */
package com.ralrolix.zhaopu.interfaces;

public interface IBankExamine {//回调接口,建个空壳子
}
