package com.iflytek.inputmethod.common.miniprogram;

import java.util.List;

/**
 * Told on the main thread when the mini-program config has loaded with at least one program.
 */
public interface OnLoadFileListener {

    void onLoadedSucceed(List<MiniProgram> miniPrograms);
}
