/*
 * Wraps one MediaPlayer behind synchronized methods, so that loading a source, playing, pausing,
 * stopping and releasing are serialized on this object. Each setDataSource variant resets the
 * player, loads the source and prepares it, either synchronously or asynchronously with the
 * prepared listener. Only on success does it attach the completion and error listeners and set
 * mIsInitialized; any exception leaves the flag false instead. playSoundWithVolume reuses the same
 * player for short tones and picks the output stream from the headset state.
 */
package com.iflytek.depend.dependency.common.lib.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import app.AudioMediaPlayerCompletionListener;
import app.AudioMediaPlayerPreparedListener;
import app.AudioMediaPlayerErrorListener;

import com.iflytek.common.util.log.Logging;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 声音播放引擎，负责播放音频文件和提示音。<br>
 * <p>
 * 引擎用MediaPlayer实现。
 *
 */
public class AudioMediaPlayer {
    private static final String TAG = "AudioPlayer";

    // 播放
    private MediaPlayer mMediaPlayer;
    private Context mContext;
    public OnMediaListener mMediaListener;
    /**
     * Set true only after a data source loads without an exception, and reset to false by stop()
     * and by any failed load.
     */
    public boolean mIsInitialized = false;

    /**
     * Each listener is built around this instance and is attached to the player only after a
     * successful load.
     */
    MediaPlayer.OnCompletionListener mCompletedListener =  new AudioMediaPlayerCompletionListener(this);
    MediaPlayer.OnPreparedListener mPreparedlistener =  new AudioMediaPlayerPreparedListener(this);
    MediaPlayer.OnErrorListener mErrorListener =  new AudioMediaPlayerErrorListener(this);

    /**
     * 创建一个新的音频播放器引擎实例
     *
     * @param context Android系统依赖的上下文
     */
    public AudioMediaPlayer(Context context) {
        // Only the application context is kept; it is used later to resolve content and resource
        // URIs and to look up the AudioManager.
        mContext = context.getApplicationContext();
        mMediaPlayer = new MediaPlayer();
    }

    public void setOnMediaListener(OnMediaListener listener) {
        mMediaListener = listener;
    }

    public synchronized boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * 设置是否循环播放
     * @param isLooping 是否循环播放
     */
    public synchronized void setLooping(boolean isLooping) {
        try {
            mMediaPlayer.setLooping(isLooping);
        } catch (Exception e) {
            Logging.d("AudioPlayer", "setLooping error");
            // A failed call releases the whole player, and that also clears mIsInitialized through
            // stop().
            this.release();
        }
    }

    /**
     * 开始播放
     */
    public synchronized void start() {
        try {
            mMediaPlayer.start();
        } catch (Exception e) {
            Logging.d(TAG, "start error");
            this.release();
        }
    }
    /**
     * 停止播放
     */
    public synchronized void stop() {
        try {
            mMediaPlayer.stop();
        } catch (Exception e) {
            Logging.d(TAG, "stop error");
        }

        // Cleared even when stop() throws, so isInitialized() reports false after any stop
        // attempt.
        mIsInitialized = false;
    }

    /**
     * 释放资源
     */
    public synchronized void release() {
        try {
            stop();
            // stop() runs first so that the flag is cleared before the native player is freed;
            // setLooping and start also fall back to this method when they fail.
            mMediaPlayer.release();
        } catch (Exception e) {
           Logging.d(TAG, "release error");
        }
    }

    /**
     * 暂停音频播放
     */
    public synchronized void pause() {
        try {
            // Pause is only called while playing, and any exception is swallowed.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 异步准备地址为path的音频文件
     *
     * @param path 音频文件所在的路径
     */
    public synchronized void setDataSourceAsync(String path) {

        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(mPreparedlistener);
            // Returns before preparation finishes, and the prepared listener set above is notified
            // later; mIsInitialized is already true once this method returns without an exception.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            mIsInitialized = false;
            return;
        }

        mMediaPlayer.setOnCompletionListener(mCompletedListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mIsInitialized = true;
    }

    /**
     * 检查音频播放器引擎是否正在播放音频文件
     *
     * @return 返回布尔型 <ul>
     * <li>true 正在播放</li>
     * <li>false 没有播放</li></ul>
     */
    public boolean isPlaying() {
        // Not synchronized, unlike the other methods, and reports false whenever the player
        // throws, for example after it has been released.
        boolean playing = false;
        try{
            playing = mMediaPlayer.isPlaying();
        }catch (Exception e) {
        }
        return playing;
    }

    /**
     * 设置播放的数据源
     * @param assetFileDescriptor 数据源对象
     */
    public synchronized void setDataSource(AssetFileDescriptor assetFileDescriptor) {

        try {
            mMediaPlayer.reset();
            // The synchronous loaders clear any prepared listener left behind by
            // setDataSourceAsync, since prepare() below completes before this method returns.
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepare();
        } catch (Exception e) {
            if(Logging.isDebugLogging()) Logging.d(TAG, "setDataSource Exception", e);
            mIsInitialized = false;
            return;
        } finally {
            // The descriptor is closed whether loading succeeded or not, and errors from closing
            // it are ignored.
            try {
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e) {
            }
        }

        mMediaPlayer.setOnCompletionListener(mCompletedListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mIsInitialized = true;
    }

    /**
     * 设置播放的数据源
     * @param path 数据源的地址
     */
    public synchronized void setDataSource(String path) {

        try {
            mMediaPlayer.reset();
            mMediaPlayer.setOnPreparedListener(null);
            if (path.startsWith("content://") || path.startsWith("android.resource://")) {
                mMediaPlayer.setDataSource(mContext, Uri.parse(path));
            } else {
                mMediaPlayer.setDataSource(path);
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepare();
        } catch (Exception e) {
            mIsInitialized = false;
            return;
        }

        mMediaPlayer.setOnCompletionListener(mCompletedListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mIsInitialized = true;
    }

    /**
     *播放提示音
     *@param resourcePath 提示音文件路径
     *@param volume 播放音量
     */
    public synchronized void playSoundWithVolume(String resourcePath, float volume)
    {
        // Like the other setters, this is synchronized, but it never touches mIsInitialized.
        if(resourcePath != null && mMediaPlayer != null) {
            FileInputStream fin = null;
            try
            {
                // A sound still playing is not cut off by the tone; reset below would stop it.
                if (mMediaPlayer.isPlaying())
                {
                    return;
                }
                // The file is opened here and handed to the player as a descriptor; the finally
                // block closes the stream whether or not playback started.
                fin = new FileInputStream(resourcePath);
                FileDescriptor fd = fin.getFD();
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(fd);
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                //根据是否插入耳机来使用不同策略
                int streamType = audioManager.isWiredHeadsetOn() ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_RING;
                // With a wired headset the music stream is used, and otherwise the ring stream, so
                // without a headset the tone follows the ring volume setting.
                mMediaPlayer.setAudioStreamType(streamType);
                mMediaPlayer.prepare();

                //默认会设置播放完成时监听
                mMediaPlayer.setOnCompletionListener(mCompletedListener);

                if(mMediaPlayer.isPlaying())
                {
                    //如果正在播放，则不在播放提示音
                    return;
                }
                // The same volume is applied to both the left and right channels; any exception
                // while loading or starting is ignored, and nothing plays.
                mMediaPlayer.setVolume(volume, volume);
                mMediaPlayer.start();
            }catch(Exception e)
            { }finally
            {
                try
                {
                    if(fin != null)
                    {
                        fin.close();
                    }
                }catch( IOException e)
                { }
            }
        }
    }
}
