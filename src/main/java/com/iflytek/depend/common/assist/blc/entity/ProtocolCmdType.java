/*
 * Maps the integer request codes of OperationType to the command names used in the request
 * protocol. The public string constants are the command names. getCmd holds all of the logic as a
 * pure lookup: it switches on a code and returns the matching constant, or "undefine" for any code
 * it has no case for. The mapping is many-to-one for resource downloads and for user-data uploads
 * and downloads, so a command string alone does not identify which operation produced it. Nothing
 * is stored between calls, so the same code always yields the same string.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * The class has only static members and no instance state.
 */
public class ProtocolCmdType {
    /**
     * Each value is the same text as its field name, and getCmd may return one name for several
     * different codes.
     */
    public static final String config = "config";//获取配置信息区
    public static final String getconfig = "getconfig";//获取客户端配置
    public static final String uselog = "uselog";//使用日志
    public static final String uplog = "uplog";//更新日志
    public static final String errorlog = "errorlog";//错误日志
    public static final String imestatistics = "imestatistics";//统计日志
    public static final String checkuserdata = "checkuserdata";//检查用户数据
    public static final String downuserdata = "downuserdata";//下载用户数据
    public static final String upuserdata = "upuserdata";//上传用户数据区
    public static final String downdict = "downdict";//下载词库
    public static final String updict = "updict";//上传词库
    public static final String getrecommend = "getrecommend";//获取推荐
    public static final String register = "register";//注册
    public static final String login = "login";//登录区
    public static final String getfeeInfo = "getfeeInfo";//获取收费信息区
    public static final String version = "version";//版本区
    public static final String forward = "forward";//转发区
    public static final String logoff = "logoff";//注销区
    public static final String getcustomize = "getcustomize";//获取定制区
    public static final String getabout = "getabout";//关于区
    public static final String feedback = "feedback";//反馈区
    public static final String getstroke = "getstroke";//获取笔画区
    public static final String getskin = "getskin";//获取皮肤区
    public static final String gethotword = "gethotword";//获取热词
    public static final String  notice = "notice";//通知区
    public static final String getrcmdctg = "getrcmdctg"; //获取推荐分类id
    public static final String downres = "downres"; //下载资源
    public static final String gettoast = "gettoast"; //浮层提示
    public static final String getrdinfo = "getrdinfo"; //获取推荐图片信息
    public static final String querysugconfig = "querysugconfig"; //获取联想词设置配置
    public static final String querysug = "querysug"; //获取联想词数据

    public static final String getsmscategory = "getsmscategory";//获取短信模板类别
    public static final String getsms = "getsms";//获取短信
    public static final String getcaller = "getcaller";//获取注册闪火Caller
    public static final String gameadapt = "gameadapt";//游戏适配信息

    public static final String lxmsg = "lxmsg"; //更新HCI消息

    public static final String logctrl= "logctrl"; //控制日志

    public static final String getopfacade= "getopfacade"; // 获取功能入口

    public static final String clientinfo= "clientinfo"; // 上传用户信息


    public static final String anonlogin = "anonlogin";//用户匿名登录
    public static final String upmd = "upmd";//上传移动设备信息
    public static final String getadapt = "getadapt";//获取新适配信息
    public static final String appad = "appad";//获取App广告信息，友盟
    public static final String getadinfo = "getadinfo";//获取广告信息，网传


    public static final String getdc = "getdc";//获取新版配置文件


    public static final String getcardcontent = "getcardcontent";//获取卡片内容，下载卡片资源包


    public static final String getflowdata = "getflowdata";//获取流量相关设置

    public static final String active = "active";// 用户激活

    public static final String ressearch = "ressearch";//搜索模式-搜索query,获取对应匹配结果

    public static final String hci = "hci";//定时访问测试，用于设置外部字符

    public static final String applyprofile = "applyprofile"; //申请个性化声音

    public static final String permsofts = "permsofts";//获取权限应用

    public static final String permsoftconfig = "permsoftconfig";//获取权限配置

