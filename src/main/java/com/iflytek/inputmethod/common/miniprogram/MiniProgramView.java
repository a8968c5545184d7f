/*
 * Builds and shows a small floating popup for the first mini program whose location string
 * contains this view's type. create reads the list from the delegate, picks the match, checks its
 * date window and its required fields, then builds a popup holding the picture with a close icon
 * in the corner. If any check fails, mFloatBall stays null and showFloatBall does nothing.
 * showFloatBall picks the match again from the stored list, skips it when closed or when its id is
 * saved under the closed-window key, anchors it bottom-right over the content view's parent and
 * logs the show.
 */
package com.iflytek.inputmethod.common.miniprogram;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.Drawables;
import app.MiniProgramCloseClickListener;
import app.Styles;
import app.TencentLaunchClickListener;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.inputmethod.common.view.window.FixedPopupWindow;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.common.util.display.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiniProgramView implements IMiniProgramView {

    /**
     * Only its parent is used, as the anchor for the popup; with no parent the popup is never
     * shown.
     */
    private View mContentView;
    /**
     * When true, showFloatBall returns without showing anything for this instance.
     */
    public boolean mIsClosed;
    public Context mContext;
    private FixedPopupWindow mFloatBall;
    private IEventDelegate mEventDelegate;
    private List<MiniProgram> mMiniProgramList;
    /**
     * Matched as a substring of each program's location, so type "a" matches location "a,b".
     */
    public String mType;

    private static final String KEY_CLOSE_WINDOW = "key_close_mini_window";
    private static final int SCREEN_WIDTH_SIZE = 700;

    public MiniProgramView(Context context, View contentView, String type, IEventDelegate delegate) {
        mContext = context;
        mContentView = contentView;
        mEventDelegate = delegate;
        mType = type;
        create();
    }

    @Override
    public void create() {
        initFloatBall();
    }

    private void initFloatBall() {
        // The popup is built at most once; later create calls keep the first one.
        if (mFloatBall != null || mContext == null) {
            return;
        }

        if (mEventDelegate != null) {
            mMiniProgramList = mEventDelegate.getMiniProgramData();
        }

        if (mMiniProgramList == null || mMiniProgramList.isEmpty()) {
            return;
        }
        MiniProgram tencentMiniProgram = null;
        // Loops over a copy of the list, and the first program in list order whose location
        // contains mType is chosen.
        for (MiniProgram miniProgram : new ArrayList<>(mMiniProgramList)) {
            if (!TextUtils.isEmpty(miniProgram.getLocation()) && mType != null && miniProgram.getLocation().contains(mType)) {
                tencentMiniProgram = miniProgram;
                break;
            }
        }
        if (tencentMiniProgram == null) {
            return;
        }
        // Outside the date window no popup is built, so showFloatBall later stops at its
        // mFloatBall null check.
        if (!isInTimeLimit(tencentMiniProgram)) {
            return;
        }
        String floatPicUrl = tencentMiniProgram.getFloatPicUrl();
        String appId = String.valueOf(tencentMiniProgram.getMiniProgramId());
        String intentUrl = tencentMiniProgram.getIntentUrl();
        if (TextUtils.isEmpty(floatPicUrl) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(intentUrl)) {
            return;
        }

        // Sizes are converted from dp: 70 by 78 for the popup and the picture, 16 by 16 for the
        // close icon.
        int contentWidth = ConvertUtils.convertDipOrPx(mContext, 70);
        int contentHeight = ConvertUtils.convertDipOrPx(mContext, 78);
        int imageWidth = ConvertUtils.convertDipOrPx(mContext, 70);
        int imageHeight = ConvertUtils.convertDipOrPx(mContext, 16);
        int closeWidth = ConvertUtils.convertDipOrPx(mContext, 16);

        RelativeLayout contentLL = new RelativeLayout(mContext);
        contentLL.setLayoutParams(new ViewGroup.LayoutParams(contentWidth, contentHeight));

        ImageView contentIV = new ImageView(mContext);
        ImageLoader.getWrapper().load(mContext, floatPicUrl, contentIV);
        contentIV.setOnClickListener(new TencentLaunchClickListener(this, appId, intentUrl));
        ImageView closeIV = new ImageView(mContext);
        closeIV.setImageResource(Drawables.floating_pop_closed_ic);
        closeIV.setOnClickListener(new MiniProgramCloseClickListener(this, tencentMiniProgram));

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(contentWidth, contentHeight);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLL.addView(contentIV, layoutParams2);
        // RelativeLayout defaults to top alignment, so the 16 by 16 close icon sits in the
        // top-right corner over the picture.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(imageHeight, closeWidth);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentLL.addView(closeIV, layoutParams3);

        mFloatBall = new FixedPopupWindow(mContext);
        mFloatBall.setWidth(contentWidth);
        mFloatBall.setHeight(contentHeight);
        // Not focusable and not needing the input method, so showing the popup does not take focus
        // or interact with the soft keyboard.
        mFloatBall.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mFloatBall.setBackgroundDrawable(null);
        mFloatBall.setFocusable(false);
        mFloatBall.setContentView(contentLL);
        // With clipping disabled the popup may extend past the screen edges instead of being
        // pushed inside them.
        mFloatBall.setClippingEnabled(false);
        mFloatBall.setAnimationStyle(Styles.PopupAnimation);
    }

    /**
     * Both ends are inclusive: a current value equal to the start or the end value still counts as
     * inside the window.
     */
    private boolean isInTimeLimit(MiniProgram miniProgram) {
        long startTime = TimeUtils.getDateTime(miniProgram.getStartDate());
        long endTime = TimeUtils.getDateTime(miniProgram.getEndDate());
        long currentTime = TimeUtils.getDateTime(TimeUtils.getDate());
        return startTime <= currentTime && currentTime <= endTime;
    }

    @Override
    public void showFloatBall() {
        // Repeats the selection rule from initFloatBall on the stored list, so both methods pick
        // the same program.
        MiniProgram tencentMiniProgram = null;
        if (mMiniProgramList != null) {
            for (MiniProgram miniProgram : new ArrayList<>(mMiniProgramList)) {
                if (!TextUtils.isEmpty(miniProgram.getLocation()) && mType != null && miniProgram.getLocation().contains(mType)) {
                    tencentMiniProgram = miniProgram;
                    break;
                }
            }
        } else {
            return;
        }
        if (tencentMiniProgram == null) {
            return;
        }
        // Stays hidden when the id stored under KEY_CLOSE_WINDOW equals this program's id as a
        // string.
        if (TextUtils.equals(String.valueOf(tencentMiniProgram.getMiniProgramId()), RunConfig.getString(KEY_CLOSE_WINDOW))) {
            return;
        }
        if (mIsClosed) {
            return;
        }
        if (mFloatBall == null || mContentView == null) {
            return;
        }
        // Prevents a second showAtLocation call while the popup is already visible.
        if (mFloatBall.isShowing()) {
            return;
        }

        ViewGroup rootView = (ViewGroup) mContentView.getParent();
        if (rootView == null || mContext == null) {
            return;
        }
        // The y offset lifts the popup above the bottom edge: a screen height of 2000 gives 400 on
        // wide screens (at least 700) and 500 otherwise.
        if (DisplayUtils.getScreenWidth(mContext) >= SCREEN_WIDTH_SIZE) {
            mFloatBall.showAtLocation(rootView, Gravity.END | Gravity.BOTTOM, 0, DisplayUtils.getScreenHeight(mContext) / 5);
        } else {
            mFloatBall.showAtLocation(rootView, Gravity.END | Gravity.BOTTOM, 0, DisplayUtils.getScreenHeight(mContext) / 4);
        }

        if (mType != null) {
            // After each successful show, an FT14401 operation log is recorded with the view type.
            HashMap<String, String> params = new HashMap<>();
            params.put("opcode", "FT14401");
            params.put("d_type", mType);
            LogAgent.collectOpLog(params);
        }
    }

    @Override
    public void hideFloatBall() {
        // Safe to call when no popup was built; it is then a no-op.
        if (mFloatBall != null) {
            mFloatBall.dismiss();
        }
    }

}
