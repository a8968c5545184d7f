/*
 * Shows a notice as a dialog-styled window with a title, text, an optional banner image and two
 * buttons, sized to the screen width minus a margin. onCreate reads a NoticeItem and a follow-up
 * Intent from the launching Intent, binds the BizLogger service, then builds the views in notice
 * mode. onDetailClick switches between notice mode and a settings mode that swaps the content for
 * a tips text and relabels the title and buttons; the settingsMode flag records which mode is
 * showing. The other click handlers log an event, may launch the stored Intent, and finish; the
 * window also finishes whenever it stops.
 */
package com.iflytek.inputmethod.bundleassist.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.CancelClickListener;
import app.CheckClickListener;
import app.DimenRes;
import app.DrawableRes;
import app.InnerAppIdRes;
import app.InnerAppServiceListener;
import app.InnerAppStringRes;
import app.LayoutRes;
import app.LoggingInitializer;
import app.SettingClickListener;

import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.NoticeLogUtils;
import com.iflytek.common.util.display.DisplayUtils;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

import java.util.HashMap;

public class InnerAppWindowActivity extends FlytekActivity {

    private static final String TAG = "InnerAppWindowActivity";

    /**
     * Application context used for screen sizing, image loading, and sending or starting
     * bundleIntent.
     */
    private Context appContext;

    private TextView tipsView;
    private TextView titleView;
    private View contentLayout;
    private Button okButton;
    private Button cancelButton;

    /**
     * Intent taken from the "bundle_intent" extra; when it is null, launchBundleIntent does
     * nothing.
     */
    private Intent bundleIntent;
    /**
     * Notice taken from the "notice_item" extra; initViews and onCloseClick read it without a null
     * check, so the launching Intent must carry it.
     */
    private NoticeItem noticeItem;
    //鼠标点击的是“设置”还是“详情”
    private boolean settingsMode;

    private BundleContext bundleContext;
    /**
     * The same listener instance is bound in onCreate and unbound in onDestroy.
     */
    private BundleServiceListener serviceListener = new InnerAppServiceListener(this);

    /**
     * Stays null until setLogger assigns it; collectLog and collectLogMap drop events while it is
     * null.
     */
    private BizLogger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // Android requires window features to be requested before content is added, so this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(LayoutRes.inner_app_window);
        noticeItem = getIntent().getParcelableExtra("notice_item");
        bundleIntent = getIntent().getParcelableExtra("bundle_intent");

        bundleContext = getBundleContext();
        bundleContext.bindService(BizLogger.class.getName(), serviceListener);

