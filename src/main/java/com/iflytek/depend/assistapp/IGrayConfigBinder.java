package com.iflytek.depend.assistapp;

import android.os.IInterface;

/**
 * Binder for gray configuration that IAppAssitBinder hands out. No call of its own is made through it yet;
 * only its binder is carried.
 */
public interface IGrayConfigBinder extends IInterface
{
}
