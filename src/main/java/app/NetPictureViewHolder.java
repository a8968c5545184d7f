/*
 * Caches a network-picture cell's views and the position it last bound; -1 forces a reload.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;

public class NetPictureViewHolder {

    ImageView imageView;
    TextView textView;
    int position;
    ImageView collectButton;
}
