package com.iflytek.common.util.zip;

import com.iflytek.common.util.data.ZipUtils;

/**
 * GZip packing of operation-server bodies, under the names the newer request manager uses; the
 * work is ZipUtils'.
 */
public final class GZipUtils {

    private GZipUtils() {
    }

    /**
     * @return data gzip-compressed, or null on failure
     */
    public static byte[] compress(byte[] data) {
        return ZipUtils.gZip(data);
    }

    /**
     * @return the gzip data expanded, or null when it is not valid gzip
     */
    public static byte[] decompress(byte[] data) {
        return ZipUtils.unGZip(data);
    }
}
