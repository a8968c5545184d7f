/*
 * Holds the context, plugin manager, operation manager and assist service for a plugin to read
 * through getters, until release clears them.
 */
package app;

import android.content.Context;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;

/**
 * Handed to a plugin of type 34: the plugin manager, the operations and the assist service.
 */
public class PluginOperationCallBack implements PluginBaseCallBack {

    private Context mContext;
    private PluginManager mPluginManager;
    private IOperationManager mOperationManager;
    private AssistProcessService mAssistService;

    public PluginOperationCallBack(Context context, PluginManager pluginManager, IOperationManager operationManager,
            AssistProcessService assistService) {
        mContext = context;
        mPluginManager = pluginManager;
        mOperationManager = operationManager;
        mAssistService = assistService;
    }

    public Context getContext() {
        return mContext;
    }

    public PluginManager getPluginManager() {
        return mPluginManager;
    }

    public IOperationManager getOperationManager() {
        return mOperationManager;
    }

    public AssistProcessService getAssistService() {
        return mAssistService;
    }

    @Override
    public void release() {
        // After release every getter returns null, so a plugin must not use them once released.
        // Clearing the fields drops this object's references to the four objects.
        mContext = null;
        mPluginManager = null;
        mOperationManager = null;
        mAssistService = null;
    }
}
