package remote.config.client;

import java.util.List;

/** What the app tells the remote-config client about itself: its agent strings and extra request headers. */
public interface ConfigSource {
    String getReleaseAgent();

    String getBetaAgent();

    String getDebugAgent();

    String getLegacyAgent();

    List<String> getExtraHeaders();

    boolean isSilent();
}
