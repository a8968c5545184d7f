package com.iflytek.depend.dependency.common.lib.audio;

/**
 * Told by PcmRecorder when reading starts, of each block of recorded audio and of errors.
 */
public interface PcmRecordListener {

    void startReadData();

    void hasRecordData(byte[] data, int length);

    void onError(int error);
}
