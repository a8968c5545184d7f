/*
 * Grid adapter for network pictures, with a collect toggle on each cell. It keeps two maps keyed
 * by picture id. pictureMap holds the locally collected ExpPictureData. stateMap holds the
 * PictureStatus of each adapted item, derived from pictureMap when an item is added and then moved
 * by clicks and by the collect and remove callbacks this class implements. getView binds that
 * state to the collect button, lays out overlay text and loads the preview through
 * GlideResultCallback, falling back to loadNetImage on error. The first time the last item is
 * bound at a given list size, ItemBoundListener is told.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.depend.common.imageloader.NetImageLoader;
import com.iflytek.depend.common.mvp.BaseListDataAdapter;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class NetPictureAdapter extends BaseListDataAdapter<PictureItem>
        implements DoutuCollectCallback, DoutuRemoveCallback {

    /**
     * Null unless collecting was enabled in the constructor; while the panel source reports state
     * 2, getView adds each bound item's resId here.
     */
    public HashSet<String> collectedIds;
    public Context context;
    public PictureCollector collector;
    public DoutuConfig config;
    public ItemBoundListener itemListener;
    /**
     * Collected pictures by id; an item whose id is found here starts as LOCAL when it is added.
     */
    public Map<String, ExpPictureData> pictureMap = new HashMap<>();
    /**
     * State per adapted item id; entries are created only by updateItemState, and the collect and
     * remove callbacks change only ids that already have one.
     */
    public Map<String, PictureStatus> stateMap = new HashMap<>();
    public NetImageLoader imageLoader;
    public PanelStateSource pictureSource;
    /**
     * List size at which itemListener last fired; -1 means it has not fired since the last clear.
     */
    public int loadedCount = -1;

    NetPictureAdapter(Context mContext, DoutuConfig config, PictureCollector collector,
                      ItemBoundListener itemListener, boolean supportCollect, PanelStateSource pictureSource) {
        context = mContext;
        this.config = config;
        this.collector = collector;
        this.itemListener = itemListener;
        if (supportCollect) {
            collectedIds = new HashSet<>();
        }
        this.pictureSource = pictureSource;
    }

    public HashSet<String> getCollectedIds() {
        return collectedIds;
    }

    public void clearCollectedIds() {
        if (collectedIds != null) {
            collectedIds.clear();
        }
    }

    @Override
    public void addAdaptingItem(PictureItem item) {
        // Goes through addItem so the item's state is recorded as well as the item itself.
        addItem(item);
    }

    @Override
    public void addAdaptingItems(List<PictureItem> items) {
        // The base class stores the items first, then each item's state is derived from
        // pictureMap.
        super.addAdaptingItems(items);
        if (items != null && !items.isEmpty()) {
            for (PictureItem item : items) {
                updateItemState(item);
            }
        }
    }

    public void addItem(PictureItem item) {
        super.addAdaptingItem(item);
        if (item != null) {
            updateItemState(item);
        }
    }

    @Override
    public void clearAdaptingItem() {
        // Clearing also drops every state and resets loadedCount, so the tail listener can fire
        // again for the next list.
        super.clearAdaptingItem();
        stateMap.clear();
        loadedCount = -1;
    }

    ExpPictureData getPicture(String resId) {
        // A null or empty id yields null without consulting the map.
        return TextUtils.isEmpty(resId) ? null : pictureMap.get(resId);
    }

    void addPictures(List<ExpPictureData> pictures) {
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        boolean update = false;
        for (ExpPictureData picture : pictures) {
            String id = picture.mId;
            // Null ids and ids already present are skipped, so a duplicate never replaces the
            // stored picture.
            if (id != null && !pictureMap.containsKey(id)) {
                pictureMap.put(id, picture);
                markLocal(picture);
                update = true;
            }
        }

        // The view is notified only when at least one picture was new.
        if (update) {
            notifyDataSetChanged();
        }
    }

    void addPicture(ExpPictureData picture) {
        if (picture == null || picture.mId == null) {
            return;
        }
        String id = picture.mId;
        if (!pictureMap.containsKey(id)) {
            pictureMap.put(id, picture);
            markLocal(picture);
            notifyDataSetChanged();
        }
    }

    void removePicture(ExpPictureData picture) {
        // picture must be non-null; an item still listed goes back to NET, and no state is created
        // for ids not in the list.
        String id = picture.mId;
        if (id != null && pictureMap.containsKey(id)) {
            pictureMap.remove(id);
            if (stateMap.containsKey(id)) {
                stateMap.put(id, PictureStatus.NET);
            }
            notifyDataSetChanged();
        }
    }

    public void markLocal(ExpPictureData picture) {
        String id = picture.mId;
        // Only ids already in stateMap change, so collected pictures absent from the current list
        // are stored without a state.
        if (stateMap.containsKey(id)) {
            stateMap.put(id, PictureStatus.LOCAL);
        }
    }

    public void updateItemState(PictureItem item) {
        String id = item.getId();
        // For example, an item with id "a" becomes LOCAL if pictureMap has "a", otherwise NET; a
        // later add overwrites the earlier state.
        PictureStatus status = pictureMap.containsKey(id) ? PictureStatus.LOCAL : PictureStatus.NET;
        stateMap.put(id, status);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NetPictureViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes.doutu_net_picture_item_layout,
                    null);
            holder = new NetPictureViewHolder();
            holder.imageView = convertView.findViewById(IdRes.doutu_net_picture_item_image);
            holder.textView = convertView.findViewById(IdRes.tv_ip);
            holder.collectButton = convertView.findViewById(IdRes.doutu_net_picture_item_collect);
            holder.position = -1;
            convertView.setTag(holder);

            ListViewUtils.applyItemStyle(convertView, config);
        } else {
            holder = (NetPictureViewHolder) convertView.getTag();
        }
        PictureItem item = mAdaptedItems.get(position);
        // The overlay text is laid out on every bind, including a refresh that changes only the
        // state.
        layoutText(item,holder.textView);
        if (collectedIds != null) {
            if(pictureSource != null && pictureSource.state() == 2){
                collectedIds.add(item.getResId());
            }
        }
        // Every bound item needs an entry in stateMap, because updateCollectButton switches on
        // this status.
        PictureStatus status = stateMap.get(item.getId());
        updateCollectButton(holder.collectButton, status);
        // The image, click listener and tail check run only when the holder moves to a new
        // position or expects a different picture. A state-only refresh of the same item keeps the
        // loaded image.
        if (holder.position < 0 || holder.position != position
                || !String.valueOf(holder.imageView.getTag(IdRes.doutu_net_picture_item_image))
                        .equals(String.valueOf(item.getPreUrl()))) {
            // The tag is the URL that GlideResultCallback and ImageLoadErrorListener compare
            // against, so late results for an older URL are dropped.
            holder.imageView.setTag(IdRes.doutu_net_picture_item_image, item.getPreUrl());
            loadImage(holder.imageView, item);
            // A fresh listener binds the click to this item and holder, replacing the one from the
            // holder's previous position.
            holder.collectButton.setOnClickListener(new PictureClickListener(this, holder, item));
            holder.position = position;

            int itemCount = mAdaptedItems.size();
            // Example: with 20 items and loadedCount -1, binding position 19 sets loadedCount to
            // 20 and fires once; it fires again only after the list grows, say to 40, and its last
            // item is bound.
            if (position == itemCount - 1 && itemListener != null && loadedCount < itemCount) {
                loadedCount = itemCount;
                itemListener.onItemBound(item);
            }
        }
        return convertView;
    }

    /**
     * Only square (ratio 1.0) or unset (0.0) pictures show overlay text. An empty description
     * hides the text view and returns.
     */
    public void layoutText(PictureItem item, TextView textView) {

        if(item.ratio != 1.0 && item.ratio != 0.0){
            textView.setVisibility(View.GONE);
            return;
        }
        if(TextUtils.isEmpty(item.description)){
            textView.setVisibility(View.GONE);
            return;
        }
        // Sizes and offsets are scaled by the scale divided by 0.9; a scale of 0.9 leaves a 100px
        // height at 100.
        final float wholeSrCoefficient = DoutuUtils.getScale(context) / 0.9F;
        double height = item.height * wholeSrCoefficient;
        double width = item.width * wholeSrCoefficient;

        // 仅在首次布局时调整文字偏移
        if (!item.selected) {
            // The right shift of 5dip times scale is kept only if it stays below the item size,
            // and the upward shift only when offsetY is at least that amount, so it never goes
            // negative; selected keeps later binds from shifting again.
            double offsetX =  item.offsetX + context.getResources().getDimension(DimenRes.DIP_5) * DoutuUtils.getScale(context);
            if (offsetX < DoutuUtils.getItemSize(context)) {
                item.offsetX = offsetX;
            }

            if (item.offsetY >= context.getResources().getDimension(DimenRes.DIP_5) * DoutuUtils.getScale(context)) {
                item.offsetY = item.offsetY - context.getResources().getDimension(DimenRes.DIP_5) * DoutuUtils.getScale(context);
            }
            item.selected = true;
        }

        // These offsets already include the adjustment above and become the text view's margins.
        double offsetX = item.offsetX * wholeSrCoefficient;
        double offsetY = item.offsetY * wholeSrCoefficient;
        textView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // Only the width is capped at the item size; the height keeps its scaled value.
        if (((int) width) > DoutuUtils.getItemSize(context)) {
            width = DoutuUtils.getItemSize(context);
        }
        layoutParams.leftMargin = (int) offsetX;
        layoutParams.topMargin = (int) offsetY;
        layoutParams.height = (int) height;
        layoutParams.width = (int) width;
        textView.setLayoutParams(layoutParams);

        textView.setText(item.description);
        // The default size is height/2.3, so 92 gives 40. When height and width differ by under
        // 20, for example 90 by 100, it becomes min(90/3, 100/4) = 25.
        int textSize = (int) (height / 2.3f);
        if (Math.abs(height - width) < 20) {
            int long_L = (int) Math.max(height, width);
            int short_L = (int) Math.min(height, width);
            textSize = (int) Math.min(short_L / 3.0, long_L / 4.0);
        }
        // This pixel size, converted to sp, is the lower bound of auto-sizing.
        int min = DoutuUtils.pxToSp(context, textSize);
        // Auto-sizing on TextView needs Android O; older versions use computeTextSize instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            int computedSize = computeTextSize(item.description.length(), (int) width, (int) height);
            textView.setTextSize(DoutuUtils.pxToSp(context, computedSize));
        } else {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            try {
                // The range runs from min to 28sp in 1sp steps; an invalid range, such as a
                // minimum of 28 or more, throws, and the size then falls back to computeTextSize.
                textView.setAutoSizeTextTypeUniformWithConfiguration(min, 28, 1, TypedValue.COMPLEX_UNIT_SP);
            } catch (Throwable e) {
               textView.setTextSize(DoutuUtils.pxToSp(context, computeTextSize(item.description.length(), (int) width, (int) height)));
            }
        }
        //计算文字权重
        item.weight = textView.getPaint().getTextSize() / 2.0F;
    }

    /**
     * Example: width 120, height 60 and length 4 give min(120/5, 60) = 24, and 24 times 0.9
     * truncates to 21. When width is not greater than height, 100 wide with length 5 gives 20 and
     * then 18, and length 0 gives 60 and then 54.
     */
    public int computeTextSize(int length, int width, int height) {
        int textSize;
        if (width > height) {
            if (length > 0 && length <= 6) {
                textSize = Math.min(width / (length + 1), height);
            } else {
                textSize = Math.min(width / length, height);
            }
        } else {
            textSize = length != 0 ? width / length : 60;
        }
        textSize *= 0.9F;
        return textSize;
    }

    public void loadImage(ImageView view, PictureItem item) {
        // The placeholder is set first so a recycled cell doesn't show its previous picture while
        // loading.
        view.setImageResource(DrawableRes.emoji_ic);
        int minWidth = DoutuUtils.getItemSize(context);
        // The preview is requested at a square of the item size, which GlideResultCallback also
        // receives for its bitmap fallback.
        ImageLoader.getWrapper().load(context, item.getPreUrl(), minWidth, minWidth,
                new GlideResultCallback(this, view, item, minWidth));
    }

    public void loadNetImage(ImageView view,PictureItem item) {
        // One NetImageLoader is created on the first fallback and reused for later ones.
        if (imageLoader == null) {
            imageLoader = new NetImageLoader(context);
        }

        imageLoader.loadDrawable(item.getPreUrl(), item.getPreUrl(),
                new ImageLoadErrorListener(this,view));
    }

    public void updateCollectButton(ImageView collectButton, PictureStatus state) {
        // Collected-looking states (LOCAL, COLLECTING and REMOVING_FAILED) use the pressed icon;
        // COLLECTING and REMOVING disable the button, so a second tap can't start another request
        // while one is pending.
        switch (state) {
            case LOCAL:
                collectButton.setImageResource(DrawableRes.collection_ic_pressed);
                collectButton.setEnabled(true);
                break;
            case NET:
                collectButton.setImageResource(DrawableRes.collection_ic);
                collectButton.setEnabled(true);
                break;
            case COLLECTING:
                collectButton.setImageResource(DrawableRes.collection_ic_pressed);
                collectButton.setEnabled(false);
                break;
            case COLLECT_FAILED:
                collectButton.setImageResource(DrawableRes.collection_ic);
                collectButton.setEnabled(true);
                break;
            case REMOVING:
                collectButton.setImageResource(DrawableRes.collection_ic);
                collectButton.setEnabled(false);
                break;
            case REMOVING_FAILED:
                collectButton.setImageResource(DrawableRes.collection_ic_pressed);
                collectButton.setEnabled(true);
                break;
        }
    }

    /**
     * Does nothing without a collector. LOCAL and REMOVING_FAILED start a removal of the stored
     * picture and become REMOVING. NET and COLLECT_FAILED start a collect and become COLLECTING.
     * The new state is stored before any callback arrives, and the notify rebinds the button as
     * disabled.
     */
    public void onCollectClick(PictureItem item, ImageView imageView, TextView textView) {
        if (collector == null) {
            return;
        }
        String picId = item.getId();
        PictureStatus status = stateMap.get(picId);
        switch (status) {
            case LOCAL:
            case REMOVING_FAILED:
                collector.remove(pictureMap.get(picId), this);
                status = PictureStatus.REMOVING;
                break;
            case NET:
            case COLLECT_FAILED:
                // Pictures with ratio 1.0 or 0.0 carry overlay text, so their collect request also
                // gets the cell's image and text views.
                if(item.ratio != 1.0 && item.ratio != 0.0){
                    collector.collect(item, this);
                } else {
                    collector.collectWithView(item, this,imageView,textView);
                }
                status = PictureStatus.COLLECTING;
                break;
        }
        stateMap.put(item.getId(), status);
        notifyDataSetChanged();
    }

    @Override
    public void onCollectSuccess(String picId) {
        // Results for ids with no state, such as items cleared from the list, are ignored.
        if (stateMap.containsKey(picId)) {
            stateMap.put(picId, PictureStatus.LOCAL);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCollectFail(String picId) {
        if (stateMap.containsKey(picId)) {
            stateMap.put(picId, PictureStatus.COLLECT_FAILED);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoveSuccess(ExpPictureData temp) {
        // Only the state changes here; pictureMap entries are dropped separately through
        // removePicture.
        String picId = temp.mId;
        if (picId != null && stateMap.containsKey(picId)) {
            stateMap.put(picId, PictureStatus.NET);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoveFail(ExpPictureData temp) {
        String picId = temp.mId;
        if (picId != null && stateMap.containsKey(picId)) {
            stateMap.put(picId, PictureStatus.REMOVING_FAILED);
            notifyDataSetChanged();
        }
    }

    /**
     * Each visible child maps to adapter position firstVisible + i, and its status collapses to
     * collected or not, grouped the same way as the button icons, before CollectViewHelper updates
     * the child.
     */
    public void refreshVisibleItems(GridView gridView, ViewGroup skinContainer) {
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View item = gridView.getChildAt(i);
            NetPictureViewHolder holder = (NetPictureViewHolder) item.getTag();
            PictureItem info = mAdaptedItems.get(gridView.getFirstVisiblePosition() + i);
            PictureStatus status = stateMap.get(info.getId());
            boolean isCollect;
            switch (status) {
                case LOCAL:
                case COLLECTING:
                case REMOVING_FAILED:
                    isCollect = true;
                    break;
                case NET:
                case COLLECT_FAILED:
                case REMOVING:
                default:
                    isCollect = false;
                    break;
            }
            CollectViewHelper.updateCollectState(info.getId(), item, holder.collectButton, isCollect, skinContainer);
        }
    }
}
