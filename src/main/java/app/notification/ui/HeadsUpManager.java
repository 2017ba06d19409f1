/*
 * Builds a system Notification through a fluent Builder that wraps Notification.Builder, and wraps
 * the result in a HeadsUpManager. On API 26+ the Builder first creates the notification channel if
 * it is missing. postNotification posts the notification through NotificationManager. When visible
 * is set (copied from useCustomView in build), it also shows a floating popup on the main thread.
 * The popup closes itself after 5000 ms through dismissRunnable; dragging restarts that timer and
 * dismissal cancels it. Only one popup is kept: show() discards any previous one before creating
 * the next.
 */
package app.notification.ui;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.popup.floating.FloatView;
import app.popup.floating.NotificationFloatView;
import app.text.lookup.StringDecoder;

public class HeadsUpManager {
    /**
     * The popup currently shown, or null; the dismiss listener clears it and each show() replaces
     * it.
     */
    public NotificationFloatView popup;
    public Context context;
    public Notification notification;
    /**
     * When true, postNotification also shows the floating popup; Builder.build sets it from
     * useCustomView.
     */
    public boolean visible = false;
    public NotificationManager notificationManager;
    public RemoteViews views;
    /**
     * Bound to the main looper so the auto-dismiss and posted show() calls run on the UI thread
     * whatever thread schedules them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Hides the popup once the display delay has passed
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (popup != null) {
                popup.dismissAnimated();
            }
        }
    };

    /**
     * Only stores references and looks up NotificationManager; views is handed unchanged to every
     * popup that show() creates and may be null when the Builder never set a heads-up view.
     */
    public HeadsUpManager(Context context, Notification notification, RemoteViews views) {
        this.context = context;
        this.notification = notification;
        this.views = views;

        notificationManager = context.getSystemService(NotificationManager.class);
    }

