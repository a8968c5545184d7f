package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.iflytek.depend.dependency.share.ShareHelper;
import com.iflytek.inputmethod.codescan.encoding.IEncodeService$Stub;

/**
 * Gives ShareHelper the code-scan app's QR code encoder once it is bound, and takes it back when
 * that app goes away.
 */
public class EncodeServiceConnection implements ServiceConnection {

    final ShareHelper helper;

    public EncodeServiceConnection(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        helper.mIEncodeService = IEncodeService$Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.mIEncodeService = null;
    }
}
