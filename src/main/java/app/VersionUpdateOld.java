package app;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.entity.UpdateInfo;
import com.iflytek.depend.common.assist.blc.entity.UpdateType;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.depend.common.assist.download.constants.ImeDownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadStatus;
import com.iflytek.depend.common.update.VersionUpdate;
import com.iflytek.depend.common.update.VersionUpdate$UiHandler;
import com.iflytek.depend.common.update.interfaces.VersionUpdatePlugin;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.UpgradeResponseMsg;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * The update flow in the older style. The server's answer offers the update in a dialog (or says
 * that there is none, or that the check failed); a package downloaded already goes to the
 * installer at once. When an app store's update plugin is there, it is enabled and its answer
 * offers the incremental update. A finished download of the package offers to install it.
 */
public class VersionUpdateOld extends VersionUpdate {

    public VersionUpdateOld(Context context, AssistProcessService assistService, VersionUpdatePlugin plugin,
            int callFrom) {
        super(context, assistService, plugin, callFrom);
    }

    @Override
    public void checkUpdate() {
        requestUpdateInfo(true);
    }

    /**
     * True when the update held is to be offered, with checkNetWifi only on Wi-Fi.
     */
    @Override
    public boolean checkShowUpdateDialog(boolean checkNetWifi) {
        return mUpdateInfo != null && mUpdateInfo.getUpdateType() != UpdateType.NoUpdate
                && (!checkNetWifi || NetworkUtils.isWifiNetworkType(mContext));
    }

    @Override
    public void handleUpdateInfoOnUiThread(UpdateInfo updateInfo) {
        mUpdateInfo = updateInfo;
        if (updateInfo == null || !updateInfo.isSuccessful()) {
            mShowService.showToastTip(mContext.getString(R.string.update_check_failed));
        } else if (!checkShowUpdateDialog(false)) {
            mShowService.showToastTip(mContext.getString(R.string.update_no_new_version));
        } else if (!checkNewVersionExistAndInstall(updateInfo)) {
            int pluginState = getUpgradePluginState(updateInfo);
            if (pluginState == 1 || pluginState == 2) {
                enableUpdatePlugin(updateInfo);
            } else {
                showDialog(createNormalUpdateDialogTruely(updateInfo));
            }
        }
    }

    /**
     * A plugin that cannot be enabled leaves the normal update.
     */
    @Override
    public void handlePluginEnableOnUiThread(boolean bEnable) {
        if (!bEnable && mUpdateInfo != null) {
            showDialog(createNormalUpdateDialogTruely(mUpdateInfo));
        }
    }

    @Override
    public void handlePluginUpdateOnUiThread(UpgradeResponseMsg upgradeResponseMsg) {
        mPluginUpdateInfo = upgradeResponseMsg;
        if (mUpdateInfo != null) {
            showDialog(createIncrementalUpdateDialogTruely(mUpdateInfo, upgradeResponseMsg));
        }
    }

    /**
     * Only the package's own download (type 17) counts: finished, it offers the install; failed,
     * it tells why, and a package that is not the one the server named (its MD5 differs, error
     * 801703) also posts the hijack notice.
     */
    @Override
    public void handleDownloadStatusChanged(DownloadObserverInfo info) {
        if (info.getType() != ImeDownloadConstants.TYPE_VERSIONUPDATE) {
            return;
        }
        if (info.getStatus() == DownloadStatus.FINISHED && mUpdateInfo != null) {
            showDialog(createInstallDialog(mUpdateInfo, info.getFilePath()));
        } else if (info.getStatus() == DownloadStatus.ERROR) {
            mShowService.showToastTip(DownloadUtils.getDownloadErrorDescription(mContext, info.getErrorCode()));
            if (info.getErrorCode() == 801703 && mUpdateInfo != null) {
                showVersionUpdateHijackErrorNotice(info, mUpdateInfo);
            }
        }
    }

    /**
     * Shown through the UI handler, which offers a refused dialog again a few times.
     */
    protected void showDialog(Dialog dialog) {
        getUiHandler().obtainMessage(VersionUpdate$UiHandler.MSG_SHOW_DIALOG, 0, 0, dialog).sendToTarget();
    }
}
