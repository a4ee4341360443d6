/*
 * Static helper that turns a key file's name into its key. A name without a dot is used whole, and
 * one starting with a dot falls back to the fixed default key.
 */
package com.ixsavo.control.tv.code.util;

/** The XOR key of a key file: its name up to the first dot, upper-cased ("akb123.json" -> "AKB123"). */
public final class FileNameUtil {

    public static String xorKeyFor(String fileName) {
        int dot = fileName.indexOf('.');
        // toUpperCase() uses the default locale.
        String key = (dot < 0 ? fileName : fileName.substring(0, dot)).toUpperCase();
        return key.isEmpty() ? "LG" : key;
    }
}
