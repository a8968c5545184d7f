package com.iflytek.depend.common.userphrase;

import android.os.IInterface;

/**
 * User phrases handed across processes.
 */
public interface IRemoteUserPhrase extends IInterface
{
}
