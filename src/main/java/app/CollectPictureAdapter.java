/*
 * Backs a list of collected pictures with one ImageView per cell. Pictures can be appended in
 * bulk, inserted at the front or removed, and each change calls notifyDataSetChanged. getView
 * reuses recycled cells through a CollectViewHolder stored as the view tag. An entry whose id is
 * "doutu_add" shows a shop icon, and every other entry loads its preview URL through ImageLoader.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.ArrayList;
import java.util.List;

public class CollectPictureAdapter extends BaseAdapter {

    public Context context;
    /**
     * Backing list in display order; getCount, getItem and getView all index into it.
     */
    public List<ExpPictureData> pictures = new ArrayList<>();
    public DoutuConfig config;

    CollectPictureAdapter(Context context, DoutuConfig config) {
        this.context = context;
        this.config = config;
    }

    void addPictures(List<ExpPictureData> pictures) {
        // A null or empty list returns early without notifying the view.
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    void addPictureFirst(ExpPictureData picture) {
        if (picture != null) {
            // Index 0 puts the picture at the front, ahead of earlier entries.
            pictures.add(0, picture);
            notifyDataSetChanged();
        }
    }

    void removePicture(ExpPictureData picture) {
        // Removal matches by equals; the list is refreshed even when nothing was removed.
        pictures.remove(picture);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever a picture is inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectViewHolder holder = null;
        // A new cell is inflated only when there is nothing to recycle; its holder is kept in the
        // view tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes.doutu_collect_picture_item_layout,
                    null);
            holder = new CollectViewHolder();
            holder.imageView = convertView.findViewById(IdRes.doutu_collect_item_image);
            holder.position = -1;
            convertView.setTag(holder);

            ListViewUtils.applyItemStyle(convertView, config);
        } else {
            holder = (CollectViewHolder) convertView.getTag();
        }
        ExpPictureData data = pictures.get(position);

        // Both branches set the background, because a recycled cell may still carry the other
        // kind's background.
        if ("doutu_add".equals(data.mId)) {
            holder.imageView.setBackgroundDrawable(null);
            ListViewUtils.setImageResource(holder.imageView, DrawableRes.goto_doutu_shop_icon, config);
        } else {
            // Preview pictures get a white background; the shop icon branch clears it to null.
            holder.imageView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            ImageLoader.getWrapper().load(context, data.mPreUrl, holder.imageView, false);
        }
        holder.position = position;
        return convertView;
    }
}
