package app;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;
import com.iflytek.inputmethod.service.data.impl.RemoteEmoticon;

/**
 * Hands the result code of an export to the caller's listener.
 */
public class EmoticonExportCallback extends EmoticonImportCallback {

    public EmoticonExportCallback(RemoteEmoticon owner, IRemoteEmoticonListener listener) {
        super(owner, listener);
    }
}
