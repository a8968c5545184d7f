package com.iflytek.inputmethod.common.miniprogram;

/**
 * Keeps the mini-program config: checks the server for a newer one, installs it and loads it.
 */
public interface IMiniProgramModel {

    void checkUpdate();
}
