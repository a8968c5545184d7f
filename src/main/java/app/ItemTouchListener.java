/*
 * Turns touch gestures on list items into panel actions and chooses by the item's ratio. Items
 * with ratio 1.0 or 0.0 go through the presenter's text rendering; any other ratio is acted on or
 * previewed directly from its thumbnail URL. Every path returns early once the panel is released
 * or the item is null. Long press and hover on rendered items finish asynchronously through
 * PreviewLoadCallback and insertPicture, and onTouchEnd hides the preview.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.emoticon.DoutuTouchListener;

class ItemTouchListener extends DoutuTouchListener<PictureItem> {

    final DoutuTagPanel owner;

    ItemTouchListener(DoutuTagPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(PictureItem item) {
        handleItemClick(item);
    }

    @Override
    public void onItemLongClick(PictureItem item, View itemView) {
        handleLongClick(item, itemView);
    }

    @Override
    public void onItemHover(PictureItem item, View itemView) {
        handleHover(item, itemView);
    }

    @Override
    public void onTouchEnd() {
        if (!owner.released) {
            owner.actionHandler.hidePreview();
        }
    }

    @Override
    public void onItemClick(PictureItem item, View itemView) {
        previewItem(item, itemView);
    }

    public void handleItemClick(PictureItem item) {
        if (owner.released || item == null) {
            return;
        }
        // A plain click acts only on direct items. For example, an item left at the default ratio
        // 3.0 triggers onItemAction, while an item with ratio 1.0 does nothing here and is handled
        // in previewItem.
        if (item.ratio != 1.0 && item.ratio != 0.0) {
            owner.onItemAction(item);
            ExpPictureData data = owner.adapter.getPicture(item
                    .getId());
            // When the adapter already holds data for the id, its thumbnail URL is used with the
            // loading flag false. Otherwise the item's link URL is used with the flag true, and
            // that same URL goes into the report.
            if (data != null) {
                ((DoutuPresenter) owner.presenter).setLoadingState(data.mPreUrl, false);
                ((DoutuPresenter) owner.presenter).reportEvent(data.mPreUrl, item.getId(), item.getResId());
            } else {
                ((DoutuPresenter) owner.presenter).setLoadingState(item.getLinkUrl(), true);
                ((DoutuPresenter) owner.presenter).reportEvent(item.getLinkUrl(), item.getId(), item.getResId());
            }
        }
    }

    public void previewItem(PictureItem item, View anchor) {
        if (owner.released || item == null) {
            return;
        }
        // The anchor view must contain both the image and the tv_ip views, because their results
        // are used without a null check.
        if (item.ratio == 1.0 || item.ratio == 0.0) {
            ImageView imageView = (ImageView) anchor.findViewById(R.id.doutu_net_picture_item_image);
            TextView textView = (TextView) anchor.findViewById(R.id.tv_ip);
            ((DoutuPresenter) owner.presenter).renderText(item,
                    imageView.getDrawable(),
                    textView);
        }
    }

    /**
     * Package-visible so PreviewLoadCallback can call it once rendering finishes. It checks
     * released again because the panel may have been released in the meantime.
     */
    final void insertPicture(PictureItem item, View preview, String filename) {
        if (owner.released || item == null) {
            return;
        }
        owner.refreshData();
        owner.actionHandler.showPreview(filename, preview);
    }

    public void handleLongClick(PictureItem item, View itemView) {
        if (owner.released || item == null) {
            return;
        }
        // A long press and a hover take the same split: rendered items load asynchronously, and
        // direct items preview at once.
        if (item.ratio == 1.0 || item.ratio == 0.0) {
            collectPicture(item, itemView);
        } else {
            sendPicture(item, itemView);
        }
    }

    public void handleHover(PictureItem item, View itemView) {
        if (owner.released || item == null) {
            return;
        }
        if (item.ratio == 1.0 || item.ratio == 0.0) {
            collectPicture(item, itemView);
        } else {
            sendPicture(item, itemView);
        }
    }

    private void collectPicture(PictureItem item, View itemView) {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.doutu_net_picture_item_image);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_ip);
        ((DoutuPresenter) owner.presenter).renderTextAsync(item,
                imageView.getDrawable(),
                textView,
                new PreviewLoadCallback(this, item, itemView));
    }

    private void sendPicture(PictureItem item, View itemView) {
        // refreshData runs before every preview, as its abstract contract states, on both the
        // direct and the rendered path.
        owner.refreshData();
        owner.actionHandler.showPreview(item.getPreUrl(), itemView, false);
    }

}
