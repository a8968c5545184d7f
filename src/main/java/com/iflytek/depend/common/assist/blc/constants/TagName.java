/*
 * Collects the text names used for message header fields, body tags and key= prefixes. Because
 * TagName is an interface, every field is implicitly public, static and final whether or not it
 * says so, and a class that implements it can use the names without qualification. Group markers
 * such as 1001, 2001 and 4007 match codes found in InterfaceNumber, but no code ties a constant to
 * an interface. Several constants share one value, so changing the value of one leaves the others
 * with the old text.
 */
package com.iflytek.depend.common.assist.blc.constants;

/**
 * 装载标签名称
 */
public interface TagName
{

    /** 请求标识 mime类型 */
    public String Content_Type = "Content-Type";
    /** 请求标识 mime长度 */
    public String Content_Length = "Content-Length";
    /** 结点 */
    public String Info = "info";
    /** 用户ID */
    public String Uid = "uid";
    /** 匿名用户ID */
    public String UUid = "uuid";
    /** 配置版本号 */
    public String Version = "version";
    /** 版本号参数 */
    public String VersionE = "cv=";
    /** sdk客户端版本号 */
    public String sdkversion = "sdkversion";
    /** 子类型命令号 */
    public String ChildType = "childtype";
    /** 插件包版本号 */
    public String pluginversion = "pluginversion";
    /** 代表着去更新插件包 */
    public static final String needupdpluver = "needupdpluver";
    /** 客户端标识类型 */
    public String Aid = "aid";
    /** hci配置项 配置项标签 */
    public String config = "config";
    /** 资源结果码 */
    public static final String retstatus = "retstatus";
    /** 资源描述 */
    public final static String desc = "desc";
    /** 资源服务器基础网址 */
    public static final String baseurl = "baseurl";
    /** 用户个性化数据 数据块 */
    public static final String UserData = "userdata";
    /** 推荐内容 */
    public static final String recommend = "recommend";
    /** 推荐内容列表 */
    public static final String recommends = "recommends0";
    /**
     * Like recommends and banners, the value ends in "0"; the trailing digit is part of the stored
     * tag text.
     */
    public static final String newcategory = "category0";
    /** 推荐内容描述信息 */
    public static final String detaildesc = "detaildesc";
    /** 推荐内容id */
    public static final String recommendId = "recommendid";
    /** 父节点id */
    public static final String parentId = "parentid";
    /** 推荐内容星级 */
    public static final String stars = "stars";
    /** 下载次数 */
    public static final String downcount = "downcount";
    /**通用通知*/
    /**结果码*/
    public static final String retcode = "retcode";
    /**结果信息*/
    public static final String msg = "msg";
    /**id*/
    public static final String allowID="allowid";
    /**禁止id*/
    public static final String forbidID="forbidid";
    /**禁止时间*/
    public static final String forbidtime="forbidtime";

    /**通用通知 end*/

    public static final String state = "state";

    public static final String res = "res";

    public static final String rescount = "rescount"; // 返回资源数量

    /**
     * Holds the same text as pkgName declared further down; Java treats the two names as distinct
     * because case matters, but both yield "pkgname", while packagename yields a different tag.
     */
    public static final String pkgname = "pkgname"; // 包名

    public static final String codename = "codename";

    public static final String serveurls = "serveurls"; // 服务器url

    public static final String password = "password"; // 密码

    public static final String resolution = "resolution"; // 分辨率

    public static final String brand = "brand"; // 品牌

    public static final String os = "os"; // 操作系统

    public static final String lxversion = "lxversion"; // 版本号

    public static final String mac = "mac"; // MAC码

    public static final String sno = "sno";

    public static final String lasttime = "lasttime"; // 最近更新时间

    public static final String deeplink = "deeplink";

    public static final String detail = "detail";
    
    public static final String cloudhw = "cloudhw";
    /************************************************************************************/

    // config 增加字段

    /** 1001 */
    // 同步通佩时间
    public static final String SettingUpTime = "settinguptime";

    // 同步用户词时间
    public static final String UserWordUpTime = "userworduptime";

    // 联系人时间戳
    public static final String ContactUpTime = "contactuptime";

