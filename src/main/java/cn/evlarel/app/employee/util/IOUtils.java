/*
 * Reads a whole file into memory in 1024-byte chunks and decodes it as UTF-8; an empty file yields
 * an empty string.
 */
package cn.evlarel.app.employee.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

    public static String readFileAsString(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toString("UTF-8");
        } finally {
            // Closing in finally releases the file even when a read or the decode throws.
            in.close();
        }
    }
}
