package app.info;

import java.util.List;

import app.device.ids.AppContext;

/**
 * Base implementation of AppInfo using values from AppContext.
 */
public abstract class AppInfoBase implements AppInfo {

    /**
     * Default public constructor.
     */
    public AppInfoBase() {
        // Empty constructor.
    }

    @Override
    public String getChannel() {
        return AppContext.getChannel();
    }

    @Override
    public final int getVersionCode() {
        return AppContext.getVersionCode();
    }

    @Override
    public final String getVersionName() {
        return AppContext.getVersionName();
    }

    @Override
    public String getDeviceId() {
        return AppContext.getDeviceId();
    }

    @Override
    public String getBuildTag() {
        return "";
    }

    @Override
    public final boolean isTestBuild() {
        return AppContext.isTestBuild();
    }

    @Override
    public List<String> getTagList() {
        return AppContext.getTagList();
    }

    @Override
    public String getBuildType() {
        return AppContext.getBuildType();
    }
}