    /**
     * Same value as userName further down, so either name produces "username".
     */
    public static final String UserName = "username";

    public static final String Contact = "contact";

    /** 2001 */
    public static final String IMEI = "imei";

    /**
     * IMEI and IMSI keep lower-case values even though their names are upper-case.
     */
    public static final String IMSI = "imsi";

    public static final String RegFrom = "regfrom";

    public static final String NickName = "nickname";

    /**
     * Shares "mode" with operationMode, so this field in the 2001 group and the data submission
     * mode use the same tag text.
     */
    public static final String Mode = "mode";

    public static final String Ua = "ua";

    /**
     * Caller and caller hold the same "caller" text and differ only in the case of the name.
     */
    public static final String Caller = "caller";

    /**
     * ExpireTime holds "expire", the same as expire, so the Time in the name does not appear in
     * the tag.
     */
    public static final String ExpireTime = "expire";

    /** 1002 */
    public static final String IT_CLK_PNT_DOWN_X = "IT_CLK_PNT_DOWN_X";

    /**
     * These four IT_ constants keep upper-case values, unlike the lower-case tags around them, so
     * the text is exactly the constant name.
     */
    public static final String IT_CLK_PNT_DOWN_Y = "IT_CLK_PNT_DOWN_Y";

    public static final String IT_CLK_PNT_UP_X = "IT_CLK_PNT_UP_X";

    public static final String IT_CLK_PNT_UP_Y = "IT_CLK_PNT_UP_Y";

    public static final String apn = "apn";

    /** 1003 */
    public static final String Code = "code";

    public static final String pkgs = "pkgs";

    public static final String fingerprint = "fingerprint";

    /** 4007 **/
    public static final String attritype = "attritype";

    public static final String language = "language";

    public static final String description = "description";

    public static final String dstarttime = "dstarttime";

    public static final String dendtime = "dendtime";

    public static final String count = "count";

    /**
     * lastuptime, lasttime and uptime are three separate tags despite their similar names.
     */
    public static final String lastuptime = "lastuptime";

    /** 6002 **/
    public static final String appinfo = "appinfo";

    public static final String packagename = "packagename";

    /**
     * pkgSize holds lower-case "pkgsize"; the camel case of the name is not carried into the
     * value.
     */
    public static final String pkgSize = "pkgsize";

    public static final String appuse = "appuse";

    /**
     * upTime holds "uptime", which differs from both updatetime and lastuptime.
     */
    public static final String upTime = "uptime";

    /** 1008 **/
    public static final String pkgName = "pkgname";
    
    /**
     * biz is the bare tag; bizE adds "=" so that it can serve as the key part of a key=value pair.
     */
    public static final String biz = "biz";

    // 用户个性化数据接口
    /** 用户数据 个性化词库 */
    public static final String dict = "dict";
    /** 用户数据 OPENURL */
    public static final String openurl = "openurl";

    /** 用户数据 数据块个数 */
    public static final String size = "size";
    /** gps，基站位置信息 */
    public static final String coord = "coord";

    /**
     * clientcoord is a separate tag from coord.
     */
    public static final String clientcoord = "clientcoord";

    /** 数据提交方式 */
    public static final String operationMode = "mode";

    /** 个性化数据内容 */
    public static final String content = "content";

    /** 个性化词条URL地址 */
    public static final String dictURL = "dicturl";

    /**
     * extras is a plain tag, not one of the key= prefixes that follow.
     */
    public static final String extras = "extras";

    /**
     * Constants whose names end in E hold a key followed by "=", so appending a value forms one
     * key=value pair; desE holds "key=", the same key as the key tag plus the equals sign.
     */
    public static final String desE = "key=";

    /**
     * sid has no "=" and breaks the run of prefixes around it.
     */
    public static final String sid = "sid";

    /**
     * unikeyE is the only prefix that starts with "&", so it carries its own separator before the
     * key, while the other prefixes carry none and need one added when pairs are joined.
     */
    public static final String unikeyE = "&unikey=";

    public static final String extraE = "ex=";

    public static final String urlE = "url=";

    public static final String midE = "mid=";

    public static final String bidE = "bid=";

