/*
 * Records PCM audio through one AudioRecord and hands it to a PcmRecordListener in 40 ms blocks.
 * The constructor sizes a one-block buffer and sets the position notification period to one block.
 * readRecordData drops leading all-zero audio and raises error 801011 after 5 s of it. It then
 * either forwards each block directly or batches timeIntervalCnt blocks into one callback.
 * startRecording resets the per-session state, starts the device, does the first read and posts a
 * delayed MSG_READ_THREAD; readRecordData itself starts the background read task when reads come
 * more than 80 ms apart. SYN_LOCK guards the first read, the queue drain and the final release,
 * which release() schedules through the Handler.
 */
package com.iflytek.depend.dependency.common.lib.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import app.PcmRecorderHandler;
import app.PcmRecorderPositionListener;
import app.PcmRecorderReadTask;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.dependency.msc.MscLog;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Recorder，用于录制pcm格式的音频数据
 *
 */
public class PcmRecorder {
    /**
     * The AudioRecord buffer holds this many 40 ms blocks, unless the platform minimum is larger.
     */
    public static final int RECORD_BUFFER_TIMES_FOR_FRAME = 10;
    /**
     * Milliseconds of all-zero or empty reads, counted at 40 ms per read, before error 801011 is
     * raised: 5000 / 40 = 125 reads.
     */
    public static final int TIME_OUT_SILENT = 5 * 1000;
    public static final int DEFAULT_TIMER_INTERVAL_CNT = 5;
    public static final int DEFAULT_TIMER_INTERVAL = 40;
    public static final int HALF_DEFAULT_TIMER_INTERVAL = DEFAULT_TIMER_INTERVAL / 2;
    public static final int DOUBLE_DEFAULT_TIMER_INTERVAL = DEFAULT_TIMER_INTERVAL * 2;
    //8K
    public static final int SAMPLE_RATE_8K = 8000;
    public static final short DEFAULT_CHANNELS = 1;
    public static final short DEFAULT_BIT_SAMPLES = 16;
    public static final int DEFAULT_SAMPLE_RATE = 16000;
    public static final short DEFAULT_RECORDLOG_CNT = 2;
    private static final String TAG = "PcmRecorder";
    //用来在高频率来控制数据读取
    private static final int MSG_READ_THREAD = 3;
    private static final int MSG_RELEASE = 1;
    private static final int MSG_START = 0;
    //发送错误消息，
    private static final int MSG_ERROR = 2;
    //发送错误消息的延迟时间
    private static final int DELAY_HANDLER_ERR = 1000;

    //停止的时候，延迟资源释放
    private static final int DELAY_HANDLER_RELEASE = 500;

    //同步锁
    public static final byte[] SYN_LOCK = new byte[0];
    //录音对象
    public AudioRecord mRecorder;
    //录音数据通知时的缓存
    private byte[] mDataBuffer;
    //发送给上层的真实数据缓存
    private byte[] mRealDataBuffer;
    private ArrayBlockingQueue<byte[]> mRecordDataQueue;
    private AudioTrackPlayer mAudioPlayer;
    //静音累计时间
    private int mSilentTime;

    //是否已读到真实录音数据
    private boolean mHasRealData;
    //标志错误是否延时处理
    public boolean mDelayHandleError;
    //标志数据读取是否延时来控制
    private boolean mDaleyHandleRead;
    //当前录音数据数量的计数，pcm，16bit
    private int mTotalDataCount = 0;
    //录音监听
    public PcmRecordListener mRecordListener;
    //消息Handler
    public Handler mHandler = new PcmRecorderHandler(this);
    //最后数据读取的时间,数据通知的补充
    private long mLastReadDataTime;
    public volatile boolean mReadThreadRunning;
    //录音数据通知监听
    private AudioRecord.OnRecordPositionUpdateListener mRecordPositionListener = new PcmRecorderPositionListener(this);
    private Runnable mRecorderTask = new PcmRecorderReadTask(this);
    //数据累积的个数，每个是40ms
    private int mTimeIntervalCnt;
    //录音开启时间
    private long mStartRecordingTime;
    //数据日志计数
    private int mRecordLogCnt;
    public boolean mDestroyed;

