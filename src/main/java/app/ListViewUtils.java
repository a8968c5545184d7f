package app;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Sets up the sticker grids and their cells after the panels' config.
 */
public final class ListViewUtils {

    public static final int COLUMNS = 4;

    private ListViewUtils() {
    }

    public static void init(AbsListView listView) {
        if (listView instanceof GridView) {
            ((GridView) listView).setNumColumns(COLUMNS);
        }
        listView.setSelector(android.R.color.transparent);
        listView.setCacheColorHint(0);
    }

    /** A cell is a square of the config's item size. */
    public static void applyItemStyle(View item, DoutuConfig config) {
        item.setLayoutParams(new AbsListView.LayoutParams(config.getItemSize(), config.getItemSize()));
    }

    /** Icons take the theme's text colour unless the theme is the default one. */
    public static void setImageResource(ImageView view, int resId, DoutuConfig config) {
        view.setImageResource(resId);
        if (!config.isDefault()) {
            view.setColorFilter(config.getTextColor(null), PorterDuff.Mode.SRC_IN);
        }
    }
}
