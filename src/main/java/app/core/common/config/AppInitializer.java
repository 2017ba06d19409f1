package app.core.common.config;

import android.app.Application;

import app.analytics.events.api.AppInfo;
import app.control.keys.ConfigFacade;
import remote.config.client.ConfigSource;
import app.text.lookup.StringDecoder.StringDecryptor;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class AppInitializer {
    public static final Companion companion = new Companion(null);
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void initialize(Application application) {
            ArgChecker.checkNotNull(application, StringDecryptor.decrypt(""));
            ConfigFacade.INSTANCE.openStream(new String[] {StringDecryptor.decrypt("")});
            ConfigFacade.INSTANCE.register(new ConfigSource() {
                @Override public String getReleaseAgent() {
                    return StringDecryptor.decrypt("") + AppInfo.INSTANCE.getVersionName() + StringDecryptor.decrypt("");
                }

                @Override public String getBetaAgent() {
                    return StringDecryptor.decrypt("") + AppInfo.INSTANCE.getVersionName() + StringDecryptor.decrypt("");
                }

                @Override public String getDebugAgent() {
                    return StringDecryptor.decrypt("") + AppInfo.INSTANCE.getVersionName() + StringDecryptor.decrypt("");
                }

                @Override public List<String> getExtraHeaders() {
                    List<String> list = new ArrayList<>();
                    return list;
                }

                @Override public String getLegacyAgent() {
                    return StringDecryptor.decrypt("") + AppInfo.INSTANCE.getVersionName() + StringDecryptor.decrypt("");
                }

                @Override public boolean isSilent() {
                    return false;
                }
            });
        }
    }
}
