package app;

import android.content.Context;

import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.figi.osgi.BundleContext;

/**
 * The assist bundle's BundleUpdateManager: it asks the operation requests for bundle updates and
 * takes their answers. Checking and applying updates come with the updates issue.
 */
public class BundleUpdateManagerImpl implements BundleUpdateManager, OnPbResultListener {

    private final Context mContext;
    private final BundleContext mBundleContext;
    private BlcOperationManager mBlcManager;

    public BundleUpdateManagerImpl(Context context, BundleContext bundleContext) {
        mContext = context;
        mBundleContext = bundleContext;
    }

    public void setBlcManager(BlcOperationManager blcManager) {
        mBlcManager = blcManager;
    }

    /**
     * @return where the answers to bundle-update requests go
     */
    public OnPbResultListener getCallback() {
        return this;
    }

    public void release() {
        mBlcManager = null;
    }

    @Override
    public void onResult(int id, Object value, long seqNo, int errCode) {
    }

    @Override
    public void onResult(String value) {
    }

    @Override
    public void onError(int id, long seqNo, int errCode) {
    }
}
