/*
 * Assigns an integer code to each kind of server request the client can make, ranging from login
 * and configuration to resource downloads and log or dictionary uploads. ProtocolCmdType.getCmd
 * switches on these codes to choose the command string for a request, and several codes share one
 * command there. The codes are not declared in numeric order, some numbers are skipped, and two
 * are negative. Code should therefore compare against the named constants rather than rely on
 * ranges or ordering. Every value here is distinct, and getCmd depends on that, because a switch
 * with two equal case constants does not compile.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * Interface fields are implicitly public, static and final, which makes these compile-time
 * constants that getCmd can use directly as case labels.
 */
public interface OperationType {
	/**未知*/
	public static final int UNDEFINE = 0;
	/**获取配置信息*/
	public static final int GET_CONFIG = 1;
	/**登录*/
	public static final int LOGIN = 2;
	/**注册*/
	public static final int REGISTER = 3;
	/**获取新版本*/
	public static final int CHECK_VERSION = 4;
	/**反馈*/
	public static final int FEED_BACK = 5;
	/**资费信息*/
	public static final int GET_FEE_INFO = 6;
	/**转发*/
	public static final int FORWARD_FRIENDS = 7;
	/**获取用户词库*/
	public static final int GET_USER_DICT = 8;
	/**更新用户词库*/
	public static final int UPLOAD_USER_DICT = 9;
	/**上传用户词库记录*/
	public static final int UPLOAD_USER_LOG = 10;
	/**上传出错日志*/
	public static final int UPLOAD_ERROR_LOG = 11;
	/**上传统计日志*/
	public static final int UPLOAD_STATISTICS_LOG = 12;
	/**请求推荐信息*/
	public static final int GET_RECOMMEND_INFO = 13;
	/**获取个性化信息*/
	public static final int GET_CUSTOMIZE_INFO = 14;
	/**获取关于版权推广及意见反馈信息*/
	public static final int GET_ABOUT_INFO = 15;
	/**获取笔顺信息*/
	public static final int GET_STROKE_URL = 16;
	/**获取更多推荐*/
	public static final int GET_MORE_SKIN = 18;
	/**请求热词*/
	public static final int GET_HOT_WORD = 19;
	/**请求新消息（通知、升级等）*/
	public static final int GET_NOTICE = 20;
	/**上传联系人*/
	public static final int UPLOAD_PERSONALIZED_VOICE_DATA_CONTACT = 21;
	/**上传自定义关键词*/
	public static final int UPLOAD_PERSONALIZED_VOICE_DATA_USER_WORD = 22;
	/**退出*/
	public static final int LOGOUT = 23;
	/**申请个性化声音 仅申请，不做状态的即时刷新，申请是否成功需要后期通过查询 */
	public static final int APPLY_PERSONALIZED_VOICE = 24;
	/**获取更多类型的语音词库包*/
	public static final int GET_MORE_CLASSDICT = 25;
	/**获取句子联想结果*/
	public static final int GET_PHRASE = 86;
	/**获取下载资源*/
	public static final int GET_DOWN_RES = 26;
	/**获取配置文件*/
	public static final int GET_SETTING = 27;
	/**设置同步*/
	public static final int UPLOAD_SETTING = 28;
	/**获取更多风格分类*/
	public static final int GET_MORE_CLASS_THEME = 29;
	/**获取更多推荐分类*/
	public static final int GET_MORE_THEME = 30;
	/**获取推荐分类术语集列表*/
	public static final int GET_LAYOUT_CLASS = 31;
	/**获取布局文件*/
	public static final int GET_LAYOUT = 32;
	/**上传log*/
	public static final int UPLOAD_LOG = 33;
	/**获取推荐分类主题列表*/
	public static final int GET_RECOMMEND_THEME = 34;
	/** 获取短信 */
	public static final int GET_SMS = 35;
	/** 获取客户端配置接口 */
	public static final int GET_CLIENT_CONFIG = 36;
	/** Ai talk SO 接口*/
	public static final int GET_AITALK_SO = 37;
	
	/** 获取Plugin接口*/
	public static final int GET_PLUGIN = 38;
	/**获取短信模板分类*/
	public static final int GET_SMS_CATEGORY = 39;
	/**获取分类推荐*/
	public static final int GET_RECOMMEND_CLASS_INFO = 40;
	/**获取Banner推荐*/
	public static final int GET_RECOMMEND_BANNER_INFO = 41;
	/**获取热词详情*/
	public static final int GET_HOT_WORD_DETAILS = 42;
	
	/**获取MSC下发消息*/
	public static final int GET_LX_MSG = 43;
	
	/** 获取表情配置 MSC、UC 互动表情*/
	public static final int GET_EXPRESSION = 44;
	
