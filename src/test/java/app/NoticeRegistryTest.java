/*
 * Runs the notice flow end to end. Each test starts a local OperationServer, points the
 * operationblc URL at it, and restarts the assist bundle with a fresh activator whose handler
 * fetches notices into its NoticeRegistry. The tests then read and change notices through the
 * INoticeBinder bound as NoticeBinderManager, check the platform notification built for a notice,
 * compare a style's content view with the spec's own, and pass a notice to a listener behind a
 * Binder so it is parceled as it would be across processes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assistapp.INoticeBinder;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.depend.dependency.common.lib.notification.NotificationController;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener$Stub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeRegistryTest {

    private OperationServer server;
    private BundleActivatorImpl activator;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        // The URL is set before the bundle starts, so the new activator's requests go to this
        // server.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        activator = new BundleActivatorImpl();
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", activator);
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each one is stopped here.
        server.stop();
    }

    private static GetNoticeProtos.Notice notice(int msgId, int typeId, int showId, String title) {
        GetNoticeProtos.Notice notice = new GetNoticeProtos.Notice();
        notice.msgId = msgId;
        notice.typeId = typeId;
        notice.showId = showId;
        notice.title = title;
        return notice;
    }

    /** Asks the server for its notices and waits until one of the type is stored and shown. */
    private void fetch(int typeId) throws InterruptedException {
        activator.getHandler().requestNotice();
        // The fetch completes asynchronously, so this polls every 50 ms for up to 600 rounds,
        // about 30 seconds, until a notice of the type is stored. Idling the main looper
        // afterwards runs work posted there, such as showing the notice.
        for (int i = 0; i < 600 && activator.getNoticeRegistry().getNoticeData(typeId).isEmpty(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String titles(List<NoticeItem> items) {
        List<String> titles = new ArrayList<String>();
        for (NoticeItem item : items) {
            titles.add(item.getTitle());
        }
        return titles.toString();
    }

    @Test
    public void serverNoticesAreStoredListedByTypeMarkedShownAndRemoved() throws Exception {
        server.putNotice(notice(1, 1012, 2002, "dictionary"));
        GetNoticeProtos.Notice image = notice(2, 1009, 2002, "theme");
        image.picUrl = "http://127.0.0.1/theme.png";
        server.putNotice(image);
        server.putNotice(notice(3, 1020, 2004, "badge"));
        GetNoticeProtos.Notice old = notice(4, 1002, 2002, "old");
        // An end time one second in the past makes this notice already expired when it is sent.
        old.endTime = System.currentTimeMillis() - 1000;
        server.putNotice(old);
        server.putNotice(notice(1001, 1001, 2005, "icon"));
        fetch(1001);
        INoticeBinder notices = AppConfigTest.bound(NoticeBinderManager.class);

        // The expired notice is still listed after the first fetch; it leaves the text list only
        // after the refetch below.
        assertEquals("[dictionary, old]", titles(notices.getTextNoticeData()));
        assertEquals("[theme]", titles(notices.getImageNoticeData()));
        assertEquals("badge", notices.getSuperscriptNoticeData().getTitle());
        assertEquals("icon", notices.getIconNoticeData().getTitle());
        assertTrue(notices.isLogoHasHighLight());
        assertEquals(1, notices.getMenuItemDistrictLexicon().getMsgId());
        assertTrue(notices.isNeedSuperScript(1012));

        // Removing the menu item for 1012 clears its superscript flag, and the refetch below must
        // not bring it back.
        notices.removeNoticeListMenuItem(1012);
        assertFalse(notices.isNeedSuperScript(1012));
        NoticeRegistry registry = activator.getNoticeRegistry();
        NoticeItem dictionary = registry.getNoticeData(1012).get(0);
        NoticeItem icon = registry.getIconNoticeData();
        activator.getHandler().requestNotice();
        // The refetch is detected by identity: once the registry has stored the server's answer
        // again, it is expected to hold a new icon object.
        for (int i = 0; i < 600 && registry.getIconNoticeData() == icon; i++) {
            Thread.sleep(50);
        }
        // Refetching the same notice keeps its first reach time instead of stamping a new one.
        assertEquals(dictionary.getReachTime(), registry.getNoticeData(1012).get(0).getReachTime());
        assertFalse(notices.isNeedSuperScript(1012));
        assertNull(notices.getMenuItemDistrictLexicon());
        assertEquals(4, notices.checkNoticeDataCntRealTime());
        assertEquals("[dictionary]", titles(notices.getTextNoticeData()));
        notices.removeNoticeByType(1009);
        assertEquals("[]", titles(notices.getImageNoticeData()));
        // Removal by message id through the process service reaches the same store; msgId 3 is the
        // badge, so the superscript notice goes.
        AppConfigTest.bound(AssistProcessService.class).getNoticeManager().removeNoticeByMsgId(3);
        assertNull(notices.getSuperscriptNoticeData());

        // A new NoticeRegistry built on the application reloads what saveNotice wrote, including
        // the removed menu item.
        notices.saveNotice();
        NoticeRegistry saved = new NoticeRegistry(RuntimeEnvironment.getApplication());
        // After the reload, the common list holds only the dictionary and icon notices.
        assertEquals("[dictionary, icon]", titles(saved.getCommonNoticeData()));
        assertFalse(saved.isMenuItemExist(1012));
    }

    @Test
    public void aNotificationNoticeBecomesAPlatformNotificationWithItsTitleTextAndIntent() throws Exception {
        GetNoticeProtos.Notice skins = notice(1001, 1001, 2001, "New skins");
        skins.content = "Ten new skins";
        skins.actionId = 3002;
        server.putNotice(skins);
        fetch(1001);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by 1001, the id this notice carries.
        Notification shown = shadowOf(manager).getNotification(1001);
        assertEquals("New skins", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new skins", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification sends a broadcast carrying the launch_from_notice action and
        // the notice's actionId as action_id.
        assertTrue(shadowOf(shown.contentIntent).isBroadcast());
        Intent action = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("launch_from_notice", action.getAction());
        assertEquals(3002, action.getIntExtra("action_id", 0));

        // Cancelling with the same id removes the notification from the manager.
        AppConfigTest.bound(NoticeBinderManager.class).cancelNotification(1001);
        assertNull(shadowOf(manager).getNotification(1001));
    }

    @Test
    public void aStylesContentViewWinsOverTheNotificationsOwn() {
        Context app = RuntimeEnvironment.getApplication();
        RemoteViews own = new RemoteViews(app.getPackageName(), LayoutRes.inner_app_window);
        final RemoteViews styled = new RemoteViews(app.getPackageName(), LayoutRes.inner_app_window);
        NotificationSpec spec = new NotificationSpec(app, NotificationController.CHANNEL_ID).setSmallIcon(DrawableRes.app_icon);
        // With a plain NotificationStyle, build keeps the spec's own contentView; a style whose
        // makeContentView returns views replaces it.
        spec.contentView = own;
        spec.style = new NotificationStyle();
        assertSame(own, spec.build().contentView);

        spec.style = new NotificationStyle() {
            @Override
            public RemoteViews makeContentView(NotificationAssembler assembler) {
                return styled;
            }
        };
        assertSame(styled, spec.build().contentView);
    }

    @Test
    public void aNoticeReachesAListenerOfAnotherProcessWithItsFieldsIntact() throws Exception {
        final List<Object[]> heard = new ArrayList<Object[]>();
        final INoticeListener$Stub listener = new INoticeListener$Stub() {
            @Override
            public void onNotice(NoticeItem item, boolean isNew) {
                heard.add(new Object[] {item, isNew});
            }
        };
        // Routing a plain Binder's transact calls into the stub makes asInterface return a proxy,
        // so each callback is written to a Parcel and read from it as it would be between
        // processes.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return listener.transact(code, data, reply, flags);
            }
        };
        // NoticeBinderProxy wraps the manager's binder the same way, so the test's calls also go
        // through parcels.
        INoticeBinder notices = new NoticeBinderProxy(AppConfigTest.bound(NoticeBinderManager.class).asBinder());
        notices.registerNoticeListener(INoticeListener$Stub.asInterface(remote));
        NoticeItem item = new NoticeItem();
        item.setMsgId(7);
        item.setTitle("T");
        item.setPackageName(new ArrayList<String>(Arrays.asList("a", "b")));
        item.setReachTime(100);
        item.setKeyCode(5);
        item.setDetail("D");

        assertTrue(notices.addNoticeData(item));
        // A second add of the same item returns false but still notifies the listener, this time
        // with isNew false.
        assertFalse(notices.addNoticeData(item));
        notices.unregisterNoticeListener(INoticeListener$Stub.asInterface(remote));
        // After unregistering, the third add reaches no listener, which leaves two heard calls.
        notices.addNoticeData(item);

        assertEquals(2, heard.size());
        NoticeItem got = (NoticeItem) heard.get(0)[0];
        // The received item is a fresh object rebuilt from the parcel. Equal JSON shows that every
        // field survived, and the package list is expected to be joined as a,b.
        assertNotSame(item, got);
        assertEquals(item.toJsonObject().toString(), got.toJsonObject().toString());
        assertEquals("a,b", got.toJsonObject().getString("packagename"));
        assertEquals(Arrays.asList(true, false), Arrays.asList(heard.get(0)[1], heard.get(1)[1]));
        assertEquals("T", notices.getNoticeByKeyCode(5).getTitle());
    }
}
