/*
 * Joins format, value and suffix in that order, so ("a", 5L, "b") gives "a5b"; a null format
 * throws NullPointerException.
 */
package app.media;

public final class TextJoiner {
    public static String concat(String format, long value, String suffix) {
        return new StringBuilder(format).append(value).append(suffix).toString(); }
}
