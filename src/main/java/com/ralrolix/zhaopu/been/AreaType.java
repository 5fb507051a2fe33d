package com.ralrolix.zhaopu.been;

/** Area filter option of the house search, parsed from /search/dict/area (same dict entry shape as DistTypeInfo). */
public class AreaType extends DistTypeInfo {
}
