package com.iflytek.depend.common.assist.blc;

import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;

/**
 * The operation requests, with the listeners their results go to.
 */
public interface IOperationManager extends IBaseOperationManager {

    void registerOperationResultListener(BlcOperationResultListener listener);

    void unregisterOperationResultListener(BlcOperationResultListener listener);
}
