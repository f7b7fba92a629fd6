package formatting;

/**
 * Ends a toString text: the last quoted value and the closing text.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(StringBuilder sb, String value, String end) {
        return sb.append(value).append('\'').append(end).toString();
    }
}
