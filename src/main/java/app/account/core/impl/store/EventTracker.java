package app.account.core.impl.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.n.account.core.data.DbProvider;

import app.net.login.RequestUtils;
import app.text.lookup.StringDecoder;

public class EventTracker {
    public static final String KEY = StringDecoder.decrypt("");

    static {
        StringDecoder.decrypt("");
        StringDecoder.decrypt("");
    }

    public static String getValue(Context context, String key) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = DbProvider.getStoreUri(context);
        String[] selectionArgs = {key};
        Cursor cursor = contentResolver.query(uri, null, StringDecoder.decrypt(""), selectionArgs, null);
        String value = null;
        if(cursor != null) {
            try {
                if(cursor.moveToFirst()) {
                    value = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt("")));
                }
            }
            catch(Exception e) {
            }
            finally {
                RequestUtils.closeQuietly(cursor);
            }
        }

        return value;
    }

    public static <T> boolean putValue(Context context, String key, T value) {
        ContentValues values = new ContentValues(2);
        values.put(StringDecoder.decrypt(""), key);
        String simpleName = value.getClass().getSimpleName();
        // Only values whose class name is one of the supported types are stored.
        boolean supported;
        switch(simpleName.hashCode()) {
            case -1808118735:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            case -672261858:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            case 2374300:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            case 67973692:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            case 1729365000:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            case 2052876273:
                supported = simpleName.equals(StringDecoder.decrypt(""));
                break;
            default:
                supported = false;
                break;
        }

        if(!supported) {
            return false;
        }

        String valueColumn = StringDecoder.decrypt("");
        try {
            values.put(valueColumn, String.valueOf(value));
            return context.getContentResolver().insert(DbProvider.getStoreUri(context), values) != null;
        }
        catch(Exception e) {
            return false;
        }
    }

    public static void saveValue(Context context, String value) {
        putValue(context, KEY, value);
    }

    public static class Schema {
        static {
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
            StringDecoder.decrypt("");
        }

        public static void createTable(SQLiteDatabase database) {
            database.execSQL(StringDecoder.decrypt(""));
        }
    }
}
