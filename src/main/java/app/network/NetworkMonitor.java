/*
 * Holds process-wide monitoring state in static fields and coordinates startup, config reads,
 * listener callbacks and broadcasts scoped to the app's own package. The init method runs once,
 * wires the config and file providers, then starts a background thread. In the main process that
 * thread builds the MonitorHandler looper, registers receivers and the network callback, and in
 * every process it ends by setting the enabled flag. Several dispatch and broadcast methods return
 * early until that flag is set, so calls made before startup finishes are dropped. Non-main
 * processes forward events and tags through broadcasts or CCService instead of touching the
 * handler.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import kotlin.Triple;
import kotlin.text.Charsets;

import org.cc.component.CCService;

import app.device.ids.AppContext;
import app.base.runtime.loader.LoaderRegistry;
import app.common.DeviceIdProvider;
import app.common.NibbleSwap;
import app.common.StoragePaths;
import app.base.runtime.worker.BackgroundThread;
import app.core.config.AppInfo;
import app.core.config.ChannelReader;
import app.control.keys.ConfigFacade;
import app.patch.files.FileStore;
import app.patch.prefs.PatchPrefs;
import app.device.info.SdkBridge;
import app.stats.idlist.TagManager;

import monitor.ConfigStore;
import monitor.EventTracker;
import monitor.MonitorEvent;
import monitor.MonitorHandler;
import monitor.MonitorReceiver;
import monitor.MonitorStarter;
import monitor.PermissionUtil;
import monitor.SdkHook;
import monitor.ServiceWatcher;
import monitor.Snapshot;
import monitor.StateReceiver;

import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * The lint suppression covers static fields such as service, whose MonitorHandler is built with
 * the application context.
 */
@SuppressLint("StaticFieldLeak")
public final class NetworkMonitor {

    /**
     * Needed only for findListener, the one instance method; all other state and methods are
     * static.
     */
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();

    /**
     * Exposed through getPendingResults; nothing in this class writes to it, so its contents come
     * from callers that mutate the returned map.
     */
    public static final HashMap<ChannelReader, Triple<Integer, String, String>> pendingResults;
    /**
     * Set to true only as the last step of the startup thread in init; dispatchEvent,
     * dispatchEventDirect, broadcastAction and broadcastMessage do nothing while it is false.
     */
    public static final AtomicBoolean enabled;
    /**
     * Lowercased tag names added by addTags in the main process; every access synchronizes on this
     * set, and copyTags hands out a snapshot.
     */
    public static final HashSet<String> tags;
    public static final HashSet<String> packageSet;
    /**
     * Memo of isEnabledFor results per id; entries are written while holding the knownNames lock
     * and are never removed.
     */
    public static final HashMap<String, Boolean> sampleCache;
    /**
     * Assigned only by the startup thread in the main process, so it stays null in other processes
     * and until startup reaches that step.
     */
    public static MonitorHandler service;
    /**
     * The AppInfo given to init; its mode decides whether the startup thread fetches the secure
     * device id.
     */
    public static AppInfo listener;
    public static ConfigFacade.Callback callback;
    /**
     * Map callbacks per key, read by notifyListenersWithMap; access synchronizes on the map
     * itself.
     */
    public static final HashMap<String, HashSet<ConfigFacade.MapCallback>> stringListeners;
    /**
     * String callbacks per key, filled by addReceiver and read by notifyListeners; access
     * synchronizes on the map itself.
     */
    public static final HashMap<String, HashSet<ConfigFacade.StringCallback>> receivers;
    /**
     * Guards init so that only the first call does any work.
     */
    public static final AtomicBoolean initialized;
    public static final String systemTag;
    public static final String filterAction;
    public static final String fallbackTag;
    /**
     * Ids that isEnabledFor treats as enabled without running the CRC32 sampling.
     */
    public static final HashSet<String> knownNames;

