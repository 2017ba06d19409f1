package app.logging.core.printer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class consists of static utility methods for operating on objects.
 *
 */
public final class Preconditions {

    /**
     * Checks that the specified object reference is not {@code null}.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        // Throws with no message; callers rely on the returned value being the same reference
        // passed in.
        if (obj == null)
            throw new NullPointerException();

        return obj;
    }
}
