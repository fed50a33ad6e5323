// Stand-in for XUtil's FileUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.file;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file at the path, or null for a null or blank path.
     */
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }
}
