package app.res.ids.values;

import com.cdandroid.llprojects.R;

/** Titles of the car list screens. */
public final class CrashReport {
    public static final int hot_car_rank = R.string.hot_car_rank;
    public static final int new_energy_car_types = R.string.new_energy_car_types;
}
