/*
 * Writes a serialized candidate list to files/custom/cand.ud on a background thread, then loads
 * the list's drawables, asks the manager to refresh and finally calls the listener with the list.
 */
package app;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

import java.io.File;

class WriteCandDataTask implements Runnable {

    final CustomCandManager owner;
    final String data;
    final CustomCandList candData;
    final OnSimpleFinishListener listener;

    WriteCandDataTask(CustomCandManager owner, String data, CustomCandList candData, OnSimpleFinishListener listener) {
        this.owner = owner;
        this.data = data;
        this.candData = candData;
        this.listener = listener;
    }

    @Override
    public void run() {
        String dir = owner.getCustomDir(owner.context);
        if (!FileUtils.isExist(dir)) {
            new File(dir).mkdirs();
        }

        String filePath = dir + "cand.ud";
        // Any old file is removed before the new content is written.
        if (FileUtils.isExist(filePath)) {
            FileUtils.deleteFile(filePath);
        }
        FileUtils.writeStringToFile(data, filePath, true);

        // Drawables load after the write so they are ready when the refresh message is handled;
        // the listener runs on this background thread.
        candData.loadDrawables(owner.context, owner, false, owner.theme);
        owner.sendRefreshMessage();

        if (listener != null) {
            listener.onFinish(candData);
        }
    }
}
