// Stand-in for Icepick (icepick), not served here: saves and restores @State fields by reflection.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Icepick {
    private static final String PREFIX = "icepick:";

    private Icepick() {
    }

    /** Sets each @State field of target (and its superclasses) that state holds. */
    @SuppressWarnings("deprecation") // Bundle.get(String): the only untyped getter before API 33
    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) {
            return;
        }
        state.setClassLoader(target.getClass().getClassLoader());
        for (Class<?> c = target.getClass(); !isFramework(c); c = c.getSuperclass()) {
            for (Field field : stateFields(c)) {
                String key = key(c, field);
                if (!state.containsKey(key)) {
                    continue;
                }
                Object value = state.get(key);
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot restore " + key, e);
                }
            }
        }
    }

    /**
     * Puts each @State field of target (and its superclasses) into outState. Strings and boxed
     * primitives are Serializable and Bundles are Parcelable; Parcel writes all of them natively.
     */
    public static void saveInstanceState(Object target, Bundle outState) {
        if (outState == null) {
            return;
        }
        for (Class<?> c = target.getClass(); !isFramework(c); c = c.getSuperclass()) {
            for (Field field : stateFields(c)) {
                String key = key(c, field);
                Object value;
                try {
                    value = field.get(target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot save " + key, e);
                }
                if (value == null || value instanceof Parcelable) {
                    outState.putParcelable(key, (Parcelable) value);
                } else if (value instanceof Serializable) {
                    outState.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException("@State field " + key + " holds a "
                            + value.getClass().getName() + ", which is neither Parcelable nor Serializable");
                }
            }
        }
    }

    private static List<Field> stateFields(Class<?> c) {
        List<Field> result = new ArrayList<>();
        for (Field field : c.getDeclaredFields()) {
            if (field.isAnnotationPresent(State.class) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    // Declaring class in the key keeps same-named fields of a class and its superclass apart.
    private static String key(Class<?> c, Field field) {
        return PREFIX + c.getName() + "." + field.getName();
    }

    // Framework classes hold no @State fields; skipping them avoids reflecting over hidden members.
    private static boolean isFramework(Class<?> c) {
        if (c == null) {
            return true;
        }
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.")
                || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
