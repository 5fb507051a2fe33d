// Stand-in for the Baidu Map SDK PoiDetailSearchResult (not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
