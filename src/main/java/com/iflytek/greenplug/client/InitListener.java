package com.iflytek.greenplug.client;

/**
 * Told when GreenPlug has read the plugins installed on disk.
 */
public interface InitListener {

    void onInitFinished(boolean success);
}
