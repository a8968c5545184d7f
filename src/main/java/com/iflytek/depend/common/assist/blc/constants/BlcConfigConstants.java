/*
 * Holds only static final values and no methods or state, so nothing here runs. The values are
 * compile-time constants that Java copies into each class reading them, so a changed value takes
 * effect only where callers are rebuilt. Int constants give setting states, negative markers and
 * bounds. String constants are mostly six-digit codes: S_ names mostly in 3000xx, P_ mostly in
 * 010xxx or 030xxx, C_ mostly in 110xxx, and F_ in 21000x. CONFIG_FILE_NAME and BLC_BACKGROUND are
 * the only readable text values.
 */
package com.iflytek.depend.common.assist.blc.constants;

/**
 * 业务层给中间层的传递的消息
 * */
public class BlcConfigConstants {
	
	/**显示通知栏	0*/
	public static final int SHOW_NOTIFICATION = 0;
	/**显示菜单栏	1*/
	public static final int SHOW_MENU_NOTICE = 1;
	
	/**
	 * Two int bounds read as a pair. Since 18 is below 23, a check start <= v <= end accepts six
	 * values, 18 through 23.
	 */
	public static final int TIME_VERSION_UPDATE_START = 18;
	public static final int TIME_VERSION_UPDATE_END = 23;
	
	/**
	 * 0:关闭
	 * 1:WIFI
	 * 2:全网
	 * 3:高速
	 * 4:数据
	 * */
	public static final int C_ALLNET = 2;
	/**
	 * Small ints are reused across meanings: C_OPEN, C_WIFI and C_DEFAULT_SPLASH_SCREEN_INTERVAL
	 * are all 1, and C_CHANGE matches C_ALLNET at 2. A stored int alone cannot tell these names
	 * apart; which one applies depends on the setting it was read for.
	 */
	public static final int C_OPEN = 1;
	public static final int C_CLOSE = 0;
	public static final int C_CHANGE = 2;
	public static final int C_WIFI = 1;
	public static final int C_FAST_NETWORK = 3;
	public static final int C_DATA_NETWORK = 4;
	public static final int C_DEFAULT_SPLASH_SCREEN_INTERVAL = 1;
	
	/**单双汉字模式默认值*/
	public static final int C_DEFAULT_HZ = 0;
	
	/**
	 * 接收服务器数据时的错误
	 * */
	public static final int C_RECEIVE = -3;
	/**
	 * 收集  默认值
	 * */
	public static final int C_NOT_COLLECT = -1;
		
	/**
	 * Plain ints, unlike the String codes further down. The negative markers C_NOT_COLLECT (-1),
	 * UNDEFINED (-2) and C_RECEIVE (-3) sit below the 0 to 4 values above, so a value under 0 can
	 * be told apart from those settings.
	 */
	public static final int C_DEFAULT_GET_NOTICE = 24;
	public static final int C_DEFAULT_TIME = 7;
	
	/**
	 * 未定义
	 * */
	public static final int UNDEFINED = -2;
	
	/**
	 * 语音识别传输方式
	 * */
	public static final int SPEECH_ALL_FEATURE = 0;
	/**
	 * Continues SPEECH_ALL_FEATURE = 0, so the four transfer modes are the consecutive ints 0 to
	 * 3.
	 */
	public static final int SPEECH_WIFI_AUDIO = 1;
	public static final int SPEECH_WIFI3G_AUDIO = 2;
	public static final int SPEECH_ALL_AUDIO = 3;
	
	public static final int PERSIONALIZE_LOCAL_STATUS = 1;
	
	/**
	 * 配置文件名称
	 * */
	public static final String CONFIG_FILE_NAME = "iFlytekIME.cfg";
	
	/**
	 * A readable key, unlike the numeric codes that follow, so it matches only the exact
	 * case-sensitive text BlcBackground.
	 */
	public static final String BLC_BACKGROUND = "BlcBackground";
	
