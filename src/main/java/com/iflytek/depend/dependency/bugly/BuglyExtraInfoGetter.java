/*
 * Supplies crash reports with a list of loaded bundles, one per line. The constructor binds a
 * listener for the system bundle service. Until mISystemBundleAbility is assigned,
 * getCurrentBundleInfos returns null.
 */
package com.iflytek.depend.dependency.bugly;

import app.BundleServiceConnector;

import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.BundleItem;
import com.iflytek.figi.services.ISystemBundleAbility;

import java.util.List;

public class BuglyExtraInfoGetter implements BuglyHelper.ExtraInfoCallback {
    private BundleServiceListener mBundleInfoListener;

    private StringBuilder mStringBuilder;

    public ISystemBundleAbility mISystemBundleAbility;

    public BuglyExtraInfoGetter(BundleContext bundleContext) {
        mBundleInfoListener = new BundleServiceConnector(this);
        if (bundleContext != null) {
            // A null context skips binding.
            bundleContext.bindService(ISystemBundleAbility.class.getName(), mBundleInfoListener);
        }
    }

    @Override
    public synchronized String getCurrentBundleInfos() {
        String bundleInfoStr = null;
        if (mISystemBundleAbility != null) {
            List<BundleItem> bundleList = mISystemBundleAbility.getBundles();
            // A null or empty list yields null rather than an empty string.
            if (bundleList != null && bundleList.size() != 0) {
                if (mStringBuilder == null) {
                    mStringBuilder = new StringBuilder();
                }
                for (BundleItem bundleItem : bundleList) {
                    mStringBuilder.append(bundleItem.toString()).append('\n');
                }
                bundleInfoStr = mStringBuilder.toString();
                // The builder is reused across calls and emptied after each read. synchronized
                // keeps concurrent callers from mixing their lines.
                mStringBuilder.delete(0, mStringBuilder.length());
            }
        }
        return bundleInfoStr;
    }

}
