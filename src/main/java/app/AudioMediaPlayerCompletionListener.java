package app;

import android.media.MediaPlayer;

import com.iflytek.depend.dependency.common.lib.audio.AudioMediaPlayer;

/**
 * Tells the player's media listener that a sound played to its end.
 */
public class AudioMediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    private final AudioMediaPlayer mPlayer;

    public AudioMediaPlayerCompletionListener(AudioMediaPlayer player) {
        mPlayer = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mPlayer.mMediaListener != null) {
            mPlayer.mMediaListener.onCompletion();
        }
    }
}
