package com.iflytek.depend.assistapp;

import android.os.IInterface;

/**
 * Binder for bundle updates that IAppAssitBinder hands out. No call of its own is made through it yet;
 * only its binder is carried.
 */
public interface IBundleUpdateBinder extends IInterface
{
}
