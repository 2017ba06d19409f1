package bridge.walk.permission;

import ue7u131.u131uc6.uc6ue7uc6uee.registry.Component;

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
