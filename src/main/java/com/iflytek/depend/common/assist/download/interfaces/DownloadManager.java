package com.iflytek.depend.common.assist.download.interfaces;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.assist.services.DownloadInterface;

/**
 * The download engine of the assist side: the task operations of DownloadInterface, plus adding a
 * task without starting it and the input method's start, which lets waiting tasks run.
 */
public interface DownloadManager extends DownloadInterface {

    void addTaskNotDownload(int type, String title, String notificationTitle, String desc, String url,
            Bundle extras, int flag);

    void onStartInput(EditorInfo info);
}