    static {
        pendingResults = new HashMap<>();
        stringListeners = new HashMap<>();
        receivers = new HashMap<>();
        initialized = new AtomicBoolean(false);
        enabled = new AtomicBoolean(false);
        new HashSet();
        tags = new HashSet<>();
        Arrays.asList(new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")});
        // Also placed into packageSet and passed to addTags during startup; getSystemTag exposes
        // it.
        systemTag = NibbleSwap.decodeToString(new byte[0]);
        fallbackTag = NibbleSwap.decodeToString(new byte[0]);
        packageSet = new HashSet<>();
        knownNames = new HashSet<>();
        // Both addAll calls fill the same set, so knownNames is the union of the two lists.
        knownNames.addAll(Arrays.asList(new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        }));

        knownNames.addAll(Arrays.asList(new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        }));
        // The system and fallback tags here are the same ones the startup thread later passes to
        // addTags.
        packageSet.add(systemTag);
        packageSet.add(StringDecryptor.decrypt(""));
        packageSet.add(fallbackTag);
        packageSet.add(StringDecryptor.decrypt(""));
        packageSet.add(StringDecryptor.decrypt(""));

        String action = NibbleSwap.decodeToString(new byte[0]);
        // An exception here fails class initialization with ExceptionInInitializerError, and any
        // later use of the class then throws NoClassDefFoundError.
        if (action == null) {
            throw new NullPointerException();
        }
        filterAction = action;
        sampleCache = new HashMap<>();
        // These fields are declared below the block, which Java allows for plain assignment; since
        // they have no initializer of their own, the true values set here remain.
        available = true;
        ready = true;
    }

    /**
     * Set to true during class initialization, so isInitialized reports true as soon as the class
     * loads, independent of whether init has run.
     */
    public static boolean available;
    public static boolean ready;

    public static HashSet<String> getPackageSet() {
        return packageSet;
    }

    public static boolean isFlagSet() {
        // The default of 1 means a missing config entry counts as set, which turns sampling on in
        // isSampled.
        return getIntConfig(StringDecryptor.decrypt(""), 1) == 1;
    }

    /**
     * These wrappers delegate to ConfigStore with no caching or conversion of their own.
     */
    public static int getIntConfig(String key, int defaultValue) {
        return ConfigStore.getIntConfig(key, defaultValue);
    }

    public static long getLongConfig(String key, long defaultValue) {
        return ConfigStore.getLongConfig(key, defaultValue);
    }

    public static String getStringConfig(String key, String defaultValue) {
        return ConfigStore.getStringConfig(key, defaultValue);
    }

    public static String getStringConfigWithDefault(String key, String type, String defaultVal) {
        return ConfigStore.getStringConfigWithDefault(key, type, defaultVal);
    }

    public static AppInfo getListener() {
        return listener;
    }

    public static void reportTime(long time) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference if another thread reassigns service.
        MonitorHandler srv = service;
        if (srv != null) srv.reportTime(time);
    }

    public static void broadcastAction(Context ctx) {
        if (!enabled.get()) return;
        // setPackage limits delivery to receivers inside this app; send failures are swallowed so
        // callers never see them.
        Intent i = new Intent(StringDecryptor.decrypt(""));
        i.setPackage(ctx.getPackageName());
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unlike broadcastAction, this sends even before the enabled flag is set.
     */
    public static void broadcastTime(Context ctx, long time) {
        Intent i = new Intent(StringDecryptor.decrypt(""));
        i.setPackage(ctx.getPackageName());
        i.putExtra(StringDecryptor.decrypt(""), time);
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    public static void broadcastMessage(Context ctx, String value) {
        if (!enabled.get()) return;
        Intent i = new Intent(StringDecryptor.decrypt(""));
        i.putExtra(StringDecryptor.decrypt(""), value);
        i.setPackage(ctx.getPackageName());
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The tag set is turned into a String array for the extra, and the HashMap goes in as a
     * Serializable extra, so its lists and Snapshot.Item elements must be serializable for
     * delivery.
     */
    public static void broadcastSnapshot(Context ctx, Set<String> tags, long delay, HashMap<String, ArrayList<Snapshot.Item>> snapshot) {
        Intent i = new Intent(StringDecryptor.decrypt(""));
        i.setPackage(ctx.getPackageName());
        String[] arr = tags.toArray(new String[0]);
        i.putExtra(StringDecryptor.decrypt(""), arr);
        i.putExtra(StringDecryptor.decrypt(""), snapshot);
        i.putExtra(StringDecryptor.decrypt(""), delay);
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The callback set is copied under the lock and invoked outside it, so a callback can register
     * more receivers without a ConcurrentModificationException or holding the lock while it runs.
     * A second pass then calls everyone registered under a fixed catch-all key with the same
     * changed key.
     */
    public static void notifyListeners(String key) {
        HashSet<ConfigFacade.StringCallback> captured;
        synchronized (receivers) {
            HashSet<ConfigFacade.StringCallback> set = receivers.get(key);
            if (set == null) set = new HashSet<>();
            captured = new HashSet<>(set);
        }
        for (ConfigFacade.StringCallback cb : captured)
            cb.onChanged(key);

        HashSet<ConfigFacade.StringCallback> captured2;
        synchronized (receivers) {
            HashSet<ConfigFacade.StringCallback> set = receivers.get(StringDecryptor.decrypt(""));
            if (set == null) set = new HashSet<>();
            captured2 = new HashSet<>(set);
        }
        for (ConfigFacade.StringCallback cb : captured2)
            cb.onChanged(key);
    }

    /**
     * Same copy-then-invoke pattern as notifyListeners, over the map callbacks, with a second pass
     * for the catch-all key.
     */
    public static void notifyListenersWithMap(String key, Map<String, String> value) {
        HashSet<ConfigFacade.MapCallback> captured;
        synchronized (stringListeners) {
            HashSet<ConfigFacade.MapCallback> set = stringListeners.get(key);
            if (set == null) set = new HashSet<>();
            captured = new HashSet<>(set);
        }
        for (ConfigFacade.MapCallback cb : captured)
            cb.onMap(key, value);

        HashSet<ConfigFacade.MapCallback> captured2;
        synchronized (stringListeners) {
            HashSet<ConfigFacade.MapCallback> set = stringListeners.get(StringDecryptor.decrypt(""));
            if (set == null) set = new HashSet<>();
            captured2 = new HashSet<>(set);
        }
        for (ConfigFacade.MapCallback cb : captured2)
            cb.onMap(key, value);
    }

    /**
     * Uses the global AppContext context rather than a caller-supplied one, and sends without
     * checking the enabled flag.
     */
    public static void broadcastCounts(HashMap<String, Integer> counts) {
        Intent i = new Intent(StringDecryptor.decrypt(""));
        Context ctx = AppContext.getContext();
        i.setPackage(ctx.getPackageName());
        i.putExtra(StringDecryptor.decrypt(""), counts);
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    public static void broadcastMap(HashMap<String, Integer> map) {
        Intent i = new Intent(StringDecryptor.decrypt(""));
        Context ctx = AppContext.getContext();
        i.setPackage(ctx.getPackageName());
        i.putExtra(StringDecryptor.decrypt(""), map);
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    public static void init(AppInfo info) {
        // compareAndSet lets exactly one caller proceed; later calls return at once even if the
        // first startup is still running.
        if (!initialized.compareAndSet(false, true)) return;

        listener = info;
        final boolean isMain = AppContext.isMainProcess();
        // Non-main processes start CCService with an empty intent before any providers are
        // registered.
        if (!isMain) {
            CCService.Companion.start(new Intent());
        }

        StoragePaths.registerListener(NoOpStoragePathsListener.INSTANCE);
        FileStore.setProvider(ResourceFileProvider.INSTANCE);
        // Config lookups made through LoaderRegistry are answered by ConfigFacade.
        LoaderRegistry.register(new LoaderRegistry.ConfigProvider() {
            @Override
            public String getString(String key, String defaultValue) {
                return ConfigFacade.INSTANCE.getString(key, defaultValue);
            }

            @Override
            public String getStringWithDefault(String key, String defaultValue, String defaultVal) {
                return ConfigFacade.INSTANCE.getStringWithDefault(key, defaultValue, defaultVal);
            }

            @Override
            public void addTags(AppContext.Listener listener, String... tags) {
                // Adapts an AppContext.Listener into a StringCallback registered for a copy of the
                // tags; a null listener only throws when a change is delivered, not at
                // registration.
                ConfigFacade.INSTANCE.register(new ConfigFacade.StringCallback() {
                    @Override
                    public void onChanged(String key) {
                        if (listener == null) {
                            throw new NullPointerException();
                        }
                        listener.onChanged(key);
                    }
                }, Arrays.copyOf(tags, tags.length));
            }
        });

        PermissionUtil.requestFlags(AppContext.getFlags());
        MonitorStarter.start();

        // Everything in this runnable runs off the calling thread, so init returns before service
        // exists or enabled is set.
        Thread startThread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Context appCtx = AppContext.getContext();
                PatchPrefs.loadStart(appCtx);

                AppInfo l = getListener();
                // A null listener yields null here, which never equals NONE_MODE, so the secure id
                // is only fetched when a listener is present in that mode.
                if ((l != null ? l.getMode() : null) == AppInfo.NetworkMode.NONE_MODE) {
                    DeviceIdProvider.getSecureId(AppContext.getContext());
                }

                // Only the main process owns the handler thread and its receivers
                if (isMain) {
                    String threadName = StringDecryptor.decrypt("");
                    String prefix = StringDecryptor.decrypt("");
                    ShadowHandlerThread t = new ShadowHandlerThread(threadName, prefix);
                    ShadowThread.setThreadName(t,
                            StringDecryptor.decrypt(""));

                    // The thread must be started before getLooper, which waits until the thread
                    // has prepared its looper.
                    t.start();
                    Looper looper = t.getLooper();
                    // The handler is published before receivers are registered and before enabled
                    // is set, so the main process never sees enabled without a handler.
                    service(new MonitorHandler(looper, appCtx, (byte) 0));

                    String extra = StringDecryptor.decrypt("");
                    String contentValue = StringDecryptor.decrypt("");
                    String contentKey = StringDecryptor.decrypt("");
                    Bundle bundle = new Bundle();
                    bundle.putString(contentKey, contentValue);
                    // The extra field is added only when its value is non-empty.
                    if (!TextUtils.isEmpty(extra)) {
                        bundle.putString(StringDecryptor.decrypt(""), extra);
                    }
                    EventTracker.track(bundle, true);

                    // Running in the main process, these tags go straight into the lowercased tags
                    // set.
                    addTags(
                            getSystemTag(),
                            StringDecryptor.decrypt(""),
                            getFallbackTag(),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));

                    AppContext.setSdkHook(new SdkHook());

                    if (AppContext.isDebug()) {
                        sendStartupReport();
                    }

                    registerNetworkCallback();
                    String firstAction = StringDecryptor.decrypt("");
                    IntentFilter filter = new IntentFilter(firstAction);
                    filter.addAction(StringDecryptor.decrypt(""));
                    filter.addAction(StringDecryptor.decrypt(""));
                    filter.addAction(StringDecryptor.decrypt(""));
                    filter.addAction(StringDecryptor.decrypt(""));
                    filter.addAction(TagManager.ACTION);
                    filter.addAction(SdkBridge.ACTION);
                    // A null service would throw inside this try and be caught, so the receiver
                    // would simply not be registered.
                    try {
                        MonitorHandler svc = getService();
                        if (svc == null) {
                            throw new NullPointerException();
                        }
                        appCtx.registerReceiver(new MonitorReceiver(svc), filter);
                    } catch (Exception ignored) {
                    }
                }

                // Registered in every process; the Handler on the BackgroundThread looper makes
                // StateReceiver run off the main thread.
                String action = StringDecryptor.decrypt("");
                IntentFilter intentFilter = new IntentFilter(action);
                intentFilter.addAction(StringDecryptor.decrypt(""));
                intentFilter.addAction(StringDecryptor.decrypt(""));
                try {
                    BroadcastReceiver receiver = new StateReceiver();
                    Looper looper = BackgroundThread.get().getLooper();
                    appCtx.registerReceiver(receiver, intentFilter,
                            null, new Handler(looper));
                } catch (Exception ignoredEx) {
                }

                // Config is refreshed before enabling so that the first dispatched events see
                // refreshed config values.
                ConfigStore.refresh();
                getEnabledFlag().set(true);
            }
        }, StringDecryptor.decrypt(""));

        ShadowThread.setThreadName(startThread,
                StringDecryptor.decrypt(""));
        startThread.start();
        // Runs on the calling thread right after the startup thread starts, concurrently with it.
        ServiceWatcher.check();
    }

    /**
     * The stored callback is what notifyNetworkChanged invokes.
     */
    public static void setCallback(ConfigFacade.Callback cb) {
        callback = cb;
    }

    /**
     * No keys registers the callback under the catch-all key; null or empty keys are skipped, and
     * a HashSet per key ignores duplicates. Example: keys a, empty, a registers the callback once,
     * under a.
     */
    public static void addReceiver(ConfigFacade.StringCallback cb, String[] keys) {
        String[] effective = keys.length == 0 ? new String[]{StringDecryptor.decrypt("")} : keys;
        synchronized (receivers) {
            for (String k : effective) {
                if (k == null || TextUtils.isEmpty(k)) continue;
                HashSet<ConfigFacade.StringCallback> set = receivers.get(k);
                if (set == null) {
                    set = new HashSet<>();
                    receivers.put(k, set);
                }
                set.add(cb);
            }
        }
    }

    /**
     * In the main process the event goes straight to the handler; elsewhere it is broadcast within
     * the package as a Serializable extra.
     */
    public static void dispatchEvent(MonitorEvent event) {
        if (!enabled.get()) return;
        if (AppContext.isMainProcess()) {
            MonitorHandler svc = service;
            // After startup, enabled being true in the main process implies service was assigned,
            // because the startup thread sets service first.
            if (svc == null) {
                throw new NullPointerException();
            }
            MonitorHandler.dispatch(svc, event);
        } else {
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.putExtra(StringDecryptor.decrypt(""), event);
            Context ctx = AppContext.getContext();
            intent.setPackage(ctx.getPackageName());
            try {
                ctx.sendBroadcast(intent);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Skips the process check, so it must run in the main process: other processes set enabled but
     * never assign service, and this would throw.
     */
    public static void dispatchEventDirect(MonitorEvent event) {
        if (!enabled.get()) return;
        MonitorHandler svc = service;
        if (svc == null) {
            throw new NullPointerException();
        }
        svc.dispatch(event, false);
    }

    public static HashMap<ChannelReader, Triple<Integer, String, String>> getPendingResults() {
        return pendingResults;
    }

    /**
     * Cache hits return at once; misses are resolved under the knownNames lock, with known names
     * always true and other ids decided by isSampled.
     */
    public static boolean isEnabledFor(String siteId) {
        if (sampleCache.containsKey(siteId)) {
            Boolean val = sampleCache.get(siteId);
            if (val == null) {
                throw new NullPointerException();
            }
            return val;
        }
        boolean result;
        synchronized (knownNames) {
            if (knownNames.contains(siteId)) {
                result = true;
            } else {
                result = isSampled(siteId);
            }
            sampleCache.put(siteId, result);
        }
        return result;
    }

    // Puts the user id and the given id into CRC32 buckets and compares the tens digit
    public static boolean isSampled(String siteId) {
        // With the flag off, every id passes sampling.
        if (!isFlagSet()) return true;
        String uid = AppContext.getUserId();
        CRC32 crc = new CRC32();
        Charset utf8 = Charsets.UTF_8;
        crc.update(uid.getBytes(utf8));
        // The bucket is the tens digit of the CRC modulo 100; for a CRC of 123456789 the remainder
        // is 89, giving bucket 8. An id passes when it shares the user's bucket, so roughly one id
        // in ten is enabled per user.
        int tagA = (int) (crc.getValue() % 100L) / 10;
        crc.reset();
        Charset utf8b = Charsets.UTF_8;
        crc.update(siteId.getBytes(utf8b));
        return tagA == (int) (crc.getValue() % 100L) / 10;
    }

    /**
     * With a service present it returns the listener whose class equals cls exactly, or null, and
     * ignores createIfMissing; subclasses do not match. Only without a service can it build a new,
     * unstored instance through a Context constructor.
     */
    public final AppInfo findListener(Class<? extends AppInfo> cls, boolean createIfMissing) {
        try {
            AppInfo matched = null;
            MonitorHandler svc = service;
            if (svc != null) {
                Iterator<AppInfo> iter = svc.listeners.iterator();
                while (iter.hasNext()) {
                    AppInfo l = iter.next();
                    if (l.getClass().equals(cls)) {
                        matched = l;
                        break;
                    }
                }
                return matched;
            }
            if (createIfMissing) {
                Object instance = cls.getConstructor(Context.class).newInstance(AppContext.getContext());
                return (AppInfo) instance;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final AtomicBoolean getEnabledFlag() {
        return enabled;
    }

    /**
     * Sends two events with the same numeric id: the first carries a value picked by isDebugBuild,
     * the second carries TagManager's status as a string.
     */
    public static final void sendStartupReport() {
        Bundle b1 = new Bundle();
        b1.putString(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        b1.putString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        b1.putString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(AppContext.isDebugBuild() ? "" : ""));
        AppContext.sendEvent(StringDecryptor.decrypt(""), 84066677, b1);

        Bundle b2 = new Bundle();
        b2.putString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        b2.putString(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        b2.putString(StringDecryptor.decrypt(""),
                String.valueOf(TagManager.getStatus()));
        AppContext.sendEvent(StringDecryptor.decrypt(""), 84066677, b2);
    }

    public static final MonitorHandler getService() {
        return service;
    }

    public static final void service(MonitorHandler svc) {
        service = svc;
    }

    public static final String getSystemTag() {
        return systemTag;
    }

    public static final String getFallbackTag() {
        return fallbackTag;
    }

    /**
     * Returns available, which class initialization already set to true.
     */
    public static boolean isInitialized() {
        return available;
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while addTags keeps writing.
     */
    public static HashSet<String> copyTags() {
        synchronized (tags) {
            return new HashSet<>(tags);
        }
    }

    public static boolean isRecentlyStarted() {
        long delta = System.currentTimeMillis() - AppContext.getStartTime();
        // The window is 1 to 15000 ms inclusive: a delta of 0, 15001 or a negative value from a
        // clock change gives false, while 15000 gives true.
        return 1L <= delta && 15000L >= delta;
    }

    public static final void registerNetworkCallback() {
        Context ctx = AppContext.getContext();
        // A result of 0 is PackageManager.PERMISSION_GRANTED; API 26 and above without the
        // permission falls through to the broadcast receiver.
        if (Build.VERSION.SDK_INT >= 26
                && ContextCompat.checkSelfPermission(ctx,
                StringDecryptor.decrypt(""))
                == 0) {
            Object svc = ctx.getSystemService(
                    StringDecryptor.decrypt(""));
            ConnectivityManager cm = (ConnectivityManager) svc;
            try {
                // Only onAvailable is overridden, so losing a network dispatches nothing.
                cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        dispatchEvent(MonitorEvent.NETWORK_CHANGED);
                    }
                });
            } catch (SecurityException ignored) {
            }
            // Returns even after a SecurityException, so that case registers neither the callback
            // nor the receiver.
            return;
        }

        String action = getFilterAction();
        IntentFilter netFilter = new IntentFilter(action);
        ctx.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A null intent gives a null action, which does not match the filter action, so
                // nothing is dispatched.
                String action = intent != null ? intent.getAction() : null;
                String targetAction = getFilterAction();
                if (TextUtils.equals(targetAction, action)) {
                    dispatchEvent(MonitorEvent.NETWORK_CHANGED);
                }
            }
        }, netFilter);
    }

    public static String getFilterAction() {
        return filterAction;
    }

    public static void notifyNetworkChanged() {
        // Debug builds call onMapChanged and release builds call onChanged; the field is copied to
        // a local so the null check and the call use the same callback.
        if (AppContext.isDebugBuild()) {
            ConfigFacade.Callback cb = callback;
            if (cb != null) cb.onMapChanged();
        } else {
            ConfigFacade.Callback cb = callback;
            if (cb != null) cb.onChanged();
        }
    }

    /**
     * Sends without checking the enabled flag, using the global app context.
     */
    public static void broadcastString(String value) {
        Intent i = new Intent(StringDecryptor.decrypt(""));
        Context ctx = AppContext.getContext();
        i.setPackage(ctx.getPackageName());
        i.putExtra(StringDecryptor.decrypt(""), value);
        try {
            ctx.sendBroadcast(i);
        } catch (Throwable ignored) {
        }
    }

    public static void addTags(String... tags) {
        if (AppContext.isMainProcess()) {
            synchronized (NetworkMonitor.tags) {
                for (String name : tags) {
                    // Locale.US lowercasing merges names such as Foo and FOO and avoids
                    // locale-specific case rules; a null name throws.
                    NetworkMonitor.tags.add(name.toLowerCase(Locale.US));
                }
            }
        } else {
            // Other processes send the unmodified tag array through CCService instead of touching
            // the local set.
            CCService.Companion.start(
                    new Intent(
                            StringDecryptor.decrypt(""))
                            .putExtra(StringDecryptor.decrypt(""), tags));
        }
    }
}
