package com.iflytek.inputmethod.codescan.encoding;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The QR code encoder of the code-scan app, bound by its action.
 */
public interface IEncodeService extends IInterface
{
    /**
     * Draws content as a QR code width pixels wide and saves it as savePath + saveName.
     * @return the saved file's path, or null when it could not be made
     */
    String createQRCode(String content, String savePath, String saveName, int width) throws RemoteException;
}
