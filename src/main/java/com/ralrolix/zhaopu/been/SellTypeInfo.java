package com.ralrolix.zhaopu.been;

/** Sell/rent price option of the house search, parsed from /search/dict/sell or /search/dict/rent (same dict entry shape as DistTypeInfo). */
public class SellTypeInfo extends DistTypeInfo {
}
