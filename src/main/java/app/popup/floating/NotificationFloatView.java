package app.popup.floating;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RemoteViews;

/**
 * The in-app copy of a heads-up notification: its view, floating at the top. A tap sends the notification's
 * content intent; dragging moves it (and tells the listener), and a drag upwards past half its height dismisses it.
 */
public class NotificationFloatView extends FloatView {
    public interface StateDraggingListener {
        void onStateDragging();
    }

    public final Notification notification;
    public StateDraggingListener stateListener;
    private float downY;
    private boolean dragging;

    public NotificationFloatView(Context context, RemoteViews views, Notification notification) {
        super(context);
        this.notification = notification;
        if (views != null) {
            addView(views.apply(context, this));
        }
    }

    public void setStateDraggingListener(StateDraggingListener listener) {
        this.stateListener = listener;
    }

    public void clearStateListener() {
        this.stateListener = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.min(0f, event.getRawY() - downY);
                dragging = dragging || dy != 0f;
                setTranslationY(dy);
                if (dragging && stateListener != null) {
                    stateListener.onStateDragging();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    sendContentIntent();
                    dismissImmediately();
                } else if (-getTranslationY() > getHeight() / 2f) {
                    dismissAnimated();
                } else {
                    setTranslationY(0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void sendContentIntent() {
        PendingIntent intent = notification.contentIntent;
        if (intent != null) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException ignored) {
                // the notification's target is gone: nothing to open
            }
        }
    }
}
