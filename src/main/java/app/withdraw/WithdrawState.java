/*
 * States for the withdraw detail screen: shared Loading and Empty singletons, Success holding a
 * non-null WithdrawDetailEntity plus a load-more flag, and Error. Success rejects null data in its
 * constructor. That check is what lets its hashCode call data.hashCode without guarding against
 * null.
 */
package app.withdraw;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawState {

    public WithdrawState() {
    }

    public WithdrawState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends WithdrawState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Empty extends WithdrawState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success extends WithdrawState {
        public final boolean isLoadMore;
        public final WithdrawDetailEntity data;

        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof Success) && this.isLoadMore == ((Success) obj).isLoadMore && Intrinsics.areEqual(this.data, ((Success) obj).data));
        }

        public final int hashCode() {
            boolean z = this.isLoadMore;
            int i = z ? 1 : 0;
            // For example, isLoadMore true and data hashing to 5 gives 31 + 5 = 36.
            return (i * 31) + this.data.hashCode();
        }

        public final String toString() {
            return "Success(isLoadMore=" + this.isLoadMore + ", data=" + this.data + ")";
        }

        public Success(boolean z, WithdrawDetailEntity withdrawDetailEntity) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(withdrawDetailEntity, "data");
            this.isLoadMore = z;
            this.data = withdrawDetailEntity;
        }
    }

    public static final class Error extends WithdrawState {
        public boolean isLoadMore;

        public final boolean equals(Object obj) {
            // Matches any Error whose isLoadMore is false, without reading this object's own flag;
            // the constant hashCode of 0 keeps equal objects hashing alike.
            return this == obj || ((obj instanceof Error) && !((Error) obj).isLoadMore);
        }

        public final int hashCode() {
            return 0;
        }

        public final String toString() {
            return "Error(isLoadMore=" + false + ")";
        }
    }
}
