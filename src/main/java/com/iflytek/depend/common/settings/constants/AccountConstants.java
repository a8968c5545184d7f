/*
 * Integer codes for account backup and restore: data-category codes (2 to 12, not contiguous), the
 * operation kind, progress states, and result codes where negatives are failures and 0 is success.
 * Groups reuse values (E_BACKUP and E_NORMAL are both 1), so a code only has meaning within its
 * own group.
 */
package com.iflytek.depend.common.settings.constants;

public class AccountConstants {

	public static final int TYPE_USER_DICT = 2; //用户词库
	
	public static final int TYPE_SETTING = 3; //设置
	
	public static final int TYPE_ASSOCIATE_PAIR = 5; //联想配对
	
	public static final int TYPE_EMOTICON = 8; //表情
	
	public static final int TYPE_DOU_TU = 9;  //斗图
	
	public static final int TYPE_EXPRESSION_PACKAGE= 10; //表情包
	
    public static final int TYPE_USER_PHRASE = 11; //个性化短语
    
    /**
     * Not among the six categories that AccountUtils.parserSetting seeds, so a 12 in a setting
     * string matches nothing there.
     */
    public static final int TYPE_SPEECH_DICT = 12;

    // 备份
    public static final int E_BACKUP = 1;

    // 恢复
    public static final int E_RECOVER = 2;

    // 所有操作
    public static final int E_ALL = 0;


    // 开始进入
    public static final int E_NORMAL = 1;

    // 操作正在进行中
    public static final int E_RUNNING = 2;

    // 操作完成
    public static final int E_FINISH = 3;

    // 操作异常
    public static final int E_ERROR = 4;
    
    /**
     * SD卡异常
     */
    public static final int E_SDCARD_ERR = -1;

    /**
     * 网络异常
     */
    public static final int E_NET_ERR = -2;

    /**
     * 其它异常
     */
    public static final int E_OTHER_ERR = -3;


    /**
     * 正常
     */
    public static final int E_NO_ERR = 0;
	
    public static final int DOUTU_MAX_BACK_UP_COUNT = 999;
}
