/*
 * Appends the flags number to sb, then the string that StringLookup.lookup returns for the two
 * labels.
 */
package ads.format;

import Decoders.StringLookup;

public final class LogAppender {
    public static void appendLine(StringBuilder sb, int flags, String label1, String label2) {
        sb.append(flags);
        sb.append(StringLookup.lookup(label1, label2)); }
}