    /**
     * @param audioSources        音源
     * @param channels            通道数
     * @param bitSamples          采样位数
     * @param sampleRate          采样率
     * @param timeIntervalCnt     累计数据个数
     */
    public PcmRecorder(int audioSources, short channels, short bitSamples, int sampleRate, int timeIntervalCnt) {
        mTimeIntervalCnt = timeIntervalCnt;
        //40ms的帧数与pcm数据
        int frameCount = sampleRate * DEFAULT_TIMER_INTERVAL / 1000;
        // With the defaults: 16000 * 40 / 1000 = 640 frames, 640 * 16 * 1 / 8 = 1280 bytes per
        // block, 12800 bytes for the AudioRecord buffer, and with five intervals a 6400-byte batch
        // buffer.
        int bufferSize = frameCount * bitSamples * channels / 8;
        int recordBufferSize = bufferSize * RECORD_BUFFER_TIMES_FOR_FRAME;
        //如果是单通道，直接用单通道，否则都用双通道
        int channelConfig = (channels == 1) ? AudioFormat.CHANNEL_CONFIGURATION_MONO
                : AudioFormat.CHANNEL_CONFIGURATION_STEREO;
        // Any bit depth other than 16 is recorded as 8-bit PCM.
        int audioFormat = (bitSamples == 16) ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
        //根据参数配置初始化录音对象
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "create recorder MinBufferSize = " + minBufferSize + ", recordBufferSize = " + recordBufferSize + ", bufferSize = " + bufferSize);
        }
        // The AudioRecord buffer is raised to the platform minimum when ten blocks' worth is
        // smaller, and it is never lowered.
        if (recordBufferSize < minBufferSize) {
            recordBufferSize = minBufferSize;
        }
        mRecorder = new AudioRecord(audioSources, sampleRate, channelConfig, audioFormat, recordBufferSize);
        //录音监听到达一帧的时候就回调录音监听的数据处理
        mRecorder.setRecordPositionUpdateListener(mRecordPositionListener);
        // One notification every frameCount frames means one per 40 ms of audio, which matches the
        // size of mDataBuffer.
        mRecorder.setPositionNotificationPeriod(frameCount);
        mDataBuffer = new byte[bufferSize];

        // With one interval or fewer no queue or batch buffer exists, and every block is forwarded
        // straight from mDataBuffer; readRecordData and getRecordData branch on this same
        // condition.
        if (timeIntervalCnt > 1) {
            mRealDataBuffer = new byte[bufferSize * timeIntervalCnt];
            mRecordDataQueue = new ArrayBlockingQueue<byte[]>(timeIntervalCnt);
        }

        mSilentTime = 0;
    }

    //通过默认的录音设置，初始化录音对象
    public PcmRecorder() {
        this(MediaRecorder.AudioSource.MIC, DEFAULT_CHANNELS, DEFAULT_BIT_SAMPLES, DEFAULT_SAMPLE_RATE, DEFAULT_TIMER_INTERVAL_CNT);
    }

    /**
     * 读取录音数据，有真实数据时通知录音监听。
     */
    public final void readRecordData() {
        if (mRecorder == null) {
            return;
        }
        // Reads at most one block; a zero or negative return takes the else branch, which only
        // counts silence.
        int read = mRecorder.read(mDataBuffer, 0, mDataBuffer.length);
        if (mRecordLogCnt < DEFAULT_RECORDLOG_CNT) {
            mRecordLogCnt++;
            MscLog.appendLog("mRecorder.readCount=" + read);
        }

        if (read > 0) {
            // A non-zero count means this is not the first read, so a later block has arrived and
            // the pending MSG_READ_THREAD posted by startReadTimer is cancelled.
            if (mTotalDataCount > 0) {
                if (mDaleyHandleRead) {
                    //如果有数据来了,则也取消数据读取的延时,用线程读取数据
                    mHandler.removeMessages(MSG_READ_THREAD);
                    mDaleyHandleRead = false;
                }
            }

            mTotalDataCount += read;
            // Leading silence is detected byte by byte, and the first non-zero byte marks real
            // data; that same block is then delivered, while the blocks before it are never
            // forwarded.
            if (!mHasRealData) {
                //检查是否有真实数据
                for (int i = 0; i < read; i++) {
                    if (mDataBuffer[i] != 0) {
                        mHasRealData = true;
                        MscLog.appendLog("mRecorder.HasRealData" + System.currentTimeMillis());
                        break;
                    }
                }
                // Silence is counted per read, not by bytes read, so each silent read adds a full
                // 40 ms; the 125th silent read reaches 5000, raises the error and abandons that
                // block.
                mSilentTime += DEFAULT_TIMER_INTERVAL;
                if (!mHasRealData && mSilentTime >= TIME_OUT_SILENT) {
                    //录音静音超时
                    mRecordListener.onError(801011);
                    return;
                }
            }


            // A gap of more than 80 ms since the previous successful read, with no read task
            // running, starts the background read task; the first read is excluded because
            // mLastReadDataTime is still 0 then.
            long currentTimeMillis = System.currentTimeMillis();
            //判断是否是沉默超过2帧，说明数据没有读取
            if (!mReadThreadRunning && mLastReadDataTime > 0 && currentTimeMillis - mLastReadDataTime > DOUBLE_DEFAULT_TIMER_INTERVAL) {
                //说明长时间没数据，开启延时线程处理
                startReadThread();
            }
            mLastReadDataTime = currentTimeMillis;

            if (mHasRealData) {
                //取消错误消息
                if (mDelayHandleError) {
                    // Once real data arrives, a pending delayed MSG_ERROR is withdrawn.
                    mHandler.removeMessages(MSG_ERROR);
                    mDelayHandleError = false;
                }
                if (mTimeIntervalCnt > 1) {
                    // Each block is copied because mDataBuffer is overwritten by the next read.
                    byte[] realData = new byte[read];
                    System.arraycopy(mDataBuffer, 0, realData, 0, read);
                    mRecordDataQueue.add(realData);

                    // The queue's capacity equals mTimeIntervalCnt, and it is drained as soon as
                    // it fills, so add never meets a full queue; with five intervals the first
                    // four real blocks return here and the fifth triggers delivery.
                    if (mRecordDataQueue.size() < mTimeIntervalCnt) {
                        return;
                    }
                    int bufferIndex = 0;
                    // Blocks are concatenated in arrival order into mRealDataBuffer, which is
                    // reused for every batch; bufferIndex ends at the total byte count, at most
                    // bufferSize * mTimeIntervalCnt, since no read exceeds mDataBuffer.length.
                    while (!mRecordDataQueue.isEmpty()) {
                        byte[] tempData = mRecordDataQueue.poll();
                        if (tempData != null) {
                            System.arraycopy(tempData, 0, mRealDataBuffer, bufferIndex, tempData.length);
                            bufferIndex += tempData.length;
                        }
                    }
                    //录音监听不为空的时候通知数据，每通知一次都会将内存copy一次
                    if (mRecordListener != null) {
                        mRecordListener.hasRecordData(mRealDataBuffer, bufferIndex);
                    }
                } else {
                    //录音监听不为空的时候通知数据，每通知一次都会将内存copy一次
                    if (mRecordListener != null) {
                        mRecordListener.hasRecordData(mDataBuffer, read);
                    }
                }
            }
        } else {
            //读取的数据为空
            if (!mHasRealData) {
                if (Logging.isDebugLogging()) {
                    Logging.d(TAG, "readRecordData mHasRealData = " + mHasRealData);
                }
                mSilentTime += DEFAULT_TIMER_INTERVAL;
                if (mSilentTime >= TIME_OUT_SILENT) {
                    //录音静音超时
                    mRecordListener.onError(801011);
                }
            }
        }
    }

    /**
     * 清空队列中缓存的录音数据，返回这些数据，没有时返回null。
     */
    public byte[] getRecordData() {
        // Sizes the result from the queued blocks first, then polls them into it in order; between
        // reads the queue holds fewer than mTimeIntervalCnt blocks, because a full queue is
        // drained at once.
        synchronized (SYN_LOCK) {
            if (mRecordDataQueue != null) {
                int queueSize = mRecordDataQueue.size();
                if (queueSize > 0) {
                    int byteSize = 0;
                    for (byte[] byteData : mRecordDataQueue) {
                        if (byteData != null) {
                            byteSize += byteData.length;
                        }
                    }
                    byte[] byteData = new byte[byteSize];
                    int offset = 0;
                    while (!mRecordDataQueue.isEmpty()) {
                        byte[] tempData = mRecordDataQueue.poll();
                        if (tempData != null) {
                            System.arraycopy(tempData, 0, byteData, offset, tempData.length);
                            offset += tempData.length;
                        }
                    }
                    return byteData;
                }
            }
            return null;
        }
    }

    /**
     * 设置录音监听。
     *
     * @param recordListener the recordListener to set
     */
    public void setRecordListener(PcmRecordListener recordListener) {
        mRecordListener = recordListener;
    }

    /**
     * 开始录音。
     */
    public boolean startRecording() {
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "startRecording");
        }
        // Returns false without side effects when the AudioRecord is already released, failed to
        // initialize or is already recording; mStartRecordingTime is only updated on success.
        if (null == mRecorder
                || mRecorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            MscLog.appendLog("startRecordingStateError STATE_UNINITIALIZED");
            return false;
        }

        if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            MscLog.appendLog("startRecordingStateError RECORDSTATE_RECORDING");
            return false;
        }
        startRecordingReally();
        mStartRecordingTime = System.currentTimeMillis();
        return true;
    }

    /**
     * 开始录音。
     */
    public final void startRecordingReally() {

        // Per-session counters are reset, so silence timing, the real-data flag, the read-gap
        // check and the log limit all start fresh for each recording.
        mLastReadDataTime = 0;
        mTotalDataCount = 0;
        mRecordLogCnt = 0;
        mHasRealData = false;
        mSilentTime = 0;

        //播放一个空提示音，去初始化播放器对象
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "AudioPlayer create and release");
        }
        mAudioPlayer = new AudioTrackPlayer(AudioManager.STREAM_MUSIC);
        mAudioPlayer.play(0, null);
        mAudioPlayer.release();

        if (mRecordListener != null) {
            mRecordListener.startReadData();
        }
        //开启录音
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "startRecording really");
        }
        // A failure to start is logged and swallowed, and the first read and the read timer below
        // still run.
        try {
            mRecorder.startRecording();
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "startRecording Exception", e);
            }
            MscLog.appendLog("startRecordingStateError Exception");
        }
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "startRecording readRecordData");
        }
        // The first read and the timer run under SYN_LOCK, the same lock that releaseReally and
        // getRecordData take.
        synchronized (SYN_LOCK) {
            readRecordData();
            startReadTimer();
        }
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "startRecording success");
        }
    }

    /**
     * 启动数据读取计时
     */
    private void startReadTimer() {
        // Marks no read task as running, posts MSG_READ_THREAD after 80 ms, and records that it is
        // pending so readRecordData can cancel it when the next block arrives.
        mReadThreadRunning = false;
        //数据没来读取计时，延时2帧后发送读取消息
        mHandler.sendEmptyMessageDelayed(MSG_READ_THREAD, DOUBLE_DEFAULT_TIMER_INTERVAL);
        mDaleyHandleRead = true;
    }

    public final void startReadThread() {
        synchronized (SYN_LOCK) {
            // The flag is checked and set under SYN_LOCK, so only one read task is submitted until
            // the flag is cleared again.
            if (!mReadThreadRunning) {
                mReadThreadRunning = true;
                AsyncExecutor.execute(mRecorderTask);
            }
        }
    }

    /**
     * 停止录音。
     */
    @Deprecated
    private void stopRecording() {
        if (mRecorder != null) {
            if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                mRecorder.stop();
            }
        }
    }

    /**
     * 释放录音资源
     */
    public void release() {
        mDestroyed = true;
        long curFetchTime = System.currentTimeMillis();
        // Release happens no sooner than 500 ms after recording started: stopping 200 ms in
        // schedules MSG_RELEASE 300 ms later, while stopping at 500 ms or more sends it at once;
        // all pending Handler messages are dropped first either way.
        if (curFetchTime - mStartRecordingTime < DELAY_HANDLER_RELEASE) {
            //释放
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(MSG_RELEASE, DELAY_HANDLER_RELEASE - (curFetchTime - mStartRecordingTime));
        } else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(MSG_RELEASE);
        }
    }

    public void releaseReally() {
        mDestroyed = true;
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "release");
        }

        // Nulling mRecorder under SYN_LOCK makes later readRecordData calls return at once and
        // makes startRecording return false.
        synchronized (SYN_LOCK) {
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
        }
    }
}
