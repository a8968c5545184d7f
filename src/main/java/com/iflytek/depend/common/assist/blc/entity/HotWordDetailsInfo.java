/*
 * Holds one page of hot-word category details from the server: a request time, an update
 * description, a count of new items found while loading, and the category list. Two separate
 * end-of-data flags exist. mIsEnd is set by the boolean setter and read by isEnd(), while isEnd is
 * set from the server's int code and read by getIsEnd(). Setting one never changes the other.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

/**
 * 新的热词类别详情
 *
 */
public class HotWordDetailsInfo extends StatInfo
{
    public static final long CLASS_NEW_CLASSDICT_THEME = 400; // 主题辞库
    /**
     * 返回结果：是否末尾页
     */
    private final static int RESPONSE_IS_END = 1;
	/**
	 * 在服务端请求时所用的参数时间
	 */
	private String mTime;
	
    private String mUpdateDes;
    
	/**
	 * 统计此load过程中检查到新内容的个数
	 */
	private int mCount;
	
	/**
     * 是否为服务器端最后一页的响应
     */
	private boolean mIsEnd;
	
	/**
	 * 热词数据列表（分类列表）
	 */
	private ArrayList<HotWordCategory> mCategoryList;
	
	public String getTime()
	{
	    return mTime;
	}
	
	public void setTime(String time)
	{
	    mTime = time;
	}
	
	public void setUpdateDes(String updateDes)
	{
	    mUpdateDes = updateDes;
	}
	
	public String getUpdateDes()
	{
	    return mUpdateDes;
	}
	
	public void setCount(int count)
	{
	    this.mCount = count;
	}
	
	public int getCount()
	{
	    return mCount;
	}
	
	public void setIsEnd(boolean isEnd)
    {
        mIsEnd = isEnd;
    }
    
    public boolean isEnd()
    {
        return mIsEnd;
    }
	
	/**
	 * 获取热词分类列表
	 */
	public ArrayList<HotWordCategory> getHotWordCategoryList() 
	{
		return mCategoryList;
	}
	
	public void setHotWordCategoryList(ArrayList<HotWordCategory> categoryList)
	{
		this.mCategoryList = categoryList;
	}
	
	public void addHotWordCategory(HotWordCategory category)
	{
		if (category == null)
			return;
		if (mCategoryList == null)
		    mCategoryList = new ArrayList<HotWordCategory>();
		mCategoryList.add(category);
	}
	
	private boolean isEnd;
	
	public boolean getIsEnd()
    {
        return isEnd;
    }

    public void setIsEnd(int isEnd)
    {
        // Only the code RESPONSE_IS_END (1) marks the last page, so 1 gives true, while 0, 2 or
        // any other value gives false.
        this.isEnd = isEnd == RESPONSE_IS_END;
    }
	
}
