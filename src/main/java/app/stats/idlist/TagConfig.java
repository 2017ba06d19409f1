package app.stats.idlist;

import app.sdk.info.AppStatus;

/**
 * 标签服务配置。
 */
public interface TagConfig extends AppStatus {

    /**
     * 用户标识，可为 null。
     */
    String getUserId();

    /**
     * 会话标识，可为 null。
     */
    String getSessionId();

    /**
     * 标签服务名称标识。
     */
    String getName();

    /**
     * 判断当前是否允许上传标签。
     *
     * @return true 表示允许上传
     */
    boolean isUploadAllowed();

    /**
     * 标签服务是否启用。
     *
     * @return true 表示启用
     */
    boolean isEnabled();
}