    /**
     * 获取命令。
     *
     * @param operationType
     */
    public static final String getCmd(int operationType) {
        // "undefine" is the fallback for any code without a case, for example UNDEFINE (0),
        // GET_PHRASE (86) or the negative UPLOAD_CLIENT_INFO1 (-46). The default branch sets it
        // again.
        String cmd = "undefine";
        // Every case ends in break, so no code falls through into the next group's assignment.
        // Adding a label whose value equals one already present, even under another name, fails to
        // compile.
        switch (operationType) {
            //转发
            case OperationType.FORWARD_FRIENDS:
                cmd = ProtocolCmdType.forward;
                break;
            //获取配置
            case OperationType.GET_CONFIG:
                cmd = ProtocolCmdType.config;
                break;
            //登陆
            case OperationType.LOGIN:
                cmd = ProtocolCmdType.login;
                break;
            //注册
            case OperationType.REGISTER:
                cmd = ProtocolCmdType.register;
                break;
            //检查更新
            case OperationType.CHECK_VERSION:
                cmd = ProtocolCmdType.version;
                break;
            //用户反馈
            case OperationType.FEED_BACK:
                cmd = ProtocolCmdType.feedback;
                break;
            //更新用户词库
            case OperationType.UPLOAD_USER_DICT:
                // UPLOAD_USER_DICT shares upuserdata with the group of upload codes further down,
                // and GET_USER_DICT likewise shares downuserdata.
                cmd = ProtocolCmdType.upuserdata;
                break;
            //获取用户词库
            case OperationType.GET_USER_DICT:
                cmd = ProtocolCmdType.downuserdata;
                break;
            //资费信息
            case OperationType.GET_FEE_INFO:
                cmd = ProtocolCmdType.getfeeInfo;
                break;
            //获取个性化分类
            case OperationType.GET_CUSTOMIZE_INFO:
                cmd = ProtocolCmdType.getcustomize;
                break;
            //获取更多个性化分类主题
            case OperationType.GET_MORE_CLASS_THEME:
            // Ten resource requests, from skins and themes to layouts and hot words, all go out as
            // downres. For example, getCmd(18) for GET_MORE_SKIN and getCmd(19) for GET_HOT_WORD
            // both return "downres".
            case OperationType.GET_MORE_THEME:
            case OperationType.GET_MORE_CLASSDICT:
            case OperationType.GET_MORE_EXPRESSION_THEME:
            case OperationType.GET_LAYOUT_CLASS:
            case OperationType.GET_LAYOUT:
            case OperationType.GET_DOWN_RES:
            case OperationType.GET_RECOMMEND_THEME:
            case OperationType.GET_MORE_SKIN:
            case OperationType.GET_HOT_WORD:
                cmd = ProtocolCmdType.downres;
                break;
            //关于
            case OperationType.GET_ABOUT_INFO:
                cmd = ProtocolCmdType.getabout;
                break;
            //笔顺
            case OperationType.GET_STROKE_URL:
                cmd = ProtocolCmdType.getstroke;
                break;

            //上传日志
            case OperationType.UPLOAD_LOG:
                // Only UPLOAD_LOG (33) maps to uplog here; UPLOAD_ERROR_LOG (11) and
                // UPLOAD_STATISTICS_LOG (12) have no case and yield "undefine".
                cmd = ProtocolCmdType.uplog;
                break;
            //通知
            case OperationType.GET_NOTICE:
                cmd = ProtocolCmdType.notice;
                break;
            // The personalized-voice application is sent as applyprofile, while the voice data
            // uploads further down use upuserdata.
            case OperationType.APPLY_PERSONALIZED_VOICE:
                cmd = ProtocolCmdType.applyprofile;
                break;
            case OperationType.LOGOUT:
                cmd = ProtocolCmdType.logoff;
                break;
            case OperationType.GET_GAME_ADAPTER:
                cmd = ProtocolCmdType.gameadapt;
                break;
            case OperationType.ANON_LOGIN:
                cmd = ProtocolCmdType.anonlogin;
                break;
            case OperationType.POST_NET_MONITOR:
                cmd = ProtocolCmdType.upmd;
                break;
            // GET_AD maps to getadinfo, while GET_APP_AD further down maps to appad, so the two ad
            // requests use different commands.
            case OperationType.GET_AD:
                cmd = ProtocolCmdType.getadinfo;
                break;
            case OperationType.GET_NEW_RECOMMEND_INFO:
                cmd = ProtocolCmdType.getrdinfo;
                break;
            //用户激活
            case OperationType.UPLOAD_ACTIVE:
                cmd = ProtocolCmdType.active;
                break;
            case OperationType.GET_RES_SEARCH:
                cmd = ProtocolCmdType.ressearch;
                break;
            case OperationType.GET_APP_AD:
                cmd = ProtocolCmdType.appad;
                break;
            case OperationType.GET_HCI:
                cmd = ProtocolCmdType.hci;
                break;
            case OperationType.GET_DC:
                cmd = ProtocolCmdType.getdc;
                break;
            case OperationType.CARD_LAYOUT:
                cmd = ProtocolCmdType.getcardcontent;
                break;

            // GET_QUERY_SUG (61) maps to querysug, while GET_SUG_CONFIG (60) is handled below and
            // maps to querysugconfig.
            case OperationType.GET_QUERY_SUG:
                cmd = ProtocolCmdType.querysug;
                break;

            // Ordinary recommendations and banners both use getrecommend, whereas
            // GET_NEW_RECOMMEND_INFO goes to getrdinfo and GET_RECOMMEND_CLASS_INFO goes to
            // getrcmdctg.
            case OperationType.GET_RECOMMEND_INFO:
            case OperationType.GET_RECOMMEND_BANNER_INFO:
                cmd = ProtocolCmdType.getrecommend;
                break;
            //获取分类推荐
            case OperationType.GET_RECOMMEND_CLASS_INFO:
                cmd = ProtocolCmdType.getrcmdctg;
                break;
            case OperationType.GET_SUG_CONFIG:
                cmd = ProtocolCmdType.querysugconfig;
                break;
            case OperationType.GET_FLOW_DATA:
                cmd = ProtocolCmdType.getflowdata;
                break;
            //更新分类名等信息
            case OperationType.UPLOAD_SETTING:
            // Five upload codes share upuserdata with UPLOAD_USER_DICT above: settings, custom
            // emoticons, both kinds of personalized-voice data, and expression packages.
            case OperationType.UPLOAD_CUSTOM_EMOTICON:
            case OperationType.UPLOAD_PERSONALIZED_VOICE_DATA_CONTACT:
            case OperationType.UPLOAD_PERSONALIZED_VOICE_DATA_USER_WORD:
            case OperationType.UPLOAD_EXPRESSION_PACKAGE:
                cmd = ProtocolCmdType.upuserdata;
                break;
            //获取分类主题 设置名等信息  || 获取每个分类下面的配置项信息
            case OperationType.GET_SETTING:
            // GET_SETTING and GET_CUSTOM_EMOTICON share downuserdata with GET_USER_DICT.
            case OperationType.GET_CUSTOM_EMOTICON:
                cmd = ProtocolCmdType.downuserdata;
                break;

            //获取短信模板类别
            case OperationType.GET_SMS_CATEGORY:
                cmd = ProtocolCmdType.getsmscategory;
                break;
            case OperationType.GET_SMS:
                cmd = ProtocolCmdType.getsms;
                break;
            //客户端配置接口
            case OperationType.GET_CLIENT_CONFIG:
                cmd = ProtocolCmdType.getconfig;
                break;

            case OperationType.GET_LX_MSG:
                cmd = ProtocolCmdType.lxmsg;
                break;
            case OperationType.GET_TOAST:
                cmd = ProtocolCmdType.gettoast;
                break;
            case OperationType.GET_OPERATION:
                cmd = ProtocolCmdType.getopfacade;
                break;
            case OperationType.UPLOAD_CLIENT_INFO:
                cmd = ProtocolCmdType.clientinfo;
                break;
            // GET_LOG_CTRL is marked deprecated in OperationType but still maps to logctrl, and
            // referring to it here draws a deprecation warning at compile time.
            case OperationType.GET_LOG_CTRL:
                cmd = ProtocolCmdType.logctrl;
                break;
            // Every code without a case above lands here, for example getCmd(86), getCmd(-47) or
            // getCmd(999).
            default:
                cmd = "undefine";
                break;
        }
        // The result is never null, because the initial value and every branch assign a non-null
        // string constant.
        return cmd;
    }
}
