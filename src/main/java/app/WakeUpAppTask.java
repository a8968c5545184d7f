package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.iflytek.depend.common.settings.utils.CommonSettingUtils;

/**
 * Opens a notice's link in the app it names (its launcher screen when there is no link); when the
 * app can't take it, the backup link opens in the browser.
 */
class WakeUpAppTask implements Runnable {

    final CandidateNoticeController owner;
    final String pkgName;
    final String openUrl;
    final String backupUrl;

    WakeUpAppTask(CandidateNoticeController owner, String pkgName, String openUrl, String backupUrl) {
        this.owner = owner;
        this.pkgName = pkgName;
        this.openUrl = openUrl;
        this.backupUrl = backupUrl;
    }

    @Override
    public void run() {
        Context context = owner.context;
        PackageManager pm = context.getPackageManager();
        Intent intent = null;
        if (!TextUtils.isEmpty(openUrl)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
        } else if (!TextUtils.isEmpty(pkgName)) {
            intent = pm.getLaunchIntentForPackage(pkgName);
        }
        if (intent != null && intent.resolveActivity(pm) != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(backupUrl)) {
            CommonSettingUtils.launchBrowser(context, backupUrl);
        }
    }
}
