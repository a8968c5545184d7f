/*
 * Implements the permission control API by fetching permission apps and then their configs through
 * BizHelper, and storing the results in PermissionCache. After handlePermissionApps starts a
 * query, onPermissionAppCallback buffers the returned apps in mCacheApps and asks for their
 * configs. onPermissionConfigCallback then pairs each config with a buffered app by app id, builds
 * a Permission and adds it to the cache. update and handleAppChange post messages to a
 * PermissionHandler, init runs an InitTask on AsyncExecutor, and mLock guards cache reads and the
 * buffered app list.
 */
package com.iflytek.common.lib.permission.impl;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.PermissionCallback;
import app.BizHelper;
import app.PermissionCache;
import app.InitTask;
import app.PermissionHandler;
import app.ParamStore;
import app.RunConfig;

import com.iflytek.common.lib.permission.IPermissionControl;
import com.iflytek.common.lib.permission.OnInitCallback;
import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.common.lib.permission.data.PermissionInfo;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.util.ArrayList;
import java.util.List;

public final class PermissionImpl implements PermissionCallback, IPermissionControl {
    private static final String TAG = "PermissionImpl";

    /**
     * Message what codes posted to mHandler through sendPermissionMessage.
     */
    private static final int MSG_INIT = 1;
    private static final int MSG_UPDATE = 2;
    private static final int MSG_APP_CHANGE = 3;
    
    private Context mContext;
    public BizHelper mBizHelper;
    public PermissionCache mPermissionCache;
    /**
     * Apps from the latest app query, held until their configs arrive; every read and change of
     * this list happens inside a synchronized (mLock) block.
     */
    private List<PermissionApp> mCacheApps;

    private PermissionHandler mHandler;
     public volatile boolean mInitFlag;
    private RunConfig mRunConfig;
    public Object mLock = new Object();
     public long mRequestId;
    
    public PermissionImpl(Context context, AssistProcessService service) {
        mContext = context;
        mBizHelper = new BizHelper(mContext, service);
        mPermissionCache = new PermissionCache(mContext);
        mCacheApps = new ArrayList<PermissionApp>();
        mHandler = new PermissionHandler(this, null);
    }
    
    @Override
    public void setAssistProcessService(AssistProcessService service){
        mBizHelper.setService(service);
    }
    
    @Override
    public List<Permission> getAllPermissions() {
        List<Permission> ls = null;
        // Reads under mLock so the result does not interleave with onPermissionConfigCallback
        // adding entries; returns null if there is no cache.
        synchronized (mLock) {
            if(mPermissionCache != null){
                ls  = mPermissionCache.getAll();
            }            
        }
        return ls;
    }

    @Override
    public List<Permission> getPermissions(String appId) {
        List<Permission> ls = null;

        synchronized (mLock) {
            if(mPermissionCache != null){
                ls  = mPermissionCache.get(appId);
            }            
        }
        return ls;
    }

    @Override
    public void setLogging(boolean logStatus) {
        Logging.setDebugLogging(logStatus);
    }    
    
