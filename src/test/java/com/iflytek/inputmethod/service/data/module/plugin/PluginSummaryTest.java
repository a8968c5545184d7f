/*
 * Checks how PluginSummary picks a size for the running screen and that its fields survive a
 * Parcel. The candidate screen sizes and a size spec are set, and getResolvedSize and getMinEdge
 * are read against the configured display. useDefaultSizes then changes what getResolvedSize
 * returns.
 */
package com.iflytek.inputmethod.service.data.module.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PluginSummaryTest {

    @Test
    public void theSizeClosestToTheScreenIsPickedAndSurvivesAParcel() {
        PluginSummary summary = new PluginSummary();
        summary.setScreenSizes(new String[] {"720x1280", "1920x1080"});
        summary.setSizeSpec("1280x720");
        // Of the two sizes only 1920x1080 has the screen's edges, and 1080 is its shorter edge.
        assertEquals("1080", summary.getResolvedSize(RuntimeEnvironment.getApplication()));
        // The size spec 1280x720 gives its shorter edge, 720.
        assertEquals("720", summary.getMinEdge(RuntimeEnvironment.getApplication()));
        summary.useDefaultSizes();
        // After useDefaultSizes the same call gives 720.
        assertEquals("720", summary.getResolvedSize(RuntimeEnvironment.getApplication()));

        summary.setPluginId("p");
        summary.setShareText("share me");
        Parcel parcel = Parcel.obtain();
        summary.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PluginSummary copy = PluginSummary.CREATOR.createFromParcel(parcel);
        assertEquals("p", copy.getPluginId());
        assertEquals("share me", copy.getShareText());
        // The first-enable flag was never set and comes back false.
        assertFalse(copy.isFirstEnable());
        copy.setPluginId("q");
        assertEquals("q", copy.getPluginId());
    }
}