	/**获取Toast*/
	public static final int GET_TOAST = 45;
	
	/** 获取运营图标 */
	public static final int GET_OPERATION = 46;
	
	/**上报用户信息，用于发送闪火等反馈*/
	public static final int UPLOAD_CLIENT_INFO = 47;
    
	/** 获取log控制*/
	@Deprecated
	public static final int GET_LOG_CTRL = 48;
	
	/**匿名登陆*/
	public static final int ANON_LOGIN = 49;
	
	/**上报匿名信息*/
	public static final int POST_NET_MONITOR = 50;
	
	/**获取运营广告*/
	public static final int GET_AD = 51;
	
	/**获取新的推荐*/
	public static final int GET_NEW_RECOMMEND_INFO = 52;
	
	/**
	 * getCmd maps this code to the gameadapt command.
	 */
	public static final int GET_GAME_ADAPTER = 53;
	
	/** RES config */
	public static final int GET_DC = 54;
	
	/**
	 * getCmd has no case for this code, so it returns "undefine" for it.
	 */
	public static final int SEARCH_SUGGESTION = 55;
	
	/**
	 * getCmd sends this code as the getcardcontent command.
	 */
	public static final int CARD_LAYOUT = 56;
	
	/**
	 * getCmd has no case for this code either, so it returns "undefine".
	 */
	public static final int CARD_DOWNLOAD_REQ = 57;
	
	/** 请求注册闪火Caller*/
	public static final int GET_CALLER = 58;
	/** 上传联想词信息*/
	public static final int UPLOAD_ASSOCIATE = 59;
	/** 获取联想词配置*/
	public static final int GET_SUG_CONFIG = 60;
	/** 获取联想词*/
	public static final int GET_QUERY_SUG = 61;
	
	/** 获取更多表情主题*/
	public static final int GET_MORE_EXPRESSION_THEME = 63;
	
	/** 用户流量设置信息*/
	public static final int GET_FLOW_DATA = 64;
	
	/** 用户激活*/
	public static final int UPLOAD_ACTIVE = 65;
	
	/** 搜索query*/
	public static final int GET_RES_SEARCH = 66;
	
	/**获取app广告，用于获取友盟上的广告关键字 */
	public static final int GET_APP_AD = 67;
	
	/**外部字符key获取指令*/
	public static final int GET_HCI = 68;
	
	/**
	 * This code also falls through to getCmd's default and yields "undefine".
	 */
	public static final int GET_RNN_ENGINE = 69;
	
	/**获取标签列表*/
	public static final int GET_TAGS = 70;
	
	/**获取扩充集列表*/
	public static final int GET_TAG_RES = 71;
	
	/** 上传自定义表情*/
	public static final int UPLOAD_CUSTOM_EMOTICON = 72;
	
	/** 下载自定义表情信息*/
	public static final int GET_CUSTOM_EMOTICON = 73;
	
	/**同步下载asset中用到的静态资源*/
	public static final int GET_RES_FILE = 74;
	
	/**获取备份信息开关信息*/
	public static final int GET_BACKUP_INFO = 75;
	/**获取备份信息*/
    public static final int GET_DOU_TU_BACKUP_INFO = 76;
	/**获取用户自定义词库*/
	public static final int GET_USER_PHRASE = 78;
	
	/**
	 * 获取个人的拼音库的最新信息
	 * */
	public static final int GET_SPEECH_DICT = 80;
	/**获取斗图信息*/
    public static final int GET_DOU_TU = 82;
    
	
	/** 更新用户自定义词条*/
	public static final int UPLOAD_USER_PHRASE = 77;
	/** 更新个人拼音库*/
	public static final int UPLOAD_SPEECH_DICT = 79;
	/** 更新斗图信息*/
    public static final int UPLOAD_DOU_TU = 81;
    
	/** 同步斗图表情包信息*/
	public static final int GET_EXPRESSION_PACKAGE = 84;
	/** 同步斗图短语信息*/
	public static final int UPLOAD_PHRASE = 85;

    /**
     * getCmd groups this code with the other upload codes under upuserdata. It is declared between
     * 85 and 87, out of numeric order.
     */
    public static final int UPLOAD_EXPRESSION_PACKAGE = 83;
	/** 下载权限设计文件*/
	public static final int GET_PERMISSION_APP = 87;
	/** 下载权限设计文件*/
	public static final int GET_PERMISSION_CONFIG = 88;
    
	/**输入热词联动统计*/
	public static final int UPLOAD_CLIENT_INFO1 = -46;
	/**用户反馈*/
	public static final int UPLOAD_CLIENT_INFO2 = -47;
}
