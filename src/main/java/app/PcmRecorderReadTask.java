package app;

import com.iflytek.depend.dependency.common.lib.audio.PcmRecorder;

/**
 * The reading thread of a recorder whose frame notifications do not come: reads (each read waits
 * for its frame) until the recorder is released.
 */
public class PcmRecorderReadTask implements Runnable {

    private final PcmRecorder mRecorder;

    public PcmRecorderReadTask(PcmRecorder recorder) {
        mRecorder = recorder;
    }

    @Override
    public void run() {
        while (mRecorder.mReadThreadRunning && !mRecorder.mDestroyed) {
            synchronized (PcmRecorder.SYN_LOCK) {
                mRecorder.readRecordData();
            }
            Thread.yield();
        }
        mRecorder.mReadThreadRunning = false;
    }
}
