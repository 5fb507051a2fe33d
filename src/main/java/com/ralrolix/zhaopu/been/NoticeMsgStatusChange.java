/*
 * Immutable flag object: isChange is set once by the constructor and there is no setter.
 */
package com.ralrolix.zhaopu.been;

public class NoticeMsgStatusChange {

    boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public NoticeMsgStatusChange(boolean isChange) {
        this.isChange = isChange;
    }
}
