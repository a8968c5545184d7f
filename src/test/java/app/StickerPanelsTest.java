/*
 * Exercises the input method's sticker panels against a local OperationServer seeded with 25 hot
 * stickers. Stickers h1 to h25 are labelled "cat N" when N is even and "dog N" when odd. Each test
 * builds a fresh ImeService, starts input for a given package and switches to panel 6. It then
 * works with the returned PanelController's shop, search and collection parts. Loading runs off
 * the main thread, so waitUntil alternates sleeps with main-looper idles. layOut gives the input
 * view a fixed size so list cells exist for touch to press at their centers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.ImeService;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StickerPanelsTest {

    private OperationServer server;
    private ImeService service;
    private ImeProxyImpl ime;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        for (int i = 1; i <= 25; i++) {
            // Twelve even numbers fall in 1..25, which is why a "cat" search expects 12 stickers.
            server.putSticker("h" + i, (i % 2 == 0 ? "cat " : "dog ") + i);
        }
        server.start();
        // Points the "operationblc" address at the local server, so sticker requests in these
        // tests reach it.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        service = Robolectric.buildService(ImeService.class).create().get();
        ime = (ImeProxyImpl) service.getImeProxy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PanelController open(String packageName) {
        EditorInfo field = new EditorInfo();
        // 0x1 is the platform's text input class; the package name decides which app a sent
        // sticker is addressed to.
        field.inputType = 0x1;
        field.packageName = packageName;
        service.onStartInput(field, false);
        ime.getInputModeManager().switchToPannel(6);
        return ime.getPanelController();
    }

    @Test
    public void theShopShowsHotStickersPageByPageAndIsReleasedOnClose() throws Exception {
        PanelController panels = open("com.example");
        ShopPanel shop = panels.shopPanel;
        // The first page holds 20 of the 25 stickers, h1 first.
        waitUntil(() -> shop.adapter != null && shop.adapter.getCount() == 20);
        assertEquals("h1", ((PictureItem) shop.adapter.getItem(0)).getResId());

        // Binding the last loaded cell, index 19, fetches the next page, which adds the other 5
        // stickers with h21 at index 20.
        shop.adapter.getView(19, null, shop.listView);
        waitUntil(() -> shop.adapter.getCount() == 25);
        assertEquals("h21", ((PictureItem) shop.adapter.getItem(20)).getResId());

        // Leaving for panel 0 releases the shop and returns the controller to state 0.
        ime.getInputModeManager().switchToPannel(0);
        assertTrue(shop.released);
        assertEquals(0, panels.state());
    }

    @Test
    public void theSyntheticSwitchShowsAboveTheShopAndFlipsItsSetting() throws Exception {
        // With this config set to 1, the shop's grid gets the header row checked below.
        BlcConfig.setConfigValue("010191", 1);
        PanelController panels = open("com.example");
        ShopPanel shop = panels.shopPanel;
        waitUntil(() -> shop.adapter != null && shop.adapter.getCount() == 20);
        ListAdapter grid = shop.listView.getAdapter();
        // A header row of four cells above the stickers.
        assertEquals(24, grid.getCount());
        View header = grid.getView(0, null, shop.listView);
        CheckBox box = (CheckBox) header.findViewById(R.id.dsyn_setting_checkbox);
        TextView tip = (TextView) header.findViewById(R.id.tv_doutu_lianxiang_tips);
        assertFalse(box.isChecked());
        assertEquals(service.getString(R.string.doutu_assist_tips), tip.getText().toString());
        // The header's first showing leaves the stored animation count at 1.
        assertEquals(1, RunConfig.getInt("doutu_liangxiang_animation_times", 0));

        // The click turns the synthetic setting on, shows the "open" toast and switches the tip to
        // another string.
        box.performClick();
        assertTrue(Settings.getBoolean("key_switch_doutu_synthetic", false));
        assertEquals(service.getString(R.string.doutu_assist_open), ShadowToast.getTextOfLatestToast());
        assertEquals(service.getString(R.string.doutu_assist_tencent), tip.getText().toString());
    }

    @Test
    public void aKeywordShowsItsStickersATagTapSearchesItAndNoResultShowsTheEmptyTip() throws Exception {
        PanelController panels = open("com.example");
        // "cat" matches the 12 even-numbered stickers, h2 first, and the keyword is shown as a
        // tag.
        panels.search("cat");
        SearchPanel search = panels.searchPanel;
        waitUntil(() -> search.adapter != null && search.adapter.getCount() == 12);
        assertEquals("h2", ((PictureItem) search.adapter.getItem(0)).getResId());
        TextView tag = (TextView) search.contentView.findViewById(R.id.doutu_tag_sub_text);
        assertEquals("cat", tag.getText().toString());

        // Tapping the tag searches again: the controller replaces its search panel with a new one,
        // releases the old one and loads the same 12.
        search.contentView.findViewById(R.id.doutu_tag_sub_layout).performClick();
        SearchPanel again = panels.searchPanel;
        assertNotSame(search, again);
        assertTrue(search.released);
        waitUntil(() -> again.adapter != null && again.adapter.getCount() == 12);

        // Nothing matches "bird", so the new panel shows its empty tip.
        panels.search("bird");
        View empty = panels.searchPanel.contentView.findViewById(R.id.doutu_search_empty_tip);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void templatesShowTheKeywordAndArePaintedWithItOnTapLongPressAndHover() throws Exception {
        BlcConfig.setConfigValue("010195", 1);
        PanelController panels = open("com.example");
        panels.search("cat");
        SearchPanel search = panels.searchPanel;
        waitUntil(() -> search.adapter != null && search.adapter.getCount() == 12);
        PictureItem first = (PictureItem) search.adapter.getItem(0);
        // With templates on, an item's id combines the keyword and the resource id.
        assertEquals(DoutuPaintUtils.buildPictureId("cat", "h2"), first.getId());

        // The text sits where it sat when first shown.
        View shown = search.adapter.getView(0, null, search.listView);
        // Top margin of the text in a freshly bound cell; after layout and a rebind it must be the
        // same.
        int top = ((FrameLayout.LayoutParams) shown.findViewById(R.id.tv_ip).getLayoutParams()).topMargin;
        layOut(panels);
        View cell = search.listView.getChildAt(0);
        TextView text = (TextView) cell.findViewById(R.id.tv_ip);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("cat", text.getText().toString());
        View again = search.adapter.getView(0, null, search.listView);
        assertEquals(top, ((FrameLayout.LayoutParams) again.findViewById(R.id.tv_ip).getLayoutParams()).topMargin);
        ImageView image = (ImageView) cell.findViewById(R.id.doutu_net_picture_item_image);
        waitUntil(() -> image.getDrawable() instanceof GlideDrawable);

        touch(search, MotionEvent.ACTION_DOWN, search.listView.getChildAt(0));
        // Holding past the long-press timeout previews the pressed cell as a PNG file on disk.
        // Moving to another cell changes the preview, and lifting clears it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        String pressed = search.actionHandler.previewPath;
        assertTrue(pressed, pressed.endsWith(".png") && new File(pressed).isFile());
        touch(search, MotionEvent.ACTION_MOVE, search.listView.getChildAt(1));
        assertNotSame(pressed, search.actionHandler.previewPath);
        touch(search, MotionEvent.ACTION_UP, search.listView.getChildAt(1));
        assertEquals(null, search.actionHandler.previewPath);

        // A tap paints the keyword and adds the painted sticker to the grid.
        touch(search, MotionEvent.ACTION_DOWN, search.listView.getChildAt(0));
        touch(search, MotionEvent.ACTION_UP, search.listView.getChildAt(0));
        // The painted sticker is appended as the 13th item, whose preUrl is a local file.
        waitUntil(() -> search.adapter.getCount() == 13);
        assertTrue(new File(((PictureItem) search.adapter.getItem(12)).getPreUrl()).isFile());
    }

    @Test
    public void aCollectedStickerIsListedAndComesBackToTheGridWhenRemoved() throws Exception {
        PanelController panels = open("com.example");
        ShopPanel shop = panels.shopPanel;
        waitUntil(() -> shop.adapter != null && shop.adapter.getCount() == 20);
        // Before collecting, the collection holds one item, the "doutu_add" entry that later shows
        // up after h1.
        assertEquals(1, panels.collectAdapter.getCount());
        View cell = shop.adapter.getView(0, null, shop.listView);
        ImageView button = (ImageView) cell.findViewById(R.id.doutu_net_picture_item_collect);

        // A click marks h1 COLLECTING at once and LOCAL once saved. The collection then lists h1
        // first, with a local file, and the add entry second.
        button.performClick();
        assertEquals(PictureStatus.COLLECTING, shop.adapter.stateMap.get("h1"));
        waitUntil(() -> shop.adapter.stateMap.get("h1") == PictureStatus.LOCAL);
        assertEquals(2, panels.collectAdapter.getCount());
        ExpPictureData collected = (ExpPictureData) panels.collectAdapter.getItem(0);
        assertEquals("h1", collected.mId);
        assertTrue(new File(collected.mPreUrl).isFile());
        assertEquals("doutu_add", ((ExpPictureData) panels.collectAdapter.getItem(1)).mId);
        layOut(panels);
        android.widget.GridView list = (android.widget.GridView) panels.getInputView().findViewById(R.id.doutu_collect_grid);
        ImageView shown = (ImageView) list.getChildAt(0).findViewById(R.id.doutu_collect_item_image);
        // Glide sizes the picture to the cell once the cell is about to be drawn.
        shown.getViewTreeObserver().dispatchOnPreDraw();
        waitUntil(() -> shown.getDrawable() instanceof GlideDrawable);
        // A new helper reads the same stored collection and finds only h1.
        assertEquals(1, new ExpressionPanelHelper(service, ime).getCollectedPictures().size());

        // A second click removes the sticker: REMOVING, then NET. The collection is back to its
        // add entry and h1's file is deleted.
        button.performClick();
        assertEquals(PictureStatus.REMOVING, shop.adapter.stateMap.get("h1"));
        waitUntil(() -> shop.adapter.stateMap.get("h1") == PictureStatus.NET);
        assertEquals(1, panels.collectAdapter.getCount());
        assertFalse(new File(collected.mPreUrl).exists());
    }

    @Test
    public void aCellWhosePictureFailsInGlideTakesItFromTheNetImageLoader() throws Exception {
        // The server fails h1's first picture request. The cell then ends with a plain
        // BitmapDrawable rather than a GlideDrawable.
        server.failFirstPicture("h1");
        PanelController panels = open("com.example");
        ShopPanel shop = panels.shopPanel;
        waitUntil(() -> shop.adapter != null && shop.adapter.getCount() == 20);
        View cell = shop.adapter.getView(0, null, shop.listView);
        ImageView image = (ImageView) cell.findViewById(R.id.doutu_net_picture_item_image);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorView() throws Exception {
        // With the server stopped, the first page request fails, so the shop shows its error
        // layout instead of stickers.
        server.stop();
        PanelController panels = open("com.example");
        View error = panels.shopPanel.contentView.findViewById(R.id.load_error_layout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTappedStickerIsSentToTheAppBeingTypedIn() throws Exception {
        PanelController panels = open("com.tencent.mobileqq");
        ShopPanel shop = panels.shopPanel;
        waitUntil(() -> shop.adapter != null && shop.adapter.getCount() == 20);
        layOut(panels);
        // A press that moves on, as a scroll does, previews nothing.
        touch(shop, MotionEvent.ACTION_DOWN, shop.listView.getChildAt(2));
        touch(shop, MotionEvent.ACTION_MOVE, shop.listView.getChildAt(6));
        // Even past the long-press timeout, the press that moved to another cell leaves no
        // preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        assertEquals(null, shop.actionHandler.previewPath);
        touch(shop, MotionEvent.ACTION_UP, shop.listView.getChildAt(6));

        touch(shop, MotionEvent.ACTION_DOWN, shop.listView.getChildAt(2));
        touch(shop, MotionEvent.ACTION_UP, shop.listView.getChildAt(2));
        Application app = RuntimeEnvironment.getApplication();
        // The tap starts a chooser-style activity whose EXTRA_INTENT is an ACTION_SEND to the
        // field's package, with a stream Uri pointing at an existing file.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mobileqq", share.getComponent().getPackageName());
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());

        // An editor that takes no pictures: the sticker is not sent.
        EditorInfo field = new EditorInfo();
        field.packageName = "com.example";
        // The same shop stays open for the new editor, which has no inputType. Its tap gives a
        // toast and starts no activity.
        service.onStartInput(field, false);
        touch(shop, MotionEvent.ACTION_DOWN, shop.listView.getChildAt(2));
        touch(shop, MotionEvent.ACTION_UP, shop.listView.getChildAt(2));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static void layOut(PanelController panels) {
        View root = panels.getInputView();
        // An exact 480 by 800 measure and layout give the lists real children with bounds for
        // touch to hit.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static void touch(DoutuTagPanel<?> panel, int action, View cell) {
        // Down and event time are both the current uptime. The point is the cell's center in list
        // coordinates, since a cell's bounds are relative to the list.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0);
        panel.listView.dispatchTouchEvent(event);
        event.recycle();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 tries of a 50 ms sleep plus a main-looper idle, about 30 s, before the final
        // assert.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
