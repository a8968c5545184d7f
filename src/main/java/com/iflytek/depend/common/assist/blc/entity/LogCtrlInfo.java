/*
 * Carries log control settings: the network the log scan runs on, the size of each log segment
 * sent, the scan mode, an address to run, a download source, and an ordered list of rule
 * sequences. The list works as a queue. addSequence appends at the tail, while getHeadSequence
 * reads the first entry and removeHeadSequence drops it, so callers read the head, handle it, then
 * remove it before reading the next. The list is created on the first add. Both head methods check
 * hasSequences first, so a null or empty list yields null or no change.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

public class LogCtrlInfo extends BasicInfo
{
    
    /**
     * 扫描类型（0 =>wifi，1 =>not wifi，2 =>wifi && not wifi）
     */
    private int mNetCtrl;
    
    /**
     * 分段日志提交大小
     */
    private int mLogLimit;
    
    /**
     * 日志扫描模式
     */
    private int mLogMode;
    
    /**
     * 执行（如：药方）的url地址
     */
    private String mExeUrl;
    
    private String mDownFrom;

    /**
     * 日志规则序列
     */
    private ArrayList<LogCtrlSequence> mSequences;
    
    public int getNetCtrl()
    {
        return mNetCtrl;
    }
    
    public void setNetCtrl(int netCtrl)
    {
        mNetCtrl = netCtrl;
    }
    
    public int getLogLimit()
    {
        return mLogLimit;
    }
    
    public void setLogLimit(int logLimit)
    {
        mLogLimit = logLimit;
    }
    
    public int getLogMode()
    {
        return mLogMode;
    }
    
    public void setLogMode(int logMode)
    {
        mLogMode = logMode;
    }
    
    public String getExeUrl()
    {
        return mExeUrl;
    }
    
    public void setExeUrl(String exeUrl)
    {
        mExeUrl = exeUrl;
    }
    
    public String getDownFrom()
    {
        return mDownFrom;
    }
    
    public void setDownFrom(String downFrom)
    {
        mDownFrom = downFrom;
    }

    public ArrayList<LogCtrlSequence> getSequences()
    {
        return mSequences;
    }

    /**
     * 判断是否还有规则序列
     */
    public boolean hasSequences()
    {
        if (mSequences == null || mSequences.isEmpty())
        {
            return false;
        }
        return true;
    }
    
    /**
     * 获取最头部的序列
     */
    public LogCtrlSequence getHeadSequence()
    {
        if (hasSequences())
        {
            return mSequences.get(0);
        }
        return null;
    }
    
    /**
     * 清除掉最头部的序列
     */
    public void removeHeadSequence()
    {
        if (hasSequences())
        {
            mSequences.remove(0);
        }
    }
    
    public void addSequence(LogCtrlSequence sequence)
    {
        if (mSequences == null)
        {
            mSequences = new ArrayList<LogCtrlSequence>();
        }
        // There is no null check here, so a null sequence is stored and later comes back from
        // getHeadSequence as null, which looks the same as an empty queue.
        mSequences.add(sequence);
    }
    
}