	/**
	 * 基础地址
	 * */
	public static final String S_BASE_URL = "300001";
	
	/**
	 * 日志路径
	 * */
	public static final String S_UPLOG_URL = "300002";
	
	/**
	 * 登录地址
	 * */
	public static final String S_LOGIN_URL = "300003";

	/**
	 * 注册地址
	 * */
	public static final String S_REGISTER_URL = "300004";
	
	/**
	 * 云拼音路径
	 * */
	public static final String S_PINYINCLOUD_URL = "300005";	
	
	/**
	 * 公告地址
	 * */
	public static final String S_NOTICE_URL = "300006";	

	/**
	 * 上报地址
	 * */
	public static final String S_UPMD_URL = "300007";
	
	/**
	 * 重定向地址
	 * */
	public static final String S_REDIRECT_URL = "300008";
	
	/**
	 * 新运营位URL
	 * */
	public static final String S_OPERATIONBLC_URL = "300009";

	/**
	 * 语音挖掘URL
	 * */
	public static final String S_SPEECHDIG_URL = "300010";
	
	/**
	 * 服务器地址库
	 */
	public static final String S_MSP_URL = "300011";
	
	/**
	 * 语音教程地址
	 * */
	public static final String S_SPEECH_TUTORIAL_URL = "300012";
	
	/**
	 * 桌面广告URL
	 * */
	public static final String S_DESKTOP_URL = "300013";
	
	/**
	 * 语音独立版下载地址
	 * */
	public static final String S_SPEECH_INDEPENDENT_URL = "300015";
	
	
	/**
	 * 腾讯下载地址
	 * */
	public static final String S_TENCENT_DOWNLOAD_URL = "300014";
	
	/**
	 * Takes 300016, the code after S_SPEECH_INDEPENDENT_URL. S_TENCENT_DOWNLOAD_URL (300014) is
	 * declared after 300015, so source order does not follow code order.
	 */
	public static final String S_SPEECH_VIP_TEST_URL = "300016";
	
	/**
	 * Breaks the 3000xx run of S_ codes with 410001.
	 */
	public static final String S_PERSIONALIZE_SPEECH_URL = "410001";
	
	/**
	 * 个性化语音开关配置项
	 */
	public static final String P_PERSIONALIZE_SPEECH = "400001";
	
	/**
	 * 上传个性化语音注册工具运行的堆栈
	 */
	public static final String P_VIP_SPEECH_TEST = "010052";
	
	/**
	 * 声造云端
	 * */
	public static final String P_PVOICE = "030001";
	
	/**
	 * 云手写
	 * */
	public static final String P_CLOUDHW = "030003";
	
	/**
	 * 云拼音
	 * */
	public static final String P_CLOUD_PY = "030004";
	
	/**
	 * PVoice独立版
	 * */
	public static final String P_SPEECH_INDEPENDENT = "030005";
	
	/**
	 * 上报错误日志
	 * */
    public static final String P_UP_ERROR_LOG = "010001";
    
	/**
	 * 手动上报crash
	 * */
    public static final String P_UP_CRASH_LOG_MANUAL = "010002";
    
	/**
	 * 自动上报crash
	 * */
    public static final String P_UP_CRASH_LOG = "010003";
    
	/**
	 * 上报Launch日志
	 * */
    public static final String P_UP_LAUNCH_LOG = "010004";
    
	/**
	 * 上报操作日志和PV，
	 * */
    public static final String P_UP_OP_LOG = "010005";
    
	/**
	 * 上报声造使用日志
	 * */
    public static final String P_UP_ASRUSE_LOG = "010006";
    
	/**
	 * 上报统计日志
	 * */
    public static final String P_UP_STAT_LOG = "010007";
    
	/**
	 * 上报UE日志
	 * */
    public static final String P_UP_UE_LOG = "010008";
    
	/**
	 * 上报符号列表
	 * */
    public static final String P_UP_SYMBOLS = "010011";
    
