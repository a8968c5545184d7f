/*
 * Declares two calls that each send one monitor log object to the service. The stub passes null
 * when the incoming presence flag is 0.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

/**
 * 监控日志收集器远程服务接口
 */

public interface IMonitorLogBinder extends IInterface {

    void collectVoiceMonitorLog(VoiceMonitorLog log) throws RemoteException;

    void collectInterfaceMonitorLog(InterfaceMonitorLog log) throws RemoteException;

}
