/*
 * Covers LocalCustomCandData, which holds candidate-bar items keyed by key code. The test merges
 * an incoming list into a local one, round-trips it through JSON, converts it to the parcelable
 * CustomCandData and back, and loads drawables through the manager of a started IME. In the merge,
 * the local item for a shared key code is updated in place and keeps its selection, while an item
 * only in the incoming list is added as the very same object. Native graphics mode lets the loaded
 * bitmap's pixels be read.
 */
package com.iflytek.inputmethod.service.data.module.customcand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Parcel;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;
import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.CandidateBarTest;
import app.CustomCandManager;
import app.DrawableFactory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalCustomCandDataTest {

    /**
     * Items are identified here only by key code; the tests use -19 and -20.
     */
    private static LocalCustomCandItem item(int keyCode) {
        LocalCustomCandItem item = new LocalCustomCandItem();
        item.setKeyCode(keyCode);
        return item;
    }

    @Test
    public void mergesConvertsAndLoadsTheOwnFactoriesDrawable() throws Exception {
        LocalCustomCandData local = new LocalCustomCandData();
        LocalCustomCandItem search = item(-19);
        search.setSelect(true);
        local.addItem(search);
        LocalCustomCandData incoming = new LocalCustomCandData();
        LocalCustomCandItem defined = item(-19);
        BaseStyleData style = new BaseStyleData();
        style.setStyleFrom(2);
        style.setForeground("c4000.png");
        defined.setDrawableFactories(new DrawableFactory[] {style});
        incoming.addItem(defined);
        incoming.addItem(item(-20));
        // The local list holds -19 and the incoming list -19 and -20.
        local.mergeFrom(incoming);
        assertEquals(2, local.getItemCount());
        // search itself, not a copy, now has id 4000 and is valid, though only the incoming -19
        // had a style.
        assertEquals(4000, search.getId());
        assertTrue(search.isValid());
        // The item for -20 is not copied: the local list holds the incoming object.
        assertSame(incoming.getItem(1), local.getItem(1));

        // A config without resolutions is saved too, and read back.
        local.setCustomCandInfo(new CustomCandInfo());
        LocalCustomCandData back = new LocalCustomCandData();
        back.fromJsonString(local.toJsonString());
        // An empty CustomCandInfo reads back with a zero-length resolution array, not null.
        assertEquals(0, back.getCustomCandInfo().getResolution().length);
        assertEquals(4000, back.getItem(0).getId());
        assertEquals(-20, back.getItem(1).getKeyCode());

        CustomCandData shared = local.toCustomCandData();
        // Only -19 was selected, so selectSize is 1 while the data still holds both items.
        assertEquals(1, shared.selectSize());
        assertTrue(shared.isKeyCodeExist(-19));
        Parcel parcel = Parcel.obtain();
        shared.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CustomCandData received = CustomCandData.CREATOR.createFromParcel(parcel);
        assertEquals(2, received.size());
        // fromCustomCandData wraps the shared item objects themselves, so getItem returns the very
        // object held by shared.
        assertSame(shared.get(1), LocalCustomCandData.fromCustomCandData(shared).getItem(1).getItem());

        // The item's own factory makes its drawable from the bar's own pictures.
        CustomCandManager manager = CandidateBarTest.startIme().getCustomCandManager();
        local.loadDrawables(RuntimeEnvironment.getApplication(), manager, false, manager.theme);
        assertFalse(search.isMissing());
        // Reading a pixel works only because the class runs in native graphics mode; a missing
        // drawable would fail the check above.
        assertEquals(Color.rgb(33, 99, 235), search.getDrawable().getBitmap().getPixel(16, 16));
    }
}
