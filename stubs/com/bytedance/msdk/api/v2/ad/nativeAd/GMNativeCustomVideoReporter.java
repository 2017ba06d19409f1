// Stand-in for the GroMore ad SDK (not served by any registry): playback reports for a native video the app plays itself (the stand-in ads
// have no video, so GMNativeAd hands out none).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeCustomVideoReporter {
    void reportVideoStart();
    void reportVideoPause(long position);
    void reportVideoContinue(long position);
    void reportVideoBreak(long position);
    void reportVideoFinish();
    void reportVideoError(long position, int what, int extra);
}
