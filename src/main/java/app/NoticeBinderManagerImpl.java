/*
 * Serves INoticeBinder calls inside the assist bundle by asking the BundleActivatorImpl, on every
 * call, for the part that handles it. The notice registry takes notice queries and edits, the
 * notification helper takes posting and cancelling, and the remote callback list takes listeners.
 * Nothing is cached here, so each call uses whatever the activator returns at that moment. Most
 * methods forward under the same name and arguments. saveNotice, removeNoticeListMenuItem and
 * removeMsgListMenuItem reach differently named registry methods, and postNotification reuses its
 * first text as the third.
 */
package app;

import android.content.Intent;
import android.os.RemoteCallbackList;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.assistapp.INoticeBinder$Stub;
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

import java.util.List;

/**
 * The assist bundle's INoticeBinder: notice calls go to the started bundle's NoticeRegistry,
 * notifications to its NotificationHelper, and listeners join its list of remote notice listeners.
 */
public class NoticeBinderManagerImpl extends INoticeBinder$Stub implements NoticeBinderManager {

    /**
     * The single source of the registry, helper and listener list; asked anew on each call instead
     * of read once.
     */
    private final BundleActivatorImpl mActivator;

    public NoticeBinderManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    /**
     * Returns whatever registry the activator holds at the time of the call.
     */
    private NoticeRegistry registry() {
        return mActivator.getNoticeRegistry();
    }

    /**
     * Listeners are refused once the bundle has stopped.
     */
    @Override
    public void registerNoticeListener(INoticeListener listener) {
        RemoteCallbackList<INoticeListener> listeners = mActivator.getNoticeListeners();
        // With a null list the call returns quietly, so the remote caller sees no error.
        if (listeners != null) {
            listeners.register(listener);
        }
    }

    @Override
    public void unregisterNoticeListener(INoticeListener listener) {
        RemoteCallbackList<INoticeListener> listeners = mActivator.getNoticeListeners();
        // Same null check as registering: with no list, unregistering is skipped.
        if (listeners != null) {
            listeners.unregister(listener);
        }
    }

    @Override
    public void saveNotice() {
        // The binder name saveNotice reaches the registry's save.
        registry().save();
    }

    @Override
    public NoticeItem getIconNoticeData() {
        // From here through checkNoticeForDialog each call forwards to the registry method of the
        // same name, argument unchanged, and returns its result as is.
        return registry().getIconNoticeData();
    }

    @Override
    public List<NoticeItem> getNoticeData(int type) {
        return registry().getNoticeData(type);
    }

    @Override
    public List<NoticeItem> getCommonNoticeData() {
        return registry().getCommonNoticeData();
    }

    @Override
    public List<NoticeItem> getToolNoticeData() {
        return registry().getToolNoticeData();
    }

    @Override
    public List<NoticeItem> getImageNoticeData() {
        return registry().getImageNoticeData();
    }

    @Override
    public List<NoticeItem> getTextNoticeData() {
        return registry().getTextNoticeData();
    }

    @Override
    public List<NoticeItem> getSuperScriptData() {
        // A list, whereas getSuperscriptNoticeData below returns one item from a separately named
        // registry method.
        return registry().getSuperScriptData();
    }

    @Override
    public NoticeItem getMenuItemDistrictLexicon() {
        return registry().getMenuItemDistrictLexicon();
    }

    @Override
    public NoticeItem getSuperscriptNoticeData() {
        return registry().getSuperscriptNoticeData();
    }

    @Override
    public void removeMenuDistrictLexiconList() {
        registry().removeMenuDistrictLexiconList();
    }

    @Override
    public NoticeItem getlNoticeDataByType(int type) {
        return registry().getlNoticeDataByType(type);
    }

    @Override
    public void removeNoticeByType(int type) {
        registry().removeNoticeByType(type);
    }

    @Override
    public boolean isNoticeNeedSuperScript(int type) {
        return registry().isNoticeNeedSuperScript(type);
    }

    @Override
    public boolean addNoticeData(NoticeItem item) {
        return registry().addNoticeData(item);
    }

    @Override
    public boolean isLogoHasHighLight() {
        return registry().isLogoHasHighLight();
    }

    @Override
    public void resetLogoHighLight() {
        registry().resetLogoHighLight();
    }

    @Override
    public boolean isNeedSuperScript(int type) {
        return registry().isNeedSuperScript(type);
    }

    @Override
    public NoticeItem getNoticeByKeyCode(int keyCode) {
        return registry().getNoticeByKeyCode(keyCode);
    }

    @Override
    public boolean isMenuItemExist(int menuId) {
        return registry().isMenuItemExist(menuId);
    }

    @Override
    public int checkNoticeDataCntRealTime() {
        return registry().checkNoticeDataCntRealTime();
    }

    @Override
    public void checkNoticeOnInputStartView(EditorInfo editorInfo) {
        registry().checkNoticeOnInputStartView(editorInfo);
    }

    @Override
    public void checkNoticeOnInputStart(EditorInfo editorInfo) {
        registry().checkNoticeOnInputStart(editorInfo);
    }

    @Override
    public NoticeItem checkNoticeForDialog() {
        return registry().checkNoticeForDialog();
    }

    @Override
    public void removeNoticeListMenuItem(int menuId) {
        // removeNoticeListMenuItem reaches the registry's removeListMenuItem with the menu id
        // unchanged.
        registry().removeListMenuItem(menuId);
    }

    /**
     * Removes the notice of that message id.
     */
    @Override
    public void removeMsgListMenuItem(int menuId) {
        registry().removeNoticeByMsgId(menuId);
    }

    @Override
    public void removeNoticeMenuItem(int menuId) {
        // Unlike the two removes above, this one keeps its name in the registry.
        registry().removeNoticeMenuItem(menuId);
    }

    @Override
    public void postNotification(long id, Intent firstIntent, Intent secondIntent, String firstText,
            String secondText, boolean flag) {
        // With no third text supplied, firstText fills both the first and the third slot of post:
        // firstText "A" and secondText "B" post A, B, A.
        mActivator.getNotificationHelper().post(id, firstIntent, secondIntent, firstText, secondText, firstText, flag);
    }

    @Override
    public void postNotification2(long id, Intent firstIntent, Intent secondIntent, String firstText,
            String secondText, String thirdText, boolean flag) {
        // All seven values go to post in the order received.
        mActivator.getNotificationHelper().post(id, firstIntent, secondIntent, firstText, secondText, thirdText, flag);
    }

    @Override
    public void cancelNotification(long id) {
        // Cancels by the same long id that post takes.
        mActivator.getNotificationHelper().cancel(id);
    }
}
