/*
 * Holds forty-three int constants with the 0x7F09 prefix, valued from 2131296401 to 2131297676.
 * They are compile-time constants, so the compiler copies them into callers. A changed value
 * reaches a caller only when that caller is rebuilt.
 */
package app.res.generated;

public final class IdRes2 {

    /**
     * 0x7F090536 is 2130706432 + 589824 + 1334, which gives 2131297590. The field at ID_7F090537
     * holds the next integer.
     */
    public static final int ID_7F090536 = 2131297590;

    /**
     * This value sits in the run 0x7F090587 through 0x7F09058C, which is six consecutive values
     * from 2131297671 to 2131297676 scattered through the class.
     */
    public static final int ID_7F09058A = 2131297674;

    public static final int ID_7F090133 = 2131296563;

    public static final int ID_7F090479 = 2131297401;

    /**
     * At 2131296401, 0x7F090091 is the smallest value in this class.
     */
    public static final int ID_7F090091 = 2131296401;

    public static final int ID_7F090492 = 2131297426;

    public static final int ID_7F0900A9 = 2131296425;

    public static final int ID_7F090589 = 2131297673;

    public static final int ID_7F09045E = 2131297374;

    public static final int ID_7F090486 = 2131297414;

    public static final int ID_7F09045A = 2131297370;

    public static final int ID_7F09052A = 2131297578;

    public static final int ID_7F090494 = 2131297428;

    public static final int ID_7F09045B = 2131297371;

    public static final int ID_7F090537 = 2131297591;

    public static final int ID_7F090587 = 2131297671;

    public static final int ID_7F090485 = 2131297413;

    public static final int ID_7F09048D = 2131297421;

    public static final int ID_7F090585 = 2131297669;

    public static final int ID_7F09047E = 2131297406;

    public static final int ID_7F090457 = 2131297367;

    public static final int ID_7F09047B = 2131297403;

    public static final int ID_7F090458 = 2131297368;

    public static final int ID_7F09047D = 2131297405;

    public static final int ID_7F090498 = 2131297432;

    public static final int ID_7F0900EA = 2131296490;

    /**
     * At 2131297676, this is the largest value here.
     */
    public static final int ID_7F09058C = 2131297676;

    public static final int ID_7F090468 = 2131297384;

    public static final int ID_7F09048B = 2131297419;

    public static final int ID_7F0900C6 = 2131296454;

    public static final int ID_7F0900E9 = 2131296489;

    public static final int ID_7F09047C = 2131297404;

    public static final int ID_7F09045D = 2131297373;

    public static final int ID_7F090460 = 2131297376;

    /**
     * The values from 0x7F090456 to 0x7F090458 are consecutive, and 0x7F09045A and 0x7F09045B
     * follow after a gap of one.
     */
    public static final int ID_7F090456 = 2131297366;

    public static final int ID_7F09048E = 2131297422;

    public static final int ID_7F090488 = 2131297416;

    public static final int ID_7F090487 = 2131297415;

    public static final int ID_7F09058B = 2131297675;

    public static final int ID_7F090508 = 2131297544;

    public static final int ID_7F090588 = 2131297672;

    public static final int ID_7F090483 = 2131297411;

    /**
     * The high byte 0x7F keeps every value below 2147483647, so each decimal literal fits in a
     * positive int. A value of 0x80000000 or more would not compile as a plain decimal int
     * literal.
     */
    public static final int ID_7F090484 = 2131297412;
}
