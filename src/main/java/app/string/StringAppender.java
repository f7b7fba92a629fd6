package app.string;

/**
 * 将 p1、p2 追加到 sb，再把 sb 的内容写入 sb2，返回以 p4 开头的新 StringBuilder
 */
public final class StringAppender {
    public static StringBuilder appendAll(StringBuilder sb, String p1, String p2, StringBuffer sb2, String p4) {
        sb.append(p1);
        sb.append(p2);
        sb2.append(sb.toString());
        return new StringBuilder(p4); }
}
