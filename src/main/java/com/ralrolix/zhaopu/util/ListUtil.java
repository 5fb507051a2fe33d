package com.ralrolix.zhaopu.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List helpers: empty checks, splitting a comma-separated text and deep copies.
 */
public class ListUtil {

    public static boolean isNull(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotNull(Collection<?> list) {
        return !isNull(list);
    }

    /** Splits a comma-separated text into its parts; null or empty text gives an empty list. */
    public static List<String> dividerString(String text) {
        if (text == null || text.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** A copy of the list and of its (Serializable) items, made by serialising them. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new ArrayList<>(src));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
