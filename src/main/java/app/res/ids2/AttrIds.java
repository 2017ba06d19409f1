package app.res.ids2;

import com.cdandroid.llprojects.R;

/** String arrays of the charging-map screens. */
public final class AttrIds {
    public static final int cities = R.array.cities;
    public static final int map_subtitles = R.array.map_subtitles;
    public static final int array_car = R.array.array_car;
    public static final int array_car_en = R.array.array_car_en;
    public static final int array_car_dis = R.array.array_car_dis;
}
