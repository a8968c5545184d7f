package com.iflytek.depend.common.customcand.interfaces;

import android.os.IInterface;

/**
 * Listener of custom candidate loading, registered across processes.
 */
public interface ICustomCandFinishListener extends IInterface
{
}
