package app.net.login;

import java.lang.reflect.Method;

/** Calls a static method by class and method name. */
public final class ReflectionUtils {
    public static Object invokeStaticTyped(String className, String methodName, Class<?>[] types, Object[] args) throws Exception {
        Method method = Class.forName(className).getDeclaredMethod(methodName, types);
        method.setAccessible(true);
        return method.invoke(null, args);
    }
}
