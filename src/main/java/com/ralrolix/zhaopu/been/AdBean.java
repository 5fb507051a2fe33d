package com.ralrolix.zhaopu.been;

/** Same ad board record as ADBeen, read by ShouyeModel under this name. */
public class AdBean extends ADBeen {
}
