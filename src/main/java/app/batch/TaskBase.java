package app.batch;

public abstract class TaskBase {
    public static final int TASK_ZERO = 0;
    public static final int TASK_ONE = 1;
    public static final int TASK_TWO = 2;
    public static final int TASK_THREE = 3;
    public static final int TASK_FOUR = 4;
    public static final int TASK_FIVE = 5;
    public static final int TASK_SIX = 6;
    public static final int TASK_SEVEN = 7;


    static final int WHAT_ITEM = 1;
    static final int WHAT_RETRY = 2;
    static final int WHAT_CLEAN = 10;
    static final int WHAT_WRITE_ITEM = 3;
    static final int WHAT_POST = 11;
    static final int WHAT_RPT = 7;

    public abstract String getName();

    public abstract String getDescription();

    public abstract int getPriority();
}
