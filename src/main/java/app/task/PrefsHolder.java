/*
 * Reads and writes user task and sign-in state as key-value entries through MmkvStore.accessor,
 * exposed as one shared Prefs instance. Dates are stored as "yyyy-MM-dd" strings formatted in the
 * device's default time zone, and each "today" check compares those strings. recordSignInToday and
 * isSignedInToday work as a pair: the first writes the date and a flag, and the second trusts the
 * flag only while the stored date matches today.
 */
package app.task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.storage2.MmkvStore;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsHolder {
    public static final Prefs prefs = new Prefs();
    /** The names other callers use for the same holder. */
    public static final Prefs INSTANCE = prefs, companion = prefs;

    public static final class Prefs {
        public final boolean isPopupShown() {
            // Only the presence of the key is checked, so any stored value, even false, counts as
            // shown.
            return MmkvStore.accessor.containsKey("h_p_d_s");
        }

        public final int getPopupWeekLimit() {
            // Falls back to 50 when no limit has been stored.
            return MmkvStore.accessor.getInt("h_p_w_k", 50);
        }

        public final void recordNewUserDay() {
            MmkvStore.accessor.putBoolean("h_n_u_s", true);
            long currentTimeMillis = System.currentTimeMillis();
            // Locale.US keeps the digits ASCII, so the stored string compares equal whatever the
            // device language.
            String today = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(currentTimeMillis));
            MmkvStore.MmkvAccessor accessor = MmkvStore.accessor;
            Intrinsics.checkExpressionValueIsNotNull(today, "today");
            accessor.putString("k_n_u_w", today);
        }

        public final boolean isSignedInToday() {
            String savedDate = MmkvStore.accessor.getString("k_s_s_d", "");
            long currentTimeMillis = System.currentTimeMillis();
            // A stored date from any earlier day resets the flag to false, so after midnight this
            // returns false until recordSignInToday runs again.
            if (!Intrinsics.areEqual(savedDate, (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(currentTimeMillis)))) {
                MmkvStore.accessor.putBoolean("h_s_d_s", false);
                return false;
            } else {
                return MmkvStore.accessor.getBoolean("h_s_d_s", false);
            }
        }

        public final void setCoinCount(float coinCount) {
            MmkvStore.accessor.putFloat("k_c_c_c", coinCount);
        }

        public final void markFirstSignInCompleted() {
            MmkvStore.accessor.putBoolean("h_f_s_c", true);
        }

        public final boolean isFirstSignInCompleted() {
            return MmkvStore.accessor.getBoolean("h_f_s_c", false);
        }

        public final boolean isNewUserGuideShown() {
            return MmkvStore.accessor.getBoolean("h_i_s_n_g_1", false);
        }

        public final void recordSignInToday() {
            long currentTimeMillis = System.currentTimeMillis();
            String today = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(currentTimeMillis));
            MmkvStore.MmkvAccessor accessor = MmkvStore.accessor;
            Intrinsics.checkExpressionValueIsNotNull(today, "today");
            // The date is written before the flag, and isSignedInToday returns true only when both
            // are present.
            accessor.putString("k_s_s_d", today);
            MmkvStore.accessor.putBoolean("h_s_d_s", true);
        }
    }
}
