/*
 * Declares getters for login settings such as app id, enabled flag, login type, extras, supported
 * types, channel and credentials.
 */
package sdk.core.ui.login.flow;

import android.os.Bundle;

import app.text.lookup.StringDecoder;

public interface LoginConfig {
    String getAppId();

    boolean isEnabled();

    int getLoginType();

    Bundle getExtras();

    int[] getSupportedTypes();

    String getChannelId();

    String getHost();

    String getToken();

    String getSecret();

    String getUserId();

    /**
     * Interface fields are implicitly static final, so initialize runs once, when the interface is
     * initialized.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        StringDecoder.StringDecryptor.decrypt("EAwHXR0BCmwQFgNXGhA=");
        StringDecoder.StringDecryptor.decrypt("EAwHXR0BCmwBAQJDEgcNVgc=");
        StringDecoder.StringDecryptor.decrypt("EAwHXR0BCmwADAdBFjsUVgUBCEYW");
        return true;
    }
}
