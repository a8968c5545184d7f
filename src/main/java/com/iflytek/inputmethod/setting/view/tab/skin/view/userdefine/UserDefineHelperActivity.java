/*
 * Runs a screenless flow that gets a picture for a user-defined skin. It opens the system album or
 * camera based on an intent extra, sends the result to CropActivity, and then returns the user to
 * settings. onActivityResult dispatches on the album, camera and crop (4) request codes, and each
 * path ends in a new launch or in returnToSettings, which finishes the activity. Camera and crop
 * output go to fixed files under SkinConstants.USER_DEFINE_PATH. Picked-image messages go to a
 * UserDefineHandler, and a media-scan receiver registered on demand is released in onDestroy.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.inputmethod.google.R;
import com.iflytek.inputmethod.setting.SettingConstants;
import com.iflytek.depend.common.settings.utils.SettingLauncher;
import com.iflytek.inputmethod.setting.view.tab.skin.data.constants.SkinConstants;
import com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine.crop.CropActivity;
import com.iflytek.common.util.display.DisplayUtils;
import com.iflytek.common.util.system.IntentUtils;

import java.io.File;
import java.io.IOException;

/**
 * 自定义皮肤的辅助类
 */
public class UserDefineHelperActivity extends Activity {

    Dialog progressDialog;
    /**
     * Created in onCreate on the main looper with this activity; handlePickedImage posts its
     * messages here.
     */
    UserDefineHandler handler;
    /**
     * Becomes true in onDestroy and is never reset here.
     */
    boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new UserDefineHandler(getMainLooper(), this);
        // 0: 相册, 1: 相机
        int action = getIntent().getIntExtra("user_define_action", 0);
        // 0 is also the default when the extra is absent, and any value other than 0 or 1 launches
        // nothing.
        if (action == 0) {
            launchAlbum();
        } else if (action == 1) {
            launchCamera();
        }
    }

    /**
     * 从相册获取
     */
    private void launchAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // When no app can take the intent, only a long toast is shown and this activity does not
        // finish.
        boolean launchResult = IntentUtils.isIntentAvailable(this, intent);
        if (!launchResult) {
            Toast.makeText(this, getString(R.string.cannot_open_systemAlbum), Toast.LENGTH_LONG).show();
        } else {
            startActivityForResult(intent, SettingConstants.REQUEST_CODE_ALBUM);
        }
    }

    /**
     * 从相机获取
     */
    private void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera is told to write its photo into the temp file named image, which
        // handlePickedImage later reads; with no SD card available this Uri is null.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempFileUri("image"));
        boolean launchResult = IntentUtils.isIntentAvailable(this, intent);
        if (!launchResult) {
            Toast.makeText(this, getString(R.string.cannot_open_systemCamera), Toast.LENGTH_LONG).show();
        } else {
            startActivityForResult(intent, SettingConstants.REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Returns null only when getTempFile returns null.
     */
    static Uri getTempFileUri(String fileName) {
        Uri uri = null;
        File file = getTempFile(fileName);
        if (file != null) {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Creates missing parent directories and an empty file, and still returns the File if
     * createNewFile threw; it returns null only when the SD card is unavailable or fileName is
     * null.
     */
    static File getTempFile(String fileName) {
        File file = null;
        if (SdCardUtils.isSdCardAvailable() && fileName != null) {
            file = new File(SkinConstants.USER_DEFINE_PATH, fileName);
            boolean fileSurvive;
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try {
                if (file.exists()) {
                    Logging.i("UserDefineHelperActivity", "f.exists()");
                } else {
                    fileSurvive = file.createNewFile();
                    Logging.i("UserDefineHelperActivity",
                            "f.createNewFile(): " + fileSurvive);
                }
            } catch (IOException e) {
                if (Logging.isDebugLogging()) {
                    Logging.d("UserDefineHelperActivity",
                            "getTempFile IOException", e);
                }
            }
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Logging.isDebugLogging()) {
            Logging.d("UserDefineHelperActivity",
                    "handleActivityResult requestCode = " + requestCode + ", resultCode = "
                            + resultCode);
        }
        // A successful pick with no Uri returns to settings.
        if (requestCode == SettingConstants.REQUEST_CODE_ALBUM) {
            if (resultCode == RESULT_OK) {
                Intent intent = data;
                // A null result intent is treated like a missing Uri.
                Uri returnUri = intent != null ? intent.getData() : null;
                //跳到裁剪页
                if (returnUri != null) {
                    startCrop(returnUri, requestCode, null);
                } else {
                    returnToSettings();
                }
            } else {
                // Removes any crop output left under the fixed crop file name before leaving.
                deleteTempFile();
                returnToSettings();
            }
        } else if (requestCode == SettingConstants.REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                handlePickedImage(data, requestCode);
            } else {
                returnToSettings();
            }
        } else if (requestCode == 4) {
            // Both a finished and a cancelled crop leave the flow, while the re-pick album code
            // and result code 3 first remove the previous crop output and then reopen the album or
            // the camera.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                returnToSettings();
            } else if (resultCode == SettingConstants.RESULT_CODE_REPICK_ALBUM) {
                deleteTempFile();
                launchAlbum();
            } else if (resultCode == 3) {
                deleteTempFile();
                launchCamera();
            } else {
                returnToSettings();
            }
        }
    }

    private void returnToSettings() {
        // Every exit from the flow goes through here, so this activity always finishes after
        // starting the settings screen.
        startActivity(SettingLauncher.getIntent(UserDefineHelperActivity.this, null, 1809));
        finish();
    }

    // 启动裁剪页面,裁剪结束从回调函数里取得数据
    final void startCrop(Uri uri, int requestCode, Bitmap bitmap) {

        Intent intent = new Intent(this, CropActivity.class);
        Bundle extras = new Bundle();
        // The crop box uses the full screen width and 45% of the screen height for both aspect
        // ratio and output size; e.g. a 1080×1920 screen gives 1080 by 864.
        int x = DisplayUtils.getScreenWidth(this);
        int y = (int) (DisplayUtils.getScreenHeight(this) * 0.45);
        extras.putInt("requestCode", requestCode);
        extras.putInt("aspectX", x);
        extras.putInt("aspectY", y);
        extras.putInt("outputX", x);
        extras.putInt("outputY", y);
        extras.putBoolean("scale", true);
        extras.putBoolean("noFaceDetection", true);
        // A camera thumbnail, when present, travels in the extras alongside the Uri.
        if (bitmap != null) {
            extras.putParcelable("data", bitmap);
        }
        intent.setData(uri);
        intent.putExtra("extras", extras);
        // The cropped image goes to the fixed file that deleteTempFile removes.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                getTempFileUri("userdefined_theme_pic_id"));
        // The enum's name, PNG, is sent as the output format string.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, 4);
    }

    /**
     * Tries three sources for the captured photo in order: a bitmap in the data extra, a Uri in
     * the intent, then the temp file the camera was told to write. The first that applies starts
     * the crop and posts message 2 with the chosen Uri, and the method returns true; false means
     * no crop was started.
     */
    final boolean handlePickedImage(Intent data, int requestCode) {
        boolean result = false;
        Uri imageFileUri = getTempFileUri("image");
        Uri uriIntent = null;

        if (data != null && data.hasExtra("data")) {
            if (Logging.isDebugLogging()) {
                Logging.d("UserDefineHelperActivity", "intent.hasExtra");
            }
            // Even with a thumbnail bitmap, the crop is pointed at the temp file Uri.
            startCrop(imageFileUri, requestCode, (Bitmap) data.getExtras().get("data"));
            handler.obtainMessage(2, imageFileUri).sendToTarget();
            result = true;
        } else {
            if (data != null) {
                uriIntent = data.getData();
                if (uriIntent != null) {
                    if (Logging.isDebugLogging()) {
                        Logging.d("UserDefineHelperActivity", "uriIntent != null");
                    }
                    handler.obtainMessage(2, uriIntent).sendToTarget();
                    startCrop(uriIntent, requestCode, null);
                    return true;
                }
            }
            File file = getTempFile("image");
            // A zero-length file is only the empty placeholder getTempFile creates, so it does not
            // count as a photo.
            if (file != null && file.length() > 0) {
                if (Logging.isDebugLogging()) {
                    Logging.d("UserDefineHelperActivity", "file.length() > 0");
                }
                startCrop(imageFileUri, requestCode, null);
                handler.obtainMessage(2, imageFileUri).sendToTarget();
                result = true;
            } else {
                // When the mount broadcast was sent, nothing further is scheduled and the method
                // returns false.
                boolean sdkversion233 = refreshSdCard();
                if (sdkversion233) {
                    if (Logging.isDebugLogging()) {
                        Logging.d("UserDefineHelperActivity", "manualRefreshSDCard");
                    }
                } else {
                    // 稍后重试
                    handler.removeMessages(4);
                    // Any pending message 4 is removed first so only one is queued; it carries a
                    // copy of the result intent (or an empty one) and the request code, and
                    // arrives after 200 ms.
                    Message msg = Message.obtain();
                    msg.what = 4;
                    msg.obj = data != null ? new Intent(data) : new Intent();
                    msg.arg1 = requestCode;
                    handler.sendMessageDelayed(msg, 200);
                }
            }
        }
        return result;
    }

    private static void deleteTempFile() {
        // Only the crop output file is removed; the camera's temp file named image stays in place.
        File f = new File(SkinConstants.USER_DEFINE_PATH, "userdefined_theme_pic_id");
        if (f.exists()) {
            f.delete();
        }
    }

    MediaScanReceiver mediaScanReceiver;

    /**
     * Registers the scanner receiver at most once per activity, for both the scan-started and
     * scan-finished actions on file Uris. It then broadcasts a media-mounted intent for external
     * storage and returns true only when that broadcast did not throw.
     */
    private boolean refreshSdCard() {
        boolean ret = false;
        if (mediaScanReceiver == null) {
            IntentFilter radioFilter = new IntentFilter(
                    "android.intent.action.MEDIA_SCANNER_STARTED");
            radioFilter
                    .addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
            radioFilter.addDataScheme("file");
            mediaScanReceiver = new MediaScanReceiver(this);
            registerReceiver(mediaScanReceiver, radioFilter);
        }
        try {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
                    .parse("file://" + Environment.getExternalStorageDirectory())));
            ret = true;
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                Logging.d("UserDefineHelperActivity", e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Returns null instead of passing on an OutOfMemoryError or any exception from decoding.
     */
    static Bitmap loadBitmap(Context context, Uri uri) {

        try {
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (OutOfMemoryError oome) {
            if (Logging.isDebugLogging()) {
                Logging.d("UserDefineHelperActivity", "getBitmapFromUri OutOfMemoryError", oome);
            }
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                Logging.d("UserDefineHelperActivity", "getBitmapFromUri Exception", e);
            }
        }
        return null;
    }

    // 将图片插入系统相册并通知媒体扫描
    static void saveImageToGallery(Context context, Uri uri) {
        Bitmap bitmap = loadBitmap(context, uri);
        // The title is the current time in milliseconds followed by .jpg, so two saves in the same
        // millisecond share a title.
        String title = System.currentTimeMillis() + ".jpg";
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, "");
        // The scan broadcast names the source Uri, not the Uri of the newly inserted image.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Unregisters only when refreshSdCard registered a receiver, since unregistering one that
        // was never registered throws IllegalArgumentException.
        if (mediaScanReceiver != null) {
            unregisterReceiver(mediaScanReceiver);
        }
    }

}
