package app.core;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import app.crash.sender.ReportSender;
import app.crash.sender.SenderFactory;
import app.control.keys.ConfigFacade;
import app.analytics.report.IoUtils;
import app.text.lookup.StringDecoder;

public abstract class AppBase implements AppInfo {
    public static final String logTag = StringDecoder.StringDecryptor.decrypt("");
    public final ReportSender component;

    public AppBase() {
        ReportSender sender = SenderFactory.create();
        this.component = sender;
        this.loadAsset(StringDecoder.StringDecryptor.decrypt(""));
        ConfigFacade.registerCallback(new ConfigFacade.StringCallback() {
            @Override
            public void onResult(String content) {
                AppBase.loadAssetOf(AppBase.this, StringDecoder.StringDecryptor.decrypt(""));
            }
        }, logTag);
    }

    public static void loadAssetOf(AppBase appBase, String name) {
        appBase.loadAsset(name);
    }

    @Override
    public ReportSender getComponent() {
        return component;
    }

    public final void loadAsset(String varName) {
        InputStream inputStream = ConfigFacade.openStream(logTag);
        if (inputStream == null) {
            Log.w(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            return;
        }
        try {
            // lets the catch below compile when processStream declares no IOException
            if (false) {
                throw (IOException) null;
            }
            component.processStream(inputStream, varName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }
}
