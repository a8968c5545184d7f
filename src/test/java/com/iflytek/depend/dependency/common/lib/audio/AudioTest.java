/*
 * Drives the recorder, media player and permission helper through Robolectric shadows. A fake
 * microphone source feeds the recorder frame by frame, the media player shadow reports one-second
 * clips, and the activity shadow records permission requests. The microphone source is static
 * state in ShadowAudioRecord, so tearDown clears it after each test.
 */
package com.iflytek.depend.dependency.common.lib.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The audio parts with Robolectric's audio shadows as microphone and speaker.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * A microphone that hears a steady tone, one 40 ms frame a read, for limit reads; the count of
     * reads made is returned.
     */
    public static int[] microphone(final int limit) {
        return microphone(limit, 0);
    }

    /**
     * The same, the tone followed by silence (zero samples) for silent reads.
     */
    public static int[] microphone(final int limit, final int silent) {
        // A one-element array lets the anonymous source bump a counter that the test can also
        // watch. Each call bumps it once, including calls that return 0.
        final int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Paces reads at about 10 ms each. An interrupt ends the read with 0 bytes.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                // The increment is post-increment. With limit 13 and silent 0, calls 1 to 13
                // deliver data, and the 14th sees 13, returns 0 and leaves the counter at 14.
                if (reads[0]++ >= limit + silent) {
                    return 0;
                }
                for (int i = offset; i < offset + size; i++) {
                    // After the increment, reads[0] > limit marks the silent calls. Tone bytes
                    // alternate 0x10 and 0x20 by index in data, so every even index holds 0x10.
                    data[i] = reads[0] > limit ? 0 : (byte) (i % 2 == 0 ? 0x10 : 0x20);
                }
                return size;
            }
        });
        return reads;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recorderHandsOnBlocksOfFiveFramesAt16kMonoAndKeepsTheRest() throws Exception {
        int[] reads = microphone(13);
        final List<Integer> blocks = Collections.synchronizedList(new ArrayList<Integer>());
        PcmRecorder recorder = new PcmRecorder();
        recorder.setRecordListener(new PcmRecordListener() {
            public void startReadData() {
                blocks.add(0);
            }

            public void hasRecordData(byte[] data, int length) {
                blocks.add(length);
            }

            public void onError(int error) {
                blocks.add(-error);
            }
        });
        assertEquals(16000, recorder.mRecorder.getSampleRate());
        assertEquals(AudioFormat.CHANNEL_IN_MONO, recorder.mRecorder.getChannelConfiguration());
        assertTrue(recorder.startRecording());
        // Ends once the counter passes 13, which means the source is exhausted. Each pass advances
        // the main looper 40 ms so posted callbacks run, with a 30 s cap.
        for (long end = System.currentTimeMillis() + 30000; reads[0] <= 13 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(10);
        }
        recorder.release();
        // 13 frames: two blocks of 5 (200 ms, 6400 bytes), the last 3 frames held back
        assertEquals("[0, 6400, 6400]", blocks.toString());
        // Three frames of 1280 bytes, where 1280 bytes is 40 ms at 16000 samples a second with 2
        // bytes a sample, stay in the recorder after release.
        byte[] rest = recorder.getRecordData();
        assertEquals(3 * 1280, rest.length);
        // Index 2 * 1280 is the first byte of the third held frame. Its even index gives 0x10,
        // showing that the held frames are tone.
        assertEquals(0x10, rest[2 * 1280]);
        // The held data is handed out once. A second call gets null.
        assertNull(recorder.getRecordData());
    }

    @Test
    public void filesPlayAndStopAndATonePlaysOnlyWhenNothingElseDoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every source reports 1000 ms with no preparation delay, so setDataSource can prepare at
        // once and a 2 s idle plays a clip to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Keeps each MediaPlayer as it is created, so the test can reach the shadow of the one
        // that backs the file.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        File file = new File(app.getFilesDir(), "tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        final List<String> heard = new ArrayList<String>();
        AudioMediaPlayer player = new AudioMediaPlayer(app);
        player.setOnMediaListener(new OnMediaListener() {
            public void onPrepared() {
                heard.add("prepared");
            }

            public void onCompletion() {
                heard.add("completed");
            }

            public void onError(int what, int extra) {
                heard.add("error");
            }
        });
        player.setDataSource(file.getPath());
        assertTrue(player.isInitialized());
        player.start();
        assertTrue(player.isPlaying());
        ShadowMediaPlayer shadow = shadowOf(players.get(0));
        // Taken before the tone call, to show that the tone neither seeks nor restarts the playing
        // file.
        int position = shadow.getCurrentPositionRaw();

        // a tone while the file plays leaves the file playing
        player.playSoundWithVolume(file.getPath(), 0.5f);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(position, shadow.getCurrentPositionRaw());

        player.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
        // With the file stopped, the tone plays on that same MediaPlayer, which returns to STARTED
        // at 0.5 on both channels.
        player.playSoundWithVolume(file.getPath(), 0.5f);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertArrayEquals(new float[] {0.5f, 0.5f}, new float[] {shadow.getLeftVolume(), shadow.getRightVolume()}, 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only one completion reaches the listener, and no prepared or error callback arrives.
        assertEquals("[completed]", heard.toString());
        player.release();
        assertTrue(!player.isInitialized());
    }

    @Test
    public void recordPermissionIsAskedForOnlyWhileNotGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On a fresh activity without RECORD_AUDIO, exactly that one permission is requested.
        RecordPermissionUtil.triggerRecordPermission(activity);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting at application level makes the helper skip the request, so nothing is recorded
        // for the second activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordPermissionUtil.triggerRecordPermission(granted);
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
