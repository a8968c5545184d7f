package app;

import android.content.Context;

import com.iflytek.depend.common.msc.constants.MscErrorCode;
import com.iflytek.depend.dependency.common.lib.audio.PcmRecordListener;
import com.iflytek.depend.dependency.common.lib.audio.PcmRecorder;
import com.iflytek.depend.dependency.common.lib.audio.RecordPermissionUtil;

/**
 * The voice input's microphone: records 16-bit mono PCM through a PcmRecorder, reports when it is
 * ready, and hands each block of audio, with its level, to the control (and its volume at most
 * every interval). A recorder that cannot start or hears only silence is an error, and the record
 * permission is asked for.
 */
class SpeechRecorder implements PcmRecordListener {

    private final Context mContext;
    private final SpeechControl mControl;
    private PcmRecorder mRecorder;
    private int mVolumeInterval = PcmRecorder.DEFAULT_TIMER_INTERVAL;
    private long mLastVolumeTime;

    SpeechRecorder(Context context, SpeechControl control) {
        mContext = context;
        mControl = control;
    }

    /**
     * Starts recording at sampleRate, ending a recording still running.
     */
    void start(int sampleRate) {
        release();
        mRecorder = new PcmRecorder(mControl.getAudioSource(), PcmRecorder.DEFAULT_CHANNELS,
                PcmRecorder.DEFAULT_BIT_SAMPLES, sampleRate, PcmRecorder.DEFAULT_TIMER_INTERVAL_CNT);
        mRecorder.setRecordListener(this);
        if (!mRecorder.startRecording()) {
            onError(MscErrorCode.OTHER_TYPE_ERROR);
        } else {
            mControl.onRecorderReady();
        }
    }

    /**
     * Reports the volume at most every interval milliseconds.
     */
    void schedule(int interval) {
        mVolumeInterval = interval;
    }

    /**
     * Stops recording; unless discard, the audio still held back goes on first, then the end of
     * the recording is reported.
     */
    void stop(boolean discard) {
        PcmRecorder recorder = mRecorder;
        if (recorder == null) {
            return;
        }
        mRecorder = null;
        recorder.release();
        if (!discard) {
            byte[] rest = recorder.getRecordData();
            if (rest != null) {
                mControl.onAudioData(rest, rest.length);
            }
            mControl.onRecordStop();
        }
    }

    void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    public void startReadData() {
        mControl.onRecordStart();
    }

    @Override
    public void hasRecordData(byte[] data, int length) {
        if (mRecorder == null) {
            return;
        }
        byte[] audio = new byte[length];
        System.arraycopy(data, 0, audio, 0, length);
        mControl.onAudioData(audio, length);
        int level = volumeOf(audio, length);
        mControl.onAudioLevel(level);
        long now = System.currentTimeMillis();
        if (now - mLastVolumeTime >= mVolumeInterval) {
            mLastVolumeTime = now;
            mControl.onVolumeUpdate(level);
        }
    }

    /**
     * The volume of 16-bit little-endian samples, 0 to 30, from their mean absolute amplitude.
     */
    static int volumeOf(byte[] audio, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i < samples; i++) {
            sum += Math.abs((short) ((audio[2 * i] & 0xff) | (audio[2 * i + 1] << 8)));
        }
        return samples == 0 ? 0 : (int) (sum / samples * 30 / 32768);
    }

    @Override
    public void onError(int error) {
        release();
        mControl.onRecorderError(error);
        RecordPermissionUtil.triggerRecordPermission(mContext);
    }
}
