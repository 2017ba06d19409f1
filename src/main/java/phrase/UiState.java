/*
 * Models the phrase list screen as four states. Loading and Idle are singletons, Success carries
 * data with a scroll position and a smooth flag, and Error records whether it came from a
 * load-more. Success and Error compare by field values.
 */
package phrase;

import java.util.Objects;

/**
 * 短语话题列表 UI 状态。
 * 区分加载、空闲、成功和错误态。
 */
public abstract class UiState {
    /** 加载中。 */
    public static final class Loading extends UiState {
        /**
         * Loading and Idle have no fields and don't override equals, so only the same instance
         * compares equal. Separately constructed instances are distinct.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    /** 空闲状态。 */
    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    /** 成功状态，携带数据、滚动位置以及是否平滑滚动。 */
    public static final class Success<T> extends UiState {
        public final boolean isLoadMore;
        public final T data;
        public final int pos;
        public final boolean isSmooth;

        public Success(boolean isLoadMore, T data, int pos, boolean isSmooth) {
            this.isLoadMore = isLoadMore;
            this.data = data;
            this.pos = pos;
            this.isSmooth = isSmooth;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof ignores the type argument, so Success values with different T are equal
            // when all their fields match.
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            if (isLoadMore != other.isLoadMore) {
                return false;
            }
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            if (pos != other.pos) {
                return false;
            }
            return isSmooth == other.isSmooth;
        }

        @Override
        public int hashCode() {
            // Combines the four fields with multiplier 31. For isLoadMore true, data null, pos 3
            // and isSmooth false, it gives ((31 + 0) * 31 + 3) * 31 + 0 = 29884.
            int result = (isLoadMore ? 1 : 0) * 31;
            result = ((result + (data == null ? 0 : data.hashCode())) * 31 + pos) * 31;
            return result + (isSmooth ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Success(isLoadMore=" + isLoadMore + ", data=" + data + ", pos=" + pos + ", isSmooth="
                    + isSmooth + ")";
        }
    }

    /** 失败状态。 */
    public static final class Error extends UiState {
        public final boolean isLoadMore;
        public Error(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            return isLoadMore == other.isLoadMore;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only isLoadMore.
            return isLoadMore ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Error(isLoadMore=" + isLoadMore + ")";
        }
    }
}
