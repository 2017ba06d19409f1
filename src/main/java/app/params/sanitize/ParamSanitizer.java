package app.params.sanitize;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.info.storage.BundleUtils;
import app.netmonitor.EventReporter;
import app.text.lookup.StringDecoder;

@SuppressLint("LongLogTag")
public class ParamSanitizer {

    //Check plain objects, and return false in case not correct
    public static boolean checkParam(String message,int size, String key, Object value , Bundle bundle, boolean isPlain) {
        if (!checkNameLength(message, key, value, StringDecoder.StringDecryptor.decrypt(""))) {
            return false;
        }
        boolean result = truncateStringParam(message,size, key, value, bundle, isPlain);
        return result;
    }

    public static boolean checkEntry(String message, String key, Object value , Bundle bundle, Bundle arguments) {
        if (!checkNameLength(message, key, value, StringDecoder.StringDecryptor.decrypt(""))) {
            return false;
        }
        boolean result = truncateLongValue(message, key, value, bundle, arguments);
        return result;
    }

    public static boolean sanitizeParam(String message,int size, String key, Object value , final Bundle bundle) {
        if (key.startsWith(StringDecoder.StringDecryptor.decrypt("")))
            return true;

        if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isText(value)) {
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (String) value);

                return true;
            }
            else if(value==null){
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), null);

                return true;
            }
            else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        }
        else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isInteger(value)) {
                bundle.remove(key);
                if (value instanceof Integer)
                    bundle.putInt(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Integer) value);
                else if (value instanceof Long)
                    bundle.putLong(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Long) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        } else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isDecimal(value)) {
                bundle.remove(key);
                if (value instanceof Double)
                    bundle.putDouble(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Double) value);
                else if (value instanceof Float)
                    bundle.putFloat(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Float) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        } else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isBoolean(value)) {
                bundle.remove(key);
                bundle.putBoolean(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Boolean) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        }
        else {
            EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                    StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            //TODO - should we use default type and continue execution?
            return false;

        }
    }

    public static boolean checkNameLength(String message, String key, Object value, String reportKey) {
        if(TextUtils.isEmpty(key)){
            EventReporter.reportSessionSummary(message, key,
                    StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""),
                    reportKey);
            return false;
        }

        int keyLength = key.length();
        if(keyLength > 60){
            throw new AppException(message+ StringDecoder.StringDecryptor.decrypt("")+key
                    + StringDecoder.StringDecryptor.decrypt("")
                    +60 + StringDecoder.StringDecryptor.decrypt("")+ keyLength);
        }
        return true;
    }

    //Sanitize string param
    public static boolean truncateStringParam(String message, int size, String key, Object value, Bundle bundle, boolean isPlain) {

        if (value != null) {
            if (!isSupportedValue(value))
                return false;
        }

        if(!sanitizeParam(message,size, key, value,bundle))
            return false;

        if (value instanceof String) {
            String valueString = (String) value;
            int sessionValueLength = valueString.length();
            if(isPlain){
                if (sessionValueLength > 10240) {
                    EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                            StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                    bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), valueString.substring(0, 50) + StringDecoder.StringDecryptor.decrypt("")
                            + StringDecoder.StringDecryptor.decrypt("") + StringDecoder.StringDecryptor.decrypt("") + sessionValueLength);
                }
                return true;
            }
            else {
                if (sessionValueLength > 1024) {
                    EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                            StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                    bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), valueString.substring(0, 50) + StringDecoder.StringDecryptor.decrypt("")
                            + StringDecoder.StringDecryptor.decrypt("") + StringDecoder.StringDecryptor.decrypt("") + sessionValueLength);
                }
                return true;
            }
        }
        return true;
    }

    public static boolean truncateLongValue(String message, String key, Object value, Bundle bundle, Bundle arguments) {
        if(!sanitizeBundleEntry(message,key,value,bundle, arguments))
            return false;

        //replace overly long string values with a short marker
        if (value instanceof String) {
            String valueString = (String) value;
            int sessionValueLength = valueString.length();
            if (sessionValueLength > 1024) {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                bundle.putString(key, valueString.substring(0, 50) + StringDecoder.StringDecryptor.decrypt("")
                        + StringDecoder.StringDecryptor.decrypt("") + StringDecoder.StringDecryptor.decrypt("") + sessionValueLength);
            }
        }
        return true;
    }


    //Sanitize bundle entry
    public static boolean sanitizeBundleEntry(String message, String key, Object value , Bundle bundle, Bundle arguments) {
        if (key.startsWith(StringDecoder.StringDecryptor.decrypt("")))
            return true;

        if ( key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isText(value)) {
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (String) value);

                return true;
            }
            else if(value==null){
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), null);

                return true;
            }
            else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        }
        else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isInteger(value)) {
                bundle.remove(key);
                if (value instanceof Integer)
                    bundle.putInt(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Integer) value);
                else if (value instanceof Long)
                    bundle.putLong(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Long) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        } else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isDecimal(value)) {
                bundle.remove(key);
                if (value instanceof Double)
                    bundle.putDouble(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Double) value);
                else if (value instanceof Float)
                    bundle.putFloat(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Float) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        } else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            if (BundleUtils.isBoolean(value)) {
                bundle.remove(key);
                bundle.putBoolean(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), (Boolean) value);
                return true;
            } else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        }
        else if (key.endsWith(StringDecoder.StringDecryptor.decrypt(""))) {
            List<String> list = arguments.getStringArrayList(key);
            JSONArray array = new JSONArray();

            // check if a key list is presented
            if( list == null) {
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), null);

                return true;
            }

            for (int i = 0 ; i < list.size() ; i++ ){
                String listItem = list.get(i);
                if(truncateListItem(message,key, i, listItem, list)){
                    array.put(list.get(i));
                }
            }

            if (BundleUtils.isList(value)) {
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), array.toString());
                return true;
            } else if(value==null){
                bundle.remove(key);
                bundle.putString(key.substring(0,key.length()-StringDecoder.StringDecryptor.decrypt("").length()), null);
                return true;
            }
            else {
                EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                return false;
            }
        }
        else {
            EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                    StringDecoder.StringDecryptor.decrypt(""),StringDecoder.StringDecryptor.decrypt(""));
            return false;

        }

    }

    public static boolean truncateListItem(String message, String key, int index, String listItem, List<String> lst) {
        if (listItem == null) {
            EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                    StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            return false;
        }

        int sessionValueLength = listItem.length();

        if (sessionValueLength > 1024) {
            EventReporter.reportSessionSummary(message, key, StringDecoder.StringDecryptor.decrypt(""),
                    StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            lst.set(index, listItem.substring(0, 50) + StringDecoder.StringDecryptor.decrypt("")
                    + StringDecoder.StringDecryptor.decrypt("") + StringDecoder.StringDecryptor.decrypt("") + sessionValueLength);
        }
        return true;
    }

    public static boolean isSupportedValue(Object value) {
        if (value instanceof Number) {
            return true;
        } else if (value instanceof String) {
            return true;
        } else if (value instanceof Boolean) {
            return true;
        }
        return false;
    }
}
