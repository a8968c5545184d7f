/*
 * Receives the asynchronous render result for a long-pressed or hovered item and, on status 2 with
 * a non-null path, asks the touch listener to preview that file anchored at the item's view.
 */
package app;

import android.view.View;

import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;

class PreviewLoadCallback implements LoadDataCallback {

    final ItemTouchListener parent;

    final PictureItem item;

    final View itemView;

    PreviewLoadCallback(ItemTouchListener parent, PictureItem item, View itemView) {
        this.parent = parent;
        this.item = item;
        this.itemView = itemView;
    }

    @Override
    public void onDataLoaded(Object params) {
        onPreviewLoaded((LoadResult) params);
    }

    public void onPreviewLoaded(LoadResult result) {
        // Any other status, or a missing path, leaves no preview shown.
        if (result.status == 2 && result.path != null) {
            parent.insertPicture(item, itemView, result.path);
        }
    }
}
