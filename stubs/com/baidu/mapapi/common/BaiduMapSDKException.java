// Stand-in for the Baidu map SDK (not served): the unchecked error SDKInitializer throws.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