	/**
	 * 上报个人词库 
	 * */
    public static final String P_UP_USERDICT = "010021";
    
	/**
	 * 上报设置文件 
	 * */
    public static final String P_UP_SETTING = "010022";
    /**
	 * 上报UEA交互日志
	 * */
    public static final String P_UP_UEA_LOG = "010029";
    
	/**
	 * 上传通讯录 
	 * */
    public static final String P_UP_CONTACTS = "010026";
    
	/**
	 * 上传汉典词条
	 * */
    public static final String P_UP_DICT_LOG = "010034";
    
	/**
	 * 上传安装列表
	 * */
    public static final String P_UP_APPDOWNLOAD = "010027";
    
	/**
	 * 请求公告
	 * */
    public static final String P_GET_NOTICE = "010023";
    
	/**
	 * 请求版本信息
	 * */
    public static final String P_GET_VERSION = "010024";
    
	/**
	 * 请求更多皮肤
	 * */
    public static final String P_GET_SKIN = "010028";
    
	/**
	 * 请求更新HotWordList
	 * */
    public static final String P_GET_HOTWORD = "010025";
    	
	/**
	 * 上传词库状态
	 * */
    public static final String P_UP_IPT_LOG = "010033";
    
	/**
	 * 上传公告状态
	 * */
    public static final String P_UP_NOTICE_LOG = "010032";
    
	/**
	 * 上传拼音状态
	 * */
    public static final String P_UP_PY_LOG = "010031";
    
    /**
     * 语音唤醒凌犀更新词语
     * */
    final static public String P_WAKE_LINXI = "010035";
    
	/**
	 * 拾取凌犀消息
	 * */
    public static final String P_GET_LX_MSG = "010030";
    
    /**
     * 获取RNN引擎
     * */
    public static final String P_GET_RNN_ENGINE = "010040";
    
	/**
	 * The C_UP_ codes are separate from the P_UP_ codes above. For example, C_UP_OP_LOG is 110005
	 * while P_UP_OP_LOG is 010005, so the two names are not interchangeable.
	 */
	public static final String C_UP_OP_LOG 	= "110005";
	
    /**
    * 测试UEA的Log
    * */
    public static final String C_UP_UE_LOG = "110006";
    /**
     * Listed out of numeric order (110017, then 110004, then 110028), so the next free code cannot
     * be read off the end of this block.
     */
    public static final String C_UP_UEA_LOG = "110017";
    public static final String C_UP_STAT_LOG = "110004";
    public static final String C_UP_NOTICE_LOG = "110028";
    public static final String C_UP_INPUT_LOG = "110029";
    public static final String C_UP_APPDOWNLOAD_LOG = "110011";
    public static final String C_UP_PY_LOG = "110021";
    public static final String C_UP_HCR_LOG = "110033";
    public static final String C_UP_DICT_LOG = "110037";
    /**
     * 上传符号列表影响点
     * */
    public static final String C_UP_SYMBOLS = "110008";
	/**
	 * 测试声造影响点
	 * */
	public static final String C_PVOICE = "110001";
	/**
	 * 云手写影响点
	 * */
	public static final String C_CLOUDHW = "110002";
	
	/**
	 * 测试声造加速影响点
	 * */
	public static final String C_SPEECHUP = "110003";
	
	/**
	 * 测试云拼音联想词汇功能影响点
	 * */
	public static final String C_CLOUD_PY = "110018";

	/**
	 * With C_PINYIN_CLOUD_MORE_REQUEST next (110053), it takes the two codes right after
	 * C_CRASH_LOG_AUTO_UPLOAD (110051).
	 */
	public static final String C_PINYIN_CLOUD_CONTEXT = "110052";
	
	public static final String C_PINYIN_CLOUD_MORE_REQUEST = "110053";

