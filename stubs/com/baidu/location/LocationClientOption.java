// Stand-in for the Baidu location SDK (not served): the options a LocationClient is given.
package com.baidu.location;

public class LocationClientOption {
    LocationMode mode;
    boolean needAddress;
    boolean needLocationDescribe;

    public enum LocationMode {
        Battery_Saving
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }
}
