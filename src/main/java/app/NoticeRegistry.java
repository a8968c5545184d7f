package app;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.notice.BaseNoticeManager;
import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.depend.common.assist.notice.OnNoticeListener;
import com.iflytek.depend.common.assist.notice.entity.NotifyInfo;
import com.iflytek.depend.common.input.ActionConstants;
import com.iflytek.depend.common.input.ActionKey;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeData$NoticeType;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The notices the operation server has sent, and the listener told of each one stored. They are
 * kept in memory by message id and saved as JSON in the "notices" file of the application. The
 * lists go by where a notice shows (its show id: menu, tool, operation icon, superscript, dialog)
 * or by its type id; a menu entry that has been shown is marked read and needs no superscript. A
 * candidate-bar notice (show id 2014 or 2015) inside its time window is also kept in RunConfig as
 * the current one, where the candidate bar reads it.
 */
public class NoticeRegistry implements BaseNoticeManager, NoticeManager {

    private static final String TAG = "NoticeRegistry";

    private final File mFile;
    private final NotificationHelper mNotifications;
    private final ArrayList<NoticeItem> mNotices = new ArrayList<NoticeItem>();
    private OnNoticeListener mListener;
    private boolean mLogoHighLight;

    public NoticeRegistry(Context context) {
        mFile = new File(FileUtils.getFilesDir(context), "notices");
        mNotifications = new NotificationHelper(context);
        load();
    }

    public void setNoticeListener(OnNoticeListener listener) {
        mListener = listener;
    }