	/**
	 * 测试快速体验影响点
	 * */
	public static final String C_UEXPER = "110007";
	/**
	 * 替换错字、音纠错点
	 * */
	public static final String C_SPEECH_CORRECT = "110010";
	/**广告推荐应用的影响点*/
	public static final String C_APP_RECOMMEND_SHOW = "110026";
	/**推荐应用下载影响点*/
	public static final String C_APPRECOMMEND_DOWNLOAD = "110050";
	/**首页广告点击统计*/
	public static final String C_SHOW_AD = "110009";
	/**三周年海报更换影响点*/
	public static final String C_SANZHOUNIAN_SPLASH_CHANGE = "110020";
	
	public static final String C_SPLASH_REQUEST = "110040";
	
	/**海报展示影响点*/
	public static final String C_SPLASH_SHOW = "110043";
	/**更多离线语音展示影响点*/
	public static final String C_MORE_OFFLINE_SPEECH_SHOW = "110015";

	/**
	 * Shares its stem with C_MORE_OFFLINE_SPEECH_SHOW and takes the next code, 110016 after
	 * 110015.
	 */
	public static final String C_MORE_OFFLINE_SPEECH_SHOW_NEW = "110016";
	
	/**三周年展示影响点*/
	public static final String C_SANZHOUNIAN_SHOW = "110019";
	
	/**短信推荐展示影响点*/
	public static final String C_SMS_RECOMMEND_SHOW = "110022";
	
	/**双蛋影响点*/
	public static final String C_SHUANGDAN = "110044";

	/**运营页面影响点*/
	public static final String C_YUNYING_PAGE = "110027";

	/**马上送福展示影响点*/
	public static final String C_MASHANGSONGFU_SHOW = "110025";
	
	public static final String C_CHRISMAS_SCRAWL_SHOW = "110023";
	
	/**短信新年海报影响点*/
	public static final String C_SMS_NEWYEAR_SHOW = "110024";

	/**搜狗主题内部展示影响点*/
	public static final String C_SHOW_SOGOU_THEME_INSIDE = "110059";

	/**熊猫主题网址链接功能*/
	public static final String C_PANDA_THEME_LINK = "110045";
	
	/**
	 * Follows C_PANDA_THEME_LINK, 110046 after 110045. C_GO_DESKTOP_THEME_LINK below jumps to
	 * 110076.
	 */
	public static final String C_PANDA_THEME = "110046";
	
	public static final String C_GO_DESKTOP_THEME_LINK = "110076";
	
	/**更多皮肤推荐还是自己研发*/
	public static final String C_MY_RECOMMEND = "110038";
	
	public static final String C_SKIN_RECOM_RAND_CLASS = "110081";
	
	/**搜狗皮肤运营页面调整后是否拉取消息*/
	public static final String C_SHOW_NEW_OPERATION = "110068";
	
	/**主题详情页面banner广告*/
	public static final String C_SHOW_BANNER_ADVERTISEMENT_THEME_DETAIL = "110069";
	
	/**主题详情页面第三方广告*/
	public static final String C_SHOW_THIRD_ADVERTISEMENT_THEME_DETAIL = "110070";
	
	public static final String C_NETWORK_MONITOR = "110039";

	/**语音识别相关影响点*/
	public static final String C_ASR_GRAY = "110041";
	/**
	 * Grouped with C_ASR_GRAY (110041) and C_ASR_DIG_DIALOG (110047), though the three codes are
	 * not contiguous.
	 */
	public static final String C_ASR_DIG_DATA = "110042";
	public static final String C_ASR_DIG_DIALOG = "110047";
	
	public static final String C_PERMISSION_VOICE_OPEN = "110049";
	
	/**
	 * The two ring codes are consecutive, 110035 and 110036.
	 */
	public static final String C_RINGDIY_CHECKBOX = "110035";
	public static final String C_RINGDIY_SHOWID = "110036";
	
	public static final String C_IFLY_LIGHT = "110030";
	public static final String C_IFLY_LIGHT_BY_HOTWORD = "110031";
	
	public static final String C_SHIJIEBEI = "110034";
	
