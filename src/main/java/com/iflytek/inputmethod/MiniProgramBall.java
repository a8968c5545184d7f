package com.iflytek.inputmethod;

import android.inputmethodservice.InputMethodService;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.common.miniprogram.IMiniProgramView;
import com.iflytek.inputmethod.common.miniprogram.MiniProgram;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramView;
import com.iflytek.inputmethod.common.miniprogram.OnLoadFileListener;

import java.util.List;

/**
 * The input method's mini-program ball. Once the assist service is there, the model checks the
 * server for the config and loads it; while the keyboard is up, a ball over it offers the program
 * whose location names the package of the app being typed in.
 */
class MiniProgramBall implements IMiniProgramView.IEventDelegate, OnLoadFileListener, BundleServiceListener {

    private final InputMethodService mService;
    private volatile List<MiniProgram> mMiniPrograms;
    private MiniProgramView mView;
    // The package typed in while the keyboard is up, else null.
    private String mPackageName;

    MiniProgramBall(InputMethodService service) {
        mService = service;
        FIGI.getBundleContext().bindService(AssistProcessService.class.getName(), this);
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        new MiniProgramModel(mService, (AssistProcessService) service, this, this).checkUpdate();
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
    }

    @Override
    public List<MiniProgram> getMiniProgramData() {
        return mMiniPrograms;
    }

    @Override
    public void setMiniProgramData(List<MiniProgram> miniPrograms) {
        mMiniPrograms = miniPrograms;
    }

    /**
     * A config loaded while the keyboard is up shows its ball at once.
     */
    @Override
    public void onLoadedSucceed(List<MiniProgram> miniPrograms) {
        if (mPackageName != null) {
            show(mPackageName);
        }
    }

    void show(String packageName) {
        hide();
        mPackageName = packageName;
        mView = new MiniProgramView(mService, mService.getWindow().findViewById(android.R.id.inputArea), packageName, this);
        mView.showFloatBall();
    }

    void hide() {
        mPackageName = null;
        if (mView != null) {
            mView.hideFloatBall();
            mView = null;
        }
    }

    void destroy() {
        hide();
        FIGI.getBundleContext().unBindService(this);
    }
}
