package com.iflytek.depend.common.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;

import java.util.List;
import java.util.Map;

/**
 * 消息反馈方式适配器<br>
 */
public class FeedbackSimpleAdapter extends BaseAdapter 
{
    /**
     * Held by reference, not copied; the list must not change size without notifying the adapter.
     */
    private List<? extends Map<String, ?>> mData;
    private LayoutInflater mInflater;
    /**
     * Keys used to read each row map; only the first two are read, so it needs at least two.
     */
    private String[] mFrom;
    /**
     * Constructor
     * @param context The context where the View associated with this SimpleAdapter is running
     * @param data A List of Maps. Each entry in the List corresponds to one row in the list. The
     *        Maps contain the data for each row, and should include all the entries specified in
     *        "from"
     */
    public FeedbackSimpleAdapter(Context context, List<? extends Map<String, ?>> data, String[] from)
    {
        mData = data;
		mInflater = LayoutInflater.from(context);
		mFrom = from;
    }
    
    /**
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() 
    {
        return mData.size();
    }

    /**
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) 
    {
        return mData.get(position);
    }

    /**
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable if rows are added or removed.
        return position;
    }

    /**
     * @see android.widget.Adapter#getView(int, View, ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        return createViewFromResource(position, convertView, parent);
    }
    
	
    /**
     * create a new view for a text view.
     * 
     * @param position
     *            The position of the item within the adapter's data set.
     * @param convertView
     *            The old view to reuse, if possible
     * @param parent
     *            The parent that this view will eventually be attached to
     * @return A view corresponding to the data at the specified position.
     */
    private View createViewFromResource(int position, View convertView, ViewGroup parent) 
    {
        View view;
        ViewHolder holder;

        if (convertView == null) 
        {
			// The item layout's root must be a LinearLayout for this cast; with a null parent its
			// own layout_* attributes are not applied.
			view = (LinearLayout) mInflater.inflate(LayoutResources.setting_feedback_item, null);
 
        	// The holder caches the two child views on the row, so recycled rows skip
        	// findViewById.
        	holder = new ViewHolder();
        	holder.mFeedbackIcon = (ImageView) view.findViewById(IdResources.setting_feedback_icon);
        	holder.mFeedbackLabel = (TextView) view.findViewById(IdResources.setting_feedback_title);
            view.setTag(holder);
        } 
        else 
        {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        /**
         * Bind data to the ListView item.
         */
        Map<String, ?> map = mData.get(position);
        Object content1 = map.get(mFrom[0]);
        Object content2 = map.get(mFrom[1]);
        // The first value is used as the icon when it is a Drawable or the second is a String;
        // otherwise the roles swap, so the second value must then be a Drawable or null and the
        // first a String or null.
        if(content1 instanceof Drawable || content2 instanceof String)
        {
        	holder.mFeedbackIcon.setImageDrawable((Drawable)content1);
        	holder.mFeedbackLabel.setText((String)content2);
        }
        else
        {
        	holder.mFeedbackIcon.setImageDrawable((Drawable)content2);
        	holder.mFeedbackLabel.setText((String)content1);
        }
        
        return view;
    }
    
    /**
     * ListView Item view.
     */
    class ViewHolder 
    {
    	ImageView mFeedbackIcon;
        TextView mFeedbackLabel;
    }
}
