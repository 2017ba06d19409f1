package app.callback;

/**
 * 回调接口
 */
public interface Callback2 {
}
