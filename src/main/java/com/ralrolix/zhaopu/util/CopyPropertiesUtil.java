/*
 * Reflection-based field copy: it walks every non-static field of the source class and its
 * superclasses, looks up a field of the same name in the target's hierarchy and assigns the value
 * when the types fit.
 */
package com.ralrolix.zhaopu.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the fields that source and target share by name and type (their own and inherited ones).
 */
public class CopyPropertiesUtil {

    public static void copyProperties(Object source, Object target) throws IllegalAccessException {
        // Stops at Object; fields of the source's own class are visited first, then those
        // inherited.
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                if (Modifier.isStatic(from.getModifiers())) continue;
                // The nearest class of the target that declares the name wins, so a shadowed field
                // in a superclass is never written.
                Field to = findField(target.getClass(), from.getName());
                // Type fit uses isAssignableFrom, so int to int passes but Integer to int does not
                // and is skipped silently, as are static and final targets.
                if (to == null || Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())
                        || !to.getType().isAssignableFrom(from.getType())) continue;
                from.setAccessible(true);
                to.setAccessible(true);
                // Object fields are assigned by reference, so a copied list is shared by source
                // and target afterwards.
                to.set(target, from.get(source));
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
