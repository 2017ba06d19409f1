/*
 * Holds a table of forty attribute resource ids together with forty named indices into it. ATTR_n
 * equals n, so RESOURCE_IDS[ATTR_n] reads the n-th entry. Both sets of fields are filled in the
 * static initializer, which runs once when the class is first used.
 */
package app.countdown;

public final class ResourceIds {
  /**
   * These fields are blank finals assigned in the static block, so they are not compile-time
   * constants: they are read at run time rather than inlined into other classes, and they cannot
   * serve as switch case labels.
   */
  public static final int ATTR_0;

  public static final int ATTR_1;

  public static final int ATTR_2;

  public static final int ATTR_3;

  public static final int ATTR_4;

  public static final int ATTR_5;

  public static final int ATTR_6;

  public static final int ATTR_7;

  public static final int ATTR_8;

  public static final int ATTR_9;

  public static final int ATTR_10;

  public static final int ATTR_11;

  public static final int ATTR_12;

  public static final int ATTR_13;

  public static final int ATTR_14;

  public static final int ATTR_15;

  public static final int ATTR_16;

  public static final int ATTR_17;

  public static final int ATTR_18;

  public static final int ATTR_19;

  public static final int ATTR_20;

  public static final int ATTR_21;

  public static final int ATTR_22;

  public static final int ATTR_23;

  public static final int ATTR_24;

  public static final int ATTR_25;

  public static final int ATTR_26;

  public static final int ATTR_27;

  public static final int ATTR_28;

  public static final int ATTR_29;

  public static final int ATTR_30;

  public static final int ATTR_31;

  public static final int ATTR_32;

  public static final int ATTR_33;

  public static final int ATTR_34;

  public static final int ATTR_35;

  public static final int ATTR_36;

  public static final int ATTR_37;

  public static final int ATTR_38;

  public static final int ATTR_39;

  /** 属性资源 ID 数组，上面的常量是其中的下标 */
  public static final int[] RESOURCE_IDS;

  static {
    // Each constant must equal its position in RESOURCE_IDS, because callers use it as an array
    // index; a mismatch would read a neighbouring id.
    ATTR_0 = 0;
    ATTR_1 = 1;
    ATTR_2 = 2;
    ATTR_3 = 3;
    ATTR_4 = 4;
    ATTR_5 = 5;
    ATTR_6 = 6;
    ATTR_7 = 7;
    ATTR_8 = 8;
    ATTR_9 = 9;
    ATTR_10 = 10;
    ATTR_11 = 11;
    ATTR_12 = 12;
    ATTR_13 = 13;
    ATTR_14 = 14;
    ATTR_15 = 15;
    ATTR_16 = 16;
    ATTR_17 = 17;
    ATTR_18 = 18;
    ATTR_19 = 19;
    ATTR_20 = 20;
    ATTR_21 = 21;
    ATTR_22 = 22;
    ATTR_23 = 23;
    ATTR_24 = 24;
    ATTR_25 = 25;
    ATTR_26 = 26;
    ATTR_27 = 27;
    ATTR_28 = 28;
    ATTR_29 = 29;
    ATTR_30 = 30;
    ATTR_31 = 31;
    ATTR_32 = 32;
    ATTR_33 = 33;
    ATTR_34 = 34;
    ATTR_35 = 35;
    ATTR_36 = 36;
    ATTR_37 = 37;
    ATTR_38 = 38;
    ATTR_39 = 39;
    // The forty entries are listed in ascending order and line up one for one with ATTR_0 to
    // ATTR_39, so inserting or removing an entry shifts every later index and the constants must
    // be renumbered to match.
    RESOURCE_IDS =
        new int[] {
          2130969084,
          2130969085,
          2130969089,
          2130969090,
          2130969091,
          2130969092,
          2130969093,
          2130969094,
          2130969095,
          2130969096,
          2130969097,
          2130969638,
          2130969639,
          2130969640,
          2130969641,
          2130969642,
          2130969643,
          2130969644,
          2130969645,
          2130969646,
          2130969647,
          2130969648,
          2130969649,
          2130969650,
          2130969651,
          2130969652,
          2130969653,
          2130969654,
          2130969657,
          2130969658,
          2130969774,
          2130969775,
          2130969776,
          2130969777,
          2130969778,
          2130969779,
          2130969780,
          2130969781,
          2130969782,
          2130969783
        };
  }
}
