package com.iflytek.common.util.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain file work: existence, deletion, copies and whole-file reads and writes, whose failures
 * are reported by the return value, never thrown; and the stream reads and copies they share.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isExist(String path) {
        return path != null && new File(path).exists();
    }

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Deletes the file, or the folder with everything in it.
     *
     * @return whether nothing is left at path
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Copies src to dst, creating dst's folder. An existing dst is replaced only when overwrite is
     * true; otherwise it is kept and false is returned.
     */
    public static boolean copyFile(String src, String dst, boolean overwrite) {
        File srcFile = new File(src);
        File dstFile = new File(dst);
        if (!srcFile.isFile() || (dstFile.exists() && !overwrite)) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(srcFile);
            return writeStream(in, dstFile);
        } catch (IOException e) {
            return false;
        } finally {
            close(in);
        }
    }

    /**
     * Writes data as UTF-8 to path, creating its folder. An existing file is replaced only when
     * overwrite is true; otherwise it is kept and false is returned.
     */
    public static boolean writeStringToFile(String data, String path, boolean overwrite) {
        File file = new File(path);
        if (data == null || (file.exists() && !overwrite)) {
            return false;
        }
        OutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(data.getBytes("utf-8"));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * @return the whole file, or null when it cannot be read
     */
    public static byte[] readByteArrayFromFile(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * @return the file read as UTF-8, or null when it cannot be read
     */
    public static String readStringFromFile(File file) {
        byte[] data = readByteArrayFromFile(file.getPath());
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "utf-8");
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean writeStream(InputStream in, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(dst);
        try {
            copy(in, out);
            return true;
        } finally {
            close(out);
        }
    }

    /**
     * @return everything left in the stream, which is closed afterwards
     */
    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Writes everything left in the stream to out; neither is closed.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
