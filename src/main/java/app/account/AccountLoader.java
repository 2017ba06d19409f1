package app.account;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;

import sdk.core.ui.net.api.Callback2;
import app.net.error.LoginException;
import sdk.core.ui.login.flow.LoginFlow;
import sdk.core.ui.login.flow.LoginListener;
import app.login.presenter.RequestSender;
import sdk.core.ui.login.result.AccountRecord;
import app.net.interceptor.Session;
import app.net.login.RequestUtils;
import app.text.lookup.StringDecoder;

public class AccountLoader {
    static  {
        StringDecoder.decrypt("");
    }

    public AccountLoader() {
        super();
    }

    public static AccountRecord queryAccount(Context context) {
        android.database.Cursor cursor = context.getContentResolver().query(DbProvider.getContentUri(context), null, StringDecoder.decrypt(""), null, null);
        AccountRecord record = null;
        if(cursor != null) {
            try {
                if(cursor.moveToFirst()) {
                    record = AccountLoader.readAccount(cursor);
                }
            }
            catch(Exception e) {
            }
            finally {
                RequestUtils.closeQuietly(cursor);
            }
        }

        return record;
    }

    public static AccountRecord parseAccount(Context context, JSONObject data, Map<String, String> extra, int sourceType) {
        try {
            AccountRecord record = new AccountRecord();
            JSONObject payload = data.getJSONObject(StringDecoder.decrypt(""));
            String accountId = payload.getString(StringDecoder.decrypt(""));
            String token = payload.optString(StringDecoder.decrypt(""));
            String extraValue = sourceType == 3 || sourceType == 14 ? payload.optString(StringDecoder.decrypt("")) : null;
            String path = payload.optString(StringDecoder.decrypt(""));
            payload.optInt(StringDecoder.decrypt(""));
            if(sourceType != 14) {
                payload.optString(StringDecoder.decrypt(""));
            }
            else {
                TextUtils.isEmpty(payload.optString(StringDecoder.decrypt("")));
            }

            String remark = payload.has(StringDecoder.decrypt("")) ? payload.getString(StringDecoder.decrypt("")) : null;
            String appName = payload.has(StringDecoder.decrypt("")) ? payload.getString(StringDecoder.decrypt("")) : null;
            if(payload.has(StringDecoder.decrypt(""))) {
                Integer.parseInt(payload.getString(StringDecoder.decrypt("")));
            }

            record.accountId = accountId;
            record.token = token;
            record.path = path;
            record.remark = remark;
            record.appName = appName;
            if(extra != null) {
                record.summary = extra.get(StringDecoder.decrypt(""));
                if(extra.get(StringDecoder.decrypt("")) != null) {
                    record.createTime = Long.parseLong(extra.get(StringDecoder.decrypt("")));
                }

                record.title = extra.get(StringDecoder.decrypt(""));
            }

            record.sourceType = sourceType;
            record.state = 4;
            record.priority = 1;
            record.extra = extraValue;
            Session.getInstance().setLoggedIn(payload.optInt(StringDecoder.decrypt(""), 0) == 1);
            return record;
        }
        catch(Exception e) {
            return null;
        }
    }

    public static AccountRecord readAccount(Cursor cursor) {
        AccountRecord record = new AccountRecord();
        record.accountId = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.token = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.sourceType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.path = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.remark = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.appName = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.state = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.priority = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.summary = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.recordId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.appPackage = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.url = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.createTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.fingerprint = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        record.title = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
        return record;
    }

    public static void requestSync(Context context, LoginListener listener) {
        if(!RequestUtils.isEnabled(11)) {
            return;
        }

        if(AccountLoader.queryAccount(context) != null) {
            return;
        }

        try {
            LoginFlow.LoginFlowFactory.create(context, 11).login(listener);
        }
        catch(LoginException e) {
            e.printStackTrace();
        }
    }

    public static void loadAccount(Context context, Callback2<AccountRecord> listener) {
        AccountRecord record = AccountLoader.queryAccount(context);
        if(record == null) {
            return;
        }

        if(record.title != null) {
            return;
        }

        new RequestSender(context).submitDefault(new Callback2<AccountRecord>() {
            @Override
            public void onError(int errNo, String errMsg) {
                if(listener != null) {
                    listener.onError(errNo, errMsg);
                }
            }

            @Override
            public void onFinish() {
                if(listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onStart() {
                if(listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(AccountRecord task) {
                task.updateTitle(context);
                if(listener != null) {
                    listener.onSuccess(task);
                }
            }
        });
    }

    public static boolean hasAccount(Context context) {
        boolean result = false;
        // The answer is cached in DbProvider; null means it is not known yet.
        if(DbProvider.initialized == null) {
            android.database.Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(DbProvider.getContentUri(context), null, StringDecoder.decrypt(""), null, null);
                DbProvider.initialized = cursor == null || !cursor.moveToFirst() ? false : true;
            }
            catch(Exception e) {
                DbProvider.initialized = null;
            }
            finally {
                RequestUtils.closeQuietly(cursor);
            }
        }

        if(DbProvider.initialized != null) {
            result = DbProvider.initialized.booleanValue();
        }

        return result;
    }
}
