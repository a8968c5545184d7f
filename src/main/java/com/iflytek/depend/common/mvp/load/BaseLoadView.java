/*
 * Base for views that swap their data area for a LoadWaitView showing a waiting or error state;
 * initLoadView must run before any show or hide call, since those use the LoadWaitView it creates.
 */
package com.iflytek.depend.common.mvp.load;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.PermissionStringResources;
import app.ReloadClickListener;

import com.iflytek.depend.dependency.util.view.LoadWaitView;

public abstract class BaseLoadView<U,V> implements IBaseLoadView<U,V>{

    public Context mContext;
    private LoadWaitView mLoadView;

    public BaseLoadView(Context context){
        mContext = context;
    }

    public final void initLoadView(View view ){
        mLoadView = new LoadWaitView(view) ;
        mLoadView.setLoadWaitTipContent(mContext.getString(PermissionStringResources.setting_waiting_button_text)) ;
        mLoadView.setLoadErrorTipContent(mContext.getString(PermissionStringResources.setting_reload_button_text)) ;
        // Tapping the error tip goes through ReloadClickListener with this view; configureLoadView
        // then lets a subclass adjust the defaults set above.
        mLoadView.setOnLoadErrorClickListener(new ReloadClickListener(this)) ;
        configureLoadView(mLoadView);
    }

    public void configureLoadView(LoadWaitView mLoadView) {

    }

    // 通知加载自己
    public void reload(){

    }

    // set loading status

    /**显示等待进程
     */
    @Override
    public  void showLoadWaitView(){
        hideDataView();
        mLoadView.showLoadWaitView();
    }

    /**
     * 显示加载错误界面
     */
    @Override
    public void showLoadErrorView(String errorMsg) {
        // A null or empty message keeps the previously set error tip, which starts as the reload
        // button text.
        if (!TextUtils.isEmpty(errorMsg))
            mLoadView.setLoadErrorTipContent(errorMsg) ;
        hideDataView();
        mLoadView.showLoadErrorView();
    }

    /**
     * 隐藏加载进程界面
     */
    @Override
    public void hideLoadView() {
        mLoadView.dismissLoadWaitLayout();
    }

}
