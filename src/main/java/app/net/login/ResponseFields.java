package app.net.login;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountLoader;
import sdk.core.ui.login.result.AccountRecord;

/** The fields of a stored or parsed account that the login interceptors use. */
public final class ResponseFields {

    /** The account's unique id. */
    public static String getValue(AccountRecord record) {
        return record == null ? null : record.accountId;
    }

    /** The account's version: the path the login reply gave. */
    public static String getName(AccountRecord record) {
        return record == null ? null : record.path;
    }

    public static String getToken(AccountRecord record) {
        return record == null ? null : record.token;
    }

    /** An account that login can keep: it has an id. */
    public static boolean isValid(AccountRecord record) {
        return record != null && !TextUtils.isEmpty(record.accountId);
    }

    /** The session secret when the reply gives none: the one the stored account holds. */
    public static String getReplyName(Context context) {
        AccountRecord record = AccountLoader.queryAccount(context);
        return record == null ? null : record.url;
    }
}
