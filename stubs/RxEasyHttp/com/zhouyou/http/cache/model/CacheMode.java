// Stand-in for RxEasyHttp's CacheMode (RxEasyHttp is not served): the cache mode the app sets globally.
// The app uses NO_CACHE only, so no cache is kept; the setting is stored as a plain value.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