        // initViews reads noticeItem, so the extras must be read first.
        initViews();
    }

    private void initViews() {

        //设置悬浮窗的宽、高
        final int width = DisplayUtils.getScreenWidth(appContext) - getResources().getDimensionPixelOffset(DimenRes.DIP_32);
        // Window width is the screen width minus the DIP_32 dimension, e.g. a 1080 px screen and a
        // 96 px offset give 984 px; the height wraps the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = width;
        getWindow().setAttributes(params);

        final View settings = findViewById(InnerAppIdRes.inner_app_window_setting);
        settings.setOnClickListener(new SettingClickListener(this));

        titleView = (TextView) this.findViewById(InnerAppIdRes.inner_app_window_title);
        titleView.setText(noticeItem.getTitle());

        final TextView detailView = (TextView) this.findViewById(InnerAppIdRes.inner_app_window_detail);
        // Falls back to the prompt when content is null; if both are null, the detail view keeps
        // its layout text.
        String content = noticeItem.getContent() != null ? noticeItem.getContent() : noticeItem.getPrompt();
        if (content != null) {
            detailView.setText(content);
        }

        final ImageView imageView = (ImageView) this.findViewById(InnerAppIdRes.inner_app_window_img);
        // The image view is made visible only when a picture URL exists; otherwise it keeps its
        // layout visibility.
        if (noticeItem.getPicUrl() != null) {
            imageView.setVisibility(View.VISIBLE);

            final int imgWidth = width - getResources().getDimensionPixelOffset(DimenRes.DIP_30);
            // The banner is 30% as tall as it is wide: with a 984 px window and a 90 px DIP_30
            // offset it is 894 px wide and (int) 268.2 = 268 px tall.
            final int imgHeight = (int) (0.3F * imgWidth);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            imgParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(DimenRes.DIP_6));

            imageView.setLayoutParams(imgParams);
            // The placeholder drawable shows until the picture loads.
            ImageLoader.getWrapper().load(appContext, noticeItem.getPicUrl(), DrawableRes.inner_app_window_placehodler, imageView);
        }

        okButton = (Button) this.findViewById(InnerAppIdRes.inner_app_window_ok);
        okButton.setOnClickListener(new CheckClickListener(this));//点击确定按钮

        cancelButton = (Button) this.findViewById(InnerAppIdRes.inner_app_window_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));//点击忽略按钮

        contentLayout = this.findViewById(InnerAppIdRes.inner_app_window_content_layout);
        tipsView = (TextView) this.findViewById(InnerAppIdRes.inner_app_window_tips);

        // Every view must be looked up before this call, because showNoticeMode touches the title,
        // content, tips and both buttons.
        showNoticeMode();
    }

    /**
     * Restores notice mode: the notice title, visible content, hidden tips, and the check and
     * ignore button labels.
     */
    private void showNoticeMode(){
        settingsMode = false;
        titleView.setText(noticeItem.getTitle());
        contentLayout.setVisibility(View.VISIBLE);
        tipsView.setVisibility(View.GONE);

        okButton.setText(InnerAppStringRes.button_text_check);
        cancelButton.setText(InnerAppStringRes.btn_txt_ignore);
    }

    // The tips view takes the size of the content it replaces
    private void showSettingsMode(){
        settingsMode = true;

        // Sizes are read before the content is hidden, while they still reflect the laid-out
        // content.
        int width = contentLayout.getWidth();
        int height = contentLayout.getHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        tipsView.setLayoutParams(layoutParams);

        contentLayout.setVisibility(View.GONE);
        tipsView.setVisibility(View.VISIBLE);

        titleView.setText(InnerAppStringRes.inner_app_window_setting);
        okButton.setText(InnerAppStringRes.btn_txt_not_push_anymore);
        cancelButton.setText(InnerAppStringRes.button_text_cancel);
    }

    /**
     * Flips the mode on each call and logs FT69002 in both directions.
     */
    public void onDetailClick(){
        if (settingsMode){
            showNoticeMode();
        }else{
            showSettingsMode();
        }
        collectLog("FT69002");
    }

    /**
     * Launches the stored Intent, if there is one, then closes the window.
     */
    public void onSettingClick(){
        launchBundleIntent();
        finish();
    }

    public void onCloseClick() {
        // Close logs a map built from the notice's message id with log type 11, unlike the opcode
        // events, which use type 1.
        collectLogMap(NoticeLogUtils.getNoticeCloseLog(noticeItem.getMsgId()));
        finish();
    }

    public void onCancelClick(){
        collectLog("FT69004");
        finish();
    }

    public void onIgnoreClick(){
        // The ignore is recorded through LoggingInitializer before the event is logged and the
        // window closes.
        LoggingInitializer.ignoreNotice();
        collectLog("FT69003");
        finish();
    }

    private void launchBundleIntent() {
        if (bundleIntent != null) {
            try {
                // A missing action id reads as 0 and so takes the startActivity branch.
                final int actionId = bundleIntent.getIntExtra("action_id", 0);
                // these actions are delivered as broadcasts, all others start an activity
                if (actionId == 3001
                        || actionId == 3004
                        || actionId == 3005
                        || actionId == 3036) {
                    appContext.sendBroadcast(bundleIntent);
                } else {
                    appContext.startActivity(bundleIntent);
                }
            } catch (Exception e) {
                // Launch failures are swallowed; the message is logged only when debug logging is
                // on.
                if (Logging.isDebugLogging()) {
                    Logging.d(TAG, e.getMessage());
                }
            }
        }
    }

    private void collectLog(String opCode) {
        if (logger != null) {
            // Each event gets a fresh map holding the opcode and a fixed d_scene of "2".
            HashMap<String, String> opCodeMap = new HashMap<String, String>();
            opCodeMap.put("opcode", opCode);
            opCodeMap.put("d_scene", "2");
            logger.collectLog(1, opCodeMap);
        }
    }

    private void collectLogMap(HashMap<String, String> map) {
        if (logger != null) {
            logger.collectLog(11, map);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the window finishes on stop, it never stays alive in the background; onDestroy
        // then unbinds the service.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bundleContext.unBindService(serviceListener);
    }

    /**
     * Static accessors let outside code set the logger, log an opcode or read the mode of a given
     * instance; setLogger returns the logger it was given.
     */
    public static BizLogger setLogger(InnerAppWindowActivity activity, BizLogger logger) {
        activity.logger = logger;
        return logger;
    }

    public static void collectLogForActivity(InnerAppWindowActivity activity, String opCode) {
        activity.collectLog(opCode);
    }

    public static boolean isSettingsMode(InnerAppWindowActivity activity) {
        return activity.settingsMode;
    }
}
