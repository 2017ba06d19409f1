// Stand-in for the Baidu POI search (not served): a result type; the app never runs a query.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