	  /**
	   * Third code in the 40000x block, with P_PERSIONALIZE_SPEECH (400001) above and C_VIP_UEA
	   * (400002) below. A C_ prefix here does not mean a 110xxx code.
	   */
	  public static final String C_VIP_UEA_AUTO_UPLOAD_CNT = "400003";  
		/**
		* 1.允许手动上报用户反馈信息以及手动收集语音识别错误信息；
		* 2.手动收集词库拼音信息
		* */
	    public static final String C_VIP_UEA = "400002";   
	    
		/**
		 * 腾讯工具影响点
		 */
	    public static final String C_TENCENT_TOOL = "110071";
		
		/**
		 * 日志控制
		 * */
		public static final String F_RECORD_MODE = "210001";
		
		/**
		 * 普通日志
		 * */
		public static final int F_RECORD_MIC = 1;
		
		/**
		 * 云拼音、语音识别日志
		 * */
		public static final int F_RECORD_RECO = 6;
		
		/**
		 * 语音插件录音全局设置
		 */
		public static final String F_ASR_PARAM = "210002";
		
		/**
		 * Continues the F_ codes after F_RECORD_MODE (210001) and F_ASR_PARAM (210002).
		 * F_RECORD_MIC and F_RECORD_RECO between them are the ints 1 and 6, not codes.
		 */
		public static final String F_ASR_ADDR_PARAM = "210003";
				
	    /**
	     * 是否弹出搜索对话框
	     */
		public static final String C_ALERT_SEARCH_DIALOG = "110127";
		
		/**
		 * 输入关键点配置
		 */
		public static final String C_INPUT_KEY_POINT_CONFIG = "110082";
		
		/**
		 * 换肤配置
		 */
		public static final String C_SKIN_CHANGE_CONFIG = "110083";
		
		/**
		 * 换肤间隔配置
		 */
		public static final String C_SKIN_CHANGE_INTERVAL_CONFIG = "110084";
		
	   public static final String  C_CLIENT_INFO_INTERVAL_CONFIG = "110088";
		
		/**
	     * crash日志自动上传
	     */
		public static final String C_CRASH_LOG_AUTO_UPLOAD = "110051";
		
		/**
		 * 动态开启关闭crash sdk功能
		 */
		public static final String C_OPEN_CRASH_SDK_CONFIG = "110098";
			
		/**
		 * crash上报处理日志
		 */
		public static final String C_CRASH_LOG_PROCESS = "110056";
		
		/**
		 * 动态开启收集用户输入日志
		 */
		public static final String C_COLLECT_NEW_USER_INPUTLOG = "110117";
		
		/**
		 *  动态配置收集输入行为日志
		 */
		public static final String C_COLLECT_NEW_USER_LOG_CONFIG = "110095";
		
		/**
		 * 收集表情操作日志配置
		 */
		public static final String C_COLLECT_EXPRESSION_OP_LOG = "110093";
		
		/**
		 * 动态配置使用个人词库
		 */
		public static final String C_USE_PERSONAL_DICT = "110102";
		
		/**
		 * Declared after C_USE_PERSONAL_DICT (110102) but carries the lower code 110101.
		 */
		public static final String C_UPLOAD_NEW_MONITOR_LOG_CONFIG = "110101";
		
		public static final String C_UPLOAD_ACTIVE_LOG_CONFIG = "110103";
		
		public static final String C_UPLOAD_CUSTOM_EMOTIOCN_CONFIG = "110121";
		
		/**
		 * 上传手机状态数据
		 */
		public static final String C_UPLOAD_PHONE_STATE_DATA = "110118";
		/**
		 * An int of 7 declared next to the String code 110118. It is a number, not a key.
		 */
		public static final int C_UPLOAD_PHONE_STATE_DATA_MAX = 7;
		
		/**
		 * 是否展示实时测试日志框
		 */
		public static final String C_REAL_TIME_TEST_LOG = "110128";
		
