/*
 * Immutable flag object: isChange is fixed by the constructor and there is no setter.
 */
package com.ralrolix.zhaopu.been;

public class FellowStatus {
    boolean isChange;

    public FellowStatus(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }
}
