package app.info;

import java.util.List;

/**
 * Interface for host application information.
 */
public interface AppInfo {

    /**
     * Get the channel name for the host app.
     * @return Channel name for host app.
     */
    String getChannel();

    /**
     * Get the numeric version code for the host app.
     * @return Version code for host app.
     */
    int getVersionCode();

    /**
     * Get the full version name string for the host app.
     * @return Version name for host app.
     */
    String getVersionName();

    /**
     * Get the device ID value.
     * @return Device ID.
     */
    String getDeviceId();

    /**
     * Get the device serial value.
     * @return Device serial.
     */
    String getDeviceSerial();

    /**
     * Get the build tag value.
     * @return Build tag value.
     */
    String getBuildTag();

    /**
     * Get the flag describing whether this is a test build.
     * @return True if this is a test build, false otherwise.
     */
    boolean isTestBuild();

    /**
     * Get the region name.
     * @return Region name.
     */
    String getRegion();

    /**
     * Get the list of additional tags.
     * @return List of tags.
     */
    List<String> getTagList();

    /**
     * Get the install source.
     * @return Install source.
     */
    String getInstallSource();

    /**
     * Get the build type.
     * @return Build type.
     */
    String getBuildType();
}