    /**
     * Several prefixes use one- or two-letter keys, such as "e=" for entranceE and "n=" for
     * sortNoE, so the text emitted is much shorter than the constant name.
     */
    public static final String entranceE = "e=";

    public static final String lightE = "l=";

    public static final String actionE = "a=";

    public static final String sortNoE = "n=";

    public static final String bizE = "biz=";

    /**
     * cE and cidE are different keys, "c=" and "cid=".
     */
    public static final String cE = "c=";

    /**
     * resVersionE holds "rv=", a different key from the "cv=" held by VersionE.
     */
    public static final String resVersionE = "rv=";

    public static final String ridE = "rid=";

    public static final String actiontimeE = "atm=";

    public static final String gidE = "gid=";

    /**
     * fidE uses the same key as the fid tag declared later, with "=" added.
     */
    public static final String fidE = "fid=";

    public static final String dataE = "data=";

    public static final String linkNoE = "ln=";

    public static final String cidE = "cid=";

    public static final String tidE = "tid=";
    
    
    
    /** 资源ID */
    public static final String resId = "resid";
	public static final String expire = "expire";
	/**
	 * locationE is the only prefix in this block; the constants around it are plain tags without
	 * "=".
	 */
	public static final String locationE = "location=";
	public static final String usetime = "usetime";
	public static final String score = "score";
	public static final String lg = "lg";
	public static final String limit = "limit";
	public static final String noticeurl = "noticeurl";
	public static final String mathtml = "mathtml";
	public static final String matcontent = "matcontent";
	public static final String mattype = "mattype";
	public static final String maturl = "maturl";
	public static final String hand26 = "hand26";
	/**
	 * py26 and py9 hold "pinyin26" and "pinyin9", so their tag text is longer than their names,
	 * whereas hand26 and hand9 match their names.
	 */
	public static final String py26 = "pinyin26";
	public static final String hand9 = "hand9";
	public static final String py9 = "pinyin9";
	public static final String imglinkurl = "imglinkurl";
	public static final String clicknoticeurl = "clicknoticeurl";
	public static final String imgurltype = "imgurltype";
	public static final String imgurl = "imgurl";
	public static final String ctrl = "ctrl";
	public static final String value = "value";
	public static final String netctl = "netctl";
	public static final String pvoice = "pvoice";
	public static final String wordcount = "wordcount";
	public static final String dictid = "dictid";
	public static final String skin = "skin";
	/**
	 * skinId holds lower-case "skinid", a separate tag from skin.
	 */
	public static final String skinId = "skinid";
	public static final String facade = "facade";
	public static final String text = "text";
    /**C_CARD **/
    public static final String day = "day";// 天数
	public static final String showtimerange = "showtimerange";
    public static final String name = "name";
    public static final String source = "source";
    public static final String sharetext = "sharetext";
    public static final String shareimgurl = "shareimgurl";
    public static final String ads = "ads";
    public static final String adslot = "adslot";
    public static final String adposition = "adposition";
    public static final String adwidth="adwidth";
    public static final String adheight="adheight";
    public static final String adtype = "adtype";
    public static final String adstitle="adstitle";
    public static final String adscontent = "adscontent";
    public static final String adsource = "adsource";
    public static final String slotid = "slotid";
    public static final String traceid = "traceid";
    public static final String funcparams = "funcparams";
    public static final String moreId = "moreid";
    public static final String showdelaytime = "showdelaytime";
	public static final String showtime = "showtime";
	/**
	 * openurl1, actionid1 and actiontext1 are separate tags from openurl, actionid and actiontext;
	 * the trailing 1 is part of the text.
	 */
	public static final String openurl1 = "openurl1";
	public static final String actionid = "actionid";
	public static final String actionid1 = "actionid1";
	public static final String actiontext = "actiontext";
	public static final String actiontext1 = "actiontext1";
	//应用类广告新增
	public static final String hrefText = "hrefText";
	//应用 推荐品牌分类名称
	public static final String typeName = "typename";
	/**
	 * upMode and UserDataUpMode both hold "upmode".
	 */
	public static final String upMode = "upmode";
	public static final String id = "id";
	public static final String categoryname = "categoryname";
	/**
	 * descinfo and descInfo, declared under the data block comment below, both hold "descinfo".
	 */
	public static final String descinfo = "descinfo";
	/**
	 * logourl, logo and rdlogourl all hold "logourl", so three names produce one tag.
	 */
	public static final String logourl = "logourl";
	public static final String categorytype = "categorytype";
	public static final String toptitle = "toptitle";
	public static final String basicdesc = "basicdesc"; //推荐中增加的单引擎描述
	public static final String typeid = "typeid";
	/**
	 * exeurl, downloadurl and downurl are three distinct tag texts even though exeurl and downurl
	 * carry the same comment.
	 */
	public static final String exeurl = "exeurl";//下载地址
	public static final String operator = "operator";
	//下载升级
	public static final String updateversion = "updateversion";//要更新的版本
	/**
	 * updatetime shares its value with UserDataUpdateTime.
	 */
	public static final String updatetime = "updatetime";
	public static final String updateinfo = "updateinfo";
	public static final String updatedetail = "updatedetail";
	public static final String updatedesc = "updatedesc";
	public static final String attachedtype = "attachedtype";
	public static final String ctrlparams = "ctrlparams";
	public static final String checktype = "checktype";
	public static final String filename = "filename";
	public static final String md5 = "md5";
	/**
	 * downloadFrom and downFrom both hold "downfrom"; downfromdesc and downfromname are separate
	 * tags that begin with the same text.
	 */
	public static final String downloadFrom = "downfrom";
	public static final String incremental = "incremental";//增量更新相关
	public static final String installdf = "installdf";
	public static final String downloadurl = "downloadurl";
	public static final String downurl = "downurl";//下载地址
	/**
	 * fid is the bare key that fidE writes with "=".
	 */
	public static final String fid = "fid";
	public static final String sut = "sut";
	public static final String starttime = "starttime";//开始时间
	public static final String endtime = "endtime";//结束时间
	public static final String tut = "tut";
	public static final String time = "time";
	public static final String installstarturls = "installstarturls";
	public static final String installsuccurls = "installsuccurls";
	public static final String downstarturls = "downstarturls";
	public static final String downsuccurls = "downsuccurls";
	//数据块信息
	public static final String descInfo = "descinfo";
	//开屏广告
	public static final String ap = "ap";
	public static final String sequence = "sequence"; //开屏广告父结点列表
	public static final String delay = "delay";
	public static final String focus = "focus";
	public static final String position = "position";
	public static final String isfullscreen = "isfullscreen";
	public static final String isend = "isend";
	public static final String linkurl = "linkurl";
	public static final String ignorenoticeurl = "ignorenoticeurl";
	//开屏广告 end
	
