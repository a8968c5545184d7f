package com.iflytek.common.util.data;

import com.iflytek.common.util.io.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * GZip packing of request and response bodies, and unpacking of downloaded zip files.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /**
     * @return data gzip-compressed, or null on failure
     */
    public static byte[] gZip(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream out = new GZIPOutputStream(bytes);
            out.write(data);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @return the gzip data expanded, or null when it is not valid gzip
     */
    public static byte[] unGZip(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return FileUtils.readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Extracts every entry of the zip file into destDir, keeping the entries' relative paths.
     *
     * @return the name of the first file entry, or null when the zip has none or cannot be read
     */
    public static String unZip(String zipPath, String destDir) {
        String firstName = null;
        ZipInputStream in = null;
        try {
            in = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            String destPath = new File(destDir).getCanonicalPath() + File.separator;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    FileUtils.copy(in, out);
                } finally {
                    out.close();
                }
                if (firstName == null) {
                    firstName = entry.getName();
                }
            }
            return firstName;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }
}
