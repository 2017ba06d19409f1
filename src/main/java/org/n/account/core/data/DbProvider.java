package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The account store: one row per table, "account" (the signed-in account) and "store" (a value that the account code
 * keeps), under the columns it was written with; kept in the app's preferences. Authority: the app's package name +
 * ".account" (registered in the manifest).
 */
public class DbProvider extends ContentProvider {
    /** Whether an account is stored; null until known (AccountLoader.hasAccount). */
    public static Boolean initialized;

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/account");
    }

    public static Uri getStoreUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/store");
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("account_store", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private JSONObject row(Uri uri) {
        try {
            String json = prefs().getString(uri.getLastPathSegment(), null);
            return json == null ? null : new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        JSONObject row = row(uri);
        if (row == null) {
            return new MatrixCursor(new String[0]);
        }
        List<String> columns = new ArrayList<>();
        for (Iterator<String> it = row.keys(); it.hasNext(); ) {
            columns.add(it.next());
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = row.opt(columns.get(i));
        }
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        JSONObject row = new JSONObject();
        try {
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
        } catch (Exception e) {
            return null;
        }
        prefs().edit().putString(uri.getLastPathSegment(), row.toString()).commit();
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        JSONObject row = row(uri);
        if (row == null) {
            return 0;
        }
        try {
            for (String key : values.keySet()) {
                row.put(key, values.get(key));
            }
        } catch (Exception e) {
            return 0;
        }
        prefs().edit().putString(uri.getLastPathSegment(), row.toString()).commit();
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        boolean had = row(uri) != null;
        prefs().edit().remove(uri.getLastPathSegment()).commit();
        return had ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/account";
    }
}
