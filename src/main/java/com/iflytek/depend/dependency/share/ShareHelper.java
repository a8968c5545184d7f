package com.iflytek.depend.dependency.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import app.AppInfoShareDownloadCallback;
import app.AppInfoShareRunnable;
import app.EncodeServiceConnection;
import app.FriendShareExtendedRunnable;
import app.FriendShareImageDownloadCallback;
import app.FriendShareImageRunnable;
import app.FriendShareRunnable;
import app.FriendShareUrlDownloadCallback;
import app.FriendShareWithQrDownloadCallback;
import app.NamedAppShareDownloadCallback;
import app.PermissionStringResources;
import app.QQShareDownloadCallback;
import app.QQShareListener;
import app.QzoneInQQShareDownloadCallback;

import com.iflytek.common.lib.Environment;
import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.common.lib.image.ImageUrl;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.depend.dependency.thirdparty.tencent.connect.QQShareItem;
import com.iflytek.depend.dependency.thirdparty.tencent.connect.QQShareUtils;
import com.iflytek.depend.dependency.thirdparty.tencent.connect.QzoneShareItem;
import com.iflytek.inputmethod.codescan.encoding.IEncodeService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Some utility methods for sharing.
 *
 */
public class ShareHelper
{
    public static final String TAG = ShareHelper.class.getSimpleName();
    /** The normal interfaces about share mode. */
    public static final int SHARE_QQ_TYPE = 0;
    public static final int SHARE_WEIBO_TYPE = 1;
    public static final int SHARE_WEIXIN_TYPE = 2;
    public static final int SHARE_FRIEND_TYPE = 3;
    
    /**The normal format about share text.*/
    public static final String TEXT_INTENT_TYPE = "text/plain";
    
    /**The normal format about share image.*/
    public static final String IMG_INTENT_TYPE = "image/*";
    public static final String DEFAULT_IMAGENAME = "shareimage";
    
    private static final String ACTION_BIND_SERVICE = "com.iflytek.inputmethod.codescan.encoding.EncodeService";
    private static final String CODE_SCAN_PACKAGENAME = "com.iflytek.inputmethod.codescan";
    
    public IEncodeService mIEncodeService;
    public boolean mBound = false;
    private ServiceConnection mServiceConnection = new EncodeServiceConnection(this);
    /**
     * Set by release and cleared by every launch that may show the wait dialog. It gates both
     * showing and dismissing.
     */
    private boolean mDestroyed;
    
    private Dialog mShareWaitDialog ;
    private Handler mUiHandler ;
    
    public Context mContext;
    
    /**
     * Constructor.
     * @param context The current Context.
     */
    public ShareHelper(Context context)
    {
        mContext = context;
        
        // Bind to the service.
        if (PackageUtils.isPackageInstalled(mContext, CODE_SCAN_PACKAGENAME))
        {
            bindService();
        }
    }
    
    
    /**
     * Get the image cache path when do asynchronous path.
     * @return The String about the image cache path.
     */
    public static String getAsyncImageShareCachePath()
    {
        // The result always ends in File.separator, so a file name can be appended directly.
        return Environment.getSdcardImageCachePath() + 
                "share" + File.separator;
    }
    
