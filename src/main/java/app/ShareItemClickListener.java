package app;

import android.view.View;

import com.iflytek.depend.dependency.share.AppInfo;
import com.iflytek.depend.dependency.share.FriendShareAdapter;

/**
 * A tap on one cell of the share grid, handed to the adapter's listener when one is set.
 */
public class ShareItemClickListener implements View.OnClickListener {

    final FriendShareAdapter adapter;
    final int position;
    final AppInfo appInfo;

    public ShareItemClickListener(FriendShareAdapter adapter, int position, AppInfo appInfo) {
        this.adapter = adapter;
        this.position = position;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mListener != null) {
            adapter.mListener.onShareItemClick(position, appInfo);
        }
    }
}
