/*
 * Adds a flag saying whether report URLs should be sent to the download and install report fields
 * of BaseAdExtraData.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 此类用于保存下载广告多送的字段
 */
public class DownloadAdExtraData extends BaseAdExtraData
{
    
    /** 是否需要上报 */
    private boolean mNeedReportUrl;
    
    public boolean isNeedReportUrl()
    {
        return mNeedReportUrl;
    }
    
    /**
     * The parameter has the same name as the field, so this. is needed to assign the field rather
     * than the parameter.
     */
    public void setNeedReportUrl(boolean mNeedReportUrl)
    {
        this.mNeedReportUrl = mNeedReportUrl;
    }
    
}
