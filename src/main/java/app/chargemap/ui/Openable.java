package app.chargemap.ui;

/**
 * 可打开，有个打开功能的接口
 */
public interface Openable {

    /**
     * 打开
     */
    void open();

}
