package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and argument checks that the Java files make, under the names they call. Each is one of Kotlin's
 * {@link Intrinsics} checks: a null parameter throws NullPointerException, a null value IllegalStateException.
 */
public final class ArgChecker {

    private ArgChecker() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    /** A parameter that must not be null. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireArg(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNotEmpty(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotEmpty(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** A value (an expression's result) that must not be null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static void check(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void requireNotNullValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        fail(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        fail(propertyName);
    }
}
