/*
 * Closed set of load outcomes: a shared Loading singleton, Success carrying data plus whether it
 * came from a load-more, and Error carrying only that flag. Each subclass builds through the
 * marker-taking constructor, which simply delegates to the no-argument one. Success and Error
 * define value equality, hashing and text from their fields.
 */
package app.withdraw;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GenericResult {

    public GenericResult() {
    }

    public GenericResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends GenericResult {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success<T> extends GenericResult {
        public final boolean isLoadMore;
        public final T data;

        /**
         * Two Success objects match when both the load-more flag and the data agree; areEqual
         * treats two null data values as equal.
         */
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof Success) && this.isLoadMore == ((Success) obj).isLoadMore && Intrinsics.areEqual(this.data, ((Success) obj).data));
        }

        /**
         * Kept consistent with equals: the flag as 0 or 1, times 31, plus the data hash, where
         * null data adds 0; e.g. true with data hashing to 7 gives 31 + 7 = 38.
         */
        public final int hashCode() {
            int i = 0;
            boolean z = this.isLoadMore;
            int i2 = z ? 1 : 0;
            int i3 = i2 * 31;
            T t = this.data;
            if (t != null) {
                i = t.hashCode();
            }
            return i3 + i;
        }

        public final String toString() {
            return "Success(isLoadMore=" + this.isLoadMore + ", data=" + this.data + ")";
        }

        public Success(boolean z, T t) {
            super((DefaultConstructorMarker) null);
            this.isLoadMore = z;
            this.data = t;
        }
    }

    public static final class Error extends GenericResult {
        public final boolean isLoadMore;

        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof Error) && this.isLoadMore == ((Error) obj).isLoadMore);
        }

        public final int hashCode() {
            return this.isLoadMore ? 1 : 0;
        }

        public final String toString() {
            return "Error(isLoadMore=" + this.isLoadMore + ")";
        }

        public Error(boolean z) {
            super((DefaultConstructorMarker) null);
            this.isLoadMore = z;
        }
    }
}
