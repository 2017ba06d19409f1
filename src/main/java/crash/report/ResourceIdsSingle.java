package crash.report;

/**
 * Resource identifier.
 */
public final class ResourceIdsSingle {

    public static final int resId = 2131498990;
}
