/*
 * Reflection helpers that find fields and methods, make them accessible and read or write them.
 * Field lookup goes through findField, which climbs superclasses, while method lookup checks only
 * the given class. The field accessors turn any failure into an IllegalAccessError that carries
 * only the original message.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {
    public static long getLongField(Object obj, String name) {
        long val;
        try {
            // Looks up the field on the runtime class, so fields declared on obj's superclasses
            // are found too; a null obj fails here and is rethrown as IllegalAccessError.
            val = getAccessibleField(obj.getClass(), name).getLong(obj);
        } catch (Exception e) {
            throw new IllegalAccessError(e.getMessage());
        }
        return val;
    }

    public static Field getAccessibleField(Class<?> clazz, String name) throws NoSuchFieldException {
        Field f = findField(clazz, name);
        f.setAccessible(true);
        return f;
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        try {
            // getDeclaredMethod ignores inherited methods, so a method defined only in a
            // superclass gives null.
            method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            // not declared on this class
        }
        return null;
    }

    public static Method getMethodByTypeNames(Class<?> clazz, String methodName, Object... parameterTypes) {
        try {
            Class<?>[] parameterClasses = ReflectUtil.resolveParamClasses(parameterTypes);
            return ReflectUtil.getMethod(clazz, methodName, parameterClasses);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static void setStaticField(Class<?> clazz, String fieldName, Object newValue) {
        try {
            getAccessibleField(clazz, fieldName).set(null, newValue);
        } catch (Exception e) {
            // Unlike the other accessors, this one logs the exception before rethrowing it.
            HookBridge.logError(e);
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static Class<?>[] resolveParamClasses(Object[] params) throws ClassNotFoundException {
        Class<?>[] clazzs = null;
        // Walks from the end so that the array is sized by the last entry that is not a
        // HookCallback: for [String.class, "java.lang.Integer", callback] the result has length 2.
        // A HookCallback before that entry leaves a null slot, and an empty input gives an empty
        // array.
        for (int i = params.length - 1; i >= 0; i--) {
            if (params[i] == null) {
                throw new ClassNotFoundException("parameter type must not be null", null);
            }
            // skip HookCallback entries
            if (params[i] instanceof HookCallback) {
                continue;
            }
            if (clazzs == null) {
                clazzs = new Class<?>[i + 1];
            }
            if (params[i] instanceof Class<?>) {
                clazzs[i] = (Class<?>) params[i];
                continue;
            }
            if (params[i] instanceof String) {
                clazzs[i] = Class.forName((String) params[i]);
                continue;
            }

            throw new ClassNotFoundException("parameter type must either be specified as Class or String", null);

        }

        return clazzs == null ? new Class<?>[0] : clazzs;
    }

    public static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException nfe) {
            // if there is a superclass, try
            while (true) {
                clazz = clazz.getSuperclass();

                // Stops at the top of the hierarchy or at Object, then rethrows the exception
                // raised for the starting class.
                if (clazz == null || clazz.equals(Object.class))
                    break;

                try {
                    return clazz.getDeclaredField(fieldName);
                } catch (NoSuchFieldException ignored) {
                }
                // we need to continue with our superclass
            }
            // still not found
            throw nfe;
        }
    }

    public static Object getStaticField(Class<?> clazz, String field) {
        Object value;
        try {
            // Passing null as the receiver means the field must be static; an instance field fails
            // and comes out as IllegalAccessError.
            value = getAccessibleField(clazz, field).get(null);
        } catch (Exception e) {
            throw new IllegalAccessError(e.getMessage());
        }
        return value;
    }
}
