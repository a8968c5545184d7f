/*
 * Provokes the system's microphone permission handling: below API 23 by actually recording, and
 * from API 23 by requesting RECORD_AUDIO from an Activity.
 */
package com.iflytek.depend.dependency.common.lib.audio;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;

public class RecordPermissionUtil {

    @TargetApi(23)
    public static void triggerRecordPermission(Context context) {
        // Build.VERSION.SDK is the API level as a string. The recorder writes AMR into a scratch
        // file in the app's files directory for about one second while blocking the calling
        // thread, then stops, releases and deletes it; each step ignores its own exception.
        if (Integer.parseInt(Build.VERSION.SDK) < 23) {
            MediaRecorder recorder = new MediaRecorder();
            final String path = context.getFilesDir().getAbsolutePath() + File.separator + "test_record";
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setOutputFile(path);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {

            }
            try {
                recorder.stop();
            } catch (Exception e) {
            }
            try {
                recorder.release();
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }
        } else {
            //android 6.0 以上版本
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Only an Activity can show the request, made with request code 0, and its result
                // arrives in that Activity's onRequestPermissionsResult; other contexts and an
                // already granted permission do nothing.
                if (context instanceof Activity) {
                    ((Activity) context).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                }
            }
        }
    }
}