	//应用权限灰度下发配置，标签
	public static final String thirdassistant = "thirdassistant";
	public static final String softconfigs = "softconfigs";
	public static final String softconfig = "softconfig";
	public static final String dcconfig = "dcconfig";
	
    /***************************************应用商店相关**************************************/
    /** 应用的父标签 */
    public static final String soft = "soft";
    
    /** 应用父标签列表 */
    public static final String softs = "softs";
    
    /** softid应用id标签 */
    public static final String softid = "softid";

    /** softids标签 */
    public static final String softids = "softids";

    /** 用户ID */
    public static final String Userid = "userid";

    /** 推荐内容标签 */
    public static final String rddesc = "rddesc";

    /** 下载来源 */
    public static final String downFrom = "downfrom";

    /**
     * The d_ prefix is part of the tag text, so d_pkgname differs from pkgname, and likewise for
     * d_appname and d_src.
     */
    public static final String d_appname = "d_appname";

    public static final String d_pkgname = "d_pkgname";

    public static final String d_src = "d_src";

    /** 最小安卓版本 */
    public static final String minandroidlevel = "minandroidlevel";

    /**
     * reqsize and respsize are two separate tags.
     */
    public static final String reqsize = "reqsize";

    public static final String respsize = "respsize";

    /** 开始时间 */
    public static final String begintime = "begintime";

    /** 页码 */
    public static final String pagenum = "pagenum";

    /** 每页数量 */
    public static final String pagesize = "pagesize";
    /** 提交内容标签 */
    public static final String request = "request";

    /** 操作名 */
    public static final String action = "action";

    /** 返回结果 */
    public static final String result = "result";

