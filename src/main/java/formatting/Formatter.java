package formatting;

/**
 * 拼接日志文本的末尾字段
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
