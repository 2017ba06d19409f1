// Stand-in for the Baidu map SDK (not served): something added to a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
