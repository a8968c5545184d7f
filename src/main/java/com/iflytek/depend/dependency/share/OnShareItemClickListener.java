package com.iflytek.depend.dependency.share;

/**
 * Told which app of the share grid was tapped.
 */
public interface OnShareItemClickListener {

    void onShareItemClick(int position, AppInfo appInfo);
}
