package app.resources.ids;

public final class IdRes2 {

    public static final int idTitle = 2131297356;

    public static final int idHeader = 2131297343;

    public static final int idFooter = 2131297344;

    public static final int idList = 2131297362;

    public static final int idIcon = 2131297352;

    public static final int idButton = 2131297345;

    public static final int idLabel = 2131297351;

    public static final int idContent = 2131297359;
}
