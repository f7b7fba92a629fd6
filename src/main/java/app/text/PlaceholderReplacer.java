/*
 * Appends i to sb, then replaces each match of regex str2 in str with all of sb's text, so sb "x",
 * i 3, str "a-b-", str2 "-" gives "ax3bx3".
 */
package app.text;

public final class PlaceholderReplacer {
    public static String appendAndReplace(StringBuilder sb, int i, String str, String str2) {
        sb.append(i);
        return str.replaceAll(str2, sb.toString()); }
}
