package app;

import android.content.Context;

import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.blc.pb.nano.BundleUpdate;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;

/**
 * The assist bundle's BundleUpdateManager: it takes the answers to the bundle-update requests.
 * An answer is checked by its return code and applied: the server's timestamp is kept for the
 * next request, and the time of the check for the sync alarm's cycle. A failed request changes
 * nothing, so the next alarm asks again.
 */
public class BundleUpdateManagerImpl implements BundleUpdateManager, OnPbResultListener {

    public BundleUpdateManagerImpl(Context context, BundleContext bundleContext) {
    }

    /**
     * The requests go out through the assist handler, so the operation manager is not kept.
     */
    public void setBlcManager(BlcOperationManager blcManager) {
    }

    /**
     * @return where the answers to bundle-update requests go
     */
    public OnPbResultListener getCallback() {
        return this;
    }

    public void release() {
    }

    @Override
    public void onResult(int id, Object value, long seqNo, int errCode) {
        if (!(value instanceof BundleUpdate.BundleUpdateResponse)) {
            return;
        }
        BundleUpdate.BundleUpdateResponse response = (BundleUpdate.BundleUpdateResponse) value;
        if (response.base != null && "000000".equals(response.base.retCode)) {
            AssistSettings.setLastGetBundleTime(System.currentTimeMillis());
            AssistSettings.setLastGetBundleServiceTime(response.timestamp);
        }
    }

    @Override
    public void onResult(String value) {
    }

    @Override
    public void onError(int id, long seqNo, int errCode) {
    }
}
