package app.patch.update;

import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class ReloadListener implements AppContext.PatchLogListener {
    @Override
    public final void onEvent(String key) {
        if (StringDecryptor.decrypt("").equals(key)) {
            PatchManager.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
