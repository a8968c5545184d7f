/*
 * Holds an operation manager and a plugin summary for the plugin to read through getters, until
 * release drops both.
 */
package app;

import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * Handed to a plugin's settings view (type 18): the operations it may ask for and its summary.
 */
public class SetupCallBack implements PluginBaseCallBack {

    private IOperationManager mOperationManager;
    private PluginSummary mSummary;

    public SetupCallBack(IOperationManager operationManager, PluginSummary summary) {
        mOperationManager = operationManager;
        mSummary = summary;
    }

    public IOperationManager getOperationManager() {
        return mOperationManager;
    }

    public PluginSummary getSummary() {
        return mSummary;
    }

    /**
     * After release, both getters return null, so the plugin must not use them past that point.
     */
    @Override
    public void release() {
        mOperationManager = null;
        mSummary = null;
    }
}
