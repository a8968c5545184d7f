/*
 * Works out the uid to report and posts it to the handler's messageHandler as message 6, which
 * calls onUidLoaded on the main looper. A non-empty ime_uid file in a folder under external
 * storage overrides the uid from clientConfig. When the file is missing or empty, the clientConfig
 * value is sent as it is.
 */
package app;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.SdCardUtils;

import java.io.File;

class UidLoadTask implements Runnable {
    final AssistHandler handler;

    UidLoadTask(AssistHandler assistHandler) {
        this.handler = assistHandler;
    }

    @Override
    public void run() {
        String uid = handler.clientConfig.getUid();
        File file = new File(SdCardUtils.getExternalStorageDirectory() + File.separator + "iFlyIME" + File.separator, "ime_uid");
        if (file.exists()) {
            String readStringFromFile = FileUtils.readStringFromFile(file);
            if (!StringUtils.isEmpty(readStringFromFile)) {
                uid = readStringFromFile;
            }
        }
        handler.messageHandler.sendMessage(handler.messageHandler.obtainMessage(6, uid));
    }
}
