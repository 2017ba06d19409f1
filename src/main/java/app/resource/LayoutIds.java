/*
 * Holds seven layout resource IDs whose values fill the run 0x7f08028e to 0x7f080294 with no gaps
 * or repeats, though they are declared out of numeric order.
 */
package app.resource;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activityLayout = 0x7f080293;
    public static final int itemLayout = 0x7f08028e;
    public static final int dialogLayout = 0x7f08028f;
    public static final int fragmentLayout = 0x7f080292;
    public static final int toolbarLayout = 0x7f080290;
    public static final int listLayout = 0x7f080291;
    public static final int headerLayout = 0x7f080294;
}
