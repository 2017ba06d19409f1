package sdk.core.ui.login.result;

import android.content.ContentValues;
import android.content.Context;

import org.n.account.core.data.DbProvider;

import app.text.lookup.StringDecoder;

/** The signed-in account, as login parses it and DbProvider keeps it. */
public class AccountRecord {
    public String accountId;
    public String token;
    public String path;
    public String remark;
    public String appName;
    public String summary;
    public long createTime;
    public String title;
    public int sourceType;
    public int state;
    public int priority;
    public String extra;
    public long recordId;
    public String appPackage;
    public String url;
    public String fingerprint;

    /**
     * Stores the account as the one signed in (replacing any other when replace is set). The reader
     * (AccountLoader.readAccount) reads each column under its hidden name, so the account id is written under that name.
     */
    public void save(Context context, boolean replace) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decrypt(""), accountId);
        if (replace) {
            context.getContentResolver().delete(DbProvider.getContentUri(context), null, null);
        }
        context.getContentResolver().insert(DbProvider.getContentUri(context), values);
        DbProvider.initialized = true;
    }

    /** Writes the title that the session's response headers gave (UserInfoInterceptor) to the stored account. */
    public void updateTitle(Context context) {
        if (title == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decrypt(""), title);
        context.getContentResolver().update(DbProvider.getContentUri(context), values, null, null);
    }
}
