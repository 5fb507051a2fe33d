// Stand-in for RxEasyHttp's SerializableDiskConverter (RxEasyHttp is not served): the converter the app
// names in its cache settings; kept as a plain setting since the app uses NO_CACHE only.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter implements IDiskConverter {
}
