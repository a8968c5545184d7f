/*
 * Declares the thirty calls made to the logging service, each dispatched by IILogBinder$Stub using
 * transaction codes 1 to 30 in declaration order. Any of them can throw RemoteException when the
 * Binder call fails.
 */
package com.iflytek.depend.assistapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.log.interfaces.IILCb;

/**
 * 日志收集器远程服务接口
 */

public interface IILogBinder extends IInterface {

    /**
     * The callback is passed as a live binder object, not as copied data.
     */
    void sick(IILCb cb) throws RemoteException;

    void rick() throws RemoteException;

    void iece(String event, int count, int flag) throws RemoteException;

    /**
     * The only method with a result. Across processes it is carried as an int, 1 or 0.
     */
    boolean iilc() throws RemoteException;

    void icce(int action, int pos, String extCount) throws RemoteException;

    void it(String keyword, int count) throws RemoteException;

    void ip(int action, int searchType, long time, int count) throws RemoteException;

    void ic(int action, int pos1, int pos2) throws RemoteException;

    void chse(int channel, String state, int sub, String extra) throws RemoteException;

    /**
     * Eight arguments, which the stub reads back in exactly this declaration order.
     */
    void chseext(int channel, String state, int sub, String extra1,
            String extra2, String extra3, String extra4, String extKeys) throws RemoteException;

    void shpt() throws RemoteException;

    void pret(String backPage) throws RemoteException;

    void hpcrt(String page, long timemillis) throws RemoteException;

    void pcst(String key1, int key2, String key3, long time) throws RemoteException;

    void pced(String key) throws RemoteException;

    void pcer(int type, String key) throws RemoteException;

    /**
     * clearTimeStat travels as an int and is decoded as true for any nonzero value.
     */
    void spcrt(String pageName, boolean clearTimeStat, int stackOp) throws RemoteException;

    void auwd(String tagName) throws RemoteException;

    void sssn(String sessionName) throws RemoteException;

    void fsn() throws RemoteException;

    void sshpcd(long delayMillis) throws RemoteException;

    void eshpcd() throws RemoteException;

    void hhrcd() throws RemoteException;

    void shrcd(String plugin, int channel, int code) throws RemoteException;

    void chcd() throws RemoteException;

    void hrer(int max) throws RemoteException;

    void hrcdre() throws RemoteException;

    void hrlocres(long currentTimeMillis) throws RemoteException;

    void ickt(int action, int pos1, int pos2, int val, int numItem) throws RemoteException;

    /**
     * Nine positional ints that the stub reads in exactly this order.
     */
    void skp(int action, int originalType, int searchType, int intentType, int originalId,
            int imeType, int procErrcode, int extraResponse, int mask) throws RemoteException;
}
