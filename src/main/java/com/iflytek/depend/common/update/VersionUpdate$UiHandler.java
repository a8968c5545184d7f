/*
 * Runs updater callbacks on the main thread. Each message is routed by its what code to the
 * matching VersionUpdate method, with the payload taken from obj. Messages are dropped once the
 * owner is gone or has been cancelled. A dialog the ShowService refuses is tried again after a
 * delay, up to a fixed number of times.
 */
package com.iflytek.depend.common.update;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.assist.blc.entity.UpdateInfo;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.UpgradeResponseMsg;

import java.lang.ref.WeakReference;

public class VersionUpdate$UiHandler extends Handler
{
    public static final int MSG_HANDLE_PLUGIN_UPDATE = 1;
    public static final int MSG_HANDLE_PLUGIN_ENABLE = 2;
    public static final int MSG_HANDLE_UPDATE_INFO = 3;

    public static final int MSG_SHOW_DIALOG = 4;

    /**
     * Held weakly so that queued messages do not keep the updater alive; once the reference is
     * cleared, every later message is ignored.
     */
    private WeakReference<VersionUpdate> mVersionUpdate;
    VersionUpdate$UiHandler(VersionUpdate versionUpdate)
    {
        super(Looper.getMainLooper());
        mVersionUpdate = new WeakReference<VersionUpdate>(versionUpdate);
    }

    @Override
    public void handleMessage(Message msg)
    {
        VersionUpdate versionUpdate = mVersionUpdate.get();
        if (versionUpdate == null || versionUpdate.mCancel)
        {
            return;
        }

        switch (msg.what)
        {
            case MSG_HANDLE_PLUGIN_UPDATE:
            {
                versionUpdate.handlePluginUpdateOnUiThread((UpgradeResponseMsg) msg.obj);
                break;
            }
            case MSG_HANDLE_PLUGIN_ENABLE:
            {
                boolean bEnable = (Boolean) msg.obj;
                versionUpdate.handlePluginEnableOnUiThread(bEnable);
                break;
            }
            case MSG_HANDLE_UPDATE_INFO:
            {
                versionUpdate.handleUpdateInfoOnUiThread((UpdateInfo) msg.obj);
                break;
            }
            case MSG_SHOW_DIALOG:
            {
                if (!versionUpdate.mShowService.showDialog((Dialog) msg.obj))
                {
                    // arg1 counts retries. A message first sent with arg1 of 0 gets up to four
                    // showDialog attempts, each retry coming 200 ms after the last failure. When
                    // arg1 reaches MAX_SHOW_DIALOG_COUNT the dialog is dropped.
                    if (msg.arg1 < VersionUpdate.MAX_SHOW_DIALOG_COUNT)
                    {
                        sendMessageDelayed(obtainMessage(MSG_SHOW_DIALOG, msg.arg1 + 1, 0, msg.obj), VersionUpdate.SHOW_DIALOG_INTERVAL);
                    }
                }
                break;
            }
        }
    }
}
