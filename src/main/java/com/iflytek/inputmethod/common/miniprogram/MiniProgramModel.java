/*
 * Drives the mini-program data refresh: checkUpdate either starts an update task, or goes straight
 * to onUpdateFinish when the storage permission or the assist service is missing. getResFile
 * builds a protobuf resource-file request from the shared client info and hands it to
 * RequestManager. Its reply goes to a MiniProgramResListener bound to this model.
 * installOnlineNoFriend and onUpdateFinish queue install and load tasks through the same
 * AsyncExecutor.executeSerial group as the update task, and each task receives this model. The
 * load step runs only while a delegate is set.
 */
package com.iflytek.inputmethod.common.miniprogram;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.MiniProgramInstallTask;
import app.MiniProgramLoadHandler;
import app.MiniProgramLoadTask;
import app.MiniProgramResListener;
import app.MiniProgramUpdateTask;

import com.iflytek.common.lib.net.request.NetRequest;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.RequestPermissionUtil;
import com.iflytek.inputmethod.blc.ClientInfoManager;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.net.manager.RequestManager;
import com.iflytek.inputmethod.blc.net.request.BlcPbRequest;
import com.iflytek.inputmethod.blc.pb.nano.CommonProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.util.List;

public class MiniProgramModel implements IMiniProgramModel {
    private static final String TAG = "MiniProgramModel";
    private static final String THREAD_GROUP = "MiniProgramModel";
    private static final String MINI_PROGRAM = "MiniProgram";
    private static final String OPERATION = "Operation";
    private static final String MINI_PROGRAM_LIST = "miniProgramList";
    private static final String MINI_PROGRAM_ID = "miniProgramId";
    private static final String FLOAT_PIC_URL = "floatPicUrl";
    private static final String DP_LINK_URL = "dpLinkUrl";
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";
    private static final String FILE_PATH = "miniprogram/miniprogram.ini";
    private static final String INTENT_URL = "intentUrl";
    private static final String ITEM_PIC_URL = "itemPicUrl";
    private static final String PANEL_IMG_URL = "panelImgUrl";
    private static final String RECOG_MODE_PIC_URL = "recogModeImgUrl";
    private static final String SKIN_TRY_PIC_URL = "skinTryImgUrl";
    private static final String SKIN_TRY_TYPE = "skinTryType";
    private static final String PKG_NAME = "pkgName";
    private static final String TITLE = "title";
    private static final String DESC = "desc";
    private static final String ACTION = "action";
    private static final String LOCATION = "location";
    private static final int MSG_LOAD_OPERATION = 0;
    private static final String SPLIT = ",";


    public List<MiniProgram> mMiniProgramList;
    public Context mContext;
    public AssistProcessService mAssistService;
    public IMiniProgramView.IEventDelegate mDelegate;
    /**
     * Every request built by getResFile reports to this single listener, created once with this
     * model.
     */
    private RequestListener<GetResFileProtos.ResFileResponse> mResFileRequestListener = new MiniProgramResListener(this);
    public OnLoadFileListener mOnLoadFileListener;

    public Handler mHandler = new MiniProgramLoadHandler(this);

    public MiniProgramModel(Context context, AssistProcessService assistService, IMiniProgramView.IEventDelegate delegate, OnLoadFileListener listen) {
        mContext = context;
        mAssistService = assistService;
        mDelegate = delegate;
        mOnLoadFileListener = listen;
    }

    @Override
    public void checkUpdate() {
        // Without write access to external storage the update step is skipped, and only the load
        // in onUpdateFinish runs.
        if (RequestPermissionUtil.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (mAssistService != null) {
                startUpdate();
            } else {
                if (Logging.isDebugLogging()) {
                    Logging.d(TAG, "AssistService is null");
                }
                // Falling through to onUpdateFinish keeps the load step running even when no
                // update can be attempted.
                onUpdateFinish();
            }
        } else {
            onUpdateFinish();
        }
    }

    private void startUpdate() {
        // Queued under THREAD_GROUP, the group also used for the install and load tasks.
        AsyncExecutor.executeSerial(new MiniProgramUpdateTask(this), THREAD_GROUP);
    }

    /**
     * A networkType or quality of -1, or a null uptime, leaves that field unset; for example
     * getResFile(url, -1, null, 2) sends only base and quality "2".
     */
    public final void getResFile(String url, int networkType, String uptime, int quality) {
        CommonProtos.CommonRequest commonRequest = ClientInfoManager.getInstance().getCommonProtos();
        // With no common client info nothing is sent, so no listener callback follows and
        // onUpdateFinish is not reached from here.
        if (commonRequest != null) {
            GetResFileProtos.ResFileRequest obj = new GetResFileProtos.ResFileRequest();
            obj.base = commonRequest;
            if (networkType != -1) {
                obj.type = String.valueOf(networkType);
            }
            if (uptime != null) {
                obj.uptime = uptime;
            }
            if (quality != -1) {
                obj.quality = String.valueOf(quality);
            }
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "start request, time : " + uptime);
            }
            BlcPbRequest.Builder blcRequestBuilder = new BlcPbRequest.Builder();
            // The request body is POSTed to the given url, and the reply is delivered to
            // mResFileRequestListener.
            blcRequestBuilder.listener(mResFileRequestListener).url(url).operionType(74).version("3.0").cmd("100810").body(obj).method(NetRequest.RequestType.POST);
            RequestManager.addRequest(blcRequestBuilder.build());
        }
    }

    public final void installOnlineNoFriend(String info) {
        // An empty or null info skips installing and goes directly to loading, so the load step
        // still runs.
        if (TextUtils.isEmpty(info)) {
            onUpdateFinish();
        } else {
            AsyncExecutor.executeSerial(new MiniProgramInstallTask(this, info), THREAD_GROUP);
        }
    }

    public final void onUpdateFinish() {
        // With no delegate, nothing is loaded and the chain ends here without any callback.
        if (mDelegate != null) {
            AsyncExecutor.executeSerial(new MiniProgramLoadTask(this), THREAD_GROUP);
        }
    }
}
