/*
 * Supplies the rows of a custom dialog's list: each row shows a text, an icon when one exists for
 * its position, and in choice modes a radio button or check box. The constructor that runs fixes
 * the mode for the adapter's whole life: a plain list, single choice kept as one selected index,
 * or multi choice kept in a boolean array. setItemClick changes that state and getItemChecked
 * reads it, but neither redraws anything, so a row shows the change only when getView is next
 * called for it. getView recycles rows through a ListItemHolder stored as each row's tag.
 */
package com.iflytek.depend.common.display;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;
import app.ListItemHolder;

/**
 * 自定义列表对话框数据适配器类
 */
public class CustomDialogListAdapter extends BaseAdapter
{
    /**
     * Mode codes held in mType; each constructor sets exactly one of them, and setItemClick,
     * getItemChecked and getView branch on it.
     */
    public static final int ADAPTER_LIST = 0;
    public static final int ADAPTER_SINGLE = 1;
    public static final int ADAPTER_MULTI = 2;
    
    private Context mContext;
    private CharSequence[] mContents;
    private int[] mIcons;
    
    /**
     * mSelected matters only in single mode and mChecked only in multi mode; in list mode they
     * keep their defaults, 0 and null.
     */
    private int mType;
    private int mSelected;
    private boolean[] mChecked;
    
    /**
     * 构造函数
     * @param context 上下文
     * @param icons 列表项图标
     * @param contents 列表项描述
     */
    public CustomDialogListAdapter(Context context, int[] icons, CharSequence[] contents)
    {
        mContext = context;
        mIcons = icons;
        mContents = contents;
        
        mType = ADAPTER_LIST;
    }
    
    /**
     * 构造函数
     * @param context 上下文
     * @param icons 列表项图标
     * @param contents 列表项描述
     * @param selected 保存已选择的列表项
     */
    public CustomDialogListAdapter(Context context, int[] icons, CharSequence[] contents, int selected)
    {
        mContext = context;
        mIcons = icons;
        mContents = contents;
        
        // No range check is made, so a selected value that matches no position, such as -1, leaves
        // every radio button unchecked.
        mSelected = selected;
        
        mType = ADAPTER_SINGLE;
    }
    
    /**
     * 构造函数
     * @param context 上下文
     * @param icons 列表项图标
     * @param contents 列表项描述
     * @param checked 所有列表项的选择状况
     */
    public CustomDialogListAdapter(Context context, int[] icons, CharSequence[] contents, boolean[] checked)
    {
        mContext = context;
        mIcons = icons;
        mContents = contents;
        
        // The array is stored as given, not copied, so setItemClick toggles entries of the
        // caller's own array.
        mChecked = checked;
        
        mType = ADAPTER_MULTI;
    }
    
    /**
     * 列表项被点击
     * @param index 索引
     */
    public void setItemClick(int index)
    {
        // In single mode the index replaces the old selection without a bounds check. In multi
        // mode an index outside mChecked is ignored. List mode does nothing. Example: mChecked
        // {false, true} and index 1 gives {false, false}; index 2 changes nothing.
        if (mType == ADAPTER_SINGLE)
        {
            mSelected = index;
        }
        else if (mType == ADAPTER_MULTI)
        {
            if (mChecked != null && index < mChecked.length && index >= 0)
            {
                mChecked[index] = !mChecked[index];
            }
        }
    }
    
    /**
     * 获取列表项选择状况
     * @param index 索引
     * @return 列表项选择状况
     */
    public boolean getItemChecked(int index)
    {
        // Returns false in list and single mode, and for any index outside mChecked.
        boolean checked = false;
        if (mType == ADAPTER_MULTI && mChecked != null && index < mChecked.length && index >= 0)
        {
            checked = mChecked[index];
        }
        
        return checked;
    }

    @Override
    public int getCount()
    {
        // A null contents array counts as zero rows; the length of mIcons has no effect on the
        // count.
        return mContents == null ? 0 : mContents.length;
    }

    @Override
    public Object getItem(int arg0)
    {
        return null;
    }

    @Override
    public long getItemId(int arg0)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Returns null rather than a row when the context or contents is missing or the position
        // is out of range.
        if (mContext == null || mContents == null || position < 0 || position >= mContents.length)
        {
            return null;
        }
        
        ListItemHolder holder;
        // A new row is inflated and its child views are found once, then cached in the tag;
        // recycled rows reuse that holder and skip the lookups.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(LayoutResources.custom_dialog_list_item, null);
            holder = new ListItemHolder();
            
            holder.background = (RelativeLayout) convertView.findViewById(IdResources.custom_dialog_list_background);
            holder.icon = (ImageView) convertView.findViewById(IdResources.custom_dialog_list_icon);
            holder.text = (TextView) convertView.findViewById(IdResources.custom_dialog_list_text);
            holder.radio = (RadioButton) convertView.findViewById(IdResources.custom_dialog_list_radio);
            holder.checkbox = (CheckBox) convertView.findViewById(IdResources.custom_dialog_list_checkbox);
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (ListItemHolder) convertView.getTag();
        }
        
        // 列表项描述
        holder.text.setText(mContents[position]);
        
        // 列表项图标
        if (mIcons != null && position >= 0 && position < mIcons.length)
        {
            holder.icon.setImageResource(mIcons[position]);
            holder.icon.setVisibility(View.VISIBLE);
        }
        else
        {
            // Rows at or past the end of mIcons hide the icon a recycled row may still show.
            holder.icon.setVisibility(View.GONE);
        }
        
        // 列表项单选框或多选框是否显示
        if (mType == ADAPTER_SINGLE)
        {
            holder.radio.setVisibility(View.VISIBLE);
            
            // Both branches set the state explicitly because a recycled row may still carry the
            // checked state of its previous position.
            if (mSelected == position) 
            {
                holder.radio.setChecked(true);
            } 
            else 
            {
                holder.radio.setChecked(false);
            }
        }
        else if (mType == ADAPTER_MULTI)
        {
            holder.checkbox.setVisibility(View.VISIBLE);
            
            // The position is checked against mChecked again because contents may be longer than
            // it; rows past its end show unchecked.
            if (mChecked != null && position >= 0 && position < mChecked.length && mChecked[position])
            {
                holder.checkbox.setChecked(true);
            }
            else
            {
                holder.checkbox.setChecked(false);
            }
        }
        
        return convertView;
    }
}
