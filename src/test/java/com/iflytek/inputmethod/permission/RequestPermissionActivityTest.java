/*
 * Drives RequestPermissionActivity under Robolectric. Each test opens it with an intent whose
 * "key_permissions" extra lists the permissions to ask for, then feeds a refusal back through
 * onRequestPermissionsResult. The assertions cover the request code 101, the toast shown when the
 * microphone is refused, the per-permission failure counters kept in RunConfig, and that the
 * activity finishes, including when no permissions are given at all.
 */
package com.iflytek.inputmethod.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {

    private static RequestPermissionActivity open(String... permissions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissionActivity.class);
        // When no permissions are passed the extra is left out entirely, so the empty case tests
        // an intent with no key rather than one with an empty array.
        if (permissions.length > 0) {
            intent.putExtra("key_permissions", permissions);
        }
        return Robolectric.buildActivity(RequestPermissionActivity.class, intent).setup().get();
    }

    @Test
    public void aRefusedRecordingIsToastedAndCounted() {
        // The counters live in RunConfig and can carry over between tests, so each check compares
        // against the value read before the refusal instead of against a fixed number.
        int before = RunConfig.getRecordPermissionFailedCount();
        RequestPermissionActivity activity = open(Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        activity.onRequestPermissionsResult(101, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals("Voice input needs the microphone permission", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, RunConfig.getRecordPermissionFailedCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactsComingWithPhoneStateCountBothRefusals() {
        int contacts = RunConfig.getContactsPermissionFailedCount();
        int phone = RunConfig.getPhonePermissionFailedCount();
        String[] asked = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE};
        // Both permissions are refused in one result, and each refused permission raises its own
        // counter by exactly one.
        open(asked).onRequestPermissionsResult(101, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(contacts + 1, RunConfig.getContactsPermissionFailedCount());
        assertEquals(phone + 1, RunConfig.getPhonePermissionFailedCount());
    }

    @Test
    public void withoutPermissionsItClosesWithoutAsking() {
        RequestPermissionActivity activity = open();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
