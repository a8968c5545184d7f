package com.iflytek.depend.common.skin.interfaces;

import android.os.IInterface;

/**
 * Listener of theme operations, registered across processes.
 */
public interface ISkinOperationListener extends IInterface
{
}