    /**
     * The intent a notice's action goes out with, broadcast or started (in a task of its own) by the
     * one who opens it.
     */
    public static Intent getActionIntent(Context context, NotifyItem item) {
        return new Intent(ActionConstants.ACTION_NOTICE).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ActionKey.KEY_ACTION_ID, item.getActionId())
                .putExtra(ActionKey.IS_OR_NOT_FROM_NOTIFICATION, true)
                .putExtra(ActionKey.NOTIFICATION_MSGID, item.getMsgId())
                .putExtra(ActionKey.NOTIFICATION_SHOWID, item.getShowId());
    }

    /**
     * Stores the notice in place of one with the same message id, keeping that one's read mark and
     * reach time.
     *
     * @return true when it is new, false when it replaced one
     */
    @Override
    public boolean addNoticeData(NoticeItem noticeItem) {
        final int msgId = noticeItem.getMsgId();
        boolean isNew;
        synchronized (this) {
            NoticeItem stored = first(n -> n.getMsgId() == msgId);
            isNew = stored == null;
            if (!isNew) {
                noticeItem.setReaded(stored.isReaded());
                noticeItem.setReachTime(stored.getReachTime());
                mNotices.remove(stored);
            }
            if (noticeItem.getReachTime() == 0) {
                noticeItem.setReachTime(System.currentTimeMillis());
            }
            mNotices.add(noticeItem);
            if (noticeItem.getShowId() == NotifyInfo.SHOW_SUPERSCRIPTE) {
                mLogoHighLight = true;
            }
        }
        int showId = noticeItem.getShowId();
        if ((showId == 2014 || showId == 2015) && isValid(noticeItem, System.currentTimeMillis())) {
            RunConfig.setCustomNoticeContentString(noticeItem.toJsonObject().toString());
            RunConfig.setCurrentCustomCandNoticeID(msgId);
        }
        OnNoticeListener listener = mListener;
        if (listener != null) {
            listener.onNotice(noticeItem, isNew);
        }
        return isNew;
    }

    private synchronized ArrayList<NoticeItem> select(Predicate<NoticeItem> filter) {
        ArrayList<NoticeItem> list = new ArrayList<NoticeItem>();
        for (NoticeItem item : mNotices) {
            if (filter.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    private NoticeItem first(Predicate<NoticeItem> filter) {
        ArrayList<NoticeItem> list = select(filter);
        return list.isEmpty() ? null : list.get(0);
    }

    private void markRead(Predicate<NoticeItem> filter) {
        for (NoticeItem item : select(filter)) {
            item.setReaded(true);
        }
    }

    private synchronized void remove(Predicate<NoticeItem> filter) {
        mNotices.removeIf(filter);
    }

    /**
     * Within its time window; a start or end of 0 leaves that side open.
     */
    private static boolean isValid(NotifyItem item, long now) {
        return item.getStartTime() <= now && (item.getEndTime() == 0 || now < item.getEndTime());
    }

    private void removeExpired() {
        final long now = System.currentTimeMillis();
        remove(n -> n.getEndTime() != 0 && n.getEndTime() <= now);
    }

    @Override
    public NoticeItem getlNoticeDataByType(int type) {
        return first(n -> n.getTypeId() == type);
    }

    @Override
    public ArrayList<NoticeItem> getNoticeData(int type) {
        return select(n -> n.getTypeId() == type);
    }

    @Override
    public NoticeItem getNoticeByKeyCode(int keyCode) {
        return first(n -> n.getKeyCode() == keyCode);
    }

    @Override
    public NoticeItem getIconNoticeData() {
        return first(n -> n.getShowId() == NotifyInfo.SHOW_OPERATION_ICON);
    }

    @Override
    public NoticeItem getSuperscriptNoticeData() {
        return first(n -> n.getShowId() == NotifyInfo.SHOW_SUPERSCRIPTE && !n.isReaded());
    }

    @Override
    public List<NoticeItem> getSuperScriptData() {
        return select(n -> n.getShowId() == NotifyInfo.SHOW_SUPERSCRIPTE);
    }

    @Override
    public List<NoticeItem> getTextNoticeData() {
        return select(n -> n.getShowId() == NotifyInfo.SHOW_MENU && !n.isImageNotifyType());
    }

    @Override
    public List<NoticeItem> getImageNoticeData() {
        return select(n -> n.getShowId() == NotifyInfo.SHOW_MENU && n.isImageNotifyType());
    }

    @Override
    public List<NoticeItem> getToolNoticeData() {
        return select(n -> n.getShowId() == NotifyInfo.SHOW_TOOL_ICON);
    }

    /**
     * The notices whose time window holds now.
     */
    @Override
    public List<NoticeItem> getCommonNoticeData() {
        final long now = System.currentTimeMillis();
        return select(n -> isValid(n, now));
    }

    /**
     * The personal-dictionary guide while it has not been shown.
     */
    @Override
    public NoticeItem getMenuItemDistrictLexicon() {
        return first(n -> n.getTypeId() == NotifyInfo.TYPE_PERSIONAL_DICT && !n.isReaded());
    }

    @Override
    public void removeMenuDistrictLexiconList() {
        removeListMenuItem(NotifyInfo.TYPE_PERSIONAL_DICT);
    }

    /**
     * Whether a notice of the type waits to be shown.
     */
    @Override
    public boolean isMenuItemExist(int type) {
        return first(n -> n.getTypeId() == type && !n.isReaded()) != null;
    }

    @Override
    public boolean isNeedSuperScript(int type) {
        return isMenuItemExist(type);
    }

    @Override
    public boolean isNoticeNeedSuperScript(int type) {
        return isMenuItemExist(type);
    }

    @Override
    public boolean isNoticeNeedSuperScript(NoticeData$NoticeType type) {
        return first(n -> n.getType() == type && !n.isReaded()) != null;
    }

    /**
     * Marks the notices of the type shown.
     */
    @Override
    public void removeListMenuItem(int type) {
        markRead(n -> n.getTypeId() == type);
    }

    @Override
    public void removeListMenuItem(NoticeData$NoticeType type) {
        markRead(n -> n.getType() == type);
    }

    @Override
    public void removeNoticeMenuItem(int type) {
        removeListMenuItem(type);
    }

    @Override
    public void removeNoticeByType(int type) {
        remove(n -> n.getTypeId() == type);
    }

    @Override
    public void removeNoticeByMsgId(int msgId) {
        remove(n -> n.getMsgId() == msgId);
    }

    /**
     * Drops the notices whose end has passed and counts the rest.
     */
    @Override
    public int checkNoticeDataCntRealTime() {
        removeExpired();
        synchronized (this) {
            return mNotices.size();
        }
    }

    @Override
    public void checkNoticeOnInputStart(EditorInfo attribute) {
        removeExpired();
    }

    @Override
    public void checkNoticeOnInputStartView(EditorInfo attribute) {
        removeExpired();
    }

    /**
     * The first dialog notice due now that has not been shown, marked shown.
     */
    @Override
    public NoticeItem checkNoticeForDialog() {
        final long now = System.currentTimeMillis();
        NoticeItem item = first(n -> n.getShowId() == NotifyInfo.SHOW_DIALOG && !n.isReaded() && isValid(n, now));
        if (item != null) {
            item.setReaded(true);
        }
        return item;
    }

    @Override
    public synchronized boolean isLogoHasHighLight() {
        return mLogoHighLight;
    }

    @Override
    public synchronized void resetLogoHighLight() {
        mLogoHighLight = false;
    }

    @Override
    public void postNotification(long msgId, Intent cintent, Intent dintent, String titleStr, String contStr,
            String tickerText, boolean flag) {
        mNotifications.post(msgId, cintent, dintent, titleStr, contStr, tickerText, flag);
    }

    @Override
    public void postNotification(long msgId, Intent cintent, Intent dintent, String titleStr, String contStr,
            boolean flag) {
        mNotifications.post(msgId, cintent, dintent, titleStr, contStr, titleStr, flag);
    }

    @Override
    public void cancelNotification(long id) {
        mNotifications.cancel(id);
    }

    @Override
    public synchronized void save() {
        JSONArray array = new JSONArray();
        for (NoticeItem item : mNotices) {
            array.put(item.toJsonObject());
        }
        FileUtils.writeStringToFile(array.toString(), mFile.getPath(), true);
    }

    private void load() {
        String data = FileUtils.readStringFromFile(mFile);
        if (data == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                NoticeItem item = new NoticeItem();
                item.fromJsonObject(array.getJSONObject(i));
                mNotices.add(item);
            }
        } catch (JSONException e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "notices not readable: " + e.getMessage());
            }
        }
    }

    /**
     * Saves the notices.
     */
    @Override
    public void release() {
        save();
    }
}
