package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Samples installs: a number 0..99 is drawn once per install and kept; the install is in a rollout of
 * {@code percent} when the number is below it.
 */
public final class RolloutSampler {
    private static final String PREFS = "rollout_sampler";
    private static final String KEY = "sample";

    private RolloutSampler() {
    }

    public static synchronized int getSample(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int sample = prefs.getInt(KEY, -1);
        if (sample < 0) {
            sample = new Random().nextInt(100);
            prefs.edit().putInt(KEY, sample).apply();
        }
        return sample;
    }

    public static boolean isInRollout(Context context, int percent) {
        return context != null && getSample(context) < percent;
    }
}
