/*
 * Fills the share-to-friends screen from the launching intent and shares with whichever app is
 * tapped. show() reads every extra into the fields and picks the header view. It then loads the
 * apps that accept the share. onShareItemClick later uses those fields to send the share, copy the
 * text, or widen the list. A new intent reruns show(), so every field is replaced rather than
 * merged with the earlier one.
 */
package com.iflytek.inputmethod.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.iflytek.common.util.clipboard.ClipboardUtilsMore11;
import com.iflytek.depend.dependency.share.AppInfo;
import com.iflytek.depend.dependency.share.FriendShareView;
import com.iflytek.depend.dependency.share.OnShareItemClickListener;
import com.iflytek.depend.dependency.share.ShareAppInfos;
import com.iflytek.depend.dependency.share.ShareUtils;
import com.iflytek.depend.dependency.share.ViewType;

import java.io.File;
import java.util.ArrayList;

/**
 * The share-to-friends screen that ShareUtils.launchFriendShare opens: the QR code or the share
 * case with their titles above the apps that take the share, read from the intent's extras. A
 * tapped app is sent the share and the screen closes; WeChat gets its own title, text and image
 * where they are given, and "More" shows every app. The current-window entry copies the text, to
 * be pasted where the share started.
 */
public class FriendShareActivity extends Activity implements OnShareItemClickListener {

    /**
     * The package name that marks the "More" entry; tapping it swaps the list for every app and
     * keeps the screen open.
     */
    private static final String MORE_SHARE_BUTTON = "more_share_button";

    private FriendShareView mShareView;
    private ShareAppInfos mShareApps;
    private String mText;
    private String mUrl;
    private String mWxTitle;
    private String mWxContent;
    private String mImagePath;
    private String mWxImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareView = new FriendShareView(this);
        mShareView.setOnShareItemClickListener(this);
        setContentView(mShareView);
        show(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() calls see it; the fields are then
        // rebuilt from it.
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        mUrl = intent.getStringExtra(ShareUtils.FRIEND_SHARE_URL);
        mText = intent.getStringExtra(ShareUtils.FRIEND_SHARE_CONTENT);
        // The url is appended unless the text already contains it. Text "hi" with url "u" gives
        // "hi u", null text gives "u", and text "see u" stays as it is.
        if (mUrl != null && (mText == null || !mText.contains(mUrl))) {
            mText = mText == null ? mUrl : mText + " " + mUrl;
        }
        mWxTitle = intent.getStringExtra(ShareUtils.WX_FRIEND_SHARE_TITLE);
        mWxContent = intent.getStringExtra(ShareUtils.WX_FRIEND_SHARE_CONTENT);
        Uri image = intent.getParcelableExtra(ShareUtils.THEME_SHARE_IMAGE_PATH_URI);
        mImagePath = image == null ? null : image.getPath();
        mWxImagePath = intent.getStringExtra(ShareUtils.SHARE_IMAGE_PATH);
        int qrCodeId = intent.getIntExtra(ShareUtils.IME_QR_CODE_IMAGE_ID, 0);
        String shareCase = intent.getStringExtra(ShareUtils.SHARE_CASE);

        ImageView qrCode = (ImageView) mShareView.getQrcodeImageView();
        // Header priority is a share case first, then a QR resource id (0 means none), then an
        // image, else OTHER.
        if (shareCase != null) {
            mShareView.switchView(ViewType.SHARE_CASE);
            mShareView.setShareCaseText(shareCase);
        } else if (qrCodeId != 0) {
            mShareView.switchView(ViewType.QR_CODE);
            qrCode.setImageResource(qrCodeId);
        } else if (mWxImagePath != null || image != null) {
            mShareView.switchView(ViewType.QR_CODE);
            // The WeChat image path is shown in preference to the theme image Uri when both are
            // given.
            qrCode.setImageURI(mWxImagePath != null ? Uri.fromFile(new File(mWxImagePath)) : image);
        } else {
            mShareView.switchView(ViewType.OTHER);
        }
        mShareView.setTopTitleText(intent.getStringExtra(ShareUtils.SHARE_TOP_TITLE));
        mShareView.setBottomTitleText(intent.getStringExtra(ShareUtils.SHARE_BOTTOM_TITLE));

        String[] intentTypes = intent.getStringArrayExtra(ShareUtils.SHARE_INTENT_TYPES);
        mShareApps = new ShareAppInfos(this);
        // With no intent types given, apps are looked up for plain text; the destinations and the
        // current-window flag are passed through as given.
        mShareApps.getAppInfData(intentTypes != null ? intentTypes : new String[] { "text/plain" },
                intent.getStringArrayExtra(ShareUtils.SHARE_DESTINATION), true,
                intent.getBooleanExtra(ShareUtils.SHARE_NEED_CURRENT_WINDOW, false));
        // Falls back to an empty list when no first-shown apps were found, so the view always gets
        // a list.
        mShareView.setAppInfo(mShareApps.getFirstShowShareApps() != null ? mShareApps.getFirstShowShareApps()
                : new ArrayList<AppInfo>());
    }

    @Override
    public void onShareItemClick(int position, AppInfo appInfo) {
        String packageName = appInfo.getPackageName();
        if (MORE_SHARE_BUTTON.equals(packageName)) {
            mShareView.setAppInfo(mShareApps.getAllShareApps());
            return;
        }
        // An entry without a package name copies the combined text and url to the clipboard
        // instead of sending it to an app.
        if (packageName == null) {
            ClipboardUtilsMore11.copy(this, mText, Build.VERSION.SDK_INT);
        } else if (packageName.equals("com.tencent.mm")) {
            // WeChat gets its own content and image when given, falling back to the combined text
            // and the theme image path.
            ShareUtils.shareByNamedApp(this, appInfo, mWxTitle, mWxContent != null ? mWxContent : mText, mUrl,
                    mWxImagePath != null ? mWxImagePath : mImagePath);
        } else {
            ShareUtils.shareByNamedApp(this, appInfo, mWxTitle, mText, mUrl, mImagePath);
        }
        // Closes after any share or copy; only the "More" entry returned earlier.
        finish();
    }
}
