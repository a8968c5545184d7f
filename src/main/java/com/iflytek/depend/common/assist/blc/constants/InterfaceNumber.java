/*
 * Maps request names (stype strings such as "login" or "downuserdata") to the numeric interface
 * codes used in requests, and holds fixed interface codes and OSSP protocol version strings as
 * constants. getInterfaceNumber turns a name into a code. isNewOsspType and is2p1OsspType take the
 * same name with a child type and decide which protocol flavour applies. getContentType maps a
 * child type to a MIME type taken from OperationConstants. Every member is static and no method
 * changes any state, so each result depends only on its arguments and the methods can be called in
 * any order.
 */
package com.iflytek.depend.common.assist.blc.constants;

/**
 * 接口号
 *
 */
public class InterfaceNumber
{
    
    /***** 接口号定义start ****/
    
    // hci接口号
    public static final String C_HCI = "1000";
    
    // 版本升级接口号
    public final static String CMD_VERSION = "1003";
    
    /**
     * Holds "1008", the same code getInterfaceNumber returns for "downres"; the method writes its
     * own literal, so changing this constant does not change that mapping.
     */
    public static final String C_DOWN_RES = "1008";
    
    /**
     * Same value as the "permsofts" result below, just as C_PERMISSION_CONFIG matches
     * "permsoftconfig"; isNewOsspType accepts both names for any child type.
     */
    public final static String C_PERMISSION_APP = "9004";
    
    public final static String C_PERMISSION_CONFIG = "9005";

    // 获取推荐分类列表接口号
    public static final String C_RCMD_CTG = "4007";
    
    // sug
    public static final String C_QUERY_SUG_CONFIG = "6006";
    
    /**
     * Neither this code nor C_QUERY_SUG_CONFIG is returned by getInterfaceNumber for any name.
     */
    public static final String C_QUERY_SUG = "6007";

    /**
     * GET_SMS_CATEGORY and GET_SMS hold the same codes that getInterfaceNumber returns for
     * "getsmscategory" and "getsms".
     */
    public static final String GET_SMS_CATEGORY = "4004";

    public static final String GET_SMS = "4005";

    // 应用市场
    public static final String C_APP_MARKET = "6002";
    
    // 资源搜索
    public static final String C_RES_SEARCH = "6011";

    // SugApp
    public static final String C_APP_SUG = "6009";
    
    // 开屏广告
    public static final String C_APP_AD = "6012";

    // Card接口
    public static final String C_CARD = "6005";
    
    /**
     * C_TAGS and C_TAG_RES continue the 60xx codes next to C_APP_AD, and no name in
     * getInterfaceNumber maps to either of them.
     */
    public static final String C_TAGS = "6013";

    public static final String C_TAG_RES = "6014";

    /**
     * Same "9007" that getInterfaceNumber returns for "getdc"; "getdc" with child type 54 is the
     * one pair is2p1OsspType accepts.
     */
    public static final String C_GET_DC = "9007";
    
    /** 获取兴趣标签分类字典信息接口号 */
    public static final String C_TAG_THEME_CLASSIFY = "100801";
    
    /** 获取兴趣标签搜索字典信息接口号 */
    public static final String C_TAG_THEME_RES = "100802";
    
    /** 获取表情包分类字典信息接口号 */
    public static final String C_GET_EXP_CLASS_RES = "100803";
    
    /** 获取表情包字典信息接口号 */
    public static final String C_GET_EXP_RES = "100804";
    
    /** 获取插件包字典信息接口号 */
    public static final String C_GET_PLUGIN_RES = "100805";
    
    /** 获取热词包字典信息接口号 */
    public static final String C_GET_HOTWORD_RES = "100806";
    
    /** 获取分类配置字典信息接口号 */
    public static final String C_CLASSIFY_DICT = "100807";
    
    /**
     * A six-digit code in the same 1008xx series as the dictionary codes above, unlike the
     * four-digit codes that getInterfaceNumber returns.
     */
    public static final String C_GET_RES_FILE = "100810";

    // OSSP协议版本号
    public static final String OSSP_1 = "1.0";

    /**
     * None of the methods in this class read these version strings; they only give the values
     * names.
     */
    public static final String OSSP_2 = "2.0";

    public static final String OSSP_2_1 = "2.1";

    public static final String OSSP_3 = "3.0";

    public static final String OSSP_3_1 = "3.1";

