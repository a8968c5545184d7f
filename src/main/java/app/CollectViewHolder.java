/*
 * Caches the ImageView of a collected-picture cell and the position it last bound.
 */
package app;

import android.widget.ImageView;

public class CollectViewHolder {

    ImageView imageView;
    int position;
}
