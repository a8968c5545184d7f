/*
 * Sends accessibility events about an input view through the system AccessibilityManager, and
 * plays a start tone. Each announce method first checks that accessibility is enabled. It then
 * builds an event tagged with this class and package and hands it to
 * requestSendAccessibilityEvent, which sends the event only while the input view has a ViewGroup
 * parent. The interrupt variants chain these single events in a fixed order. The tone player is
 * created and given its data source once, in the constructor.
 */
package com.iflytek.depend.dependency.accessibility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import app.ResourceIdConstants;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.dependency.common.lib.audio.AudioMediaPlayer;

/**
 * <p>
 * Description: 无障碍播放声音
 * </p>
 */
public final class AnnounceManager {

    private final Context mContext;
    private View mInputView;
    private AudioMediaPlayer mMediaPlayer;

    private static final String TAG = AnnounceManager.class.getSimpleName();
    /**
     * CLASS and PACKAGE are set on every event as its class and package name, so all events report
     * this class as their source.
     */
    private static final String CLASS = AnnounceManager.class.getName();
    private static final String PACKAGE = AnnounceManager.class.getPackage().getName();

    public AnnounceManager(Context context, View inputView) {
        mContext = context;
        mInputView = inputView;
        mMediaPlayer = new AudioMediaPlayer(mContext);
        // The raw tone resource becomes the data source only here; playVoiceEnter just starts this
        // player.
        mMediaPlayer.setDataSource(mContext.getResources().openRawResourceFd(ResourceIdConstants.viafly_tone_start));
    }

    /**
     * @brief 功能描述:页面内容变化。
     */
    public void announceContentChange() {
        // When accessibility is off, no event is obtained or sent.
        if (accessibilityEnale()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setPackageName(PACKAGE);
            event.setClassName(CLASS);
            event.setEnabled(true);
            requestSendAccessibilityEvent(event);
        }
    }

    /**
     * <p>
     * Description:进入悬停队列。
     * Attention:触发 AccessibilityEvent.TYPE_VIEW_HOVER_ENTER事件。
     * </p>
     * 
     * @param sub
     *        当前组件内容。
     */
    public void announceHoverEnter(CharSequence sub) {
        if (accessibilityEnale()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            event.setPackageName(PACKAGE);
            event.setClassName(CLASS);
            event.setContentDescription(sub);
            event.setEnabled(true);
            requestSendAccessibilityEvent(event);
        }
    }

    /**
     * <p>
     * Description:进入悬停队列，打断所有悬停队列中播放内容。
     * Attention:依次触发 TYPE_WINDOW_CONTENT_CHANGED，TYPE_VIEW_HOVER_EXIT，TYPE_VIEW_HOVER_ENTER事件。
     * </p>
     * 
     * @param sub
     *        当前组件内容。
     */
    public void announceHoverEnterWithInterrupt(CharSequence sub) {
        // Each call checks the enabled state on its own, so if accessibility is turned off
        // mid-sequence, the remaining events are skipped.
        announceContentChange();
        announceHoverExit();
        announceContentChange();
        announceHoverEnter(sub);
    }

    /**
     * <p>
     * Description:退出悬停队列。
     * Attention:触发 AccessibilityEvent.TYPE_VIEW_HOVER_EXIT事件。
     * </p>
     */
    public void announceHoverExit() {
        if (accessibilityEnale()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
            event.setPackageName(PACKAGE);
            event.setClassName(CLASS);
            // An empty description is set so the exit event carries no text.
            event.setContentDescription("");
            event.setEnabled(true);
            requestSendAccessibilityEvent(event);
        }
    }

    /**
     * <p>
     * Description:退出悬停队列，并打断所有悬停队列中播放内容。
     * Attention:依次触发 TYPE_WINDOW_CONTENT_CHANGED，TYPE_VIEW_HOVER_EXIT，TYPE_VIEW_HOVER_ENTER事件。
     * </p>
     */
    public void announceHoverExitWithInterrupt() {
        announceContentChange();
        announceHoverExit();
        // Unlike the enter variant, only one content-change event comes before the exit, and the
        // closing enter event has an empty description.
        announceHoverEnter("");
    }

    public void playVoiceEnter() {
        mMediaPlayer.start();
    }

    /**
     * @brief 功能描述:发送无障碍事件。
     */
    @SuppressLint("InlinedApi")
    private void requestSendAccessibilityEvent(AccessibilityEvent event) {
        final ViewParent parent = mInputView.getParent();
        // The parent is only checked, not used. Without a ViewGroup parent, for example when
        // getParent returns null, the event is not sent and only a debug log is written.
        if ((parent != null) && ((parent instanceof ViewGroup))) {
            final AccessibilityManager accessibilityManager = getAccessibilityManager();
            if (accessibilityManager != null) {
                accessibilityManager.sendAccessibilityEvent(event);
            }
        } else {
            if (Logging.isDebugLogging()) {
                Logging.e(TAG, "Failed to obtain ViewParent in announceForAccessibility");
            }
        }
    }

    /**
     * @brief 功能描述:判断无障碍功能是否已启动。
     */
    private boolean accessibilityEnale() {
        final AccessibilityManager accessibilityManager = getAccessibilityManager();
        // A null manager counts as disabled, which makes every announce method do nothing.
        return (accessibilityManager != null) ? accessibilityManager.isEnabled() : false;
    }

    /**
     * @brief 功能描述:得到AccessibilityManager。
     */
    @SuppressLint("NewApi")
    private AccessibilityManager getAccessibilityManager() {
        AccessibilityManager accessibilityManager = null;
        try {
            // Any exception here is swallowed and null is returned. Callers treat null as
            // disabled, or skip the send.
            accessibilityManager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                e.printStackTrace();
            }
        }
        return accessibilityManager;
    }

}
