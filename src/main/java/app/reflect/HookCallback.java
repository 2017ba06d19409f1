/*
 * Callback base for method hooks: beforeHook and afterHook each receive a HookParam carrying the
 * target object, the arguments and an outcome, and they do nothing unless overridden.
 */
package app.reflect;

import java.lang.reflect.Member;

import app.task2.PriorityTask;

public abstract class HookCallback extends PriorityTask {

    public class Unhook {
        public Unhook(Member member) {
        }
    }

    public void beforeHook(HookParam param) {
    }

    public void afterHook(HookParam param) {
    }

    /**
     * Wraps information about the method call and allows to influence it.
     */
    public static class HookParam extends PriorityTask.Extras {
        /**
         * The object the method was called on.
         */
        public Object thisObject;

        /**
         * Arguments to the method call
         */
        public Object[] args;

        public Object result = null;
        public Throwable throwable = null;
        public boolean hasResult = false;

        /**
         * A result and a throwable exclude each other: setting either clears the other, and both
         * set hasResult, so hasResult means an outcome was chosen, not that a value was returned.
         */
        public void setResult(Object result) {
            this.result = result;
            this.throwable = null;
            this.hasResult = true;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
            this.result = null;
            this.hasResult = true;
        }

        public Object getResult() {
            return result;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        /**
         * Returns false after setResult, and also after setThrowable(null).
         */
        public boolean hasThrowable() {
            return throwable != null;
        }
    }
}
