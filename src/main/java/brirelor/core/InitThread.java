package brirelor.core;

import android.content.Context;
import android.text.TextUtils;

import app.common.NativeLibLoader;

import cn.shuzilm.core.Main;

import com.didiglobal.booster.instrument.ShadowThread;

public class InitThread extends Thread {

    public final Context context;
    public final String channel;
    public final String appKey;

    public InitThread(String kind, Context context, String channel, String appKey) {
        super(ShadowThread.makeThreadName(kind, "\u200borg.brirelor.ShuMUtils$2"));
        this.context = context;
        this.channel = channel;
        this.appKey = appKey;
    }

    @Override
    public void run() {
        NativeLibLoader.loadLibrary(context, "du");
        try {
            Main.init(this.context, "YOUR_SHUZILM_API_KEY");
            ShuMUtils.getInitDone().set(true);
            if (this.channel != null && this.appKey != null) {
                ShuMUtils.setStoreConfig(this.context, this.channel);
                ShuMUtils.putData("id", this.appKey);
                ShuMUtils.getQueryIds(this.context, this.channel, null, 1, new BrireLorListener() {
                    @Override
                    public void handler(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            ShuMUtils.setQueryId(s);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            //ignore
        }
    }

}
