/*
 * Deletes a single regular file.
 */
package com.brivivo.app.commonlib.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // Returns false for a directory or a missing path without attempting a delete.
        return file.isFile() && file.delete();
    }
}