		public static final String C_RNN_ENGINE_CONFIG = "110108";
		
		public static final String C_HCI_CONFIG = "110112";
		
		/**
		 * 动态开关关闭按钮,或转pref
		 */
		public static final String C_MMP_SHOW_CLOSE_NOTIFY_BUTTON = "110120";
		
		/**
		 * 展示运营页面关闭提示dialog
		 */
        public static final String C_OPERATION_PAGE_SHOW_CLOSE_AD_DIALOG = "110125";
        
        /**
         * 展示开屏海报关闭提示dialog
         */
        public static final String C_SPLASH_SCREEN_SHOW_CLOSE_AD_DIALOG = "110115";
        
        /**
         * 获取运营信息间隔
         */
        public static final String C_GET_NOTICE_INTERVAL_CONFIG = "110086";
        
        /**
         * 展示全屏广告间隔
         */
        public static final String C_SHOW_ALL_ADVERTISEMENT_CONFIG = "110087";
        
        /**
         * 展示海报配置
         */
        public static final String C_SHOW_SPLASH_SCREEN_CONFIG = "110089";
        
        /**
         * 展示海报interval
         */
        public static final String C_SHOW_SPLASH_SCREEN_INTERVAL_CONFIG = "110090";
        
        /**
         * 展示海报采用wap配置
         */
        public static final String C_SHOW_SPLASH_SCREEN_WAP_TYPE_CONFIG = "110091";
        
        /**
         * 展示运营内容规则配置 old
         */
        public static final String C_OPERATION_PAGE_CONFIG = "110062";
        
        /**
         * 展示运营内容规则配置  new
         */
        public static final String C_SHOW_OPERATION_HOME_PAGE_CONFIG = "110092";
        
        /**
         * 推荐词库间隔
         */
        public static final String C_GET_BUNDLE_INTERVAL_CONFIG = "110110";
        
        /**
         * 热词中应用位置：置顶
         */
        public static final int C_APP_POS_IN_HOT_WORD_TOP = 1;
        
        /**
         * 热词中应用位置：流
         */
        public static final int C_APP_POS_IN_HOT_WORD_FLOW = 2;
        
        /**
         * 热词中应用位置：置顶+流
         */
        public static final int C_APP_POS_IN_HOT_WORD_TOP_FLOW = 3;
        
        public static final String C_SHOW_HOTWORD_EXP_APP = "110105";
        
        /**
         * 弹窗展示应用数量
         */
        public static final String C_SHOW_DIALOG_APP_SIZE = "110107";
        /**
         * The default 30 lies within MIN 0 and MAX 50, so clamping to these bounds leaves it
         * unchanged. By the same bounds, 80 clamps to 50 and -5 to 0.
         */
        public static final int C_SHOW_DIALOG_APP_SIZE_DEFAULT = 30;
        public static final int C_SHOW_DIALOG_APP_SIZE_MAX = 50;
        public static final int C_SHOW_DIALOG_APP_SIZE_MIN = 0;
        
        public static final String C_SHOW_FLOW_QUERY_NOTIFICATION = "110100";
        
        public static final String C_SHOW_RECORD_PERMISSION_TIP = "110104";
        
        public static final String C_SHOW_RECORD_ERROR_WEB = "110106";
        
		/**
		 * 动态控制语音识别参数配置
		 */
		public final static String C_ASR_PROGRESSIVE = "110061";
        
		public static final String C_WEB_LINGXI_GET_CONFIG = "110060";
		
		public static final String C_GET_CALLER = "110067";
		
		public static final String C_USER_CENTER_SHOW = "110065";
		
		public static final String C_GAMEKEYBOARD_UPLOAD_OPLOG = "110057";
		
		/**
		 * 搜索建议相关配置
		 */
		public static final String C_SEARCH_SUGGESTION = "110058";
		/**
		 * C_SEARCH_SUG and C_SEARCH_SUG_TRIGGER are consecutive (110078, 110079), apart from
		 * C_SEARCH_SUGGESTION at 110058.
		 */
		public static final String C_SEARCH_SUG = "110078";
		public static final String C_SEARCH_SUG_TRIGGER = "110079";
		