    /**
     * Bind to the service.
     */
    private void bindService() 
    {
        if (!mBound)
        {
            Logging.d(TAG, "bindService!");
            Intent i = new Intent(ACTION_BIND_SERVICE);
            i.setPackage(CODE_SCAN_PACKAGENAME);
            // The flag is set before the request so repeated calls ask to bind only once. It means
            // a bind was requested, not that a connection exists. Binding completes
            // asynchronously, so mIEncodeService can still be null right after this returns.
            mBound = true;
            mContext.bindService(i, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    
    /**
     * Unbind from the service.
     */
    private void unbindService() 
    {
        if (mBound) 
        {
            mContext.unbindService(mServiceConnection);
            Logging.d(TAG, "unbindService!");
            // Clearing both the service reference and the flag lets a later bindService bind again
            // on this same helper.
            mIEncodeService = null;
            mBound = false;
        }
    }
    
    /**
     * Release the related resources of the ShareHelper.
     */
    public synchronized void release()
    {
        Logging.d(TAG, "ShareHelper  release");
        
        dismissWaitDialog();
        
        unbindService();
        
        // dismissWaitDialog does nothing once mDestroyed is true, so the dialog must be dismissed
        // before the flag is set. Reversing these two steps would leave a showing dialog behind
        // after release.
        mDestroyed = true;
    }
    
    /**
     * Create a string about QRCode by the type of string.
     * @param content The input string which is encoded.
     * @param savePath The filepath about the encoded QRCode will be saved.
     * @param saveName The filename about  the encoded QRCode will be saved.
     * @param width The width of the encoded QRCode. 
     * @return The string about filepath about the generated QRCode or null when the generated is failed.
     */
    public String createQrCode(String content, String savePath, String saveName, int width)
    {
        // Returns null when any argument is empty, when the encode service is not connected, or
        // when the remote call fails. A null result is passed on as "no QR code", not reported as
        // an error.
        String qrcodePath = null;
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(savePath)
                || TextUtils.isEmpty(saveName))
        {
            Logging.d(TAG, "content or savePath or saveName is null!");
        }
        else
        {
            String filePath = getAsyncImageShareCachePath() + saveName;
            File file = new File(filePath);
            // The cache check always looks in the share cache directory, whatever savePath is.
            // Callers in this class pass that same directory, so a hit there means the file was
            // already generated.
            if (file.exists())
            {
                Logging.d(TAG, "qrcode is existed!");
                qrcodePath = filePath;
            }
            else
            {
                 try 
                 {
                     if (mIEncodeService != null)
                     {
                         Logging.d(TAG, "call EncodeService createQRCode!");
                         qrcodePath = mIEncodeService.createQRCode(content, savePath, saveName, width);
                     }
                 }
                 catch (RemoteException e)
                 {
                 }
            }
        }
        return qrcodePath;
    }
    
    /**
     * Launch share to the app named WeChat.
     * @param shareMode 0 shares to a chat, any other value to the timeline.
     * @param subject The subject of the share.
     * @param text The text that will contain in the share message.
     * @param shareLink The link that will be shared.
     * @param firstPicture The String about share image url.
     */
    public void launchShareByWX(int shareMode,
            String subject, String text, String shareLink, String firstPicture)
    {
        String appPackageName = mContext.getString(PermissionStringResources.setting_tencent_mm_package);
        String appClassName = null;
        // Mode 0, the same value as SHARE_QQ_TYPE, picks the chat activity. Every other value
        // picks the timeline activity.
        if(shareMode == SHARE_QQ_TYPE)
        {
            appClassName = "com.tencent.mm.ui.tools.ShareImgUI";
        }
        else
        {
            appClassName = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
        }
        
        launchShareByNamedApp(appPackageName, appClassName,TEXT_INTENT_TYPE, 
                subject, text, shareLink, firstPicture);
    }
    
    /**
     *  Launch share to the app named WeiBoShare.
     * @param filePath url about share image placeholder.
     * @param mStringTitle The text that will send to the Weibo App.
     */
    public void launchShareByWeiBo(String filePath, String mStringTitle)
    {
        String appPackageName = mContext.getString(PermissionStringResources.setting_sina_weibo_package);
        String appClassName = null;
        // If no share activity is found, the class name stays null and launchShareByNamedApp shows
        // the uninstalled toast.
        if(ShareUtils.getNamedShareApp(mContext, appPackageName) != null)
        {
            appClassName = ShareUtils.getNamedShareApp(mContext, 
                    appPackageName).getClassName();
        }
        launchShareByNamedApp(appPackageName, appClassName, IMG_INTENT_TYPE, 
                null, mStringTitle, null, filePath);
    }
    
    /**
     * Launch share to the app named QQShare.
     * @param filePath url about share image placeholder.
     * @param mStringTitle The text that will send to the QQ App.
     */
    public void launchShareByQQ(String filePath, String mStringTitle)
    {
        String appPackageName = mContext.getString(PermissionStringResources.setting_qq_package);
        String appClassName = null;
        if(ShareUtils.getNamedShareApp(mContext, appPackageName) != null)
        {
            appClassName = ShareUtils.getNamedShareApp(mContext, 
                    appPackageName).getClassName();
        }
        // The text MIME type is used here even though an image path may be passed.
        launchShareByNamedApp(appPackageName, appClassName, TEXT_INTENT_TYPE, 
                null, mStringTitle, null, filePath);
    }
    
    /** 
     * Launch share to the app named QQShare.
     * @param activity Current activity.
     * @param title The title that will send to the QQ App.
     * @param summary The summary that will send to the QQ App.
     * @param targetUrl The related url of share.
     * @param imageLocalUrl The image url will share.
     */
    public void launchShareByQQ(Activity activity, String title, String summary,
            String targetUrl, String imageLocalUrl)
    {
        // A URI-like image is downloaded first and the share continues in the callback. Anything
        // else is handed on as a local path.
        if (ShareUtils.isBasicallyValidURI(imageLocalUrl))
        {
            mDestroyed = false;
            showWaitDialg();
            ImageLoader.getWrapper().download(mContext, imageLocalUrl,
                    new QQShareDownloadCallback(this, activity, title, summary, targetUrl));
        }
        else
        {
            shareByQQ(activity, title, summary, targetUrl, imageLocalUrl);
        }
    }
    
    /**
     * Share to qq.
     * @param activity Current activity.
     * @param title The title that will send to the QQ App.
     * @param summary The summary that will send to the QQ App.
     * @param targetUrl The related url of share.
     * @param imageLocalUrl The local image url will share.
     */
    public final void shareByQQ(Activity activity, String title, 
            String summary, String targetUrl, String imageLocalUrl)
    {
        QQShareItem item = QQShareUtils.obtainQQShareItem(mContext, title, summary, targetUrl, imageLocalUrl);
        if (item != null)
        {
            QQShareUtils.shareToQQ(activity, item, null);
        }
    }
    
    /**
     * The common entrance of qzone share.
     * @param activity Current activity.
     * @param title The title that will send to Qzone.
     * @param summary The summary that will send to Qzone.
     * @param targetUrl The related url of share.
     * @param imageLocalUrl The image url will share.
     */
    public void launchShareByQzone(Activity activity, String title, 
                String summary, String targetUrl, String imageLocalUrl)
    {
        // The standalone Qzone package is used when installed; otherwise the share is routed
        // through QQ.
        if (isQzoneAppInstalled())
        {
            launchShareByQQZone(imageLocalUrl, summary);
        }
        else
        {
            launchShareByQzoneInQQ(activity, title, summary, targetUrl, imageLocalUrl);
        }
    }
    
    /**
     * The method which judge the app named QZoneSHare whether installed or not.
     * @return True if the app named QZoneSHare installed, otherwise return false;
     */
    private boolean isQzoneAppInstalled()
    {
        return ShareUtils.getNamedShareApp(mContext, mContext.getString(PermissionStringResources.setting_qzone_package)) != null;
    }
    
    /**
     * Launch share to the app named QZoneSHare.
     * @param filePath url about share image placeholder.
     * @param mStringTitle The text that will send to the Qzone App.
     */
    public void launchShareByQQZone(String filePath, String mStringTitle)
    {
        String appPackageName = mContext.getString(PermissionStringResources.setting_qzone_package);
        String appClassName = null;
        if(ShareUtils.getNamedShareApp(mContext, appPackageName) != null)
        {
            appClassName = ShareUtils.getNamedShareApp(mContext, 
                    appPackageName).getClassName();
        }
        launchShareByNamedApp(appPackageName, appClassName, IMG_INTENT_TYPE, 
                null, mStringTitle, null, filePath);
    }
    
    /** 
     * Launch share to the app named QZoneInQQ
     * @param activity Current activity.
     * @param title The title that will send to the QZoneInQQ.
     * @param summary The summary that will send to the QZoneInQQ.
     * @param targetUrl The related url of share.
     * @param imageLocalUrl The image url will share.
     */
    public void launchShareByQzoneInQQ(Activity activity, String title, String summary,
            String targetUrl, String imageLocalUrl)
    {
        // A null image shares text only. mDestroyed is reset only on the branch that may show the
        // wait dialog.
        if (imageLocalUrl == null)
        {
            shareByQzoneInQQ(activity, title, summary, targetUrl, null);
        }
        else
        {
            mDestroyed = false;
            if (ShareUtils.isBasicallyValidURI(imageLocalUrl))
            {
                showWaitDialg();
                ImageLoader.getWrapper().download(mContext, imageLocalUrl,
                        new QzoneInQQShareDownloadCallback(this, activity, title, summary, targetUrl));
            }
            else
            {
                shareByQzoneInQQ(activity, title, summary, targetUrl, imageLocalUrl);
            }
        }
    }
    
    /**
     * Share to qzone in qq.
     * @param activity Current activity.
     * @param title The title that will send to Qzone.
     * @param summary The summary that will send to Qzone.
     * @param targetUrl The related url of share.
     * @param imageLocalUrl The local image url will share.
     */
    public final void shareByQzoneInQQ(Activity activity, String title, 
            String summary, String targetUrl, String imageLocalUrl)
    {
        // With no image the list stays empty rather than holding a null entry.
        List<String> list = new ArrayList<String>();
        if (imageLocalUrl != null)
        {
            list.add(imageLocalUrl);
        }
        QzoneShareItem qzoneItem = QQShareUtils.obtainQzoneShareItem(mContext, title, summary, targetUrl, list);
        if (qzoneItem != null)
        {
            QQShareUtils.shareToQzone(activity, qzoneItem, null);
        }
    }
    
    public void launchShareByNamedApp(String appPackageName, String appClassName, String shareType,
            String subject, String text, String shareLink, String firstPicture)
    {
        boolean bExisted = ShareUtils.isAppExisted(mContext, appPackageName, appClassName);
        // If the target activity is missing, only a toast is shown and nothing is launched.
        if (!bExisted)
        {
            ToastUtils.show(mContext, PermissionStringResources.setting_recommend_app_uninstalled_error_toast,
                    true);
        }
        else
        {
            mDestroyed = false;
            if (ShareUtils.isBasicallyValidURI(firstPicture))
            {
                showWaitDialg();
                ImageLoader.getWrapper().download(mContext, firstPicture,
                        new NamedAppShareDownloadCallback(this, appPackageName, appClassName, shareType,
                                subject, text, shareLink));
            }
            else
            {
                // firstPicture goes through as given, whether it is a local path or null.
                ShareUtils.shareByNamedApp(mContext, appPackageName, appClassName, shareType,
                        subject, text, shareLink, firstPicture);
            }
        }
    }
    
    /**
     * Launch the friend share without a QR code.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     */
    public void launchFriendShare(Context context, String content, String title, 
            String summary, String shareLink, String imagePath)
    {
        launchFriendShare(context, content, title, summary, shareLink, imagePath, 
                null, null);
    }
    
    /**
     * Launch the friend share, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    public void launchFriendShare(Context context, String content, String title, 
            String summary, String shareLink, String imagePath, 
            String qrContent, String dialogTitle)
    {
        // Only the main thread may build dialogs and start the share, so calls from other threads
        // are posted there. A posted call returns before any sharing starts.
        if (Thread.currentThread() != 
            Looper.getMainLooper().getThread()) 
        {
            if (mUiHandler == null)
            {
                // Created lazily on first use off the main thread. It is bound to the main looper,
                // so it can be created from any thread.
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new FriendShareRunnable(this, context, content, title, summary, shareLink, 
                    imagePath, qrContent, dialogTitle));
        }
        else
        {
            launchFriendShareOnUiThread(context, content, title, summary, shareLink, 
                    imagePath, qrContent, dialogTitle);
        }
    }
    
    /**
     * Launch the friend share, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    public void launchFriendShare(Context context, String content, String title, 
            String summary, String shareLink, ImageUrl imagePath, 
            String qrContent, String dialogTitle)
    {
        if (Thread.currentThread() != 
            Looper.getMainLooper().getThread()) 
        {
            if (mUiHandler == null)
            {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new FriendShareImageRunnable(this, context, content, 
                    title, summary, shareLink, imagePath, 
                    qrContent, dialogTitle));
        }
        else
        {
            launchFriendShareOnUiThread(context, content, title, summary, shareLink,
                    imagePath, qrContent, dialogTitle);
        }
    }
    
    
    /**
     * Launch the friend share on UiThread, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    private void launchFriendShareOnUiThread(Context context, String content, String title, 
            String summary, String shareLink, ImageUrl imagePath, 
            String qrContent, String dialogTitle)
    {
        if (!TextUtils.isEmpty(qrContent))
        {
        }
        
        // Binding here also happens when the constructor skipped it. The bind is asynchronous, so
        // createQrCode just below can still see a null service and return null. In that case the
        // share goes ahead with a null QR code path.
        if (mIEncodeService == null)
        {
            bindService();
        }
        
        // Each launch clears mDestroyed so a helper that was released can show its wait dialog
        // again. release therefore does not stop later launches.
        mDestroyed = false;
        // Naming the file by the hash of qrContent maps identical content to the same file name. A
        // second share of that content therefore reuses the file createQrCode finds already in the
        // share cache.
        String qrName = Md5Utils.md5Encode(qrContent);
        // The QR image is 400 pixels wide and stored in the share cache directory.
        String qrcodePath = createQrCode(qrContent, getAsyncImageShareCachePath(), qrName, 400);
        if (imagePath != null)
        {
            showWaitDialg();
            ImageLoader.getWrapper().download(mContext, imagePath,
                    new FriendShareImageDownloadCallback(this,
                            context, content, summary, title, shareLink, qrcodePath, 
                            dialogTitle));
        }
        else
        {
            // summary is passed before title here.
            ShareUtils.launchFriendShare(context, content, summary, title, shareLink, 
                    null, qrcodePath, dialogTitle);
        }
    }
    
    
    /**
     * Launch the friend share on UiThread, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    private void launchFriendShareOnUiThread(Context context, String content, String title, 
            String summary, String shareLink, String imagePath, 
            String qrContent, String dialogTitle)
    {
        if (!TextUtils.isEmpty(qrContent))
        {
        }
        
        if (mIEncodeService == null)
        {
            bindService();
        }
        
        mDestroyed = false;
        String qrName = Md5Utils.md5Encode(qrContent);
        String qrcodePath = createQrCode(qrContent, getAsyncImageShareCachePath(), qrName, 400);
        if (ShareUtils.isBasicallyValidURI(imagePath))
        {
            showWaitDialg();
            ImageLoader.getWrapper().download(mContext, imagePath,
                    new FriendShareUrlDownloadCallback(this, 
                            context, content, summary, title, shareLink, qrcodePath, 
                            dialogTitle));
        }
        else
        {
            ShareUtils.launchFriendShare(context, content, summary, title, shareLink, 
                    imagePath, qrcodePath, dialogTitle);
        }
    }
    
    /**
     * Launch the friend share without a QR code.
     * @param context The context which launch friends app jumps to current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param shareType The share type.
     */
    public void launchFriendShare(Context context, String content, String title, 
            String summary, String shareLink, String imagePath, String shareType)
    {
        launchFriendShare(context, content, title, summary, shareLink, imagePath, 
                shareType, null, null);
    }
    
    /**
     * Launch the friend share, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param shareType The share type.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    public void launchFriendShare(Context context, String content, String title, 
            String summary, String shareLink, String imagePath, String shareType,
            String qrContent, String dialogTitle)
    {
        if (Thread.currentThread() != 
            Looper.getMainLooper().getThread()) 
        {
            if (mUiHandler == null)
            {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new FriendShareExtendedRunnable(this, context, content, title, summary, shareLink, 
                    imagePath, shareType, qrContent, dialogTitle));
        }
        else
        {
            launchFriendShareOnUiThread(context, content, title, summary, shareLink, 
                    imagePath, shareType, qrContent, dialogTitle);
        }
    }
    
    /**
     * Launch the friend share on UiThread, generating a QR code for the given content.
     * @param context The context which jumps to share menu activity current activity.
     * @param content The content that will share.
     * @param title The title that will be send.
     * @param summary The summary that will be send.
     * @param shareLink The link that will be send.
     * @param imagePath The image that will be send.
     * @param shareType The share type.
     * @param qrContent The content encoded into the QR code.
     * @param dialogTitle The dialog title.
     */
    public final void launchFriendShareOnUiThread(Context context, String content, String title, 
            String summary, String shareLink, String imagePath, String shareType,
            String qrContent, String dialogTitle)
    {
        if (!TextUtils.isEmpty(qrContent))
        {
        }
        
        if (mIEncodeService == null)
        {
            bindService();
        }
        
        mDestroyed = false;
        String qrName = Md5Utils.md5Encode(qrContent);
        String qrcodePath = createQrCode(qrContent, getAsyncImageShareCachePath(), qrName, 400);
        if (ShareUtils.isBasicallyValidURI(imagePath))
        {
            showWaitDialg();
            ImageLoader.getWrapper().download(mContext, imagePath,
                    new FriendShareWithQrDownloadCallback(this, 
                            context, content, summary, title, shareLink, qrcodePath, 
                            dialogTitle, shareType));
        }
        else
        {
            ShareUtils.launchFriendShare(context, content, summary, title, shareLink, 
                    imagePath, qrcodePath, dialogTitle);
        }
    }
        
    /**
     * Show the wait dialog.
     */
    private void showWaitDialg()
    {
        // Skipped after release until a launch clears mDestroyed. The dialog is created once and
        // reused.
        if (!mDestroyed)
        {
            if (mShareWaitDialog == null)
            {
                mShareWaitDialog = DialogUtils.createIndeterminateProgressDialog(mContext, mContext.getString(PermissionStringResources.waiting_dialog_title),
                    mContext.getString(PermissionStringResources.waiting_dialog_content),  null, null);
            }
            if (mShareWaitDialog != null && !mShareWaitDialog.isShowing())
            {
                Logging.d(TAG, "mShareWaitDialog is not null, show Dialog!");
                mShareWaitDialog.show();
            }
        }
    }
    
    /**
     * Dismiss the wait dialog.
     */
    public final void dismissWaitDialog()
    {
        // Becomes a no-op after release, which is why release calls it first.
        if (!mDestroyed && mShareWaitDialog != null)
        {
            Logging.d(TAG, "dismissWaitDialog!");
            mShareWaitDialog.dismiss();
        }
    }
    
    public void launchFriendShareByAppInfo(Context context, String content, String title, 
            String summary, String shareLink, ImageUrl imagePath, 
            String dialogTitle, String dialogMsg, int shareFlag, List<AppInfo> appInfos)
    {
        if (Thread.currentThread() != 
            Looper.getMainLooper().getThread()) 
        {
            if (mUiHandler == null)
            {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            mUiHandler.post(new AppInfoShareRunnable(this, context, content, 
                    title, summary, shareLink, imagePath, 
                    dialogTitle, dialogMsg, shareFlag, appInfos));
        }
        else
        {
            launchFriendShareOnUiThreadByAppInfo(context, content, title, summary, shareLink,
                    imagePath, dialogTitle, dialogMsg, shareFlag, appInfos);
        }
    }
    
    public final void launchFriendShareOnUiThreadByAppInfo(Context context, String content, String title, 
            String summary, String shareLink, ImageUrl imagePath, 
            String dialogTitle, String dialogMsg, int shareFlag, List<AppInfo> appInfos)
    {
        // Unlike the other download paths, this one shows no wait dialog.
        if (imagePath != null)
        {
            ImageLoader.getWrapper().download(mContext, imagePath,
                new AppInfoShareDownloadCallback(this, context, content, title, summary, shareLink, 
                        dialogMsg, shareFlag, appInfos));
        }
        else
        {
            // Arguments map by position: title goes to subject, summary to title, and dialogMsg to
            // dialogText, while imagePath and summary are null. dialogTitle is not used on this
            // path.
            launchFrinedShareByType(context, content, title, summary, shareLink, null,
                    null, dialogMsg, shareFlag, appInfos);
        }
    }
    
    /**
     * Shares to the first matching entry of appInfos for shareFlag. A shareFlag outside the four
     * SHARE_ constants does nothing.
     */
    public void launchFrinedShareByType(Context context, String text, String subject, String title, 
            String shareLink, String imagePath, String summary, String dialogText, int shareFlag, 
            List<AppInfo> appInfos)
    {
        // An empty or null list ends the call, even for SHARE_QQ_TYPE, which does not read the
        // list.
        if (appInfos == null || appInfos.size() <= 0)
        {
            return;
        }
        
        if (shareFlag == SHARE_QQ_TYPE)
        {
            String share_url = shareLink;
            // A long link is replaced by the default share URL only when there is no image. With
            // an image, the link is passed through unchanged.
            if (ShareUtils.isImagePathEmpty(imagePath) && ShareUtils.isLongShareUrl(shareLink))
            {
                share_url = mContext.getString(PermissionStringResources.setting_default_share_url);
            }
            QQShareItem item = QQShareUtils.obtainQQShareItem(context, text, subject, share_url, imagePath);
            if (item != null && item.toBundle() != null)
            {
                // The context is cast to Activity, so SHARE_QQ_TYPE requires callers to pass an
                // Activity.
                QQShareUtils.shareToQQ((Activity) context, item, new QQShareListener(this));
            }
        }
        else if (shareFlag == SHARE_WEIBO_TYPE)
        {
            AppInfo appInfo = null;
            for (int i = 0; i < appInfos.size(); i++)
            {
                if (appInfos.get(i).getPackageName().equals(mContext.getString(PermissionStringResources.setting_sina_weibo_package)))
                {
                    appInfo = appInfos.get(i);
                    break;
                }
            }
            // The setting_sina_weibo_package entry is preferred. The setting_sina_weibo4g_package
            // entry is searched only if the first package is absent; in each pass the first match
            // wins.
            if (appInfo == null)
            {
                for (int i = 0; i < appInfos.size(); i++)
                {
                    if (appInfos.get(i).getPackageName().equals(mContext.getString(PermissionStringResources.setting_sina_weibo4g_package)))
                    {
                        appInfo = appInfos.get(i);
                        break;
                    }
                }
            }
            if (appInfo != null)
            {
                // subject and text are passed in the reverse of the order their names suggest. The
                // two SHARE_WEIXIN_TYPE and SHARE_FRIEND_TYPE branches pass title in the second
                // slot instead.
                ShareUtils.shareByNamedApp(context, appInfo.getPackageName(), 
                        appInfo.getClassName(), appInfo.getIntentType(), text, subject, shareLink, imagePath);
            }
        }
        else if (shareFlag == SHARE_WEIXIN_TYPE)
        {
            AppInfo appInfo = null;
            for (int i = 0; i < appInfos.size(); i++)
            {
                // Both package and class name must match. SHARE_WEIXIN_TYPE looks for the
                // setting_weixin_to_pc_classname entry, and SHARE_FRIEND_TYPE for
                // setting_weixin_to_friend_classname.
                if (appInfos.get(i).getPackageName().equals(mContext.getString(PermissionStringResources.setting_tencent_mm_package))
                        && appInfos.get(i).getClassName().equals(mContext.getString(PermissionStringResources.setting_weixin_to_pc_classname)))
                {
                    appInfo = appInfos.get(i);
                    break;
                }
            }
            if (appInfo != null)
            {
                ShareUtils.shareByNamedApp(context, appInfo.getPackageName(), 
                        appInfo.getClassName(), appInfo.getIntentType(), text, title, shareLink, imagePath);
            }
        }
        else if (shareFlag == SHARE_FRIEND_TYPE)
        {
            AppInfo appInfo = null;
            for (int i = 0; i < appInfos.size(); i++)
            {
                if (appInfos.get(i).getPackageName().equals(mContext.getString(PermissionStringResources.setting_tencent_mm_package))
                        && appInfos.get(i).getClassName().equals(mContext.getString(PermissionStringResources.setting_weixin_to_friend_classname)))
                {
                    appInfo = appInfos.get(i);
                    break;
                }
            }
            if (appInfo != null)
            {
                ShareUtils.shareByNamedApp(context, appInfo.getPackageName(), 
                        appInfo.getClassName(), appInfo.getIntentType(), text, title, shareLink, imagePath);
            }
        }
    }
    
}
