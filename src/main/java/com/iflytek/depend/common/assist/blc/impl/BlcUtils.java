/*
 * Static helpers for building request XML and request URLs. packRequest builds a "request"
 * document with "cmd", "base" and "param" nodes. The base node is filled from IAppConfig and the
 * optional sid, ap, appsign and sno arguments, and the param node is filled from ProtocolParams
 * entries. getVersionData, getPermissionData, getDataControlData and getHotwordData wrap it with
 * fixed command names. desPackUrl replaces a URL's query string with a DES-encrypted copy. getUrl
 * maps a numeric key to a named address from IUrlAddress. patternFilter swaps matched characters
 * for spaces.
 */
package com.iflytek.depend.common.assist.blc.impl;

import com.iflytek.common.util.data.pullxml.XmlDoc;
import com.iflytek.common.util.data.pullxml.XmlElement;
import com.iflytek.common.util.data.pullxml.XmlPacker;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.security.DesUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.constants.InterfaceNumber;
import com.iflytek.depend.common.assist.blc.entity.ProtocolParams;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlcUtils 
{
    /**
     * The wrapper methods pass this as ap and sid, so packRequest falls back to the config values
     * for both.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Sent as the "key" query value by desPackUrl next to the encrypted "data".
     */
    private static final String ISDES_URL = "1";        // 标识可以解DES的URL
    /**
     * Key passed to DesUtils.encryptStr when desPackUrl encrypts the query string.
     */
    private static String DES_PASSWORD = "<DES_KEY>";    // DES 加密用的密钥
    private static final String LINE_CHARATER = "\\";

    public static final String DATE_FORMAT = "yyyyMMddHHmmss";
    
    /**
     * 过滤特殊字符[<>:;]
     * @param text 需要过滤的字符
     */
    public static String patternFilter( String text ) 
    {
        // Null input gives null instead of reaching Pattern.matcher, which would throw on it.
        if( text == null )
            return null;
        return patternFilter( text, "[<>:;]" );
    }
    
    /**
     * 过滤特殊字符
     * @param text
     * @param regex
     * @return
     */
    public static String patternFilter( String text, String regex ) 
    {
        // The pattern is compiled again on every call. Each match becomes one space, for example
        // "a<b;c" gives "a b c".
        Pattern pattern = Pattern.compile( regex );
        Matcher matcher = pattern.matcher( text );
        matcher.find();
        return matcher.replaceAll( " " );
    }
    
    /**
     * 将URL参数DES加密后打包
     * @param u
     * @return
     */
    public static String desPackUrl( String u )
    {
        if(u == null)
            return null;
        
        // The limit of 2 splits only at the first "?", so any later "?" stays inside the part that
        // gets encrypted.
        String[] urlArray = u.split( "\\?", 2 );
        if(urlArray == null || urlArray.length < 2)
        {
            // A URL with no query string is returned as it is.
            return u;
        }
        
        String url = urlArray[0];
        String param = urlArray[1];
        String desParam = null;
        
            try 
            {
                // The query string is DES-encrypted and then URL-encoded so it can go into a query
                // value. If encoding throws, desParam stays null and the result carries only
                // key=1.
                desParam = URLEncoder.encode( DesUtils.encryptStr( param, DES_PASSWORD ), "utf-8");
            } 
            catch ( UnsupportedEncodingException e ) 
            {
        }
        
        StringBuilder sb = new StringBuilder();
        sb.append( url );
        sb.append( "?" );
        sb.append( "key=" );
        sb.append( ISDES_URL );
        
        if( desParam != null )
        {
            sb.append( "&" );
            sb.append( "data=" );
            sb.append( desParam );
        }
        
        return sb.toString();
    }
    
    /**
     * Convenience overload that reads aid, version and channel id from config and passes them to
     * the full packRequest.
     */
    public static String packRequest (String cmd, ProtocolParams params, String ap, String sid, String appsign, String sno, IAppConfig config)
    {
        String  aid = config.getAid();
        String version = config.getVersion();
        String df = config.getChannelId();
        return packRequest(cmd, params, ap, sid, appsign, sno, aid, version, df, config);
    }
    
    /**
     * 打包Request, 带基本参数生成请求xml
     * @param cmd 		命令字(请求类型)
     * @param params  	参数 用于补充其它内容
     * @param ap 		网络类型, 为空时使用config中的值
     * @param sid		服务器识别码, 为空时使用config中的值
     * @param appsign 	可以为null
     * @param sno		可以为null
     * @param aid		应用程序AID
     * @param version	当前应用版本号
     * @param df		渠道号
     * @param config	AppConfig
     * @return 请求xml, 失败时返回null
     */
    public static String packRequest (String cmd, ProtocolParams params, String ap,  String sid, String appsign, String sno, String aid, String version, String df, IAppConfig config)
    {
        XmlDoc doc = null;
        XmlElement root = null;
        XmlElement cmdNode = null;
        XmlElement baseNode = null;
        XmlElement paramNode = null;
        String sRequst = null;

        try
        {
            // 生成Request请求的xml
            doc = new XmlDoc();
            // The sub-elements appear in the XML in the order they are added, with cmd, base and
            // param directly under the root.
            root = doc.addRoot("request");
            
            cmdNode = root.addSubElement("cmd");
            cmdNode.setValue(cmd);
            baseNode = root.addSubElement("base");
            paramNode = root.addSubElement("param");
            
            baseNode.addSubElement( "aid" ).setValue( aid );
            baseNode.addSubElement( "imei" ).setValue( config.getIMEI() );
            baseNode.addSubElement( "imsi" ).setValue( config.getIMSI() );
            baseNode.addSubElement( "caller" ).setValue( config.getCaller() );
            baseNode.addSubElement( "osid" ).setValue( config.getOSID() );
            baseNode.addSubElement( "ua" ).setValue( config.getUserAgent() );
            baseNode.addSubElement( "version" ).setValue( version );
            baseNode.addSubElement( "df" ).setValue( df );
            baseNode.addSubElement( "uid" ).setValue( config.getUid() );
            baseNode.addSubElement( "uuid" ).setValue( config.getUUid() );
            baseNode.addSubElement( "mac" ).setValue( config.getLocalMacAddress() );
            baseNode.addSubElement( "cpu" ).setValue( config.getCpuSerial() );
            baseNode.addSubElement("androidid").setValue(config.getAndroidId());
            baseNode.addSubElement("cellid").setValue(config.getMobileCellInfo());
            //补充语言信息
            baseNode.addSubElement("lg").setValue(TimeUtils.getAvailableLocale().toString());
            //补充bundle信息
            baseNode.addSubElement( "bundleInfo" ).setValue(config.getBundleInfo());
            // The "state" element is added only for the "getconfig" command.
            if("getconfig".equals(cmd)){
            	baseNode.addSubElement("state").setValue(config.getState());
            }
            
            // A null or empty sid or ap falls back to the config value, so the base node always
            // has one "sid" element and one "ap" element.
            if( sid!=null && sid.length()!=0 )
                baseNode.addSubElement("sid").setValue(sid);
            else
                baseNode.addSubElement("sid").setValue(config.getSid());
            baseNode.addSubElement("userid").setValue(config.getUserId());
            
            if( ap!=null && ap.length()!=0 )
                baseNode.addSubElement( "ap" ).setValue( ap );
            else
                baseNode.addSubElement( "ap" ).setValue( config.getAllApnType().toString() );
            
            // appsign and sno are left out only when they are null. An empty string still adds an
            // element.
            if(appsign!=null)
            	baseNode.addSubElement( "appsign" ).setValue( appsign );
            
            if(sno!=null)
            	baseNode.addSubElement( "sno" ).setValue( sno );
            
            
            // Each entry becomes a child of "param", named by its Name and holding its Value, in
            // list order. A null params leaves "param" empty.
            if( params != null )
            {
                // 补充数据段信息
                ArrayList<ProtocolParams.ProtocolParam> paramList = params.getParams();
                
                for( int i = 0; i < paramList.size(); ++i )
                {
                    paramNode.addSubElement( paramList.get( i ).Name ).setValue( paramList.get( i ).Value );
                }
            }
            sRequst = XmlPacker.pack( doc );
        }
        catch( Exception e )
        {
            // When crash collection is on, the packer's failure reason (if any) and the exception
            // are passed to CrashHelper. In all cases the method returns null.
            if( CrashHelper.isCrashCollectOpen() )
            {
                String errorStr = XmlPacker.getExceptionReason();
                if ( errorStr != null )
                {
                    CrashHelper.log( "BLC", errorStr );
                }
                CrashHelper.throwCatchException( e );
            }
            return null;
        }
        
        if(Logging.isDebugLogging()) Logging.d( "OperationManager", "sRequst = " + sRequst );
        
        return sRequst;
    }
    
    /**
     * 构造软件升级的Request xml
     * @param auto   是否自动检查
     * @param config
     * @return  软件升级请求xml
     */
    public static String getVersionData( boolean auto, IAppConfig config )
    {
        // isauto is sent as 1 for an automatic check and 0 otherwise. The empty ap and sid make
        // packRequest use the config values.
        ProtocolParams params = new ProtocolParams();
        params.addIntParam( "isauto", (auto ? 1 : 0) );
        String ret = packRequest( "version", params, BlcUtils.EMPTY_STRING, BlcUtils.EMPTY_STRING, null, null, config );
        return ret;
    }
    
    /**
     * 更新权限xml
     */
    public static String getPermissionData ( IAppConfig config )
    {
        ProtocolParams params = new ProtocolParams();
        String sRet = packRequest("permsofts", params, BlcUtils.EMPTY_STRING, BlcUtils.EMPTY_STRING, null, null, config);
        return sRet;
    }
    
    public static String getDataControlData( IAppConfig config )
    {
        ProtocolParams params = new ProtocolParams();
        String ret = packRequest( "getdc", params, BlcUtils.EMPTY_STRING, BlcUtils.EMPTY_STRING, null, null, config );
        return ret;
    }
    
    /**
     * 热词更新xml
     * @param config
     */
    public static String getHotwordData ( IAppConfig config )
    {
        ProtocolParams params = new ProtocolParams();
        // Which parameter name carries the value 4 depends on InterfaceNumber.isNewOsspType for
        // "downres": "type" when it returns true, "restype" when it returns false.
        if(InterfaceNumber.isNewOsspType( "downres",  4))
            params.addIntParam("type", 4);
        else
            params.addIntParam("restype", 4);
        String ret = packRequest( "downres", params, BlcUtils.EMPTY_STRING, BlcUtils.EMPTY_STRING, null, null, config );
        return ret;
    }
        
    /**
     * Looks up the address name for key through getUrlNonblocking. For example, 58 gives "token",
     * 33 gives "upmd", 20 gives "notice", 51 gives "adaddr", and 64 gives "getflowdataaddr".
     */
    public static String getUrl( IUrlAddress addr, int key )
    {
        String url = "";
        switch ( key ) 
        {           
            case 58:
                url = addr.getUrlNonblocking( "token" );
                break;
            case 16:
            case 18:
            case 19:
            case 25:
            case 29:
            case 30:
            case 32:
            case 34:
            case 35:
            case 37:
            case 38:
            case 39:
            case 42:
            case 44:
            case 45:
            case 46:
            case 53:
            case 63:
            case 69:
                url = addr.getUrlNonblocking( "operationblc" );
                break;
            case 33:
            case 47:
            case 50:
            case 65:
                url = addr.getUrlNonblocking( "upmd" );
                break;
            case 20:
                url = addr.getUrlNonblocking( "notice" );
                break;
            case 13:
            case 40:
            case 41:
            case 52:
                url = addr.getUrlNonblocking("appmarket");
                break;
            case 51:
                url = addr.getUrlNonblocking("adaddr");
                break;
            case 64:
                url = addr.getUrlNonblocking("getflowdataaddr");
                break;
            // Any key not listed above, such as 1, uses the "base" address.
            default:
                url = addr.getUrlNonblocking( "base" );
                break;
        }
        
        return url;
        
    }
    

}
