package com.iflytek.inputmethod.common.tencent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.iflytek.depend.dependency.share.weixinshare.WXshareConstants;

/**
 * Stand-in for the Tencent mini-program launch (the WeChat open SDK's call, which is not served).
 * The launch is not rebuilt: WeChat is asked to open the mini program through an intent to its
 * package that carries the program's id and page path; nothing opens where WeChat is missing.
 */
public class TencentUtils {

    public static final String ACTION_LAUNCH_MINI_PROGRAM = "com.iflytek.inputmethod.LAUNCH_MINI_PROGRAM";
    public static final String EXTRA_MINI_PROGRAM_ID = "mini_program_id";
    public static final String EXTRA_PATH = "path";

    public static void launchMiniProgram(Context context, String miniProgramId, String path) {
        Intent intent = new Intent(ACTION_LAUNCH_MINI_PROGRAM).setPackage(WXshareConstants.WX_PACKAGE_NAME);
        intent.putExtra(EXTRA_MINI_PROGRAM_ID, miniProgramId).putExtra(EXTRA_PATH, path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // WeChat is not installed
        }
    }
}
