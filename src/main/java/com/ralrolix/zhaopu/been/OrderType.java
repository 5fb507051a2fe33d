package com.ralrolix.zhaopu.been;

/** Sort option of the house search, parsed from /search/dict/order (same dict entry shape as DistTypeInfo). */
public class OrderType extends DistTypeInfo {
}
