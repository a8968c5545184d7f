/*
 * Sets a sticker's collect button to the pressed collection icon when the sticker is collected and
 * to the plain icon when it is not; only the button is changed.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows whether a sticker of the grid is collected.
 */
public final class CollectViewHelper {

    private CollectViewHelper() {
    }

    public static void updateCollectState(String id, View item, ImageView collectButton, boolean collected,
                                          ViewGroup skinContainer) {
        collectButton.setImageResource(collected ? DrawableRes.collection_ic_pressed : DrawableRes.collection_ic);
    }
}