    public final void show() {
        // The old popup's listener is detached before dismissing it, so its dismissal cannot clear
        // the popup field or cancel the timer that belongs to the popup created below.
        if (popup != null) {
            popup.setOnDismissListener(null);
            popup.dismissImmediately();
            popup = null;
        }
        popup = new NotificationFloatView(this.context, this.views, this.notification);
        popup.setOnDismissListener(new FloatView.DismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal drops the reference and cancels any pending auto-dismiss, so a stale
                // runnable cannot act on a later popup.
                popup.clearStateListener();
                popup = null;
                handler.removeCallbacks(dismissRunnable);
            }
        });
        // Dragging restarts the auto-dismiss delay
        popup.setStateDraggingListener(new NotificationFloatView.StateDraggingListener() {
            @Override
            public void onStateDragging() {
                // Removing before reposting keeps a single pending dismissal, counted 5000 ms from
                // the latest drag event.
                handler.removeCallbacks(dismissRunnable);
                handler.postDelayed(dismissRunnable, 5000L);
            }
        });
        popup.show();
        handler.postDelayed(dismissRunnable, 5000L);
    }

    /**
     * Posting with the same id replaces the earlier system notification with that id. The popup is
     * shown through the main-thread handler rather than called directly, so callers on background
     * threads are allowed.
     */
    public void postNotification(final int id)
    {
        this.notificationManager.notify(id, this.notification);
        if (this.visible) {
            this.handler.post(new Runnable()
            {
                public void run()
                {
                    HeadsUpManager.this.show();
                }
            });
        }
    }

    /**
     * Setters copy title, small icon, content text, defaults and priority into fields, so that
     * build() and buildHeadsUpView can read them later; -1 in defaults or priority means never
     * set.
     */
    public static class Builder
    {
        public CharSequence contentText;
        public boolean useContentView = false;
        public boolean useBigContentView = false;
        public boolean useCustomView = false;
        public int defaults = -1;
        public int priority = -1;
        public Notification notification;
        public HeadsUpManager manager;
        public Context context;
        public Notification.Builder builder;
        public RemoteViews headsUpView;
        public RemoteViews contentView;
        public RemoteViews bigContentView;
        public CharSequence title;
        public int smallIcon;
        public final NotificationManager notificationManager;

        /**
         * Uses the application context. On API 26+ a null or empty channelId falls back to a fixed
         * default channel, and any other id gets a channel named after itself. Either channel is
         * created at importance 4 (high) only if absent. Below API 26, or without a
         * NotificationManager, a channel-less builder is used.
         */
        public Builder(Context context, @Nullable String channelId)
        {
            this.context = context.getApplicationContext();
            this.notificationManager = this.context.getSystemService(NotificationManager.class);
            if ((Build.VERSION.SDK_INT >= 26) && (this.notificationManager != null))
            {
                if (TextUtils.isEmpty(channelId))
                {
                    // The encoded default id is decoded at each use, and the channel is created
                    // only when the lookup finds none.
                    if (this.notificationManager.getNotificationChannel(StringDecoder.decode("FwEAUgYIEmwQDAddHQEKbBoA")) == null) {
                        createChannel(StringDecoder.decode("FwEAUgYIEmwQDAddHQEKbBoA"), StringDecoder.decode("FwEAUgYIEg=="), 4);
                    }
                    this.builder = new Notification.Builder(this.context, StringDecoder.decode("FwEAUgYIEmwQDAddHQEKbBoA"));
                }
                else
                {
                    if (this.notificationManager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, 4);
                    }
                    this.builder = new Notification.Builder(this.context, channelId);
                }
            }
            else {
                this.builder = new Notification.Builder(this.context);
            }
        }

        public Builder setDefaults(int paramInt)
        {
            this.defaults = paramInt;
            this.builder.setDefaults(paramInt);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent paramPendingIntent)
        {
            this.builder.setDeleteIntent(paramPendingIntent);
            return this;
        }

        public Builder setProgress(int paramInt1, int paramInt2, boolean paramBoolean)
        {
            // Progress is applied only from API 14; on older devices the call is silently ignored
            // but still returns the builder.
            if (Build.VERSION.SDK_INT >= 14) {
                this.builder.setProgress(paramInt1, paramInt2, paramBoolean);
            }
            return this;
        }

        public Builder setWhen(long paramLong)
        {
            // On API 24+ the timestamp display is switched on explicitly along with setting the
            // time.
            if (Build.VERSION.SDK_INT >= 24) {
                this.builder.setShowWhen(true);
            }
            this.builder.setWhen(paramLong);
            return this;
        }

        public Builder setContentIntent(PendingIntent paramPendingIntent)
        {
            this.builder.setContentIntent(paramPendingIntent);
            return this;
        }

        /**
         * On API 26+ with a channel id, the sound goes on the channel object instead of the
         * builder. getChannelId reads the built notification, so before build() it returns "" and
         * the sound falls through to builder.setSound.
         */
        public Builder setSound(Uri paramUri)
        {
            if ((Build.VERSION.SDK_INT >= 26) && (!TextUtils.isEmpty(getChannelId())))
            {
                NotificationChannel localNotificationChannel = this.notificationManager.getNotificationChannel(getChannelId());
                if (localNotificationChannel != null) {
                    localNotificationChannel.setSound(paramUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                return this;
            }
            this.builder.setSound(paramUri);
            return this;
        }

        @Deprecated
        public Builder setPriority(int paramInt)
        {
            this.priority = paramInt;
            this.builder.setPriority(paramInt);
            return this;
        }

        /**
         * Always stored for build() and the manager's popup, but given to the builder only on API
         * 26+.
         */
        public Builder setHeadsUpContentView(RemoteViews paramRemoteViews)
        {
            this.headsUpView = paramRemoteViews;
            if (Build.VERSION.SDK_INT >= 26) {
                this.builder.setCustomHeadsUpContentView(paramRemoteViews);
            }
            return this;
        }

        public Builder setContentText(CharSequence paramCharSequence)
        {
            this.contentText = paramCharSequence;
            this.builder.setContentText(paramCharSequence);
            return this;
        }

        public Builder setGroup(String paramString)
        {
            if (Build.VERSION.SDK_INT >= 20) {
                this.builder.setGroup(paramString);
            }
            return this;
        }

        public Builder setOngoing(boolean paramBoolean)
        {
            this.builder.setOngoing(paramBoolean);
            return this;
        }

        /**
         * Same routing as setSound: it goes to the channel only once a built notification supplies
         * a channel id, otherwise to the builder.
         */
        public Builder setVibrate(long[] paramArrayOfLong)
        {
            if ((Build.VERSION.SDK_INT >= 26) && (!TextUtils.isEmpty(getChannelId())))
            {
                NotificationChannel localNotificationChannel = this.notificationManager.getNotificationChannel(getChannelId());
                if (localNotificationChannel != null) {
                    localNotificationChannel.setVibrationPattern(paramArrayOfLong);
                }
                return this;
            }
            this.builder.setVibrate(paramArrayOfLong);
            return this;
        }

        /**
         * Does nothing if a heads-up view is already set or no small icon was given (0). Otherwise
         * it fills the heads-up layout from the stored icon, title and text, so those setters must
         * run before build().
         */
        public final void buildHeadsUpView()
        {
            if ((this.headsUpView != null) || (this.smallIcon == 0)) {
                return;
            }
            RemoteViews localRemoteViews = new RemoteViews(this.context.getPackageName(), LayoutRes2.layoutId);
            localRemoteViews.setImageViewResource(ViewIds.iconId, this.smallIcon);
            localRemoteViews.setTextViewText(ViewIds.titleId, this.title);
            localRemoteViews.setTextViewText(ViewIds.textId, this.contentText);
            setHeadsUpContentView(localRemoteViews);
        }

        @TargetApi(26)
        public final void createChannel(String paramString1, String paramString2, int paramInt)
        {
            NotificationChannel localNotificationChannel = new NotificationChannel(paramString1, paramString2, paramInt);
            this.notificationManager.createNotificationChannel(localNotificationChannel);
        }

        public Builder setTitle(CharSequence paramCharSequence)
        {
            this.title = paramCharSequence;
            this.builder.setContentTitle(paramCharSequence);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean paramBoolean)
        {
            this.builder.setOnlyAlertOnce(paramBoolean);
            return this;
        }

        public Builder setSmallIcon(int paramInt)
        {
            this.smallIcon = paramInt;
            this.builder.setSmallIcon(paramInt);
            return this;
        }

        public Builder setSubText(CharSequence paramCharSequence)
        {
            if (Build.VERSION.SDK_INT >= 24) {
                this.builder.setSubText(paramCharSequence);
            } else {
                this.builder.setContentInfo(paramCharSequence);
            }
            return this;
        }

        public HeadsUpManager build()
        {
            // Without channels, priority and defaults fall back to these values
            if ((Build.VERSION.SDK_INT >= 21) && (Build.VERSION.SDK_INT < 26))
            {
                // Example: if setPriority was never called, priority is still -1 and the builder
                // gets priority 1; unset defaults get -1, which enables every default.
                if (this.priority == -1) {
                    this.builder.setPriority(1);
                }
                if (this.defaults == -1) {
                    this.builder.setDefaults(-1);
                }
            }
            this.notification = this.builder.build();
            // On API 21+ the stored view, possibly null, goes straight into the notification;
            // below 21 a view is generated only when useCustomView is set, and it reaches only the
            // manager's popup.
            if (Build.VERSION.SDK_INT >= 21)
            {
                this.notification.headsUpContentView = this.headsUpView;
            }
            else if (this.useCustomView)
            {
                buildHeadsUpView();
            }
            // These flags and both views are public fields assigned directly; no setter here
            // writes them.
            if (this.useContentView) {
                this.notification.contentView = this.contentView;
            }
            if ((this.useBigContentView) && (Build.VERSION.SDK_INT >= 16)) {
                this.notification.bigContentView = this.bigContentView;
            }
            // The manager shows headsUpView in its popup, and visible decides whether
            // postNotification shows that popup at all.
            this.manager = new HeadsUpManager(this.context, this.notification, this.headsUpView);
            this.manager.visible = this.useCustomView;
            return this.manager;
        }

        /**
         * Null until build() has run; each build() replaces it with a new manager.
         */
        public HeadsUpManager getManager()
        {
            return this.manager;
        }

        /**
         * Returns "" below API 26 or before build(), which makes setSound and setVibrate write to
         * the builder.
         */
        public String getChannelId()
        {
            if ((Build.VERSION.SDK_INT >= 26) && (this.notification != null)) {
                return this.notification.getChannelId();
            }
            return "";
        }

        public Notification getNotification()
        {
            return this.notification;
        }
    }
}
