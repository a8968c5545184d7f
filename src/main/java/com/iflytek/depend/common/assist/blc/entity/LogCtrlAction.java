/*
 * Describes one log control action: a code, a text, a delay stored as a long, and an address, each
 * held in a plain field with a getter and setter.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 操作Action
 * 
 */
public class LogCtrlAction
{
    private String mCode;
    
    private String mText;
    
    private long mDelay;
    
    private String mUrl;
    
    public String getCode()
    {
        return mCode;
    }
    
    public void setCode(String code)
    {
        mCode = code;
    }
    
    public String getText()
    {
        return mText;
    }
    
    public void setText(String text)
    {
        mText = text;
    }
    
    public long getDelay()
    {
        return mDelay;
    }
    
    public void setDelay(long delay)
    {
        mDelay = delay;
    }
    
    public String getUrl()
    {
        return mUrl;
    }
    
    public void setUrl(String url)
    {
        mUrl = url;
    }
}