    /** 联想词 */
    public static final String prompt = "prompt";

    /** log的标签 */
    public static final String log = "log";

    /** number标签 */
    public static final String Number = "number";

    /** userinfo标签 */
    public static final String userinfo = "userinfo";

    /** 开启的页面 */
    public static final String url = "url";

    /** 应用开发人员 */
    public static final String author = "author";

    /** 支付费用URL */
    public static final String feeUrl = "feeurl";

    /** 支付类型 */
    public static final String feeType = "feetype";

    /** 第三方应用列表分类标签 */
    public static final String rdctgdesc = "rdctgdesc";

    /** 第三方应用列表分类ID标签 */
    public static final String rdctgtitle = "rdctgtitle";

    /** 第三方应用列表焦点图 */
    public static final String banner = "banner";

    /** 第三方应用列表焦点图标题 */
    public static final String bannerid = "bannerid";

    /** 第三方应用列表焦点图链接 */
    public static final String bannerurl = "bannerurl";

    /** 第三方应用列表一级分类图标 */
    public static final String logo = "logourl";

    /** 第三方应用列表一级分类 */
    public static final String category = "category";

    /** 第三方应用列表一级分类排序号 */
    public static final String sortNo = "sortno";

    /** 第三方应用列表一级分类下子分类列表 */
    public static final String subctg = "subctg";

    /** 第三方应用 */
    public static final String bundleInfo = "bundleInfo";

    public static final String preurl = "preurl";

    /** 资源地址 */
    public static final String resdata = "resdata";

    /** 获取推荐分类列表 */
    public static final String rdtitle = "rdtitle";

    /** 获取推荐分类列表 */
    public static final String rdlinkurl = "rdlinkurl";

    /** 获取推荐分类列表 */
    public static final String rdlogourl = "logourl";

    /** 搜索引擎 */
    public static final String searchEngine = "engine";

    /** 搜索地址 */
    public static final String searchUrl = "search_url";

    /** 搜索关键词 */
    public static final String searchQueryWord = "qwd";

    /** 搜索建议 */
    public static final String searchSuggest = "sug";

    /** 搜索建议地址 */
    public static final String searchSuggestUrl = "sugurl";

    /** 搜索建议词 */
    public static final String searchSuggestWord = "sugwd";

    /** 查询SugApp */
    public static final String searchSuggests = "sugs";

    /** 用户名 */
    public static final String userName = "username";

    /** 日志类型 */
    public static final String logType = "logtype";

    /** 总数 */
    public static final String total = "total";

    /**
     * attriendtime and attristarttime share the attri prefix with attritype but are separate tags.
     */
    public static final String attriendtime = "attriendtime";

    public static final String osid = "osid";

    public static final String pkgpath = "pkgpath";

    public static final String attristarttime = "attristarttime";

    /**
     * caller repeats the value of Caller.
     */
    public static final String caller = "caller";

    public static final String feeDesc = "feedesc";
    
    // imestate
    public final static String imestate = "imestate";
    
    /**
     * plugin is the bare tag; pluginversion and pluginiconurl are separate tags.
     */
    public static final String plugin = "plugin";
    
    /** 用户类型标签 **/
    public static final String newuserflag = "newuserflag";
    
    public static final String dut = "dut";

    /**
     * EMail holds lower-case "email".
     */
    public static final String EMail = "email";

    public static final String IsNew = "isnew";

    public static final String IsPersonal = "ispersonal";

    /**
     * NewResType, UserDataType, adaptertype and type all hold "type", while ResType holds
     * "restype", a different tag.
     */
    public static final String NewResType = "type";

    public static final String ResType = "restype";

    /**
     * UserDataContent holds "content", the same text as the content constant declared earlier.
     */
    public static final String UserDataContent = "content";

    public static final String UserDataType = "type";

    /**
     * Same value as upMode.
     */
    public static final String UserDataUpMode = "upmode";

    /**
     * Same value as updatetime.
     */
    public static final String UserDataUpdateTime = "updatetime";

    public static final String abouttitle = "abouttitle";

    public static final String actionparam = "actionparam";

    /**
     * adapter holds "adapt", without the "er" of its name, while adaptlist holds "adaptlist".
     */
    public static final String adapter = "adapt";

