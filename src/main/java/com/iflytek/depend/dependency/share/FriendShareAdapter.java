/*
 * Feeds a list of AppInfo entries to a list or grid as rows of icon plus name, each row clickable.
 * setAppInfo must supply the list before the adapter is asked for rows, since getCount, getItem
 * and getView read it directly. The listener stored by setOnShareItemClickListener is a public
 * field, and each row's ShareItemClickListener receives this adapter, its position and its entry.
 */
package com.iflytek.depend.dependency.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;
import app.ShareItemClickListener;

import java.util.List;

public class FriendShareAdapter extends BaseAdapter {

    private List<AppInfo> mAppInfoList;
    private LayoutInflater mLayoutInflater;
    public  OnShareItemClickListener mListener;

    public FriendShareAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setAppInfo(List<AppInfo> appInfoList) {
        this.mAppInfoList = appInfoList;
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mAppInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAppInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInfo appInfo = mAppInfoList.get(position);
        ViewHolder vh = null;
        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(LayoutResources.setting_friend_share_item, null);
            vh = new ViewHolder();
            vh.mShareIcon = (ImageView) convertView.findViewById(IdResources.setting_share_content_image_view);
            vh.mShareContent = (TextView) convertView.findViewById(IdResources.setting_share_content_text_view);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Set on every bind rather than only at inflate time, because a recycled row now stands
        // for a different position and entry.
        convertView.setOnClickListener(new ShareItemClickListener(this, position , appInfo));
        vh.mShareContent.setText(appInfo.getName());
        vh.mShareIcon.setImageDrawable(appInfo.getAppIcon());
        return convertView;
    }

    class ViewHolder {
        ImageView mShareIcon;
        TextView mShareContent;
    }
}
