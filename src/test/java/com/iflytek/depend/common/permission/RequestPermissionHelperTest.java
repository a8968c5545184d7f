/*
 * Checks how RequestPermissionHelper asks for permissions through an explanatory dialog on a live
 * activity. Depending on the overload and numbers passed, confirming the dialog does one of three
 * things: it starts RequestPermissionActivity with the missing permissions under
 * "key_permissions", it opens the app's details settings page with a toast, or it requests the
 * permission straight from the activity with a request code. Once every needed permission is
 * granted, no dialog is made and the OnPermissionGranted callback runs.
 */
package com.iflytek.depend.common.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.iflytek.inputmethod.permission.RequestPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AtomicBoolean worked = new AtomicBoolean();
    private final OnPermissionGranted work = () -> worked.set(true);

    /**
     * Shows the dialog, presses its positive button, then idles the main looper so any work posted
     * by the click runs.
     */
    private static void confirm(Dialog dialog) {
        dialog.show();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storageIsAskedForThenSentToTheAppInfoPageAfterTwoRefusals() {
        // With 0 the confirm starts RequestPermissionActivity and asks only for write access to
        // external storage.
        confirm(RequestPermissionHelper.requestExternalStoragePermission(activity, "Storage", "Allow?", "Allow",
                "Go to settings", 0, work));
        Intent asking = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), asking.getComponent().getClassName());
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asking.getStringArrayExtra("key_permissions"));

        // With 2 the confirm opens the app's details settings page instead, and shows a toast that
        // names the passed title.
        confirm(RequestPermissionHelper.requestExternalStoragePermission(activity, "Storage", "Allow?", "Allow",
                "Go to settings", 2, work));
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        assertEquals("package:" + activity.getPackageName(), appInfo.getDataString());
        assertEquals("Turn on Storage under Permissions", ShadowToast.getTextOfLatestToast());

        // This overload returns no dialog to use, so the shown dialog is fetched from
        // ShadowDialog; confirming it requests the permission from the activity under request code
        // 100.
        RequestPermissionHelper.requestExternalStoragePermission(activity, "Storage", "Allow?", "Allow",
                "Go to settings", 100, 1, work);
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission already granted, no dialog is returned and the callback runs at
        // once.
        assertNull(RequestPermissionHelper.requestExternalStoragePermissionWithStyle(activity, "Storage", "Allow?",
                "Allow", "Go to settings", 0, work));
        assertTrue(worked.get());
    }

    @Test
    public void onlyTheMissingOfContactsAndPhoneIsAskedFor() {
        // Contacts is already granted, so the dialog is titled for the phone permission and asks
        // only for READ_PHONE_STATE.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        RequestPermissionHelper.requestContactsAndPhonePermissions(activity, 0, work);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Phone", shadowOf(dialog).getTitle().toString());
        confirm(dialog);
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getNextStartedActivity().getStringArrayExtra("key_permissions"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With both permissions granted, the call runs the callback instead of asking.
        RequestPermissionHelper.requestContactsAndPhonePermissions(activity, 0, work);
        assertTrue(worked.get());
    }
}
