/*
 * Orders tasks by priority, highest first, and carries an Extras holder that creates its Bundle on
 * first use.
 */
package app.task2;

import android.os.Bundle;

public abstract class PriorityTask implements Comparable<PriorityTask> {
    public final int priority;

    @Deprecated
    public PriorityTask() {
        priority = 50;
    }

    public void call(Extras extras) {}

    @Override
    public int compareTo(PriorityTask other) {
        if (this == other) {
            return 0;
        } else {
            // Subtracting this from other puts higher priority first: 60 against 50 gives -10.
            // Equal priorities fall back to identity hash codes, so two distinct tasks are not
            // reported as equal.
            int comparePriority = other.priority - this.priority;
            if (comparePriority != 0)
                return comparePriority;
            return System.identityHashCode(this) < System.identityHashCode(other) ? -1 : 1;
        }
    }

    public static abstract class Extras {
        public Bundle extras;

        @Deprecated
        public Extras() {
        }

        /**
         * 获取extras的同时需要加锁
         */
        public synchronized Bundle getExtras() {
            if (this.extras == null)
                this.extras = new Bundle();
            return this.extras;
        }
    }
}
