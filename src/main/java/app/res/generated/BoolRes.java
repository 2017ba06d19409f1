/*
 * Holds one int constant, 2131623936, which is 0x7F0E0000 written in decimal.
 */
package app.res.generated;

public final class BoolRes {

    public static final int BOOL_7F0E0000 = 2131623936;
}
