package app;

import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;

/**
 * Handed to a share plugin (type 17): the text it shares and the operations it may ask for.
 */
public class ShareCallBack implements PluginBaseCallBack {

    private String mShareText;
    private IOperationManager mOperationManager;

    public ShareCallBack(String shareText, IOperationManager operationManager) {
        mShareText = shareText;
        mOperationManager = operationManager;
    }

    public String getShareText() {
        return mShareText;
    }

    public IOperationManager getOperationManager() {
        return mOperationManager;
    }

    @Override
    public void release() {
        mShareText = null;
        mOperationManager = null;
    }
}
