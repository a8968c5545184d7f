/*
 * Groups hot-word items under one category with an id, a name and a display mode. Items are
 * gathered either by handing over a whole list or by adding them one at a time, and the list is
 * only created on the first accepted add.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

public class HotWordCategory 
{
	/**
	 * 显示效果定义--纵向列表
	 */
	public static final int SHOW_TYPE_VERTICAL = 0;
	/**
	 * 显示效果定义--横向列表
	 */
	public static final int SHOW_TYPE_HORIZON = 1;
	
	/**
	 * 类型id
	 */
	private int mTypeId;
	
	/**
	 * 类型名称
	 */
	private String mTypeName;
	
	/**
	 * 显示类型
	 */
    private int mShowId;
	
	/**
	 * 热词条目列表
	 */
	private ArrayList<HotWordItem> mHotWordItems;
	
	public int getTypeId() 
	{
		return mTypeId;
	}
	
	public void setTypeId(int typeId) 
	{
		this.mTypeId = typeId;
	}
	
	public void setTypeName(String typeName)
	{
	    mTypeName = typeName;
	}
	
	public String getTypeName()
	{
	    return mTypeName;
	}
	
	/**
	 * Meant to match SHOW_TYPE_VERTICAL (0) or SHOW_TYPE_HORIZON (1), but any int is stored as is.
	 */
	public int getShowId()
	{
	    return mShowId;
	}
	
	public void setShowId(int showId)
	{
	    mShowId = showId;
	}
	
	public ArrayList<HotWordItem> getHotWordItems() 
	{
		return mHotWordItems;
	}
	
	public void setHotWordItems(ArrayList<HotWordItem> hotWordItems) 
	{
		this.mHotWordItems = hotWordItems;
	}
	
	public void addHotWordItem(HotWordItem containerItem)
	{
		// Null items return before the list is touched, so adding only nulls leaves
		// getHotWordItems returning null.
		if (containerItem == null)
			return;
		if (mHotWordItems == null)
			mHotWordItems = new ArrayList<HotWordItem>();
		mHotWordItems.add(containerItem);
	}
}