    /**
     * 根据名称获取接口号
     * 
     * @param stype - 名称
     * @return - 对应的接口号
     */
    public static String getInterfaceNumber(String stype)
    {
        // Stays null when no branch matches, so an unknown name such as "upload" yields null
        // rather than an error; a null stype instead throws NullPointerException at the first
        // equals call, because each comparison is made on stype itself.
        String result = null;

        // 1、动态配置接口
        if (stype.equals("config"))
        {
            // Each branch compares the whole name case-sensitively, so "Config" falls through to
            // null; no two branches test the same name, so the order of the branches does not
            // change any result.
            result = "1001";
        }
        else if (stype.equals("uplog"))
        {
            // 2、上传日志
            result = "1002";
        }
        else if (stype.equals("version"))
        {
            // 3、版本升级
            result = "1003";
        }
        else if (stype.equals("notice"))
        {
            // 4、通知接口
            result = "1006";
        }
        else if (stype.equals("downres"))
        {
            // 5、资源下载
            result = "1008";
        }
        else if (stype.equals("downuserdata"))
        {
            // 6、下载用户个性化数据
            result = "1009";
        }
        else if (stype.equals("upuserdata"))
        {
            // 7、上传用户个性化数据
            result = "1010";
        }
        else if (stype.equals("getadapt"))
        {
            // 8、获取第三方助手新版本
            result = "1012";
        }
        else if (stype.equals("getopfacade"))
        {
            // 9、 获取配置资源ID列表
            result = "1014";
        }
        else if (stype.equals("active"))
        {
            // 10、激活上报
            result = "1018";
        }
        else if (stype.equals("getcaller"))
        {
            // 11、获取第三方呼叫方案
            result = "1022";
        }
        else if (stype.equals("login"))
        {
            // 12、登陆
            result = "2001";
        }
        else if (stype.equals("register"))
        {
            // 13、注册
            result = "2002";
        }
        else if (stype.equals("logoff"))
        {
            // 14、注销
            result = "2003";
        }
        else if (stype.equals("getcustomize"))
        {
            // 15、杂项数据服务
            result = "3001";
        }
        else if (stype.equals("getabout"))
        {
            // 16、关于接口
            result = "3002";
        }
        else if (stype.equals("applyprofile"))
        {
            // 17、申请供应商关联能力用户标识码
            result = "3003";
        }
        else if (stype.equals("getsmscategory"))
        {
            // 18、智能短信类型查询
            result = "4004";
        }
        else if (stype.equals("getsms"))
        {
            // 19、智能短信广告查询
            result = "4005";
        }
        else if (stype.equals("feedback"))
        {
            // 20、反馈
            result = "4006";
        }
        else if (stype.equals("getrcmdctg"))
        {
            // 21、获取推荐分类列表
            result = "4007";
        }
        else if (stype.equals("getrecommend"))
        {
            // 22、获取推荐内容列表
            result = "4008";
        }
        else if (stype.equals("forward"))
        {
            // 23、应用转发接口
            result = "4009";
        }
        else if (stype.equals("logctrl"))
        {
            // 24、远程日志控制
            result = "9002";
        }
        else if(stype.equals("anonlogin")){
            //匿名登录
        	result = "100";
        }
        else if(stype.equals("upmd")){
            //上传元数据
        	result = "9003";
        }
        else if (stype.equals("getadinfo"))
        {
            // 获取广告信息
            result = "6001";
        }
        else if (stype.equals("getrdinfo"))
        {
            // 获取推荐商店
            result = "6002";
        }
        else if (stype.equals("gameadapt"))
        {
            // 应用软著查询
            result = "6003";
        }
        else if (stype.equals("getdc"))
        {
            // 获取dc点
            result = "9007";
        }
        else if (stype.equals("clientinfo"))
        {
            // 获取客户端信息
            result = "1015";
        }
        else if (stype.equals("permsofts"))
        {
            // 9004、查询软件权限
            result = "9004";
        }
        else if (stype.equals("permsoftconfig"))
        {
            // 9005、查询软件权限开关
            result = "9005";
        }
        // Several results repeat constants declared above, for example "1003" equals CMD_VERSION
        // and "6002" equals C_APP_MARKET, but they are written here as literals, so each pair has
        // to be kept in step by hand.
        return result;
    }

    /**
     * 判断接口是否使用新的通用ossp协议
     * 
     * @param stype 接口名字，比如 downuserdata
     * @param childType 子类型
     * @return 是新协议则返回true
     */
    public static boolean isNewOsspType(String stype, int childType)

