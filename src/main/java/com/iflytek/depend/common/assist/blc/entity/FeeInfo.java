/*
 * Base bean for the fee details that several responses carry. It adds a fee address, fee type and
 * description to what BasicInfo holds, and the fields are protected so subclasses can read and set
 * them directly.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 各个interface返回的收费信息的基类
 * 
 */
public class FeeInfo extends BasicInfo
{
    /**
     * 收费链接
     */
    protected String mFeeUrl;

    /**
     * 收费类型
     */
    protected String mFeeType;
    
    /**
     * 收费信息
     */
    protected String mFeeDesc;
    
    public String getFeeUrl()
    {
        return mFeeUrl;
    }
    
    public void setFeeUrl(String feeUrl)
    {
        mFeeUrl = feeUrl;
    }
    
    public String getFeeType()
    {
        return mFeeType;
    }
    
    public void setFeeType(String feeType)
    {
        mFeeType = feeType;
    }

    public String getFeeDesc()
    {
        return mFeeDesc;
    }

    public void setFeeDesc(String mFeeDesc)
    {
        this.mFeeDesc = mFeeDesc;
    }
}
