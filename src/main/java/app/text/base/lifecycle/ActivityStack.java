package app.text.base.lifecycle;

import android.app.Activity;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;
import java.util.TimerTask;

import app.text.lookup.StringDecoder.StringDecryptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityStack {
    public static volatile ActivityStack instance;
    public static final InstanceProvider companion = new InstanceProvider(null);

    public Stack<Activity> activities;
    public boolean enabled;
    public boolean finishing;
    public boolean throttled;

    public static final ActivityStack getInstance() {
        return instance;
    }

    public static final void setInstance(ActivityStack activityStack) {
        instance=activityStack;
    }

    public final void push(Activity activity) {
        if(this.activities == null) {
            this.activities = new Stack<>();
        }

        Stack<Activity> stack = this.activities;
        stack.add(activity);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Activity getActivity(Class<?> cls) {
        Stack<Activity> stack = this.activities;
        Iterator<Activity> iterator = stack.iterator();

        Activity activity;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            activity = iterator.next();
        } while(!Objects.equals(activity.getClass(), cls));

        return activity;
    }

    public final Activity getTopActivity() {
        Activity activity = null;
        if(this.activities != null) {
            Stack<Activity> stack = this.activities;
            if(stack.size() > 0) {
                try {
                    stack = this.activities;
                    activity = stack.lastElement();
                } catch (NoSuchElementException ignored) {

                }
            }
        }

        return activity;
    }

    public final void removeActivity(Activity activity) {
        Stack<Activity> stack = this.activities;
        stack.remove(activity);
    }

    public final void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    public final boolean isFinishing() {
        return this.finishing;
    }

    public final void finishAllActivities() {
        Stack<Activity> stack = this.activities;
        int i = 0;

        for(int size = stack.size(); i < size; ++i) {
            stack = this.activities;
            if(stack.get(i) != null) {
                stack = this.activities;
                Activity activity = stack.get(i);
                activity.finish();
            }
        }

        stack = this.activities;
        stack.clear();
    }

    public final void finishAll() {
        try {
            this.finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void throttle$default(ActivityStack activityStack, long delay, Function0 func, int mask, Object obj) {
        if((mask & 1) != 0) {
            delay = 3000L;
        }
        activityStack.throttle(delay, (Function0<Unit>) func);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static final void setThrottled(ActivityStack activityStack, boolean throttled) {
        activityStack.throttled =throttled;
    }

    // First call runs func and arms a timer; a second call before the delay elapses finishes all activities.
    public final void throttle(long delay, Function0<Unit> func) {
        if(this.throttled) {
            this.throttled = false;
            this.finishAll();
        } else {
            func.invoke();
            this.throttled = true;
            (new ShadowTimer(StringDecryptor.decrypt("")))
                    .schedule(new TimerTask() {
                        @Override
                        public void run() {
                            setThrottled(ActivityStack.this, false);
                        }
                    }, delay);
        }

    }

    public static final class InstanceProvider {
        public InstanceProvider() {
        }

        public InstanceProvider(DefaultConstructorMarker marker) {
            this();
        }

        public final ActivityStack getInstance() {
            ActivityStack result = ActivityStack.getInstance();
            if(result == null) {
                synchronized(this) {
                    result = ActivityStack.getInstance();
                    if(result == null) {
                        ActivityStack created = new ActivityStack();
                        result = created;
                        ActivityStack.InstanceProvider provider = ActivityStack.companion;
                        ActivityStack.setInstance(created);
                    }
                }
            }

            return result;
        }
    }
}
