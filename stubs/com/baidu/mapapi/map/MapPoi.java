// Stand-in for the Baidu map SDK (not served): a tapped map POI; the app only receives it.
package com.baidu.mapapi.map;

public final class MapPoi {
}
