/*
 * Single-method callback that passes one int to the implementer.
 */
package com.ralrolix.zhaopu.interfaces;

public interface OnDoIntListener {
    void doSomething(int data);
}
