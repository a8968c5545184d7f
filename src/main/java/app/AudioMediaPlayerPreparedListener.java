package app;

import android.media.MediaPlayer;

import com.iflytek.depend.dependency.common.lib.audio.AudioMediaPlayer;

/**
 * Tells the player's media listener that the source given to setDataSourceAsync is ready.
 */
public class AudioMediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    private final AudioMediaPlayer mPlayer;

    public AudioMediaPlayerPreparedListener(AudioMediaPlayer player) {
        mPlayer = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mPlayer.mMediaListener != null) {
            mPlayer.mMediaListener.onPrepared();
        }
    }
}
