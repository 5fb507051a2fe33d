package com.ralrolix.zhaopu.been;

/** Ad position entry kept by ADBox; no member of it is read. */
public class ADEnum {
}
