/*
 * Same shape as OnDoListener, one method with no arguments and no result, but the two are distinct
 * types.
 */
package com.ralrolix.zhaopu.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
