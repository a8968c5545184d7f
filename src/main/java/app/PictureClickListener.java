/*
 * Click handler for a cell's collect button: it resets the holder's position so the next bind
 * reloads the cell, then calls onCollectClick.
 */
package app;

import android.view.View;

class PictureClickListener implements View.OnClickListener {

    final NetPictureAdapter adapter;
    final NetPictureViewHolder holder;
    final PictureItem item;

    PictureClickListener(NetPictureAdapter adapter, NetPictureViewHolder holder, PictureItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.position = -1;
        adapter.onCollectClick(item,holder.imageView,holder.textView);
    }
}
