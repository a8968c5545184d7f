/*
 * Drives the input method's candidate bar under Robolectric with native graphics. Every test
 * builds an ImeService through startIme, takes the bar from its proxy, starts an input view and
 * waits until the first key has a drawable. The bar's CustomCandManager holds the in-memory item
 * list, and ids() turns it into short text for comparison. The tests check how that list is loaded
 * from the definition and from cand.ud, saved back, trimmed by missing plugins, changed by server
 * notices in slot 3999 and by a greeting notice, and drawn as key views. Pictures and notices come
 * over loopback HTTP from serve() and OperationServer.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.common.view.widget.drawable.SwitchDrawable;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.sun.net.httpserver.HttpServer;
import com.iflytek.inputmethod.CandidateBar;
import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.ImeService;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.inputmethod.remote.main.MainAppService;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CandidateBarTest {

    /**
     * Each round first idles the main looper so that posted work runs, then tests the condition,
     * then fails once 10 seconds have passed, and otherwise sleeps 10 ms so that other threads can
     * progress. Idling before the check lets a condition met by posted work pass without an extra
     * sleep.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, so the loop never runs past the deadline.
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Writes each item as its id plus "+" if selected or "-" if not, separated by spaces. For
     * example, 4000 selected and 4008 not gives "4000+ 4008-", and an empty list gives "".
     */
    static String ids(List<CustomCandItemData> items) {
        StringBuilder text = new StringBuilder();
        for (CustomCandItemData item : items) {
            // The separator is added only once the text is non-empty, so there is no leading
            // space.
            text.append(text.length() == 0 ? "" : " ").append(item.getId()).append(item.isSelected() ? "+" : "-");
        }
        return text.toString();
    }

    static File candUd() {
        // The user's saved order lives under the app's files directory. Tests write this file
        // before a fresh start and read it back after a save.
        return new File(FileUtils.getFilesDir(RuntimeEnvironment.getApplication()), "custom/cand.ud");
    }

    /** Starts the input method and waits until the bar's keys have their drawables. */
    public static CandidateBar startIme() {
        return startIme(Robolectric.buildService(ImeService.class).create().get());
    }

    /** The started bar measured and laid out 500 pixels wide. */
    private static CandidateBar startImeLaidOut() {
        CandidateBar bar = startIme();
        View view = bar.getView();
        // The width is exactly 500 and the height is unspecified, so the view chooses its own
        // height, which layout then uses. The key widths in later tests follow from these 500
        // pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 500, view.getMeasuredHeight());
        return bar;
    }

    static CandidateBar startIme(ImeService service) {
        CandidateBar bar = ((ImeProxyImpl) service.getImeProxy()).getCandidateBar();
        // The bar only gets its keys once an input view starts.
        service.onStartInputView(new EditorInfo(), false);
        // The first key's drawable may still be loading when the call returns. Waiting for it
        // means every test starts from a bar whose keys and pictures are ready.
        await(() -> bar.getGridGroup().getKeys() != null && !bar.getGridGroup().getKeys().isEmpty()
                && bar.getGridGroup().getKeys().get(0).getDrawable() != null);
        return bar;
    }

    @Test
    public void loadsTheDefinitionFileAndTheSavedOrder() throws Exception {
        CustomCandManager manager = startIme().getCustomCandManager();
        CustomCandList list = manager.getMemCustomCandData();
        // In the definition's order, 4000 to 4003 start selected and 4008 and 4013 do not. The
        // selectable list keeps only the selected items.
        assertEquals("4000+ 4001+ 4002+ 4003+ 4008- 4013-", ids(list.getItems()));
        assertEquals("4000+ 4001+ 4002+ 4003+", ids(list.getSelectableItems()));
        assertEquals(1, list.getInfo().getVersion());
        assertEquals(-19, list.getItem(0).getKeyCode());

        // The user's order: 4003, 4013 shown, 4000 not; items cand.ud lacks follow as defined.
        File file = candUd();
        file.getParentFile().mkdirs();
        // The last saved entry has no id, and the expected list gains no entry for it. Saved flags
        // override the definition's, so 4000 becomes unselected and 4013 selected.
        FileUtils.writeStringToFile("{\"config\":{\"version\":1,\"res_array\":[\"720\"]},\"items\":["
                + "{\"id\":4003,\"key_code\":-1049,\"select\":true},{\"id\":4000,\"key_code\":-19,\"select\":false},"
                + "{\"id\":4013,\"key_code\":-59,\"select\":true},{\"key_code\":-5}]}", file.getPath(), true);
        // A fresh input method re-reads cand.ud. The saved items come first in saved order, then
        // 4001, 4002 and 4008 follow with the definition's order and flags.
        list = startIme().getCustomCandManager().getMemCustomCandData();
        assertEquals("4003+ 4000- 4013+ 4001+ 4002+ 4008-", ids(list.getItems()));
        assertEquals("4003+ 4013+ 4001+ 4002+", ids(list.getSelectableItems()));

        // A cand.ud that can't be read leaves the definition's order.
        FileUtils.writeStringToFile("not json", file.getPath(), true);
        assertEquals("4000+ 4001+ 4002+ 4003+",
                ids(startIme().getCustomCandManager().getMemCustomCandData().getSelectableItems()));
    }

    @Test
    public void anItemOfAMissingPluginIsTurnedOff() {
        CustomCandManager manager = startIme().getCustomCandManager();
        CustomCandList list = new CustomCandList();
        for (String plugin : new String[] {"1234567", "missing.plugin", "missing.plugin"}) {
            CustomCandItemData item = new CustomCandItemData();
            // Taking the id from the growing item count gives the ids 4100, 4101 and 4102.
            item.setId(4100 + list.getItemCount());
            item.setPluginName(plugin);
            list.addItem(item);
        }
        // The third item starts unselected. It stays unmarked by the plugin check, which flags
        // only the selected item 4101 that it turns off.
        list.getItem(2).setSelected(false);
        manager.checkAllPlugins(list);
        assertEquals("4100+ 4101- 4102-", ids(list.getItems()));
        assertTrue(list.getItem(0).isEnabled());
        assertTrue(list.getItem(1).isDisabledByPlugin());
        assertFalse(list.getItem(1).isEnabled() || list.getItem(2).isEnabled() || list.getItem(2).isDisabledByPlugin());
    }

    @Test
    public void savesTheNewOrderToCandUdAndRecoversTheSelection() throws Exception {
        CustomCandManager manager = startIme().getCustomCandManager();
        CustomCandList mem = manager.getMemCustomCandData();
        CustomCandList order = new CustomCandList();
        // Copies go into the new order, so changing their selection below leaves the manager's own
        // items as they were until update applies them.
        order.addItem(mem.getItem(1).copy());
        order.addItem(mem.getItem(0).copy());
        order.addItem(mem.getItem(5).copy());
        order.getItem(1).setSelected(false);
        order.getItem(2).setSelected(true);
        // The listener may be called off the test thread while await reads the list, so a
        // CopyOnWriteArrayList takes its additions.
        List<CustomCandList> heard = new CopyOnWriteArrayList<CustomCandList>();
        assertTrue(manager.update(order, heard::add));
        await(() -> heard.size() == 1);
        // Items the new order leaves out go back at their old places.
        assertEquals("4001+ 4000- 4002+ 4003+ 4008- 4013+", ids(manager.getMemCustomCandData().getItems()));
        CustomCandList saved = new CustomCandList();
        saved.fromJsonString(new String(FileUtils.readByteArrayFromFile(candUd().getPath()), "utf-8"));
        assertEquals("4001+ 4000- 4002+ 4003+ 4008- 4013+", ids(saved.getItems()));
        // The saved file keeps the config's resolution entry along with the reordered items.
        assertEquals("720", saved.getInfo().getResolution()[0]);
        assertEquals("4001+ 4002+ 4003+ 4013+",
                ids(startIme().getCustomCandManager().getMemCustomCandData().getSelectableItems()));

        mem = manager.getMemCustomCandData();
        // Only the listed items end up selected: after the reorder, place 1 holds 4000 and place 4
        // holds 4008. Every other item is unselected, and the string in the list matches no item
        // and changes nothing. The result is saved to cand.ud as well.
        manager.recoverSelectItems(Arrays.asList(mem.getItem(1), "not an item", mem.getItem(4)), heard::add);
        await(() -> heard.size() == 2);
        assertEquals("4001- 4000+ 4002- 4003- 4008+ 4013-", ids(manager.getMemCustomCandData().getItems()));
        saved.fromJsonString(new String(FileUtils.readByteArrayFromFile(candUd().getPath()), "utf-8"));
        assertEquals("4001- 4000+ 4002- 4003- 4008+ 4013-", ids(saved.getItems()));
    }

    private static int centerColor(AbsDrawable drawable) {
        // The pixel at (16, 16) serves as a single colour sample of each picture in these tests.
        return drawable.getBitmap().getPixel(16, 16);
    }

    @Test
    public void drawablesComeFromTheSkinFoldersOrTheBarsOwnAssets() {
        CandidateBar bar = startIme();
        CustomCandManager manager = bar.getCustomCandManager();
        assertTrue(manager.isAsserts(1));
        // Source 1 resolves under skin/default and source 2 under custom/cand. PNG pictures sit in
        // the 720/res/ subfolder and ttf files at the folder's root.
        assertEquals("skin/default/720/res/", manager.getDir(IResConfig.ResDataType.png, true, 1));
        assertEquals("skin/default/", manager.getDir(IResConfig.ResDataType.ttf, true, 1));
        assertEquals("custom/cand/720/res/", manager.getDir(IResConfig.ResDataType.png, true, 2));
        assertEquals("custom/cand/", manager.getDir(IResConfig.ResDataType.ttf, true, 2));
        CustomCandList list = manager.getMemCustomCandData();
        await(() -> list.getItem(3).getDrawable() != null);
        // The skin has its own picture of 4003 (red); 4000 keeps the bar's own (blue).
        assertEquals(Color.rgb(220, 30, 30), centerColor(list.getItem(3).getDrawable()));
        assertEquals(Color.rgb(33, 99, 235), centerColor(list.getItem(0).getDrawable()));
        // get returns the very object held by item 4000, so the item's drawable is the one found
        // for source 2.
        assertSame(list.getItem(0).getDrawable(), manager.get(4000, -1, true, 2));
        // The skin's resource type was found for the matched folder and its animation frames loaded.
        AnimationStyleData animation = manager.theme.getAnimationStyle(-1, 4000, 703);
        assertEquals(Color.rgb(20, 200, 220), centerColor(animation.getFrames()[0]));
        assertNull(manager.theme.getAnimationStyle(-1, 4001, 703));
    }

    /**
     * Created on the first serve() call and shared by every context added in the same test. It is
     * stopped with no delay after each test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static byte[] asset(String asset) throws Exception {
        // try-with-resources closes the asset stream even if reading fails.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return in.readAllBytes();
        }
    }

    /** Serves the picture path of the assets on this machine. */
    private String serve(String asset) throws Exception {
        // The bytes are read once, before the handler is made, so each request only writes them
        // out.
        byte[] png = asset(asset);
        if (server == null) {
            // Port 0 lets the system pick a free port, which the returned URL reads back from
            // getAddress.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.start();
        }
        // Slashes become underscores, so "skin/default/720/res/anim1.png" is served at
        // "/skin_default_720_res_anim1.png". HttpServer rejects a second context with the same
        // path, so each asset can be served only once per test.
        String path = "/" + asset.replace('/', '_');
        server.createContext(path, exchange -> {
            // The content length is the picture's size, and closing the body ends the exchange.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    private static NoticeItem notice(int msgId, String picUrl) throws Exception {
        long now = System.currentTimeMillis();
        NoticeItem notice = new NoticeItem();
        // The window runs from one hour ago to one hour ahead, so the notice is current while the
        // test runs. The JSON goes through fromJsonObject, the same way a stored notice is read.
        notice.fromJsonObject(new JSONObject().put("msgid", msgId).put("starttime", now - 3600000).put("endtime", now + 3600000)
                .put("picurl", picUrl));
        return notice;
    }

    /** A candidate-bar notice (show id 2014) at the place, its window starting hoursFromNow hours away. */
    private static GetNoticeProtos.Notice candNotice(int msgId, int place, String picUrl, int hoursFromNow) {
        GetNoticeProtos.Notice notice = new GetNoticeProtos.Notice();
        notice.msgId = msgId;
        notice.showId = 2014;
        notice.candShowPos = place;
        notice.picUrl = picUrl;
        // The start is now plus (hoursFromNow - 1) hours and the end is two hours later. For
        // example, 0 gives a window from one hour ago to one hour ahead, which is live now. -3
        // gives a window from four hours ago to two hours ago, which has already ended.
        notice.startTime = System.currentTimeMillis() + (hoursFromNow - 1) * 3600000L;
        notice.endTime = notice.startTime + 2 * 3600000L;
        return notice;
    }

    @Test
    public void aServerNoticeForTheBarShowsInSlot3999UntilANewOneReplacesItOrItEnds() throws Exception {
        OperationServer operations = new OperationServer();
        operations.start();
        UrlAddresses.setUrlForServer("operationblc", operations.getUrl());
        operations.putConfig("110166", "1");
        operations.putFile("a.png", asset("skin/default/720/res/anim2.png"));
        operations.putFile("b.png", asset("skin/default/720/res/anim1.png"));
        operations.putNotice(candNotice(12, 3, operations.getFileUrl("a.png"), 0));
        // Notice 13's window has already closed, so notice 12 is the only one current at the first
        // check.
        operations.putNotice(candNotice(13, 1, operations.getFileUrl("b.png"), -3));
        // The assist side's first check, 5 s after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> RunConfig.getCurrentCustomCandNoticeID() == 12 && BlcConfig.getConfigValue("110166") == 1);
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        CandidateBar bar = startIme(service);
        CustomCandManager manager = bar.getCustomCandManager();
        // Place 3 puts 3999 at index 2, after 4000 and 4001, so candShowPos counts from 1. Later,
        // place 1 puts it at index 0.
        await(() -> ids(manager.getMemCustomCandData().getSelectableItems()).equals("4000+ 4001+ 3999+ 4002+ 4003+"));
        CustomCandItemData item = manager.getMemCustomCandData().getItem(2);
        assertEquals(-1376, item.getKeyCode());
        await(() -> item.getDrawable() != null);
        assertEquals(Color.rgb(200, 20, 200), centerColor(item.getDrawable()));
        assertEquals(12, RunConfig.getLastCustomCandNoticeID());
        // Five keys means the four selected items plus the notice.
        await(() -> bar.getGridGroup().getKeys().size() == 5);

        // A later notice, at the next check, takes the slot at its own place with its own picture.
        operations.putNotice(candNotice(14, 1, operations.getFileUrl("b.png"), 0));
        FIGI.stopBundle("bundleassist");
        // Restarting the bundle starts a fresh check, which the five-second idle below lets run.
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> RunConfig.getCurrentCustomCandNoticeID() == 14);
        // Starting the input view again makes the bar reload its list with the new notice.
        service.onStartInputView(new EditorInfo(), false);
        await(() -> ids(manager.getMemCustomCandData().getSelectableItems()).equals("3999+ 4000+ 4001+ 4002+ 4003+")
                && manager.getMemCustomCandData().getItem(0).getDrawable() != null);
        assertEquals(Color.rgb(20, 200, 220), centerColor(manager.getMemCustomCandData().getItem(0).getDrawable()));
        operations.stop();

        // Past its end the notice leaves the bar and its stored content is cleared.
        manager.getCustomCandHelper().customNotice.mEndTime = System.currentTimeMillis() - 1;
        manager.setShowNotice(false);
        await(() -> ids(manager.getMemCustomCandData().getSelectableItems()).equals("4000+ 4001+ 4002+ 4003+"));
        assertEquals("", RunConfig.getCustomNoticeContentString());
    }

    @Test
    public void greetingNoticeSwapsTheIconOfKey4013UntilItEnds() throws Exception {
        CandidateBar bar = startIme();
        CustomCandManager manager = bar.getCustomCandManager();
        // Index 5 holds 4013 in the definition's order. Selecting only it leaves a one-key bar,
        // and a null listener is accepted.
        CustomCandItemData greetings = manager.getMemCustomCandData().getItem(5);
        manager.recoverSelectItems(Arrays.asList(greetings), null);
        await(() -> bar.getGridGroup().getKeys().size() == 1 && greetings.getDrawable() != null);
        AbsDrawable own = greetings.getDrawable();
        CandidateNoticeController helper = manager.getCustomCandHelper();
        helper.setGreetingNotice(notice(20, serve("skin/default/720/res/anim1.png")));
        // The first load is followed by a wait for the greeting picture to arrive in the helper. A
        // second load then lets the key take the picture that is now held.
        manager.load(bar.getInputState());
        await(() -> helper.getGreetingDrawable() != null);
        manager.load(bar.getInputState());
        // The bar's key 4013 shows the greeting picture.
        await(() -> bar.getGridGroup().getKeys().get(0).getDrawable() == helper.getGreetingDrawable());
        assertEquals(Color.rgb(20, 200, 220), centerColor(manager.getGreetingsDrawableInTools()));

        // Expiring the greeting empties the helper on the next load. One more load puts back the
        // key's own drawable, which is checked by identity.
        helper.getGreetingNotice().mEndTime = System.currentTimeMillis() - 1;
        manager.load(bar.getInputState());
        await(() -> helper.getGreetingNotice() == null);
        manager.load(bar.getInputState());
        await(() -> bar.getGridGroup().getKeys().get(0).getDrawable() == own);
        assertNull(manager.getGreetingsDrawableInTools());
    }

    @Test
    public void drawsAtMostFiveKeysWithTheirAnimationsAndFollowsTheList() {
        CandidateBar bar = startImeLaidOut();
        View view = bar.getView();
        CandidateGridGroup group = bar.getGridGroup();
        // Four selected items give four key views, each 500 / 4 = 125 pixels wide. So x = 124 is
        // still in 4000 and x = 125 is already in 4001.
        assertEquals(4, group.getChildCount());
        CandidateKeyView first = (CandidateKeyView) group.getChildAt(0);
        assertEquals(4000, first.getID());
        assertTrue(first.contains(124, 10));
        assertEquals(4001, group.findGridAt(125, 10).getID());
        // The idle state enables every key; the skin animates key 4000 only.
        assertTrue(first.isEnabled());
        assertNotNull(first.getKeyAnimations());
        assertNull(((CandidateKeyView) group.getChildAt(1)).getKeyAnimations());

        // A touch plays the frames over the key, then the key looks as before.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(20, 200, 220), centerColor(first.getAnimationFrame(Grid.LAYER_OVERLAY)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(first.getAnimationFrame(Grid.LAYER_OVERLAY));

        // Six selected items: five keys; the night-mode switch shows the setting (off).
        CustomCandManager manager = bar.getCustomCandManager();
        // All six items are selected, but only five views are made. At 500 / 5 = 100 pixels each,
        // the fifth key, 4008, spans 400 to 499, and the sixth, 4013, gets no view.
        manager.recoverSelectItems(new ArrayList<CustomCandItemData>(manager.getMemCustomCandData().getItems()), null);
        await(() -> group.getKeys().size() == 6 && group.getChildCount() == 5);
        CandidateKeyView night = (CandidateKeyView) group.findViewById(4008);
        assertFalse(((SwitchDrawable) night.getPair().second).isOpen());
        assertTrue(night.contains(400, 10) && night.contains(499, 10));
        assertNull(group.findViewById(4013));
    }

    @Test
    public void mainAppServiceReachesTheManagerThroughItsCustomCandidateBinder() throws Exception {
        CustomCandManager manager = startIme().getCustomCandManager();
        IAppMainBinder hub = new AppMainBinderProxy(
                Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent()));
        hub.create("main");
        CustomCandBinderProxy cand = new CustomCandBinderProxy(hub.getCustomCand().asBinder());
        assertTrue(cand.isSupportCustom());
        CustomCandData data = new CustomCandData();
        for (int id : new int[] {4003, 4000}) {
            CustomCandData.CustomCandItem item = new CustomCandData.CustomCandItem();
            item.setId(id);
            item.setSelect(id == 4003);
            data.add(item);
        }
        assertTrue(cand.updateCustomCand(data));
        await(() -> manager.getMemCustomCandData().getItem(0).getId() == 4003);
        // Worked example: 4001, 4002, 4008 and 4013 keep places 1, 2, 4 and 5. The given 4003 and
        // 4000 fill the free places 0 and 3 in the order sent.
        assertEquals("4003+ 4001+ 4002+ 4000- 4008- 4013-", ids(manager.getMemCustomCandData().getItems()));
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The scale is the shorter screen side divided by 720, so a shorter side of 1080 pixels
        // gives 1.5.
        assertEquals(Math.min(screen.widthPixels, screen.heightPixels) / 720f, cand.getCustomCandScale(), 0.001f);
    }

    @Test
    public void aNoticeIsDroppedNotPlacedOnABarWithFivePickedKeys() throws Exception {
        CandidateBar bar = startIme();
        CustomCandManager manager = bar.getCustomCandManager();
        List<CustomCandList> heard = new CopyOnWriteArrayList<CustomCandList>();
        // The first five items, 4000 to 4008, are selected, which fills every place a notice could
        // take.
        manager.recoverSelectItems(new ArrayList<CustomCandItemData>(manager.getMemCustomCandData().getItems().subList(0, 5)), heard::add);
        await(() -> heard.size() == 1);
        // A notice for the third place, stored as the assist side stores it.
        long now = System.currentTimeMillis();
        NoticeItem notice = new NoticeItem();
        notice.fromJsonObject(new JSONObject().put("msgid", 12).put("showid", 2014).put("candshowpos", 3)
                .put("starttime", now - 3600000).put("endtime", now + 3600000).put("picurl", serve("skin/default/720/res/anim2.png")));
        RunConfig.setCustomNoticeContentString(notice.toJsonObject().toString());
        RunConfig.setCurrentCustomCandNoticeID(12);
        BlcConfig.setConfigValue("110166", 1);
        // Five picked keys are the user's own layout: the notice is dropped at the check, never loaded.
        CandidateNoticeController helper = manager.getCustomCandHelper();
        manager.load(bar.getInputState());
        // The wait ends on whichever happens first, so the test fails fast if the notice is loaded
        // instead of dropped.
        await(() -> helper.customNotice != null || RunConfig.getCustomNoticeContentString().isEmpty());
        assertNull(helper.customNotice);
        assertEquals("4000+ 4001+ 4002+ 4003+ 4008+", ids(manager.getMemCustomCandData().getSelectableItems()));
    }

    @Test
    public void aSecondPressRestartsTheKeyAnimationWithoutTheFirstRunsRestore() {
        CandidateBar bar = startImeLaidOut();
        View view = bar.getView();
        CandidateKeyView first = (CandidateKeyView) bar.getGridGroup().getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 10, 0));
        // By 150 ms the first run has moved past its first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // Pressed again in the second frame: the frames start over and the first run's end doesn't blank them.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 10, 0));
        // This is 210 ms after the first press, past the 200 ms after which a single run had
        // cleared its overlay in the test above. The frame still shows because the second press
        // started a new run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertNotNull(first.getAnimationFrame(Grid.LAYER_OVERLAY));
        assertEquals(Color.rgb(20, 200, 220), centerColor(first.getAnimationFrame(Grid.LAYER_OVERLAY)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(first.getAnimationFrame(Grid.LAYER_OVERLAY));
    }

    @Test
    public void aSavedOrderWithoutConfigIsRestored() throws Exception {
        // cand.ud as the bar writes it for a list without config info.
        File file = candUd();
        file.getParentFile().mkdirs();
        FileUtils.writeStringToFile("{\"items\":[{\"id\":4003,\"key_code\":-1049,\"select\":true},"
                + "{\"id\":4000,\"key_code\":-19,\"select\":false},{\"id\":4013,\"key_code\":-59,\"select\":true}]}",
                file.getPath(), true);
        // 4003 and 4013 come from the file and 4000 is off. 4001 and 4002 follow in the
        // definition's order, as in the first test.
        assertEquals("4003+ 4013+ 4001+ 4002+",
                ids(startIme().getCustomCandManager().getMemCustomCandData().getSelectableItems()));
    }
}
