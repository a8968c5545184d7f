/*
 * Asks the system for the runtime permissions listed in the "key_permissions" extra, then
 * finishes. The request is made once, from onResume. The result handler checks the first
 * permission (and a second one after READ_CONTACTS). For each denial it shows a toast and adds one
 * to that permission's failure counter in RunConfig. Service 19 is obtained from ComponentRegistry
 * in onCreate and released in onDestroy.
 */
package com.iflytek.inputmethod.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.ComponentRegistry;
import app.ImeDataService;
import app.InputStrings;
import app.RunConfig;

import com.iflytek.common.util.log.Logging;

public class RequestPermissionActivity extends Activity {

    /**
     * Matched in onRequestPermissionsResult; other codes go to the superclass.
     */
    private static final int REQUEST_CODE = 101;
    private String[] permissions;
    private RunConfig preferences;
    /**
     * onResume runs again after the system dialog closes, so this flag keeps the request from
     * being sent twice.
     */
    private boolean permissionRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, permissions stays null and onResume finishes the activity.
            permissions = bundle.getStringArray("key_permissions");
        }
        // Released with the same id in onDestroy.
        ImeDataService imeDataService = (ImeDataService) ComponentRegistry.getService(this, 19);
        preferences = imeDataService.getRunConfig();
        if (Logging.isDebugLogging()) {
            Logging.i("RequestPermissionActivity", "onCreate");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Logging.isDebugLogging()) {
            Logging.i("RequestPermissionActivity", "onStop");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ComponentRegistry.releaseService(this, 19);
        // Cleared after release so no later callback uses the settings object.
        preferences = null;
    }

    /**
     * The annotation covers the isInMultiWindowMode call, which is guarded by the SDK check below.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void onResume() {
        super.onResume();
        if (Logging.isDebugLogging()) {
            Logging.i("RequestPermissionActivity", "onResume");
        }
        // Nothing to request, such as a missing or empty array, closes the page at once.
        if (permissions == null || permissions.length <= 0) {
            finish();
            return;
        }
        if (!permissionRequested) {
            permissionRequested = true;
            requestPermissions(permissions, REQUEST_CODE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty arrays return early and skip finish, so the page stays open.
        if (permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0)
            return;
        switch (requestCode) {
            case REQUEST_CODE: {
                // Only the first permission chooses the branch. For example, [READ_CONTACTS,
                // READ_PHONE_STATE] goes to the contacts branch, which also checks the second
                // entry.
                if (permissions[0].equals(Manifest.permission.RECORD_AUDIO))// 请求录音权限
                {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        int failed_count = preferences.getRecordPermissionFailedCount();
                        Toast.makeText(getApplicationContext(), InputStrings.request_record_permission_failed_toast_tip, Toast.LENGTH_SHORT).show();
                        preferences.setRecordPermissionFailedCount(failed_count + 1);
                    }
                } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))// 请求存储权限
                {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        int failed_count = preferences.getStoragePermissionFailedCount();
                        Toast.makeText(getApplicationContext(), InputStrings.request_external_storage_permission_failed_toast_tip, Toast.LENGTH_SHORT).show();
                        preferences.setStoragePermissionFailedCount(failed_count + 1);
                    }
                } else if (permissions[0].equals(Manifest.permission.READ_CONTACTS)) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        int failed_count = preferences.getContactsPermissionFailedCount();
                        Toast.makeText(getApplicationContext(), InputStrings.request_contacts_permission_failed_toast_tip, Toast.LENGTH_SHORT).show();
                        preferences.setContactsPermissionFailedCount(failed_count + 1);
                    }
                    // The phone result is read only when exactly two results came back and the
                    // second permission is READ_PHONE_STATE.
                    if (grantResults.length == 2 && permissions[1].equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                            int failed_count = preferences.getPhonePermissionFailedCount();
                            Toast.makeText(getApplicationContext(), InputStrings.request_phone_permission_failed_toast_tip, Toast.LENGTH_SHORT).show();
                            preferences.setPhonePermissionFailedCount(failed_count + 1);
                        }
                    }
                } else if (permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        int failed_count = preferences.getPhonePermissionFailedCount();
                        Toast.makeText(getApplicationContext(), InputStrings.request_phone_permission_failed_toast_tip, Toast.LENGTH_SHORT).show();
                        preferences.setPhonePermissionFailedCount(failed_count + 1);
                    }
                }
                // Reached for any first permission, including unlisted ones, which close without
                // touching any counter.
                finish();
            }
            break;
            default: {
                // Codes other than REQUEST_CODE go to the default handling and leave the activity
                // open.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
