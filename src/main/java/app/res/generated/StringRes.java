/*
 * Holds twenty int constants with the 0x7F11 prefix. Each decimal value is the hex in its name,
 * and each is inlined into callers at compile time.
 */
package app.res.generated;

public final class StringRes {

    /**
     * 0x7F11032A is 2130706432 + 1114112 + 810, which gives 2131821354. The next field holds
     * 0x7F11032B.
     */
    public static final int STRING_7F11032A = 2131821354;

    public static final int STRING_7F1103E6 = 2131821542;

    public static final int STRING_7F110197 = 2131820951;

    public static final int STRING_7F1101D7 = 2131821015;

    public static final int STRING_7F1103DF = 2131821535;

    public static final int STRING_7F11032F = 2131821359;

    public static final int STRING_7F1103C4 = 2131821508;

    public static final int STRING_7F110430 = 2131821616;

    /**
     * The names ending 32D, 32E and 32F give consecutive values, 2131821357 to 2131821359.
     */
    public static final int STRING_7F11032D = 2131821357;

    public static final int STRING_7F1103ED = 2131821549;

    public static final int STRING_7F11032E = 2131821358;

    public static final int STRING_7F110428 = 2131821608;

    public static final int STRING_7F110327 = 2131821351;

    public static final int STRING_7F1103E5 = 2131821541;

    public static final int STRING_7F1101F9 = 2131821049;

    public static final int STRING_7F1102E4 = 2131821284;

    public static final int STRING_7F1103EE = 2131821550;

    public static final int STRING_7F1103CD = 2131821517;

    public static final int STRING_7F1103DB = 2131821531;

    /**
     * Field order does not follow numeric order, and reordering the fields changes no value.
     */
    public static final int STRING_7F11032B = 2131821355;
}
