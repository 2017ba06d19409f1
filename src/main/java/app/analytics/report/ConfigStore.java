package app.analytics.report;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import app.media.model.ConfigHelper;
import app.media.model.record.media.UrlUtils;
import app.score.model.DownloadInfo;
import app.text.lookup.StringDecoder;
import app.service.DownloadServices;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConfigStore {

    public Context appContext;
    public ContentResolver resolver;
    public Uri downloadsUri;
    public String ownerPackage;
    public ConfigEntry connectivityState;
    public boolean allowRoaming = true;
    public NetworkChangeReceiver changeReceiver;
    public boolean receiverRegistered;
    public List<ChangeListener> pendingRequests;
    public Map<Long, List<ChangeListener>> requestsByDownloadId;
    public ForegroundInfo foregroundInfo;
    public RequestHandler downloadConfig;
    public ProgressTracker progressTracker;
    public static final String[] PROJECTION;
    public static final String ID_COLUMN;
    public static final String NAME_COLUMN;
    public static final String STATUS_COLUMN;

    public static ConfigStore instance = null;

    public static class ForegroundInfo {
        public Class serviceClass;
        public Notification notification;
        public int foregroundType;
        public int notificationId;
    }

    public ConfigStore(Context context, String packageName) {
        receiverRegistered = false;
        pendingRequests = new ArrayList();
        requestsByDownloadId = new HashMap();
        changeReceiver = new NetworkChangeReceiver();
        // Created but never registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (StringDecoder.StringDecryptor.decrypt("").equals(action)) {
                    startService(true, true);
                }
            }
        };
        ownerPackage = packageName;
        appContext = context.getApplicationContext();
        resolver = appContext.getContentResolver();
        downloadsUri = ContentContract.getContentUri(appContext);
        ServiceChecker.check();
    }


    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context,context.getPackageName());
        }
        return instance;
    }

    public static class DownloadCursor extends CursorWrapper {
        public Uri baseUri;

        public DownloadCursor(Cursor cursor, Uri uri) {
            super(cursor);
            baseUri = uri;
        }

        @Override
        public int getInt(int columnIndex) {
            return (int) getLong(columnIndex);
        }

        @Override
        public long getLong(int columnIndex) {
            if (getColumnName(columnIndex).equals(StringDecoder.StringDecryptor.decrypt(""))) {
                return mapStatusToReason(super.getInt(getColumnIndex(StringDecoder.StringDecryptor.decrypt(""))));
            }
            if (getColumnName(columnIndex).equals(StringDecoder.StringDecryptor.decrypt(""))) {
                return toPublicStatus(super.getInt(getColumnIndex(StringDecoder.StringDecryptor.decrypt(""))));
            }
            return super.getLong(columnIndex);
        }

        @Override
        public String getString(int columnIndex) {
            return getColumnName(columnIndex).equals(StringDecoder.StringDecryptor.decrypt("")) ? getUriString() : super.getString(columnIndex);
        }

        public final String getUriString() {
            long mediaType = getLong(getColumnIndex(StringDecoder.StringDecryptor.decrypt("")));
            Uri contentUri;
            if (mediaType == 4 || mediaType == 5 || mediaType == 6) {
                String localPath = getString(getColumnIndex(StringDecoder.StringDecryptor.decrypt("")));
                if (localPath == null) {
                    return null;
                }
                contentUri = Uri.fromFile(new File(localPath));
            } else {
                long downloadId = getLong(getColumnIndex(StringDecoder.StringDecryptor.decrypt("")));
                contentUri = ContentUris.withAppendedId(baseUri, downloadId);
            }
            return contentUri.toString();
        }

        public final int toPublicStatus(int status) {
            int publicStatus;
            if (status != 190) {
                if (status != 198) {
                    if (status != 200) {
                        if (status != 499) {
                            switch (status) {
                                case 192:
                                    publicStatus = 2;
                                    return publicStatus;
                                case 193:
                                    publicStatus = 4;
                                    return publicStatus;
                                case 194:
                                    publicStatus = 32;
                                    return publicStatus;
                                case 195:
                                case 196:
                                    break;
                                default:
                                    assert ContentContract.isClientOrServerError(status);
                                    publicStatus = 16;
                                    return publicStatus;
                            }
                        }
                        publicStatus = 64;
                        return publicStatus;
                    }
                    publicStatus = 8;
                    return publicStatus;
                }
                publicStatus = 1006;
                return publicStatus;
            }
            publicStatus = 1;
            return publicStatus;
        }

        public final long mapStatusToReason(int status) {
            long reason;
            int publicStatus = toPublicStatus(status);
            if (publicStatus == 4) {
                reason = mapHttpPauseReason(status);
            } else if (publicStatus == 16) {
                reason = mapHttpErrorReason(status);
            } else if (publicStatus != 32) {
                if (publicStatus == 64) {
                    reason = 2;
                } else if (publicStatus != 1006) {
                    return 0;
                } else {
                    reason = 1006;
                }
            } else {
                reason = 1;
            }
            return reason;
        }

        public final long mapHttpPauseReason(int status) {
            return status != 198 ? 4 : 1006;
        }

        public final long mapHttpErrorReason(int status) {
            if (400 <= status && status < 488 || 500 <= status && status < 600) {
                return (long) status;
            }
            if (status != 199) {
                if (status != 404 && status != 503) {
                    if (status == 488) {
                        return 1009;
                    }
                    if (status == 489) {
                        return 1008;
                    }
                    switch (status) {
                        case 492:
                            return 1001;
                        case 493:
                        case 494:
                        case 495:
                            break;
                        default:
                            switch (status) {
                                case 497:
                                    return 1005;
                                case 498:
                                    return 1010;
                                case 499:
                                    return 1012;
                                case 500:
                                    break;
                                default:
                                    return 1000;
                            }
                            break;
                    }
                }
                return 1011;
            }
            return 1007;
        }
    }

    public static String[] toStringArray(long[] ids) {
        String[] strings = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            strings[i] = Long.toString(ids[i]);
        }
        return strings;
    }

    public static String buildIdSelection(long[] ids) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.StringDecryptor.decrypt(""));
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                sb.append(StringDecoder.StringDecryptor.decrypt(""));
            }
            sb.append(ID_COLUMN);
            sb.append(StringDecoder.StringDecryptor.decrypt(""));
        }
        sb.append(StringDecoder.StringDecryptor.decrypt(""));
        return sb.toString();
    }

    public static class QueryBuilder {
        public long[] ids = null;
        public Integer statusFlags = null;
        public String orderColumn = StringDecoder.StringDecryptor.decrypt("");
        public int orderDirection = 2;
        public boolean includeVisible = false;

        public QueryBuilder setIds(long... ids) {
            this.ids = ids;
            return this;
        }

        public Cursor runQuery(ContentResolver contentResolver, String[] projection, Uri uri) {
            String[] stringArray;
            ArrayList clauses = new ArrayList();
            long[] selectedIds = ids;
            if (selectedIds != null) {
                clauses.add(ConfigStore.buildIdSelection(selectedIds));
                stringArray = ConfigStore.toStringArray(ids);
            } else {
                stringArray = null;
            }
            if (statusFlags != null) {
                ArrayList statusClauses = new ArrayList();
                if ((statusFlags.intValue() & 1) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 190));
                }
                if ((statusFlags.intValue() & 2) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 192));
                }
                if ((statusFlags.intValue() & 4) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 193));
                }
                if ((statusFlags.intValue() & 64) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 195));
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 196));
                }
                if ((statusFlags.intValue() & 32) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 194));
                }
                if ((statusFlags.intValue() & 8) != 0) {
                    statusClauses.add(buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 200));
                }
                if ((statusFlags.intValue() & 16) != 0) {
                    statusClauses.add(StringDecoder.StringDecryptor.decrypt("") + buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 400) + StringDecoder.StringDecryptor.decrypt("") + buildFlagClause(StringDecoder.StringDecryptor.decrypt(""), 600) + StringDecoder.StringDecryptor.decrypt(""));
                }
                clauses.add(joinWith(StringDecoder.StringDecryptor.decrypt(""), statusClauses));
            }
            if (includeVisible) {
                clauses.add(StringDecoder.StringDecryptor.decrypt(""));
            }
            clauses.add(StringDecoder.StringDecryptor.decrypt(""));
            String selection = joinWith(StringDecoder.StringDecryptor.decrypt(""), clauses);
            String direction = orderDirection == 1 ? StringDecoder.StringDecryptor.decrypt("") : StringDecoder.StringDecryptor.decrypt("");
            return contentResolver.query(uri, projection, selection, stringArray, orderColumn + " " + direction);
        }

        public final String buildFlagClause(String column,int status) {
            return StringDecoder.StringDecryptor.decrypt("") + column + StringDecoder.StringDecryptor.decrypt("") + status + StringDecoder.StringDecryptor.decrypt("");
        }

        public final String joinWith(String separator, Iterable<String> iterable) {
            StringBuilder sb = new StringBuilder();
            boolean isEmpty = true;
            for (String str : iterable) {
                if (!isEmpty) {
                    sb.append(separator);
                }
                sb.append(str);
                isEmpty = false;
            }
            return sb.toString();
        }
    }

    public Cursor query(QueryBuilder builder) {
        Cursor cursor = builder.runQuery(resolver, PROJECTION, downloadsUri);
        if (cursor == null) {
            return null;
        }
        return new DownloadCursor(cursor, downloadsUri);
    }

    @VisibleForTesting
    public int update(long id, ContentValues values) {
        return resolver.update(ContentUris.withAppendedId(downloadsUri, id), values, null, null);
    }

    public int setNotifiedFlag(boolean notified, long... ids) {
        if (ids == null || ids.length == 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(""));
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(1));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Boolean.valueOf(notified));
        if (ids.length == 1) {
            return resolver.update(ContentUris.withAppendedId(downloadsUri, ids[0]), values, null, null);
        }
        return resolver.update(downloadsUri, values, buildIdSelection(ids), toStringArray(ids));
    }

    public int clearNotifiedFlag(long... ids) {
        return setNotifiedFlag(false, ids);
    }

    public long insert(DownloadRequest request) {
        Uri uri;
        try {
            allowRoaming = request.isAllowedOverRoaming();
            ContentValues contentValues = request.toContentValues(ownerPackage);
            uri = resolver.insert(ContentContract.getContentUri(appContext), contentValues);
            if (uri == null) {
                return -1;
            }
            long downloadId = Long.parseLong(uri.getLastPathSegment());
            if (DownloadRequest.getParent(request) != null) {
                registerRequest(downloadId, DownloadRequest.getParent(request));
            }
            return downloadId;
        } catch (Exception e) {
            return -1;
        }
    }

    public long insert(File sourceFile) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildFileValues(sourceFile, "", 0,false));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }

    public long insert(File sourceFile, boolean isVisible) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildFileValues(sourceFile, "", 0, isVisible));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }


    public long insert(File sourceFile, String description, int mediaType) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildFileValues(sourceFile, description, mediaType, false));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }

    public long insert(File sourceFile, String description, int mediaType, boolean isVisible) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildFileValues(sourceFile, description, mediaType, isVisible));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }

    public long insert(DownloadInfo downloadInfo) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildInfoValues(downloadInfo, false));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }

    public long insert(DownloadInfo downloadInfo, boolean isVisible) {
        ContentResolver contentResolver = resolver;
        if (contentResolver == null) {
            return -1;
        }
        Uri uri = contentResolver.insert(ContentContract.getContentUri(appContext), buildInfoValues(downloadInfo, isVisible));
        if (uri == null) {
            return -1;
        }
        return Long.parseLong(uri.getLastPathSegment());
    }

    public final ContentValues buildFileValues(File localFile, String description, int mediaType, boolean isVisible) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.StringDecryptor.decrypt(""), ownerPackage);
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(6));
        values.put(StringDecoder.StringDecryptor.decrypt(""), localFile.getParent());
        values.put(NAME_COLUMN, localFile.getName());
        values.put(StringDecoder.StringDecryptor.decrypt(""), localFile.getAbsolutePath());
        values.put(StringDecoder.StringDecryptor.decrypt(""), false);
        values.put(STATUS_COLUMN, Integer.valueOf(200));
        values.put(StringDecoder.StringDecryptor.decrypt(""), false);
        values.put(StringDecoder.StringDecryptor.decrypt(""), true);
        values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(localFile.length()));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(localFile.length()));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(localFile.lastModified()));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(0));
        values.put(StringDecoder.StringDecryptor.decrypt(""), IoUtils.getMimeType(localFile.getAbsolutePath()));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(mediaType));
        values.put(StringDecoder.StringDecryptor.decrypt(""), description);
        values.put(StringDecoder.StringDecryptor.decrypt(""), isVisible);
        return values;
    }

    public final ContentValues buildInfoValues(DownloadInfo downloadInfo, boolean isVisible) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(6));
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.fileName);
        String nameKey =NAME_COLUMN;
        if (TextUtils.isEmpty(downloadInfo.title)) {
            values.put(nameKey, downloadInfo.fileName);
        } else {
            values.put(nameKey, downloadInfo.title);
        }
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.extraInfo);
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.extraData);
        values.put(StringDecoder.StringDecryptor.decrypt(""), true);
        values.put(STATUS_COLUMN, Integer.valueOf(200));
        values.put(StringDecoder.StringDecryptor.decrypt(""), false);
        values.put(StringDecoder.StringDecryptor.decrypt(""), true);
        values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(downloadInfo.totalBytes));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(downloadInfo.createTime));
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(0));
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.mimeType);
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.url);
        values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(downloadInfo.type));
        values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.dirPath);
        values.put(StringDecoder.StringDecryptor.decrypt(""), Boolean.valueOf(downloadInfo.deleted));
        if (!TextUtils.isEmpty(downloadInfo.packageName)) {
            values.put(StringDecoder.StringDecryptor.decrypt(""), downloadInfo.packageName);
        }
        values.put(StringDecoder.StringDecryptor.decrypt(""), isVisible);
        return values;
    }

    public void clearColumns(long downloadId) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.StringDecryptor.decrypt(""), "");
        values.put(StringDecoder.StringDecryptor.decrypt(""), "");
        resolver.update(downloadsUri, values, buildIdSelection(new long[]{downloadId}), toStringArray(new long[]{downloadId}));
    }

    public synchronized void registerRequest(long downloadId, ChangeListener listener) {
        if (downloadId < 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(""));
        }
        registerReceiverOnce();
        if (!requestsByDownloadId.containsKey(downloadId)) {
            requestsByDownloadId.put(downloadId, new ArrayList());
        }
        if (!requestsByDownloadId.get(downloadId).contains(listener)) {
            requestsByDownloadId.get(downloadId).add(listener);
        }
    }

    @TargetApi(24)
    public final void scheduleJob(Context context, boolean isInitialFire, int startId) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.StringDecryptor.decrypt(""));
        if (jobScheduler.getPendingJob(2097187) != null) {
            return;
        }
        try {
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putBoolean(StringDecoder.StringDecryptor.decrypt(""), isInitialFire);
            persistableBundle.putInt(StringDecoder.StringDecryptor.decrypt(""), startId);
            jobScheduler.schedule(new JobInfo.Builder(2097187, new ComponentName(context.getPackageName(), DownloadServices.getJobServiceClass().getName())).setMinimumLatency(0).setOverrideDeadline(30000).setRequiredNetworkType(0).setRequiresCharging(false).setRequiresDeviceIdle(false).setExtras(persistableBundle).build());
        } catch (Exception e) {
        }
    }

    public synchronized void addPendingRequest(ChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(""));
        }
        registerReceiverOnce();
        if (!pendingRequests.contains(listener)) {
            pendingRequests.add(listener);
        }
    }

    public void startService(boolean requireActiveTask, boolean isDownload) {
        launchService(requireActiveTask, isDownload, 0);
    }

    public void launchService(boolean requireActiveTask, boolean isDownload, int startId) {
        if (requireActiveTask && !hasQueuedForNetwork()) {
            return;
        }
        if (Build.VERSION.SDK_INT < 26) {
            try {
                Intent intent = new Intent();
                intent.setClassName(appContext.getPackageName(), DownloadServices.getServiceClass().getName());
                intent.putExtra(StringDecoder.StringDecryptor.decrypt(""), isDownload);
                intent.putExtra(StringDecoder.StringDecryptor.decrypt(""), startId);
                intent.setPackage(appContext.getPackageName());
                appContext.startService(intent);
            } catch (Exception e) {
            }
        } else if (isServiceRunning(DownloadServices.getServiceClass().getName(), appContext)) {
            try {
                Intent intent2 = new Intent();
                intent2.setClassName(appContext.getPackageName(), DownloadServices.getServiceClass().getName());
                intent2.putExtra(StringDecoder.StringDecryptor.decrypt(""), isDownload);
                intent2.putExtra(StringDecoder.StringDecryptor.decrypt(""), startId);
                intent2.setPackage(appContext.getPackageName());
                appContext.startForegroundService(intent2);
            } catch (Exception e) {
            }
        } else {
            if (hasActiveDownloads()) {
                Intent intent3 = new Intent();
                intent3.setClassName(appContext.getPackageName(), DownloadServices.getServiceClass().getName());
                intent3.putExtra(StringDecoder.StringDecryptor.decrypt(""), isDownload);
                intent3.putExtra(StringDecoder.StringDecryptor.decrypt(""), startId);
                intent3.setPackage(appContext.getPackageName());
                appContext.startForegroundService(intent3);
                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(StringDecoder.StringDecryptor.decrypt(""));
                if (jobScheduler.getPendingJob(2097187) != null) {
                    jobScheduler.cancel(2097187);
                }
            } else {
                scheduleJob(appContext, isDownload, startId);
            }
        }
    }

    public boolean hasActiveDownloads() {
        ForegroundInfo info = foregroundInfo;
        boolean active = true;
        if (info != null && info.notification != null && info.notificationId != -1) {
            return true;
        }
        Cursor cursor = resolver.query(downloadsUri, null, StringDecoder.StringDecryptor.decrypt(""), new String[]{StringDecoder.StringDecryptor.decrypt("")}, StringDecoder.StringDecryptor.decrypt(""));
        if (cursor == null) {
            return false;
        }
        int status;
        // Skip rows in an error or acceptable state; any other row counts as active
        do {
            if (!cursor.moveToNext()) {
                active = false;
                break;
            }
            status = cursor.getInt(cursor.getColumnIndex(STATUS_COLUMN));
        } while (ContentContract.isClientOrServerError(status) || ContentContract.isAcceptableStatus(status));
        cursor.close();
        return active;
    }

    public boolean hasQueuedForNetwork() {
        Cursor cursor = resolver.query(downloadsUri, null, null, null, StringDecoder.StringDecryptor.decrypt(""));
        boolean queued = false;
        if (cursor == null) {
            return false;
        }
        while (cursor.moveToNext()) {
            if (ContentContract.isUnusualStatus(cursor.getInt(cursor.getColumnIndex(STATUS_COLUMN)))) {
                queued = true;
                break;
            }
        }
        cursor.close();
        return queued;
    }

    public final void registerReceiverOnce() {
        synchronized (ConfigStore.class) {
            if (!receiverRegistered) {
                receiverRegistered = true;
                try {
                    appContext.registerReceiver(changeReceiver, changeReceiver.createIntentFilter());
                } catch (Exception e) {
                }
            }
        }
    }

    public ConfigEntry getConnectivityState() {
        return connectivityState;
    }

    public ForegroundInfo getForegroundInfo() {
        return foregroundInfo;
    }

    public List<ChangeListener> getPendingRequests() {
        return pendingRequests;
    }

    public Map<Long, List<ChangeListener>> getRequestsByDownloadId() {
        return requestsByDownloadId;
    }

    public RequestHandler getDownloadConfig() {
        return downloadConfig;
    }

    public ProgressTracker getProgressTracker() {
        return progressTracker;
    }

    public static boolean isServiceRunning(String serviceClassName, Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.StringDecryptor.decrypt(""));
            if (activityManager == null) {
                return false;
            }
            Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(100).iterator();
            while (it.hasNext()) {
                if (it.next().service.getClassName().equals(serviceClassName)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static Long getMaxBytes(Context context) {
        Long MAX_BYTES = 4294967296L;
        return MAX_BYTES;
    }

    static {
        StringDecoder.StringDecryptor.decrypt("");
        ID_COLUMN = StringDecoder.StringDecryptor.decrypt("");
        NAME_COLUMN = StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        STATUS_COLUMN = StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");
        StringDecoder.StringDecryptor.decrypt("");

        String[] array = new String[18];
        array[0] = StringDecoder.StringDecryptor.decrypt("");
        array[1] = StringDecoder.StringDecryptor.decrypt("");
        array[2] = StringDecoder.StringDecryptor.decrypt("");
        array[3] = StringDecoder.StringDecryptor.decrypt("");
        array[4] = StringDecoder.StringDecryptor.decrypt("");
        array[5] = StringDecoder.StringDecryptor.decrypt("");
        array[6] = StringDecoder.StringDecryptor.decrypt("");
        array[7] = StringDecoder.StringDecryptor.decrypt("");
        array[8] = StringDecoder.StringDecryptor.decrypt("");
        array[9] = StringDecoder.StringDecryptor.decrypt("");
        array[10] = StringDecoder.StringDecryptor.decrypt("");
        array[11] = StringDecoder.StringDecryptor.decrypt("");
        array[12] = StringDecoder.StringDecryptor.decrypt("");
        array[13] = StringDecoder.StringDecryptor.decrypt("");
        array[14] = StringDecoder.StringDecryptor.decrypt("");
        array[15] = StringDecoder.StringDecryptor.decrypt("");
        array[16] = StringDecoder.StringDecryptor.decrypt("");
        array[17] = StringDecoder.StringDecryptor.decrypt("");

        PROJECTION =array;
    }
    public static class DownloadRequest {
        public int allowedNetworks = 2;
        public boolean allowRoaming = true;
        public CharSequence description;
        public Uri destinationUri;
        public List<Pair<String, String>> headers = new ArrayList();
        public boolean isMediaScanned = false;
        public boolean isPublic = false;
        public String mimeType;
        public CharSequence notificationTitle;
        public boolean showNotification = true;
        public Uri sourceUri;
        public String filePath;
        public long expectedBytes = -1;
        public String title;
        public int flags = 0;
        public int sizeHint;
        public ChangeListener parent;
        public String userAgent = "";
        public String cookies = "";
        public String extra="";
        public int notificationVisibility =1;
        public boolean allowedOverRoaming = true;


        public DownloadRequest setNotificationVisibility(int visibility) {
            notificationVisibility =visibility;
            return this;
        }

        public DownloadRequest setMimeType(String mime) {
            this.mimeType = mime;
            return this;
        }
        public boolean isAllowedOverRoaming() {
            return allowedOverRoaming;
        }

        public static ChangeListener getParent(DownloadRequest request) {
            return request.parent;
        }

        public DownloadRequest(Uri uri) {
            if (uri == null) {
                throw null;
            }
            String scheme = uri.getScheme();
            if (scheme == null || (!scheme.equals(StringDecoder.StringDecryptor.decrypt(""))) && !scheme.equals(StringDecoder.StringDecryptor.decrypt(""))) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt("") + uri);
            }
            sourceUri = uri;
        }

        public ContentValues toContentValues(String packageName) {
            ContentValues values = new ContentValues();
            assert sourceUri != null;
            values.put(StringDecoder.StringDecryptor.decrypt(""), sourceUri.toString());
            values.put(StringDecoder.StringDecryptor.decrypt(""), true);
            values.put(StringDecoder.StringDecryptor.decrypt(""), packageName);
            if (isPublic) {
                values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(5));
            } else {
                values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(4));
            }
            if (destinationUri != null) {
                values.put(StringDecoder.StringDecryptor.decrypt(""), destinationUri.toString());
            }
            if((ConfigHelper.instance.matches(mimeType, "") || UrlUtils.containsMarker(sourceUri.toString()) || (destinationUri != null && UrlUtils.containsMarker(destinationUri.toString()))) && !TextUtils.isEmpty(filePath)) {
                int extStart = filePath.lastIndexOf(StringDecoder.StringDecryptor.decrypt(""));
                if(extStart > 0 && extStart < filePath.length() -1) {
                    String prefix = filePath.substring(0, extStart);
                    String seg = filePath.substring(extStart);
                    int ext_end = seg.lastIndexOf(StringDecoder.StringDecryptor.decrypt(""));
                    if(ext_end > 0 && ext_end < seg.length()) {
                        String nomedir = seg.split(StringDecoder.StringDecryptor.decrypt(""))[0];
                        String newdir_name = prefix + nomedir;
                        File dir = new File(newdir_name);
                        if(dir.exists()) {
                            newdir_name = newdir_name  + System.currentTimeMillis();
                            dir = new File(newdir_name);
                        }
                        dir.mkdir();
                        filePath = newdir_name + seg;
                    }

                }

            }
            putIfNotNull(values,StringDecoder.StringDecryptor.decrypt(""), filePath);
            values.put(StringDecoder.StringDecryptor.decrypt(""), title);
            values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(this.isMediaScanned ? 0 : 2));
            if (!headers.isEmpty()) {
                addHeaders(values);
            }
            putIfNotNull(values,StringDecoder.StringDecryptor.decrypt(""), description);
            putIfNotNull(values,StringDecoder.StringDecryptor.decrypt(""), notificationTitle);
            putIfNotNull(values, StringDecoder.StringDecryptor.decrypt(""), mimeType);
            putIfNotNull(values, StringDecoder.StringDecryptor.decrypt(""), userAgent);
            putIfNotNull(values, StringDecoder.StringDecryptor.decrypt(""), cookies);
            values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(notificationVisibility));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(allowedNetworks));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Boolean.valueOf(allowRoaming));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Boolean.valueOf(showNotification));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Long.valueOf(expectedBytes));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(190));
            if (sizeHint > 0) {
                values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(sizeHint));
            }
            values.put(StringDecoder.StringDecryptor.decrypt(""), Integer.valueOf(this.flags));
            values.put(StringDecoder.StringDecryptor.decrypt(""), Boolean.valueOf(false));
            if(!TextUtils.isEmpty(extra)) {
                values.put(StringDecoder.StringDecryptor.decrypt(""), extra);
            }

            return values;
        }

        public DownloadRequest setAllowedNetworks(int flags) {
            allowedNetworks = flags;
            return this;
        }

        public DownloadRequest setDescription(CharSequence desc) {
            description = desc;
            return this;
        }

        public DownloadRequest setDestinationDir(String path, String file) {
            File f = new File(path);

            if (f.exists()) {
                if (!f.isDirectory()) {
                    throw new IllegalStateException(f.getAbsolutePath() + StringDecoder.StringDecryptor.decrypt(""));
                }
            } else if (!f.mkdirs()) {
                throw new IllegalStateException(StringDecoder.StringDecryptor.decrypt("") + f.getAbsolutePath());
            }
            setDestination(f, file);
            return this;
        }

        public DownloadRequest setShowNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public final void addHeaders(ContentValues values) {
            int idx = 0;
            for (Pair<String, String> header : this.headers) {
                String value = ((String) header.first) + StringDecoder.StringDecryptor.decrypt("") + ((String) header.second);
                values.put(StringDecoder.StringDecryptor.decrypt("") + idx, value);
                idx++;
            }
        }

        public final void putIfNotNull(ContentValues values, String key, Object value) {
            if (value != null) {
                values.put(key, value.toString());
            }
        }

        public final void setDestination(File base, String file) {
            if (file == null) {
                destinationUri = null;
            } else {
                destinationUri = Uri.withAppendedPath(Uri.fromFile(base), file);
               this.filePath = base.getAbsolutePath() + StringDecoder.StringDecryptor.decrypt("") + file;
            }
        }
    }
}