		public static final String C_SPEECH_TANSLATE_CONFIG = "110080";
		
		/**
		 * The leading zero survives only because the code is a String. Integer.parseInt on this
		 * value gives 10043, so these codes must be compared as text.
		 */
		public static final String C_ZH_JA_KO_TRANSLATE_CONFIG = "010043";
		
		/**
	     * 语音彩蛋配置
	     */
		public static final String C_YU_YIN_CAI_DAN_CONFIG = "010042"; 
		
		/**
		 * Paired by name with C_YU_YIN_CAI_DAN_CONFIG, but in the 110xxx range rather than 010xxx.
		 */
		public static final String C_YU_YIN_CAI_DAN_TRIGGER = "110123";
		
		/**
		 * From here to C_SEQUENCE_CORRECT, C_ names use 010xxx codes like the P_ names, and none
		 * of them equals a P_ code declared above.
		 */
		public static final String C_UNINSTALL_TIP_CONFIG = "010041";
		
		public static final String C_GOOGLE_PLAY_CONFIG = "010037";
		
		public static final String C_GOOGLE_NOSSL_CONFIG = "010038";
		
		public static final String C_SEEK_EXPRESSION_CONFIG = "010039";
		
		public static final String C_ACCOUNT_ENTRY_SHOW = "010045";
		
		public static final String C_PERSONALIZATION_SPEECH_ENTRY_SHOW = "010046";
		
		/**
		 * 自动备份相关配置
		 */
		public static final String C_AUTO_BACKUP_USER_PHRASE = "010047";
		public static final String C_AUTO_BACKUP_EMOTICON = "010048";
		public static final String C_AUTO_BACKUP_EXPRESSION_PACKAGE = "010050";
		public static final String C_AUTO_BACKUP_DOU_TU = "010051";
		
		public static final String C_SEQUENCE_CORRECT = "010054";
		
		public final static String C_MENU_SHARE_HIGHLIGHT = "110012";//分享功能高亮
		
		public final static String C_MENU_APP_RECOMMEND_HIGHLIGHT = "110013";//推荐应用高亮
		
		public static final String C_RECOMMEND_APP_FLOAT_WINDOW = "110014";
		
		/**
		 * C_MENU_GAME_SHOW and C_MENU_APP_GAME_HIGHLIGHT are consecutive, 110054 and 110055.
		 */
		public static final String C_MENU_GAME_SHOW = "110054";
		
		public static final String C_MENU_APP_GAME_HIGHLIGHT = "110055";
		
		public static final String C_APP_TAB_ITEM_CLICK_ACTION = "110124";
		
        public static final String C_DICT_SHOW = "110066";//汉典窗口控制
        
        public static final String C_DICT_WORD_PLUS_SHOW = "110075";
        
        /**
         * 顶部窗口建议间隔配置
         */
        public static final String C_TOP_WINDOW_SUGGESTION_INTERVAL_WHEN_CLOSE = "110129";
        /**
         * The three top-window interval codes run from 110129 to 110131.
         */
        public static final String C_TOP_WINDOW_SUGGESTION_KEYWORD_INTERVAL_WHEN_CLOSE = "110130";
        public static final String C_TOP_WINDOW_SUGGESTION_KEYWORD_INTERVAL_WHEN_CLICK = "110131";
        
        /**
         * 版本更新时段配置
         */
        public static final String C_VERSION_UPDATE_START = "110132";
        /**
         * With C_VERSION_UPDATE_START (110132), these are String keys, distinct from the int
         * values TIME_VERSION_UPDATE_START (18) and TIME_VERSION_UPDATE_END (23) near the top. The
         * names match but the types differ.
         */
        public static final String C_VERSION_UPDATE_END = "110133";
}
