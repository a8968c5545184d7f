/*
 * Wraps an inflated share layout holding a top title, a separator, a QR code image, share-case
 * text, a bottom title and a grid of share targets. init inflates and binds the child views and
 * creates one FriendShareAdapter that is kept for the view's life. setAppInfo hands a list to that
 * adapter and attaches it to the grid. switchView decides which top parts are visible, and the
 * title setters read that state, so the expected order is switchView, then setTopTitleText, then
 * setBottomTitleText.
 */
package com.iflytek.depend.dependency.share;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;
import app.PermissionStringResources;

import java.util.List;

public class FriendShareView extends FrameLayout {

    private TextView  mTopTitleTextView;
    private ImageView mTopSeparateView;
    private ImageView mQrcodeImageView;

    private TextView  mShareCaseTextView;

    private TextView  mBottomTitleTextView;
    
    private GridView mGridView;
    private FriendShareAdapter mAdapter;
    /**
     * Kept for string lookups, and the adapter is built from this same context.
     */
    private Context mContext;    

    public FriendShareView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FriendShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {

        // Inflating with this as root adds the layout's views as children of this FrameLayout, so
        // the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(LayoutResources.setting_friend_share_layout, this);

        mTopTitleTextView = (TextView) findViewById(IdResources.top_title);
        mTopSeparateView = (ImageView) findViewById(IdResources.top_separate_view);
        mQrcodeImageView = (ImageView) findViewById(IdResources.qr_code_image_view);
        mShareCaseTextView = (TextView) findViewById(IdResources.share_case_text_view);
        mBottomTitleTextView = (TextView) findViewById(IdResources.bottom_title);
        mGridView = (GridView)findViewById(IdResources.friend_share_grid_view);
        // The grid gets no adapter here and stays empty until setAppInfo runs.
        mAdapter = new FriendShareAdapter(mContext);
    }

    /**
     * Only the QR image, top title, separator and share-case text change, while the bottom title
     * and grid are left alone. QR_CODE and SHARE_CASE both show the title and separator and differ
     * in showing either the image or the share-case text, while OTHER hides all four.
     */
    public void switchView(ViewType value){
        switch(value){
        case QR_CODE:
            mQrcodeImageView.setVisibility(View.VISIBLE);
            mTopTitleTextView.setVisibility(View.VISIBLE);
            mTopSeparateView.setVisibility(View.VISIBLE);
            mShareCaseTextView.setVisibility(View.GONE);
            break;
        case SHARE_CASE:
            mQrcodeImageView.setVisibility(View.GONE);
            mTopTitleTextView.setVisibility(View.VISIBLE);
            mTopSeparateView.setVisibility(View.VISIBLE);
            mShareCaseTextView.setVisibility(View.VISIBLE);
            break;
        case   OTHER:
            mQrcodeImageView.setVisibility(View.GONE);
            mTopTitleTextView.setVisibility(View.GONE);
            mTopSeparateView.setVisibility(View.GONE);
            mShareCaseTextView.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }
    
    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        // Forwards to the adapter made in init, so it works whether or not setAppInfo has run.
        mAdapter.setOnShareItemClickListener(listener);
    }

    public void setTopTitleText(CharSequence text) {
        // While the title is GONE, for example after switchView(OTHER), the call does nothing and
        // the title keeps its old text.
        if(View.GONE != mTopTitleTextView.getVisibility()){
            if (!TextUtils.isEmpty(text)) {
                mTopTitleTextView.setText(text);
            } else {
                // Null or empty text falls back to the QR code title resource.
                mTopTitleTextView.setText(mContext.getString(PermissionStringResources.setting_friend_share_qr_code_title));
            }
        }
    }

    public void setBottomTitleText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mBottomTitleTextView.setText(text);
        } else {
           // With no text given, the choice follows the top title: if it contains the
           // friend_share_qr_code_tag string, the with-QR-code title is used. This reads whatever
           // the top title holds at the time, so it belongs after setTopTitleText.
           if(mTopTitleTextView.getText().toString().contains(mContext.getString(PermissionStringResources.friend_share_qr_code_tag))) {
                mBottomTitleTextView.setText(mContext.getString(PermissionStringResources.setting_friend_share_content_title_withqrcode));
            } else {
                mBottomTitleTextView.setText(mContext.getString(PermissionStringResources.setting_friend_share_content_title));
            }
        }
    }

    public void setShareCaseText(CharSequence text ) {
    	mShareCaseTextView.setText(text);
    }
    
    public void setAppInfo(List<AppInfo> appInfoList) {
        mAdapter.setAppInfo(appInfoList);
        // Setting the adapter again on each call makes the grid rebuild its rows from the new
        // list.
        mGridView.setAdapter(mAdapter);
    }

    /**
     * Exposed so callers can fill the QR image themselves, since this view never sets it.
     */
    public View getQrcodeImageView() {
        return mQrcodeImageView;
    }
}
