/*
 * Posted to run later, and only then checks that the named permission page is on top; if so, it
 * shows the guide's description as a toast through the setup's context.
 */
package app;

import com.iflytek.common.lib.permission.PermissionGuidepathSetup;
import com.iflytek.common.util.display.ToastUtils;

/**
 * Shows the guide's description over the permission page once it is the top activity.
 */
public class GuideDelayRunnable implements Runnable {

    private final PermissionGuidepathSetup mSetup;
    private final String mTargetActivity;
    private final String mDescription;

    public GuideDelayRunnable(PermissionGuidepathSetup setup, String targetActivity, String description) {
        mSetup = setup;
        mTargetActivity = targetActivity;
        mDescription = description;
    }

    @Override
    public void run() {
        // Checking at run time means no toast appears if the user has already left that page.
        if (mSetup.checkTopActivity(mTargetActivity)) {
            ToastUtils.show(mSetup.mContext, mDescription, true);
        }
    }
}
