/*
 * Returns File.exists for path, true for files and directories alike; a null path throws
 * NullPointerException.
 */
package app.file;

import java.io.File;

public final class FileChecker {
    public static boolean fileExists(String path) { return new File(path).exists(); }
}
