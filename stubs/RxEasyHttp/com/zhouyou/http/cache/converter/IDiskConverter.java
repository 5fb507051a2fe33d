// Stand-in for RxEasyHttp's IDiskConverter (RxEasyHttp is not served): the type of the cache converter
// setting. The app never caches (NO_CACHE), so the converter is only kept as a setting.
package com.zhouyou.http.cache.converter;

public interface IDiskConverter {
}
