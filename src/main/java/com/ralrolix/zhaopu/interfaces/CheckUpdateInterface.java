/*
 * Callback that gets a version name string and, separately, a whole VersionCheckBean.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.VersionCheckBean;

public interface CheckUpdateInterface {
    void onFindUpdateVersionName(String name);

    void viersion(VersionCheckBean versionCheckBean);
}
