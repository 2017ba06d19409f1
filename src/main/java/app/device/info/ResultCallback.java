package app.device.info;

/**
 * 结果回调
 */
public interface ResultCallback {

    void onResult(boolean result);
}
