package com.iflytek.depend.common.assist.pb.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A protobuf request made for another process: it hands over the request's bytes and takes the
 * answer's.
 */
public interface IPbRequestCallback extends IInterface {

    byte[] getPbRequestParms() throws RemoteException;

    void onPbRequestResult(byte[] result) throws RemoteException;
}