    {
        // A null stype short-circuits to false. getrdinfo, getadinfo, downres, checkuserdata,
        // permsofts and permsoftconfig qualify for any child type, while upuserdata, downuserdata,
        // logctrl, upmd, gameadapt, notice, clientinfo, uplog and active qualify only with the
        // child types listed. For example ("upuserdata", 72) gives true, ("upuserdata", 8) gives
        // false, and ("downuserdata", 8) gives true.
        if (stype != null
                && (stype.equals("getrdinfo") || stype.equals("getadinfo")
                        || stype.equals("downres")
                        || stype.endsWith("getopfacade")
                        || (stype.equals("upuserdata") && childType == 9)
                        || (stype.equals("upuserdata") && childType == 72)
                        || (stype.equals("upuserdata") && childType == 83)
                        || (stype.equals("upuserdata") && childType == 81)
                        || (stype.equals("upuserdata") && childType == 77)
                        || (stype.equals("upuserdata") && childType == 79)
                        || (stype.equals("logctrl") && childType == 48)
                        || (stype.equals("upmd") && childType == 50)
                        || (stype.equals("gameadapt") && childType == 53)
                        || (stype.equals("notice") && childType == 20)
                        || (stype.equals("clientinfo") && childType == 47)
                        || (stype.equals("uplog") && childType == 33)
                        || (stype.equals("active") && childType == 65)
                        || (stype.equals("downuserdata") && childType == 8)
                        || (stype.equals("downuserdata") && childType == 73)
                        || (stype.equals("downuserdata") && childType == 84)
                        || (stype.equals("downuserdata") && childType == 82)
                        || (stype.equals("downuserdata") && childType == 78)
                        || (stype.equals("downuserdata") && childType == 80)
                        || stype.equals("checkuserdata")
                        || stype.equals("permsofts")
                        || stype.equals("permsoftconfig")))
        {
            return true;/*新的通用ossp*/
        }
        else
        {
            return false;/*老的通用ossp，就是ossp2.0协议*/
        }
    }

    /**
     * Returns true for exactly one pair: name "getdc" with child type 54. Calling equals on the
     * literal makes a null stype return false instead of throwing.
     */
    public static boolean is2p1OsspType(String stype, int childType)
    {
        if ("getdc".equals(stype) && childType == 54)
        {
            return true;
        }
        return false;
    }

    public static boolean isNewAccoutType(String stype, int childType)
    {
        boolean mayBeNew = false;
        return mayBeNew;
    }

    /**
     * Picks the MIME type for a data block from its child type; codes without a case, such as the
     * downuserdata child types 8 or 73, leave the result null.
     */
    public static String getContentType(int childType)
    {
        String contentType = null;
        switch (childType)
        {
            // Child types 9, 72, 83, 81, 77 and 79 are the upuserdata child types that
            // isNewOsspType accepts, and each one maps to its own type here; for example 72 gives
            // "application/x-emoji".
            case 9:
                contentType = OperationConstants.CONTENT_TYPE_DICT;/*个性化词典*/
                break;
            // 50 and the negative code -46 fall through to the same JSON type; 50 is also the upmd
            // child type that isNewOsspType accepts.
            case 50:
            case -46:
                contentType = OperationConstants.CONTENT_TYPE_JSON;
                break;
            case 47:
                contentType = OperationConstants.CONTENT_TYPE_DC;
                break;
            // Negative child types are valid input here: -47 maps to the app type while 47 maps to
            // the DC type, so the sign alone selects a different value.
            case -47:
                contentType = OperationConstants.CONTENT_TYPE_APP;
                break;
            case 59:
                contentType = OperationConstants.CONTENT_TYPE_ASSOCIATE;/*联想词*/
                break;
            case 72:
                contentType = OperationConstants.CONTENT_TYPE_CUSTOM_EMOTICON;/*自定义表情*/
                break;
            case 83:
                contentType = OperationConstants.CONTENT_TYPE_EXPRESSION_PACKAGE;/*表情包*/
                break;
            case 81:
                contentType = OperationConstants.CONTENT_TYPE_DOU_TU;/*斗图*/
                break;
            case 77:
                contentType = OperationConstants.CONTENT_TYPE_USER_PHRASE;/*短语*/
                break;
            case 79:
                contentType = OperationConstants.CONTENT_TYPE_SPEECH_DICT;/*个性化语音*/
                break;
            case 85:
                contentType = OperationConstants.CONTENT_TYPE_PHRASE_FILE;/*短语文件*/
                break;
        }
        return contentType;
    }
    
    /***** 接口号定义end ****/

}
