package bridge.walk.permission;

import app.component.registry.Component;

/**
 * Component contract for checking and requesting permissions; the permission state is an int.
 */
public interface PermissionBridge extends Component {

    /**
     * Returns the permission status.
     */
    int getPermissionState();

    /**
     * Checks the specified permission.
     */
    boolean hasPermission(String permission);

    /**
     * Requests the permission.
     */
    void requestPermission();
}
