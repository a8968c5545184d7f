/*
 * Connects AudioRecord's periodic callback to the recorder. Each periodic notification triggers
 * one readRecordData call, and marker events are ignored.
 */
package app;

import android.media.AudioRecord;

import com.iflytek.depend.dependency.common.lib.audio.PcmRecorder;

/**
 * Reads the recorder's audio each time a frame (40 ms) has been recorded.
 */
public class PcmRecorderPositionListener implements AudioRecord.OnRecordPositionUpdateListener {

    private final PcmRecorder mRecorder;

    public PcmRecorderPositionListener(PcmRecorder recorder) {
        mRecorder = recorder;
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        // PcmRecorderReadTask reads under the same lock, so a read here and a read on that thread
        // never run at once.
        synchronized (PcmRecorder.SYN_LOCK) {
            mRecorder.readRecordData();
        }
    }
}
