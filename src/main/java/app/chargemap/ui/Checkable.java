package app.chargemap.ui;

/**
 * 检查功能，检查可不可用，只有一个方法，判断一个可用的boolean
 */
public interface Checkable {

    /**
     * @return 是否可用
     */
    boolean isAvailable();

}
