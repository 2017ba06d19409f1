// Stand-in for the Baidu POI search (not served): created, given a listener and destroyed; it runs no query.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