    @Override
    public void setParams(String key, String value) {
        // An empty key or value is dropped with only a debug log; otherwise the pair goes to the
        // shared ParamStore instance.
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(value)){
            if (Logging.isDebugLogging()){
                Logging.i(TAG, "setParams key or value is empty");
            }
            return;
        }
        ParamStore.getInstance(mContext).set(key, value);
    }

    @Override
    public void update() {
         sendPermissionMessage(MSG_UPDATE, 0,null);
    }

    @Override
    public void handlePermissionApps(final int net,final BasicInfo basicInfo, final long requestId, final int permissionSyncTime) {
        if (null != mBizHelper) {
            // Only starts the query and passes this object as the callback, so the result comes
            // back through one of its PermissionCallback methods.
            mBizHelper.queryPermissionApps(this, net, basicInfo, requestId, permissionSyncTime);
        }
    }

    @Override
    public void init(OnInitCallback listener) {
        if (Logging.isDebugLogging()){
            Logging.d(TAG, "init");
        }
        AsyncExecutor.execute(new InitTask(this, listener));
    }

    @Override
    public void destory() {
        if (Logging.isDebugLogging()){
            Logging.d(TAG, "destory");
        }
    }
    
    @Override
    public void handleAppChange(final int type, final String packageName) {
        if(TextUtils.isEmpty(packageName)){
            if (Logging.isDebugLogging()){
                Logging.i(TAG, "handleAppChange packageName is empty");
            }
            return;
        }        
        if(Logging.isDebugLogging()){
            Logging.d(TAG, "handleAppChange action = "+type);
        }
       // Only types 1 and 2 are forwarded, with the type as arg1 and the package name as obj; any
       // other type is ignored.
       switch(type){
            case 1:
            case 2:
                sendPermissionMessage(MSG_APP_CHANGE, type,packageName);
                break;
        }
    }
    
    @Override
    public  void onPermissionAppCallback(final int errorode, final List<PermissionApp> PermissionApp) {
        if (Logging.isDebugLogging()){
            Logging.d(TAG, "onPermissionAppCallback errorCode = " + errorode + "PermissionApp list = " + PermissionApp);
        }
        
        // Resets mRequestId on every reply, including failed or empty ones.
        mRequestId = 0;
        synchronized (mLock) {
            // A non-zero error code, a null list or an empty list stops here without touching
            // mCacheApps.
            if (errorode != 0 || PermissionApp == null) {
                return;
            }
            if (PermissionApp.size() == 0) {
                return;
            }
            
            List<String> appIds = new ArrayList<String>();
            PermissionApp skl = null;
            for (int i = 0; i < PermissionApp.size(); i++) {
                skl = PermissionApp.get(i);
                // Apps are appended, not replaced, so entries that onPermissionConfigCallback did
                // not clear stay alongside the new ones.
                mCacheApps.add(skl);
                appIds.add(skl.getAppId());                
            }
            
            if (mCacheApps.size() == 0) {
                return;
            }
            if (null != mBizHelper) {
                // Asks for the configs of all the ids just collected; the reply is delivered to
                // this object as PermissionCallback.
                mBizHelper.queryPermissionConfigs(appIds, this);
            }
        }
    }
    
    public final void sendPermissionMessage(int what , int arg1, Object obj){
        // Takes a pooled Message from the handler and queues it for asynchronous handling.
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

      @Override
    public void onPermissionConfigCallback(int errorCode, final List<PermissionConfig> configs) {
        if (Logging.isDebugLogging()){
            Logging.d(TAG, "onPermissionConfigCallback errorCode = " + errorCode);
        }
        synchronized (mLock) {
        // On an error mCacheApps is left as it is; on a null or empty list it is cleared, so the
        // buffered apps are dropped.
        if (errorCode != 0) {
            return;
        }
        if (configs == null || configs.isEmpty()) {
            mCacheApps.clear();
            return;
        }
            // Marks the run config ready once a non-empty config list arrives, before any entry is
            // built.
            if(mRunConfig != null){
                mRunConfig.setConfigReady(true);
            }
        for (PermissionConfig config : configs) {
            // Configs whose app id matches no buffered app are skipped.
            PermissionApp PermissionAppApp = getPermissionApp(config.getAppIds(), mCacheApps);
            if (PermissionAppApp == null) {
                continue;
            }
            
            Permission pf = new Permission();
            pf.setPermissionApp(PermissionAppApp);
            pf.setPermissionGuides(config.getPermissionGuides());
            
            PermissionInfo app = new PermissionInfo();
            app.setInfoCache(config.getConfigCache());
            app.setPermissionInfoMap(config.getTypeMap());
            // The PermissionInfo takes the config's app id, while the PermissionApp is a fresh
            // copy of the buffered app.
            app.setAppId(config.getAppIds());
            
            pf.setPermissionInfo(app);                      
            mPermissionCache.add(pf); //这一步保存        
        }
        // After the loop every buffered app is discarded, matched or not, so each app reply is
        // used for one config reply.
        mCacheApps.clear();
    }
    }

    @Override
    public void setRunConfig(RunConfig config) {
        this.mRunConfig = config;
    }

    /**
     * Get PermissionApp by appIds
     *
     * @param appId 
     * @param psls List<PermissionApp>
     * @return null or PermissionApp
     */
    private PermissionApp getPermissionApp(final String appId, final List<PermissionApp> psls) {
        // Returns null for an empty id or an empty list.
        if (TextUtils.isEmpty(appId) || psls == null || psls.size() == 0) {
            return null;
        }
        PermissionApp dataBase = new PermissionApp();
        PermissionApp temp = null;
        boolean bFind = false;
        // The search runs over mCacheApps and stops at the first app whose id equals appId; for
        // example, ids [a, b] and appId b give the second entry.
        for (int i = 0; i < mCacheApps.size(); i++){
            temp = mCacheApps.get(i);
            if (appId.equals(temp.getAppId())){
                bFind = true;
                break;
            }
        }
        // A match is copied field by field (id, name, priority, package name and version) into a
        // new PermissionApp rather than returned directly.
        if(bFind){
            // create new dataBase
            dataBase.setAppId(temp.getAppId());
            dataBase.setAppName(temp.getAppName());
            dataBase.setAppPriority(temp.getAppPriority());
            dataBase.setPackageName(temp.getPackageName());
            dataBase.setPackageVersion(temp.getPackageVersion());
            return dataBase;
        }
        return null;
    }
}
