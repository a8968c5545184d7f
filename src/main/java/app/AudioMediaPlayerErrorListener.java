package app;

import android.media.MediaPlayer;

import com.iflytek.depend.dependency.common.lib.audio.AudioMediaPlayer;

/**
 * A player error leaves the player uninitialized until a new source is set, and is handed to the
 * media listener; it counts as handled, so no completion follows.
 */
public class AudioMediaPlayerErrorListener implements MediaPlayer.OnErrorListener {

    private final AudioMediaPlayer mPlayer;

    public AudioMediaPlayerErrorListener(AudioMediaPlayer player) {
        mPlayer = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mPlayer.mIsInitialized = false;
        if (mPlayer.mMediaListener != null) {
            mPlayer.mMediaListener.onError(what, extra);
        }
        return true;
    }
}
