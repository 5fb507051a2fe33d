/*
 * Single-method callback with no arguments and no return value.
 */
package com.ralrolix.zhaopu.interfaces;

public interface OnDoListener {
    void doSomething();
}
