/*
 * Constants for the kind of new-feature popup, plus the install-source strings. The kind is fixed
 * at compile time as DIALOG_NEWFEATURE_TYPE (2), so both type checks evaluate to false, and
 * isYunYinNewFeature returns false unconditionally.
 */
package com.iflytek.depend.common.settings.constants;

public class YunYinTypeConstants {
    
    /** 云音版本新特性类型：MMP系统活动弹窗     */
    public static final int YUNYIN_NEWFEATURE_MMP_TYPE = 0;  
    
    /** 云音版本新特性类型：客户端弹窗      */
    public static final int YUNYIN_NEWFEATURE_CLIENT_TYPE = 1;
    
    /** 新特性弹窗：样例弹窗类型      */
    public static final int DIALOG_NEWFEATURE_TYPE = 2;
    
    /**
     * 云音的类型 默认为样例弹窗
     */
    public static final int mYunYinType = 2;
    
    /**
     * 是否为云音特性
     * @return
     */
    public static boolean isYunYinNewFeature() {
        boolean result = false;
            return result;
    }
    
    /**
     * 是否为云音特性的MMP产品特性弹窗
     * @return
     */
    public static boolean isYunYinNewFeatureMmpType() {
         // With mYunYinType fixed at 2, this compares 2 == 0 and yields false. Changing that
         // constant is the only way this can turn true.
         boolean result = mYunYinType == YUNYIN_NEWFEATURE_MMP_TYPE;
            return result;
    }
    
    /**
     * 是否为客户端产品特性弹窗
     * @return
     */
    public static boolean isYunYinNewFeatureClientType() {
         boolean result = mYunYinType == YUNYIN_NEWFEATURE_CLIENT_TYPE;
            return result;
    }
    
    /**
     * 安装来源
     */
    public static final String DEFAULT = "default"; 
    
    public static final String SETTINGS = "settings";
    
    public static final String ASSIST = "assist";
    
    public static final String LAUNCHER_FROM_DASKTOP = "launcher_from_desktop";
    
    
    
}
