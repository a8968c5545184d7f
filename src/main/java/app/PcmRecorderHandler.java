package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.dependency.common.lib.audio.PcmRecorder;

/**
 * PcmRecorder's messages on the main thread: 0 starts recording, 1 releases the recorder, 2
 * reports the delayed error (arg1) and 3 starts the reading thread when no audio came in time.
 */
public class PcmRecorderHandler extends Handler {

    private final PcmRecorder mRecorder;

    public PcmRecorderHandler(PcmRecorder recorder) {
        super(Looper.getMainLooper());
        mRecorder = recorder;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                mRecorder.startRecordingReally();
                break;
            case 1:
                mRecorder.releaseReally();
                break;
            case 2:
                mRecorder.mDelayHandleError = false;
                if (mRecorder.mRecordListener != null) {
                    mRecorder.mRecordListener.onError(msg.arg1);
                }
                break;
            case 3:
                mRecorder.startReadThread();
                break;
            default:
                break;
        }
    }
}
