/*
 * Tests the custom-skin picture flow. UserDefineHelperActivity, started with user_define_action 0
 * for the album or 1 for the camera, asks another app for a picture. A returned picture goes to
 * CropActivity for result, with size extras and a fixed output file. When the crop returns, the
 * helper starts an activity with launch_view_type 1809 and finishes. A separate test runs
 * CropActivity on its own: save writes the cropped PNG, and repick returns a repick result code.
 * Before each test external storage is reported as mounted, and fake apps are registered with the
 * package manager so that the pick and capture intents resolve.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.iflytek.inputmethod.google.R;
import com.iflytek.inputmethod.setting.SettingConstants;
import com.iflytek.inputmethod.setting.view.tab.skin.data.constants.SkinConstants;
import com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine.crop.CropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDefineHelperActivityTest {

    /**
     * Same value as MediaStore.ACTION_IMAGE_CAPTURE.
     */
    private static final String CAPTURE = "android.media.action.IMAGE_CAPTURE";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void mountSdCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Registers one fake activity that answers the intent. Without it, the camera action shows the
     * cannot_open_systemCamera toast and starts nothing.
     */
    private void installApp(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.pictures";
        info.activityInfo.name = "com.example.pictures.Pick";
        shadowOf(mContext.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * setup runs create, start and resume, so the helper's first request is already recorded when
     * this returns.
     */
    private UserDefineHelperActivity start(int action) {
        Intent intent = new Intent(mContext, UserDefineHelperActivity.class).putExtra("user_define_action", action);
        return Robolectric.buildActivity(UserDefineHelperActivity.class, intent).setup().get();
    }

    @Test
    public void albumPictureGoesToTheCropScreenThenToSkinSettings() {
        installApp(new Intent(Intent.ACTION_PICK).setType("image/*"));
        UserDefineHelperActivity activity = start(0);
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(SettingConstants.REQUEST_CODE_ALBUM, pick.requestCode);

        // Any content uri works; the test only checks that the same uri is passed on to the crop
        // screen.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen's reply is matched by request code 4, not by the album code.
        assertEquals(4, crop.requestCode);
        assertEquals(picture, crop.intent.getData());
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        Bundle extras = crop.intent.getBundleExtra("extras");
        assertEquals(metrics.widthPixels, extras.getInt("outputX"));
        // The crop height is 45 percent of the screen height, truncated; for example, a 800 px
        // tall screen gives 360. The width is the full screen width.
        assertEquals((int) (metrics.heightPixels * 0.45), extras.getInt("outputY"));
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the path is compared, so the uri scheme the helper uses for the output does not
        // matter here.
        assertEquals(new File(SkinConstants.USER_DEFINE_PATH, "userdefined_theme_pic_id").getPath(), output.getPath());

        // A crop answer with no data intent still leads on to the next screen.
        screen.receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(1809, screen.getNextStartedActivity().getIntExtra("launch_view_type", 0));
        assertTrue(activity.isFinishing());

        // A pick that comes back without a picture goes back to skin settings too.
        UserDefineHelperActivity nothing = start(0);
        ShadowActivity again = shadowOf(nothing);
        // The pick result is RESULT_OK, but the Intent carries no data uri.
        again.receiveResult(again.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(1809, again.getNextStartedActivity().getIntExtra("launch_view_type", 0));
        assertTrue(nothing.isFinishing());
    }

    @Test
    public void cameraShotIsCroppedTakenAgainOnRequestAndMissingAppsAreTold() throws Exception {
        // No camera app is registered yet, so the capture intent cannot resolve.
        UserDefineHelperActivity without = start(1);
        assertEquals(mContext.getString(R.string.cannot_open_systemCamera), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(without).getNextStartedActivity());

        installApp(new Intent(CAPTURE));
        UserDefineHelperActivity activity = start(1);
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult capture = screen.getNextStartedActivityForResult();
        assertEquals(SettingConstants.REQUEST_CODE_CAMERA, capture.requestCode);
        Uri shot = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The helper creates the shot file before it launches the camera, so the camera has a file
        // to write into.
        assertTrue(new File(shot.getPath()).exists());

        // The camera wrote into the file and answered without data.
        try (FileOutputStream out = new FileOutputStream(shot.getPath())) {
            // Stands in for the camera: a 10x10 PNG written to the requested output file.
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Runs posted main-thread work, after which the crop request is expected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(shot, crop.intent.getData());

        // A crop answer whose result code equals REQUEST_CODE_CAMERA makes the helper start the
        // capture again and stay open.
        screen.receiveResult(crop.intent, SettingConstants.REQUEST_CODE_CAMERA, null);
        assertEquals(CAPTURE, screen.getNextStartedActivityForResult().intent.getAction());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void cropScreenSavesTheCenteredBoxOrAsksForAnotherPicture() throws Exception {
        // The whole source is one colour, so any crop of it must be blue, including the centre
        // pixel checked after saving.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File source = folder.newFile("shot.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(folder.getRoot(), "cropped.png");
        Bundle extras = new Bundle();
        extras.putInt("requestCode", SettingConstants.REQUEST_CODE_ALBUM);
        // A 2:1 aspect with a 40x20 output; the saved file must match the output size exactly.
        extras.putInt("aspectX", 2);
        extras.putInt("aspectY", 1);
        extras.putInt("outputX", 40);
        extras.putInt("outputY", 20);
        Intent intent = new Intent(mContext, CropActivity.class).setData(Uri.fromFile(source))
                .putExtra("extras", extras).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))
                .putExtra("outputFormat", "PNG");

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        crop.findViewById(R.id.crop_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        byte[] png = Files.readAllBytes(output.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(40, saved.getWidth());
        assertEquals(20, saved.getHeight());
        // (20, 10) is the centre of the 40x20 result.
        assertEquals(Color.BLUE, saved.getPixel(20, 10));

        // A fresh CropActivity is built from the same intent to test the other button.
        crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        crop.findViewById(R.id.crop_repick).performClick();
        assertEquals(SettingConstants.RESULT_CODE_REPICK_ALBUM, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }
}
