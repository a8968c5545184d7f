/*
 * Asks the code-scan app's encoder service over a binder to create a QR code image, and returns
 * the string that the remote side answers.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.inputmethod.codescan.encoding.IEncodeService;

/**
 * Client side of IEncodeService: the code-scan app's QR code encoder.
 */
public class EncodeServiceProxy extends TransactProxy implements IEncodeService
{
    public EncodeServiceProxy(IBinder remote)
    {
        super(remote, "com.iflytek.inputmethod.codescan.encoding.IEncodeService");
    }

    @Override
    public String createQRCode(String content, String savePath, String saveName, int width) throws RemoteException
    {
        Parcel data = obtain();
        data.writeString(content);
        data.writeString(savePath);
        data.writeString(saveName);
        data.writeInt(width);
        // Content, save path, save name and width are written in the order the stub reads them.
        return callString(1, data);
    }
}
