package app;

import android.content.Context;

import com.iflytek.common.lib.http.interfaces.HttpContext;
import com.iflytek.depend.common.pb.PbRequestManager;

/**
 * The HttpContext of a PbRequestManager: the application context and the user agent of the
 * manager's app configuration.
 */
public class PbHttpContext implements HttpContext {

    private final PbRequestManager mOwner;
    private final Context mContext;

    public PbHttpContext(PbRequestManager owner, Context context) {
        mOwner = owner;
        mContext = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUserAgent() {
        return mOwner.mAppConfig == null ? null : mOwner.mAppConfig.getUserAgent();
    }
}