    /**
     * adapterdesc holds "desc", the same as desc, and adapterurl likewise matches url.
     */
    public static final String adapterdesc = "desc";

    public static final String adaptertype = "type";

    public static final String adapterurl = "url";

    public static final String adaptlist = "adaptlist";

    public static final String androidid = "androidid";

    public static final String androidlv = "androidlv";

    public static final String appType = "apptype";

    public static final String applyScene = "applyscene";

    public static final String applyVersion = "applyversion";

    public static final String appsign = "appsign";

    public static final String assistanturl = "assistanturl";

    public static final String assistantversion = "assistantversion";

    public static final String authorurl = "authorurl";

    public static final String autoinstall = "autoinstall";

    /**
     * banners holds "banners0", with the trailing 0 also seen in recommends and newcategory,
     * whereas banner and bannerid have none.
     */
    public static final String banners = "banners0";

    public static final String base = "base";

    public static final String browse = "browse";

    public static final String categoryid = "categoryid";

    public static final String cellid = "cellid";

    public static final String clientId = "clientid";

    public static final String clientidlist = "clientidlist";

    /**
     * Holds the same text as the "clientinfo" name that InterfaceNumber maps to code 1015; the two
     * are separate constants.
     */
    public static final String clientinfo = "clientinfo";

    public static final String cmd = "cmd";

    public static final String compress = "compress";

    public static final String configlist = "configlist";

    public static final String cpu = "cpu";

    public static final String density = "density";

    public static final String df = "df";

    public static final String downfromdesc = "downfromdesc";

    public static final String downfromname = "downfromname";

    public static final String download = "download";

    public static final String downloadctrl = "downloadctrl";

    public static final String example = "example";

    public static final String filecheck = "filecheck";

    public static final String filesize = "filesize";

    public static final String flag = "flag";

    public static final String grayctrl = "grayctrl";

    public static final String guide = "guide";

    public static final String guides = "guides";

    public static final String haschild = "haschild";

    public static final String hotword = "hotword";

    public static final String install = "install";

    public static final String installway = "installway";

    public static final String isAuto = "isauto";

    public static final String item = "item";

    /**
     * key holds "key", the same key that desE writes with "=".
     */
    public static final String key = "key";

    public static final String light = "light";

    public static final String loglimit = "loglimit";

    public static final String logmode = "logmode";

    public static final String messages = "messages";

    public static final String msgid = "msgid";

    public static final String needupdate = "needupdate";

    public static final String net = "net";

    public static final String osversion = "osversion";

    public static final String param = "param";

    public static final String params = "params";

    public static final String path = "path";

    public static final String permissions = "permissions";

    public static final String picurl = "picurl";

    public static final String platformid = "platformid";

    public static final String pluginiconurl = "pluginiconurl";

    /**
     * posFixed holds "isfixed", so the tag text does not follow the constant name.
     */
    public static final String posFixed = "isfixed";

    public static final String prectrl = "prectrl";

    public static final String pver = "pver";

    public static final String resbytes = "resbytes";

    public static final String residlist = "residlist";

    public static final String scene = "scene";

    public static final String share = "share";

    public static final String shareurl = "shareurl";

    public static final String showid = "showid";

    public static final String shownettype = "shownettype";

    public static final String showversion = "showversion";

    public static final String sms = "sms";

    public static final String smscategory = "smscategory";

    public static final String sortidlist = "sortidlist";

    /**
     * sortno repeats the value of sortNo.
     */
    public static final String sortno = "sortno";

    public static final String staturl = "staturl";

    public static final String status = "status";

    public static final String stop = "stop";

    public static final String susicon = "susicon";

    public static final String sysmsg = "sysmsg";

    public static final String targetmsgid = "targetmsgid";

    public static final String timestamp = "timestamp";

    public static final String title = "title";

    public static final String toast = "toast";

    /**
     * type is the fourth constant that holds "type", together with NewResType, UserDataType and
     * adaptertype.
     */
    public static final String type = "type";

    public static final String upgradeinfo = "upgradeinfo";

    public static final String urlAction = "urlaction";

    public static final String usedapp = "usedapp";

    public static final String useragent = "useragent";
    
}
