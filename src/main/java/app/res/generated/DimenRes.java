/*
 * Holds fifty-three int constants. Their names begin 0x7F07 and their values run from 2131165299
 * up to 2131165929, inside the 0x7F070000 to 0x7F07FFFF span. Each is a static final int with a
 * literal initializer, so it can serve as a switch case label. Because the value is inlined into
 * every class that uses it, editing a number means recompiling the callers too.
 */
package app.res.generated;

public final class DimenRes {

    /**
     * The name's hex gives the value: 0x7F07 is 2131165184, plus 0x261 = 609, gives 2131165793.
     */
    public static final int DIMEN_7F070261 = 2131165793;

    public static final int DIMEN_7F070276 = 2131165814;

    public static final int DIMEN_7F070092 = 2131165330;

    public static final int DIMEN_7F07021E = 2131165726;

    /**
     * At 2131165299, 0x7F070073 is the smallest value in this class.
     */
    public static final int DIMEN_7F070073 = 2131165299;

    public static final int DIMEN_7F070239 = 2131165753;

    public static final int DIMEN_7F070082 = 2131165314;

    public static final int DIMEN_7F070275 = 2131165813;

    /**
     * At 2131165929, this is the largest value here. It is the last of four adjacent values from
     * 0x7F0702E6 to 0x7F0702E9, which are declared out of order.
     */
    public static final int DIMEN_7F0702E9 = 2131165929;

    public static final int DIMEN_7F07028F = 2131165839;

    /**
     * The names ending 20D, 20E and 20F give three consecutive values, 2131165709 to 2131165711.
     */
    public static final int DIMEN_7F07020E = 2131165710;

    public static final int DIMEN_7F070226 = 2131165734;

    public static final int DIMEN_7F0700A1 = 2131165345;

    public static final int DIMEN_7F070260 = 2131165792;

    public static final int DIMEN_7F07023A = 2131165754;

    public static final int DIMEN_7F0700A2 = 2131165346;

    public static final int DIMEN_7F070263 = 2131165795;

    public static final int DIMEN_7F0702B0 = 2131165872;

    public static final int DIMEN_7F070268 = 2131165800;

    public static final int DIMEN_7F070225 = 2131165733;

    public static final int DIMEN_7F070237 = 2131165751;

    public static final int DIMEN_7F0702E7 = 2131165927;

    public static final int DIMEN_7F070267 = 2131165799;

    public static final int DIMEN_7F070222 = 2131165730;

    public static final int DIMEN_7F07009C = 2131165340;

    public static final int DIMEN_7F0702D2 = 2131165906;

    public static final int DIMEN_7F07021F = 2131165727;

    public static final int DIMEN_7F07009F = 2131165343;

    public static final int DIMEN_7F070221 = 2131165729;

    public static final int DIMEN_7F07023E = 2131165758;

    public static final int DIMEN_7F070291 = 2131165841;

    public static final int DIMEN_7F0702DE = 2131165918;

    public static final int DIMEN_7F07008C = 2131165324;

    public static final int DIMEN_7F070278 = 2131165816;

    public static final int DIMEN_7F070215 = 2131165717;

    public static final int DIMEN_7F070230 = 2131165744;

    /**
     * This value and the next one, 2131165318 and 2131165319, are adjacent.
     */
    public static final int DIMEN_7F070086 = 2131165318;

    public static final int DIMEN_7F070087 = 2131165319;

    public static final int DIMEN_7F070220 = 2131165728;

    /**
     * Keeping each name and its value in step matters. A second field holding the same number
     * would compile, but the two could not be told apart.
     */
    public static final int DIMEN_7F07020D = 2131165709;

    public static final int DIMEN_7F07020F = 2131165711;

    public static final int DIMEN_7F07009B = 2131165339;

    public static final int DIMEN_7F070238 = 2131165752;

    public static final int DIMEN_7F0702E8 = 2131165928;

    public static final int DIMEN_7F07022F = 2131165743;

    public static final int DIMEN_7F070279 = 2131165817;

    public static final int DIMEN_7F0702E6 = 2131165926;

    public static final int DIMEN_7F070227 = 2131165735;

    public static final int DIMEN_7F070277 = 2131165815;

    public static final int DIMEN_7F070240 = 2131165760;

    public static final int DIMEN_7F070269 = 2131165801;

    public static final int DIMEN_7F070223 = 2131165731;

    public static final int DIMEN_7F070224 = 2131165732;
}
