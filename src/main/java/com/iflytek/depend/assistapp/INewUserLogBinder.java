/*
 * Declares two service calls: collectLog sends a raw Map with a flag, and isCollect returns a
 * boolean.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * 新用户日志收集器远程服务接口
 */

public interface INewUserLogBinder extends IInterface {

    void collectLog(Map logs, boolean show) throws RemoteException;

    boolean isCollect() throws RemoteException;

}
