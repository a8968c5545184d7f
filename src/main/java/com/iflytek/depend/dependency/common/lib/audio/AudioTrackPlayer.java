package com.iflytek.depend.dependency.common.lib.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays 16 kHz 16-bit mono PCM on a stream through an AudioTrack.
 */
public class AudioTrackPlayer {

    private final int mStreamType;
    private AudioTrack mTrack;

    public AudioTrackPlayer(int streamType) {
        mStreamType = streamType;
    }

    /**
     * Plays the first length bytes of pcm; with none it only opens the player.
     */
    public void play(int length, byte[] pcm) {
        release();
        int size = Math.max(length, AudioTrack.getMinBufferSize(PcmRecorder.DEFAULT_SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT));
        mTrack = new AudioTrack(mStreamType, PcmRecorder.DEFAULT_SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        mTrack.play();
        if (pcm != null && length > 0) {
            mTrack.write(pcm, 0, length);
        }
    }

    public void release() {
        if (mTrack != null) {
            mTrack.release();
            mTrack = null;
        }
    }
}
