/*
 * Shows a notice as a special candidate (id 3999) in a customizable candidate list, and puts a
 * greeting image on the candidate with id 4013. refreshCustomNotice parses notice JSON stored in
 * RunConfig and checks its time window. It also checks whether the user rearranged the default
 * candidates, and then posts message 18. onFinish(Object) loads the notice image, and
 * onFinish(String, Bitmap) reports the outcome through CustomNoticeListener.onNoticeLoaded. List
 * edits are requested by posting message 20 with this controller as listener. insertCandidate and
 * handleCandidateAction apply edits and post message 14 with the updated list. customNotice,
 * noticeDrawable and candidateList are shared by these callbacks and a background task.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.imageloader.NetImageLoader;
import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.MyBitmapDrawable;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.depend.common.settings.utils.CommonSettingUtils;
import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CandidateNoticeController implements CustomCandNoticeHandler, OnImageLoadResultListener, OnSimpleFinishListener {
    public static final String TAG = CandidateNoticeController.class.getSimpleName();
    /**
     * Source of the NoticeManager used to delete expired or removed notices; it may stay null, and
     * each use here checks it first.
     */
    public AssistProcessService assistService;
    /**
     * List that holds the notice candidate; refreshCustomNotice and setCandidateList replace it,
     * and most methods return early when it is null or empty.
     */
    public CustomCandList candidateList;
    public Context context;
    /**
     * Notice parsed from the JSON in RunConfig; null means none is loaded, and every getter below
     * then returns a default. It is cleared when the user has rearranged the candidates or when
     * the notice candidate is removed.
     */
    public volatile NoticeItem customNotice;
    /**
     * List holding the 4013 candidate whose icon the greeting image replaces; set on each
     * applyGreetingsNotice call.
     */
    public CustomCandList greetingCandidateList;
    public NoticeItem greetingNotice;
    public Handler handler;
    /**
     * Icon the 4013 candidate had before swapGreetingIcon; put back once the greeting notice is
     * outside its time window.
     */
    public AbsDrawable replacedIconDrawable;
    public CustomNoticeListener callback;
    public KeyboardSource commonSettings;
    /**
     * Set by setGreetingNotice and cleared when the image load starts, so each greeting notice
     * passed in triggers only one load.
     */
    public boolean greetingPending = false;
    public NetImageLoader imageLoader;
    public MyBitmapDrawable greetingDrawable;
    /**
     * Image of the custom notice, reused by loadNoticeCandidate and by newly built notice
     * candidates so the picture is not fetched again.
     */
    public MyBitmapDrawable noticeDrawable;
    /**
     * True from notifyNoticeReady until either image-load callback runs.
     */
    public boolean loading;
    /**
     * Candidate whose matching items are re-enabled whenever the notice candidate is re-created or
     * removed; reset to null after action 1.
     */
    public CustomCandItemData selectedCandidate;

    /**
     * All list and UI work is posted to handler as messages; callback receives the load result of
     * the custom notice.
     */
    public CandidateNoticeController(final Context context, final CustomNoticeListener callback, final Handler handler, final KeyboardSource commonSettings) {
        this.context = context;
        this.callback = callback;
        this.handler = handler;
        this.commonSettings = commonSettings;
    }

    public void setAssistService(final AssistProcessService assistService) {
        this.assistService = assistService;
    }

    public NoticeItem getGreetingNotice() {
        return this.greetingNotice;
    }

    /**
     * Marks the greeting as pending, so the next applyGreetingsNotice inside the time window loads
     * its image, even for the same notice.
     */
    public void setGreetingNotice(final NoticeItem greetingNotice) {
        greetingPending = true;
        this.greetingNotice = greetingNotice;
    }

    public AbsDrawable getGreetingDrawable() {
        return this.greetingDrawable;
    }

    /**
     * Returns -1 when no notice is loaded, which onNoticeClicked treats as nothing to do.
     */
    public int getActionId() {
        int mActionId = -1;
        if (this.customNotice != null) {
            mActionId = this.customNotice.mActionId;
        }
        return mActionId;
    }

    /**
     * Returns an empty string when no notice is loaded; onNoticeClicked then does nothing.
     */
    public String getCurrentOpenUrl() {
        String mOpenUrl = "";
        if (this.customNotice != null) {
            mOpenUrl = this.customNotice.mOpenUrl;
        }
        return mOpenUrl;
    }

    public synchronized void setCandidateList(final CustomCandList candidateList) {
        this.candidateList = candidateList;
    }

    /**
     * Decides whether the stored notice should be shown, and if so posts message 18 through
     * notifyNoticeReady. Each early stop reports onNoticeLoaded(false), except a null or empty
     * list and a notice candidate that is already visible; those return silently.
     */
    public void refreshCustomNotice(final CustomCandList candidateList) {
        // A value of 0 for config 110166 turns the feature off before the list is even stored.
        if (BlcConfig.getConfigValue("110166") == 0) {
            this.callback.onNoticeLoaded(false);
            return;
        }
        this.candidateList = candidateList;
        if (this.candidateList == null || this.candidateList.isEmpty()) {
            return;
        }
        // Only the first candidate with id 3999 gets the notice flag.
        for (int i = 0; i < this.candidateList.getItemCount(); ++i) {
            final CustomCandItemData item = this.candidateList.getItem(i);
            if (item.getId() == 3999) {
                item.setNoticeFlag(true);
                break;
            }
        }
        // If the user rearranged the candidates, the notice and its stored content are dropped, so
        // loadNoticeCandidate later finds no content and asks for the 3999 candidate to be
        // removed.
        if (this.needsCustomCandidateEdit()) {
            this.customNotice = null;
            RunConfig.setCustomNoticeContentString("");
            this.noticeDrawable = null;
            this.callback.onNoticeLoaded(false);
            return;
        }
        // Equal ids mean the current notice was already handled; with a notice still in memory
        // there is nothing new to load, e.g. last 7 and current 7 stop here.
        final int lastCustomCandNoticeID = RunConfig.getLastCustomCandNoticeID();
        final int currentCustomCandNoticeID = RunConfig.getCurrentCustomCandNoticeID();
        if (this.customNotice != null && lastCustomCandNoticeID == currentCustomCandNoticeID) {
            this.callback.onNoticeLoaded(false);
            return;
        }
        final String customNoticeContentString = RunConfig.getCustomNoticeContentString();
        if (TextUtils.isEmpty(customNoticeContentString)) {
            this.callback.onNoticeLoaded(false);
            return;
        }
        this.customNotice = new NoticeItem();
        try {
            this.customNotice.fromJsonObject(new JSONObject(customNoticeContentString));
            // Records this notice's id before the time check, so it counts as handled even when it
            // is not shown.
            RunConfig.setLastCustomCandNoticeID(this.customNotice.mMsgId);
            final long currentTimeMillis = System.currentTimeMillis();
            final long mStartTime = this.customNotice.mStartTime;
            final long mEndTime = this.customNotice.mEndTime;
            // The window includes the start and excludes the end: with start 1000 and end 2000, a
            // time of 2000 is already out.
            if (currentTimeMillis < mStartTime || currentTimeMillis >= mEndTime) {
                this.callback.onNoticeLoaded(false);
                return;
            }
            // Nothing to do while this notice's candidate is already shown in the list; a new
            // notice goes on to replace it
            if (lastCustomCandNoticeID == currentCustomCandNoticeID && this.candidateList.getItems() != null && !this.candidateList.getItems().isEmpty()) {
                for (final CustomCandItemData customCandItemData : this.candidateList.getItems()) {
                    if (customCandItemData.getId() == 3999 && !customCandItemData.isHidden()) {
                        return;
                    }
                }
            }
            // A notice with a new id turns the delete guide back on.
            if (lastCustomCandNoticeID != currentCustomCandNoticeID) {
                RunConfig.setIsCustomCandDeleteGuideShow(true);
            }
            this.notifyNoticeReady();
        }
        catch (JSONException ex) {
            // Only the failure is reported; customNotice keeps the item created above rather than
            // going back to null.
            this.callback.onNoticeLoaded(false);
        }
    }

    /**
     * Inside the greeting's time window, starts at most one image load per pending notice, and
     * onFinish then swaps the icon. Outside the window, including before the start time, restores
     * the original 4013 icon, clears the greeting state and deletes the notice from NoticeManager.
     * A null greeting notice does nothing.
     */
    public void applyGreetingsNotice(final CustomCandList greetingCandidateList) {
        if (this.greetingNotice != null) {
            if (Logging.isDebugLogging()) {
                Logging.d(CandidateNoticeController.TAG, "loadGreetingsToolIconReplaceNotice notice = " + this.greetingNotice);
            }
            this.greetingCandidateList = greetingCandidateList;
            final long currentTimeMillis = System.currentTimeMillis();
            final long mStartTime = this.greetingNotice.mStartTime;
            final long mEndTime = this.greetingNotice.mEndTime;
            final int mMsgId = this.greetingNotice.mMsgId;
            if (currentTimeMillis >= mStartTime && currentTimeMillis < mEndTime) {
                if (this.greetingPending) {
                    this.greetingPending = false;
                    if (this.imageLoader == null) {
                        this.imageLoader = new NetImageLoader(this.context);
                    }
                    // The key is the message id as text; onFinish matches it against
                    // greetingNotice to tell this load apart from the custom notice's.
                    this.imageLoader.loadDrawable(String.valueOf(mMsgId), this.greetingNotice.mPicUrl, this);
                }
            }
            else {
                // Notice expired: restore the original tool icon
                if (this.replacedIconDrawable != null && this.greetingCandidateList != null && !this.greetingCandidateList.isEmpty()) {
                    for (int i = 0; i < this.greetingCandidateList.getItemCount(); ++i) {
                        final CustomCandItemData item = this.greetingCandidateList.getItem(i);
                        if (item.getId() == 4013) {
                            item.setDrawable(this.replacedIconDrawable);
                            break;
                        }
                    }
                }
                // The id was read into mMsgId above, so the notice can still be removed after this
                // field is cleared.
                this.greetingNotice = null;
                this.greetingDrawable = null;
                if (this.assistService != null) {
                    final NoticeManager noticeManager = this.assistService.getNoticeManager();
                    if (noticeManager != null) {
                        noticeManager.removeNoticeByMsgId(mMsgId);
                    }
                }
            }
        }
    }

    /**
     * Returns whether the user has rearranged the default candidates, recording it on first check.
     */
    public boolean needsCustomCandidateEdit() {
        // The layout is examined only until it is first found changed; both flags are then stored
        // and later calls return true from isCustomCandEdit. While the layout still matches,
        // isFirstCustomCandNotice stays true and the check runs again on the next call.
        if (RunConfig.isFirstCustomCandNotice()) {
            final ArrayList<CustomCandItemData> selectableItems = this.candidateList.getSelectableItems();
            final int size = selectableItems.size();
            // With four selectable items, each slot must hold its default id (4000 to 4003 in
            // order) or 3999: [4000, 3999, 4002, 4003] passes, while [4001, 4000, 4002, 4003]
            // counts as edited.
            if (size == 4) {
                final int id0 = selectableItems.get(0).getId();
                final int id1 = selectableItems.get(1).getId();
                final int id2 = selectableItems.get(2).getId();
                final int id3 = selectableItems.get(3).getId();
                if ((id0 != 4000 && id0 != 3999) || (id1 != 4001 && id1 != 3999) || (id2 != 4002 && id2 != 3999) || (id3 != 4003 && id3 != 3999)) {
                    RunConfig.setIsCustomCandEdit(true);
                    RunConfig.setIsFirstCustomCandNotice(false);
                    return true;
                }
            } else {
                // Any count other than 4 or 5, including 0, counts as edited.
                if (size != 5) {
                    RunConfig.setIsCustomCandEdit(true);
                    RunConfig.setIsFirstCustomCandNotice(false);
                    return true;
                }
                // Reports true without storing anything, so the same check runs again once a
                // notice is loaded.
                if (this.customNotice == null) {
                    return true;
                }
                // With five items, the defaults must fill every slot except slot min(mCandShowPos,
                // 5) - 1, which is left for the notice and is not itself checked. Example:
                // position 3 expects [4000, 4001, any, 4002, 4003].
                final int mCandShowPos = this.customNotice.mCandShowPos;
                if (mCandShowPos <= 0) {
                    RunConfig.setIsCustomCandEdit(true);
                    RunConfig.setIsFirstCustomCandNotice(false);
                    return true;
                }
                final int id0 = selectableItems.get(0).getId();
                final int id1 = selectableItems.get(1).getId();
                final int id2 = selectableItems.get(2).getId();
                final int id3 = selectableItems.get(3).getId();
                final int id4 = selectableItems.get(4).getId();
                if (mCandShowPos == 1) {
                    if (id4 != 4003 || id1 != 4000 || id2 != 4001 || id3 != 4002) {
                        RunConfig.setIsCustomCandEdit(true);
                        RunConfig.setIsFirstCustomCandNotice(false);
                        return true;
                    }
                } else if (mCandShowPos == 2) {
                    if (id4 != 4003 || id0 != 4000 || id2 != 4001 || id3 != 4002) {
                        RunConfig.setIsCustomCandEdit(true);
                        RunConfig.setIsFirstCustomCandNotice(false);
                        return true;
                    }
                } else if (mCandShowPos == 3) {
                    if (id4 != 4003 || id0 != 4000 || id1 != 4001 || id3 != 4002) {
                        RunConfig.setIsCustomCandEdit(true);
                        RunConfig.setIsFirstCustomCandNotice(false);
                        return true;
                    }
                } else if (mCandShowPos == 4) {
                    if (id4 != 4003 || id0 != 4000 || id1 != 4001 || id2 != 4002) {
                        RunConfig.setIsCustomCandEdit(true);
                        RunConfig.setIsFirstCustomCandNotice(false);
                        return true;
                    }
                } else if (mCandShowPos >= 5 && (id3 != 4003 || id0 != 4000 || id1 != 4001 || id2 != 4002)) {
                    RunConfig.setIsCustomCandEdit(true);
                    RunConfig.setIsFirstCustomCandNotice(false);
                    return true;
                }
            }
        } else if (RunConfig.isCustomCandEdit()) {
            return true;
        }
        return false;
    }

    /**
     * Message 18 carries this controller as its object; loading stays true until an image callback
     * clears it.
     */
    public void notifyNoticeReady() {
        this.loading = true;
        this.handler.obtainMessage(18, this).sendToTarget();
    }

    /**
     * Show id 2015 asks for the copy message and 2014 for the move message; any other id, or no
     * notice, does nothing.
     */
    public void handleShowAction() {
        if (this.customNotice != null) {
            final int mShowId = this.customNotice.mShowId;
            if (mShowId == 2015) {
                this.sendCopyCandidateMessage();
            } else if (mShowId == 2014) {
                this.sendMoveCandidateMessage();
            }
        }
    }

    /**
     * Reached from handleShowAction, which has already checked customNotice. Posts message 20 with
     * the show position as arg1 and 1 as arg2, only for a position above 0 and a non-empty list.
     */
    public void sendMoveCandidateMessage() {
        if (this.candidateList == null) {
            return;
        }
        final int mCandShowPos = this.customNotice.mCandShowPos;
        if (mCandShowPos > 0 && !this.candidateList.isEmpty()) {
            final MessageArgs data = new MessageArgs<>();
            data.listener = this;
            this.handler.sendMessage(this.handler.obtainMessage(20, mCandShowPos, 1, data));
        }
    }

    /**
     * Works like sendMoveCandidateMessage but sends 2 as arg2.
     */
    public void sendCopyCandidateMessage() {
        if (this.candidateList == null) {
            return;
        }
        final int mCandShowPos = this.customNotice.mCandShowPos;
        if (mCandShowPos > 0 && !this.candidateList.isEmpty()) {
            final MessageArgs data = new MessageArgs<>();
            data.listener = this;
            this.handler.sendMessage(this.handler.obtainMessage(20, mCandShowPos, 2, data));
        }
    }

    /**
     * Posts message 20 with arg2 3; arg1 is 1 to keep and -2 otherwise. This matches action 3 of
     * handleCandidateAction, where arg 1 disables the notice candidate and any other value removes
     * it.
     */
    public void sendCustomCandidateCommand(final boolean keep) {
        if (this.candidateList == null || this.candidateList.isEmpty()) {
            return;
        }
        final MessageArgs data = new MessageArgs<>();
        data.listener = this;
        this.handler.sendMessage(this.handler.obtainMessage(20, keep ? 1 : -2, 3, data));
    }

    /**
     * Saves the icon being replaced in replacedIconDrawable, which applyGreetingsNotice puts back
     * on expiry; does nothing until the greeting image has loaded.
     */
    public void swapGreetingIcon() {
        if (this.greetingDrawable != null && this.greetingCandidateList != null && !this.greetingCandidateList.isEmpty()) {
            for (int i = 0; i < this.greetingCandidateList.getItemCount(); ++i) {
                final CustomCandItemData item = this.greetingCandidateList.getItem(i);
                if (item.getId() == 4013) {
                    this.replacedIconDrawable = item.getDrawable();
                    item.setDrawable(this.greetingDrawable);
                }
            }
        }
    }

    @Override
    public void onFinish(final String key, final Bitmap bitmap) {
        this.loading = false;
        if (this.customNotice != null) {
            if (TextUtils.equals(key, String.valueOf(this.customNotice.mMsgId))) {
                if (bitmap == null) {
                    this.callback.onNoticeLoaded(false);
                    return;
                }
                this.noticeDrawable = new MyBitmapDrawable(new BitmapDrawable(bitmap));
                this.callback.onNoticeLoaded(true);
            } else if (this.greetingNotice == null || !TextUtils.equals(key, String.valueOf(this.greetingNotice.mMsgId))) {
                this.callback.onNoticeLoaded(false);
            }
        }
        if (this.greetingNotice != null && TextUtils.equals(key, String.valueOf(this.greetingNotice.mMsgId)) && bitmap != null) {
            this.greetingDrawable = new MyBitmapDrawable(new BitmapDrawable(bitmap));
            this.swapGreetingIcon();
            final MessageArgs data = new MessageArgs<>();
            data.payload = this.greetingCandidateList;
            this.handler.obtainMessage(14, data).sendToTarget();
        }
    }

    @Override
    public void onError(final String key, final int code, final Exception ex) {
        this.loading = false;
        if (this.customNotice != null && TextUtils.equals(key, String.valueOf(this.customNotice.mMsgId))) {
            this.callback.onNoticeLoaded(false);
        }
    }

    @Override
    public void onFinish(final Object o) {
        if (this.imageLoader == null) {
            this.imageLoader = new NetImageLoader(this.context);
        }
        this.imageLoader.loadDrawable(String.valueOf(this.customNotice.mMsgId), this.customNotice.mPicUrl, this);
    }

    /**
     * With config 110166 at 1, gives the first 3999 candidate its icon during the notice's time
     * window and removes the candidate once the notice has ended. At 0 it asks for the candidate
     * to be removed, and any other value does nothing.
     */
    public void loadNoticeCandidate() {
        if (BlcConfig.getConfigValue("110166") == 1) {
            if (this.candidateList != null && !this.candidateList.isEmpty()) {
                if (this.customNotice == null) {
                    // The notice may have been cleared from memory, so it is parsed again from the
                    // stored content.
                    final String customNoticeContentString = RunConfig.getCustomNoticeContentString();
                    if (TextUtils.isEmpty(customNoticeContentString)) {
                        // No notice content left: drop the stale notice candidate
                        int index = 0;
                        while (index < this.candidateList.getItemCount()) {
                            final CustomCandItemData item = this.candidateList.getItem(index);
                            if (item == null || item.getId() != 3999) {
                                ++index;
                            } else {
                                // Message 20 with arg2 4 and the item as payload;
                                // handleCandidateAction's action 4 removes that item from the
                                // list.
                                final MessageArgs data = new MessageArgs<>();
                                data.listener = this;
                                data.payload = item;
                                this.handler.sendMessage(this.handler.obtainMessage(20, -1, 4, data));
                                return;
                            }
                        }
                        return;
                    }
                    this.customNotice = new NoticeItem();
                    try {
                        this.customNotice.fromJsonObject(new JSONObject(customNoticeContentString));
                    }
                    catch (JSONException ex) {
                        // Unparseable content stops here silently; customNotice keeps the new
                        // item.
                        return;
                    }
                }
                final ArrayList<CustomCandItemData> selectableItems = this.candidateList.getSelectableItems();
                if (selectableItems == null) {
                    return;
                }
                // Only the first 3999 candidate among the selectable items is handled; the method
                // returns after it.
                for (int i = 0; i < selectableItems.size(); ++i) {
                    final CustomCandItemData customCandItemData = selectableItems.get(i);
                    if (customCandItemData != null && customCandItemData.getId() == 3999) {
                        final long mEndTime = this.customNotice.mEndTime;
                        final long mStartTime = this.customNotice.mStartTime;
                        final long currentTimeMillis = System.currentTimeMillis();
                        // An item that already has an icon is left alone. Otherwise the cached
                        // noticeDrawable is reused with message 8, or the image is loaded for this
                        // item through NoticeImageCallback.
                        if (currentTimeMillis >= mStartTime && currentTimeMillis < mEndTime && customCandItemData.getDrawable() == null) {
                            if (this.noticeDrawable != null) {
                                customCandItemData.setDrawable(this.noticeDrawable);
                                this.handler.sendEmptyMessage(8);
                            } else {
                                if (this.imageLoader == null) {
                                    this.imageLoader = new NetImageLoader(this.context);
                                }
                                this.imageLoader.loadDrawable(String.valueOf(this.customNotice.mMsgId), this.customNotice.mPicUrl, new NoticeImageCallback(this, customCandItemData));
                            }
                        }
                        // Once the end time has passed, the candidate is removed through action 3;
                        // before the start time nothing changes.
                        if (currentTimeMillis >= mEndTime) {
                            this.sendCustomCandidateCommand(false);
                            return;
                        }
                        return;
                    }
                }
            }
        } else if (BlcConfig.getConfigValue("110166") == 0) {
            this.sendCustomCandidateCommand(false);
        }
    }

    @Override
    public void insertCandidate(int position, final CustomCandItemData item) {
        if (this.candidateList != null) {
            if (position >= this.candidateList.getEnabledCount()) {
                this.candidateList.addItem(item);
            }
            else {
                this.candidateList.insertItem(position, item);
            }
            this.candidateList.getSelectableItems();
            final TreeMap<String, String> treeMap = new TreeMap<String, String>();
            treeMap.put("opcode", "FT99003");
            treeMap.put("d_noticeid", String.valueOf(this.customNotice.mMsgId));
            LogAgent.collectOpLog(treeMap, "oplog_settle");
            RunConfig.setIsCustomCandDeleteGuideShow(true);
            final MessageArgs data = new MessageArgs<>();
            data.payload = this.candidateList;
            this.handler.obtainMessage(14, data).sendToTarget();
        }
    }

    @Override
    public void handleCandidateAction(final int action, final int arg, final CustomCandItemData newItem) {
        if (this.candidateList == null) {
            return;
        }
        if (action == 1) {
            final List<CustomCandItemData> items = this.candidateList.getItems();
            // Searched from the end, and the loop stops at the first removal, so shifted indexes
            // never matter.
            for (int index = items.size() - 1; index >= 0; --index) {
                final CustomCandItemData item = items.get(index);
                if (item.getId() == 3999) {
                    this.candidateList.removeItem(item);
                    break;
                }
            }
            if (this.selectedCandidate != null) {
                for (int index = items.size() - 1; index >= 0; --index) {
                    final CustomCandItemData item = items.get(index);
                    if (item.getId() == this.selectedCandidate.getId()) {
                        item.setEnabled(true);
                    }
                }
                this.selectedCandidate = null;
            }
            final CustomCandItemData customCandItemData = new CustomCandItemData();
            customCandItemData.setEnabled(true);
            customCandItemData.setName(this.context.getString(AppStrings.custom_cand_name));
            customCandItemData.setDesc(this.context.getString(AppStrings.custom_cand_desc));
            // Key code -1376 is what containsGuideCandidate looks for, so this item counts for it.
            customCandItemData.setKeyCode(-1376);
            customCandItemData.setAltKeyCode(-1377);
            customCandItemData.setId(3999);
            // Uses the cached notice image, which is still null if it has not loaded yet.
            customCandItemData.setDrawable(this.noticeDrawable);
            customCandItemData.setIconUrl(this.customNotice.mPicUrl);
            customCandItemData.setShowId(this.customNotice.mShowId);
            final MessageArgs data = new MessageArgs<>();
            data.payload = customCandItemData;
            data.listener = this;
            this.handler.sendMessage(this.handler.obtainMessage(19, arg - 1, -1, data));
            return;
        }
        if (action == 3) {
            final List<CustomCandItemData> items = this.candidateList.getItems();
            boolean disabled = false;
            boolean removed = false;
            for (int index = 0; items.size() != 0 && index < items.size(); ++index) {
                final CustomCandItemData item = items.get(index);
                if (item.getId() == 3999) {
                    if (arg == 1) {
                        item.setEnabled(false);
                        disabled = true;
                    }
                    else {
                        // The notice is captured before the field is cleared, so the background
                        // task can still read its id.
                        final NoticeItem mNoticeItem = this.customNotice;
                        AsyncExecutor.execute(new NoticeRemoveTask(this, mNoticeItem));
                        this.candidateList.removeItem(item);
                        this.noticeDrawable = null;
                        this.customNotice = null;
                        RunConfig.setCustomNoticeContentString("");
                        // The removed item shifted the list, so revisit this index
                        --index;
                        removed = true;
                    }
                }
                else if (this.selectedCandidate != null && this.selectedCandidate.getId() == item.getId()) {
                    item.setEnabled(true);
                }
            }
            this.candidateList.getSelectableItems();
            // Message 14 is posted only when at least one 3999 candidate was changed.
            if (removed || disabled) {
                final MessageArgs data = new MessageArgs<>();
                data.payload = this.candidateList;
                this.handler.obtainMessage(14, data).sendToTarget();
            }
        } else if (action == 4 && newItem != null) {
            this.candidateList.removeItem(newItem);
            final MessageArgs data = new MessageArgs<>();
            data.payload = this.candidateList;
            this.handler.obtainMessage(14, data).sendToTarget();
        }
    }

    public int getCandidateShowPos() {
        int mCandShowPos = -1;
        if (this.customNotice != null) {
            mCandShowPos = this.customNotice.mCandShowPos;
        }
        return mCandShowPos;
    }

    public int getShowId() {
        int mShowId = -1;
        if (this.customNotice != null) {
            mShowId = this.customNotice.mShowId;
        }
        return mShowId;
    }

    /**
     * Falls back to the delete-tips string when no notice is loaded, unlike the other getters,
     * which return an empty string or -1.
     */
    public String getAdvertisingText() {
        String mAdvertising;
        if (this.customNotice != null) {
            mAdvertising = this.customNotice.mAdvertising;
        }
        else {
            mAdvertising = this.context.getResources().getString(AppStrings.custom_cand_delete_tips);
        }
        return mAdvertising;
    }

    public String getBackupUrl() {
        String mBackupurl = "";
        if (this.customNotice != null) {
            mBackupurl = this.customNotice.mBackupurl;
        }
        return mBackupurl;
    }

    public String getOpenUrl() {
        String mOpenUrl = "";
        if (this.customNotice != null) {
            mOpenUrl = this.customNotice.mOpenUrl;
        }
        return mOpenUrl;
    }

    public String getWakeUpPkgName() {
        String mWakeUpPkgName = "";
        if (this.customNotice != null) {
            mWakeUpPkgName = this.customNotice.mWakeUpPkgName;
        }
        return mWakeUpPkgName;
    }

    /**
     * True when a candidate has key code -1376, the key code that handleCandidateAction gives the
     * notice candidate.
     */
    public boolean containsGuideCandidate() {
        return this.candidateList != null && !this.candidateList.isEmpty() && this.candidateList.containsKeyCode(-1376);
    }

    /**
     * Acts only when the notice has an action id of 0 or more and a non-empty open URL. The click
     * is logged as FT99004 with the last notice id from RunConfig. Then action 3042 runs
     * WakeUpAppTask in the background with the package name, open URL and backup URL, 3001 opens
     * the browser, and 3004 and 3047 open activities. Other ids are only logged.
     */
    public void onNoticeClicked() {
        final int actionId = this.getActionId();
        final String currentOpenUrl = this.getCurrentOpenUrl();
        if (actionId >= 0 && !TextUtils.isEmpty(currentOpenUrl)) {
            final TreeMap<String, String> treeMap = new TreeMap<String, String>();
            treeMap.put("opcode", "FT99004");
            treeMap.put("d_noticeid", String.valueOf(RunConfig.getLastCustomCandNoticeID()));
            LogAgent.collectOpLog(treeMap, "oplog_settle");
            if (actionId == 3042) {
                final String wakeUpPkgName = this.getWakeUpPkgName();
                final String backupUrl = this.getBackupUrl();
                final String openUrl = this.getOpenUrl();
                AsyncExecutor.execute(new WakeUpAppTask(this, wakeUpPkgName, openUrl, backupUrl));
            } else if (actionId == 3001) {
                CommonSettingUtils.launchBrowser(this.context, currentOpenUrl);
            } else if (actionId == 3004) {
                CommonSettingUtils.launchMmpActivity(this.context, currentOpenUrl, true, 2004);
            } else if (actionId == 3047) {
                CommonSettingUtils.launchMmpPopupActivity(this.context, currentOpenUrl, false, -1);
            }
        }
    }
}
