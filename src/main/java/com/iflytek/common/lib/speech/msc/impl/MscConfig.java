/*
 * Builds the parameter strings passed to a speech engine at init, login, session begin, upload and
 * HTTP post. Each string is built from device data read through AppEnvironment and from settings
 * that callers store through the setters. The builders read those fields when they are called, so
 * a setter affects only the strings built after it runs. getSessionParam picks engine settings
 * from session type, sample rate and language code through getLauguageParams. getSmsParams can
 * then replace them with a SmsParams line from a config file on the sdcard; that file is read
 * lazily and its values are cached in mSmsParams and mSmsGrammar. Most strings end with a "\0"
 * terminator, but the upload and login strings do not.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.common.assist.appconfig.AppEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;

public class MscConfig
{
    private static final String TAG = "MscConfig";

    /**
     * A lone NUL terminator, returned by getSessionGrammar when neither the url type nor language
     * 29 applies.
     */
    public static final String GRAMMAR_NONE = "\0";

    // sms引擎默认配置
    private static final String UrlParams16K = "ssm=1,sub=asr,rst=plain,auf=audio/L16;rate=16000\0";
    private static final String UrlParams8K = "ssm=1,sub=asr,rst=plain,auf=audio/L16;rate=8000\0";
    /**
     * Has no ent item; language 29 uses it, and for that language getSessionGrammar returns
     * GRAMMAR_SMS_CNEN.
     */
    private static final String Params16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000\0";
    
    // sms引擎默认中文配置
    private static final String SmsParams16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms16k\0";
    /**
     * Every sms-family or whisper session whose sample rate is not exactly 16000 uses this,
     * whatever mLanguage holds.
     */
    private static final String SmsParams8K = "ssm=1,sub=iat,auf=audio/L16;rate=8000,ent=sms8k\0";
    // sms引擎会员中文配置
    private static final String SmsParamsVip16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-vip16k\0";
    // sms引擎英文配置
    private static final String SmsParamsEnglish16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-en16k\0";
    // sms引擎粤语配置
    private static final String SmsParamsCantonese16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=cantonese16k\0";
    //四川话
    private static final String SmsParamsSiCuan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=lmz16k\0";
    //河南话
    private static final String SmsParamsHeNan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=henanese16k\0";
    //东北话
    private static final String SmsParamsDongBei16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=dongbeiese16k\0";
    //天津话
    private static final String SmsParamsTianJin16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=tianjinese16k\0";
    //长沙话
    private static final String SmsParamsChangSha16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=changshanese16k\0";
    //上海话
    private static final String SmsParamsShangHai16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=shanghainese16k\0";
    //山东话
    private static final String SmsParamsShanDong16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=shandongnese16k\0";
    //闽南话
    private static final String SmsParamsMinNan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=minnanese16k\0";
    //武汉话
    private static final String SmsParamsWuHan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=wuhanese16k\0";
    //河北话
    private static final String SmsParamsHeBei16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=hebeinese16k\0";
    //合肥话
    private static final String SmsParamsHefei16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=hefeinese16k\0";
    //南昌话
    private static final String SmsParamsNanChang16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=nanchangnese16k\0";
    //贵州话
    private static final String SmsParamsGuiZhou16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=guizhounese16k\0";
    //山西太原话
    private static final String SmsParamsShanXiTaiYuan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=taiyuanese16k\0";
    //陕西话（西安）
    private static final String SmsParamsXiAn16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=shanxinese16k\0";
    //南京话
    private static final String SmsParamsNanJing16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=nankinese16k\0";
    //汉语中英
    private static final String SmsParamsZh2En16K = "sch=1,vascn=translation,from=zh,to=en,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms16k\0";
    /**
     * The _VIP translation variants differ only in ent=sms-vip16k; getLauguageParams chooses them
     * when an auth id is set or the user is independent.
     */
    private static final String SmsParamsZh2En16K_VIP = "sch=1,vascn=translation,from=zh,to=en,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-vip16k\0";
    //英语中英
    private static final String SmsParamsEn2Zh16K = "sch=1,vascn=translation,from=en,to=zh,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-en16k\0";
    //汉语中韩
    private static final String SmsParamsZh2Ko16K = "sch=1,vascn=translation,from=zh,to=ko,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms16k\0";
    private static final String SmsParamsZh2Ko16K_VIP = "sch=1,vascn=translation,from=zh,to=ko,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-vip16k\0";
    //汉语中日
    private static final String SmsParamsZh2Ja16K = "sch=1,vascn=translation,from=zh,to=ja,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms16k\0";
    private static final String SmsParamsZh2Ja16K_VIP = "sch=1,vascn=translation,from=zh,to=ja,ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=sms-vip16k\0";
    // sms引擎语音搜索配置
    private static final String VoiceSearchParams16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=vsearch16k\0";
    private static final String VoiceSearchParams8K = "ssm=1,sub=iat,auf=audio/L16;rate=8000,ent=vsearch8k\0";
    
    //甘肃话
    private static final String SmsParamsGanSu16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,language=zh_cn,accent=gansunese,domain=iat\0";
    //宁夏话
    private static final String SmsParamsNingXia16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,language=zh_cn,accent=ningxianese,domain=iat\0";
    //云南话
    private static final String SmsParamsYunNan16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=yunnanese16k\0";
    
    //客家话
    private static final String SmsParamsKeJia16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=hakkanese16k\0";
    
    //灰度
    private static final String SmsParamsGray16K = "ssm=1,sub=iat,clg=1,auf=audio/L16;rate=16000,ent=gray16k\0";
    //同声传译
    private static final String SmsParamsAuto16K = "ssm=1,sub=src,auf=audio/L16;rate=16000,ent=sms16k,dsc=1,scm=idr\0";
    
    //耳语模型
    private static final String WhisperParams16K = "ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=whisper16k\0";
    
    // URL识别默认grammar配置
    private static final String GRAMMAR_URL = "file:///c:/url.abnf\0";
    /**
     * Returned by getSessionGrammar for language 29, which pairs with Params16K.
     */
    private static final String GRAMMAR_SMS_CNEN = "<english>sms-en16k</english><chinese>sms16k</chinese>";
    
    // 联系人识别默认配置
    public static final String ContactParams16K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=16000\0";
    
    /**
     * Holds the application context, so only the app-wide context is kept; it is used here only to
     * look up the application name of mPkgName.
     */
    private Context mContext;
    /**
     * Supplies version name, network type and device identifiers, which are read again on every
     * builder call rather than cached.
     */
    private AppEnvironment mBaseEnvironment;
    
    /**
     * Sent as vad_eos in every session parameter string; 3000 applies until setVadEos changes it.
     */
    private int mVadEos = 3000;
    /**
     * Language code from setLanguage. Besides choosing engine params, 19, 20, 23 and 24 add
     * translation client items, 29 selects the mixed grammar, and 27, 30 and 0 change the upload
     * ent item.
     */
    private int mLanguage = 0;
    /**
     * getInitParam overwrites this on each call, even with a null or empty url.
     */
    private String mServerUrl = null;
    
    /**
     * Set by getInitParam and getSpeechPostParam. getLoginParam reads it as it stands, so if
     * neither ran first the StringBuilder writes the text null.
     */
    private String mAid;
    private String mUid;
    private String mCaller;
    private String mAuthId;
    /**
     * Null until setDownloadFromID runs; every builder that writes downfrom then appends the text
     * null.
     */
    private String mDownloadFromID;
    
    private String mPkgName;
    /**
     * 0 for either input field means unset, and getSessionParam then leaves out its item.
     */
    private int mInputType;
    private int mInputAction;
    //宽带、联网搜索地址
    private int mUrlAddressType;
    
    /**
     * Both stay null until the config file supplies them. Once set, they keep their values for the
     * object's lifetime, and while they are null each lookup reads the file again.
     */
    private String mSmsGrammar = null;
    private String mSmsParams = null;
    
    /**
     * Absolute path assembled with the platform separator, giving the config file directly under
     * /sdcard.
     */
    private static final String CFG_PATH = File.separator + "sdcard" + File.separator + "iFlytekIME.cfg";
    
    //是否使用高压缩比
    private boolean mFeatureAue = false;
    //是否启用多候选
    private boolean mSpeechMultiCand = false;
    //是否启用动态造词
    private boolean mDynamicWord = false;
    //是否获取语音候选词的拼音
    private boolean mAcp = false;
    
    /**
     * Written as prs=1 or prs=0 in every session parameter string.
     */
    private boolean mIsPersonal = false;
    
    /**
     * The context must be non-null, since getApplicationContext is called on it straight away.
     */
    public MscConfig(Context context)
    {
        mContext = context.getApplicationContext();
        mBaseEnvironment = new AppEnvironment(mContext);
    }
    
    /**
     * A null or empty aid falls back to "100IME" and is kept in mAid for later login and post
     * strings. The result is a comma list that ends with the timeout item followed by a NUL.
     */
    public String getInitParam(String aid, int timeout, String url)
    {
        if (TextUtils.isEmpty(aid))
        {
            aid = "100IME";
        }
        
        mAid = aid;
        
        StringBuilder builder = new StringBuilder();
        builder.append("ver=").append(mBaseEnvironment.getVersionName()).append(",");
        builder.append("downfrom=").append(mDownloadFromID).append(",");
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append(",");
        builder.append("net_subtype=").append(mBaseEnvironment.getNetSubName()).append(",");
        builder.append("vad_enable=").append(false).append(",");
        builder.append("auth=").append(1).append(",");

        // dvc joins the device id and uid with "|". getUid returns null for an empty uid, so the
        // text null appears after the bar.
        builder.append("dvc=").append(mBaseEnvironment.getIMEIWithoutMac()).append("|").append(getUid()).append(",");
        builder.append("imei=").append(mBaseEnvironment.getIMEIWithoutMac()).append(",");
        String imsi = mBaseEnvironment.getIMSI();
        // imsi is left out entirely when empty, while android_id below is always written.
        if (!TextUtils.isEmpty(imsi))
        {
            builder.append("imsi=").append(imsi).append(",");
        }
        builder.append("android_id=").append(mBaseEnvironment.getAndroidId()).append(",");
        builder.append("sid=").append(getUid()).append(",");
        builder.append("appid=").append(mAid).append(",");
        // getOsInfoParam's output starts with its own comma, ahead of its first item.
        builder.append(getOsInfoParam()).append(",");
        
        if (!TextUtils.isEmpty(mCaller))
        {
            builder.append("tel_number=").append(mCaller).append(",");
        }
        
        // The url is stored before the emptiness test, so calling with null or empty clears any
        // earlier server URL as well as leaving out server_url.
        setServerUrl(url);
        if (!TextUtils.isEmpty(url))
        {
            builder.append("server_url=").append(url).append(",");
        }
        if (!TextUtils.isEmpty(getAuthId()))
        {
            builder.append("auth_id_usr=").append(getAuthId()).append(",");
        }
        // timeout is the last item and gets no trailing comma, only the NUL terminator.
        builder.append("timeout=").append(timeout);
        builder.append("\0");
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "onCreate param = " + builder.toString());
        }
        return builder.toString();
    }
    
    /**
     * Fixed 5000 timeout and ssm=0; for example, mode 2 yields
     * "timeout=5000,mod=2,net_type=<apn>,ssm=0,cmd=ssb,sub=hcr" plus a NUL.
     */
    public String getHcrSessionParam(int mode)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("timeout=").append(5000).append(",");
        builder.append("mod=").append(mode).append(",");
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append(",");
        builder.append("ssm=").append(0).append(",");
        builder.append("cmd=").append("ssb").append(",");
        builder.append("sub=").append("hcr");
        builder.append("\0");
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "getHcrSessionParam = " + builder.toString());
        }
        return builder.toString();
    }
    
    /**
     * Writes device, timeout and feature items first, then appends engine params chosen by type.
     * The sms, keyword, other, contact and graydouble types share the language path; url and
     * whisper have their own entries. Any other type string is returned by itself, and everything
     * built before it is dropped.
     */
    public String getSessionParam(String type, int sampleRate, int sessTimeout, int laftTimeout)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append(",");
        builder.append("net_subtype=").append(mBaseEnvironment.getNetSubName()).append(",");
        builder.append("timeout=").append(sessTimeout).append(",");
        builder.append("lafr_timeout=").append(laftTimeout).append(",");
        builder.append("vad_eos=").append(mVadEos).append(",");
        
        builder.append("imei=").append(mBaseEnvironment.getIMEIWithoutMac()).append(",");
        String imsi = mBaseEnvironment.getIMSI();
        if (!TextUtils.isEmpty(imsi))
        {
            builder.append("imsi=").append(imsi).append(",");
        }
        builder.append("android_id=").append(mBaseEnvironment.getAndroidId()).append(",");
        builder.append("sid=").append(getUid()).append(",");
        if (!TextUtils.isEmpty(getAuthId()))
        {
            builder.append("auth_id_usr=").append(getAuthId()).append(",");
        }
        builder.append("prs=").append(mIsPersonal?1:0).append(",");
        
        if (mInputType != 0)
        {
            builder.append("input_type=").append(mInputType).append(",");
        }
        
        if (mInputAction != 0)
        {
            builder.append("input_action=").append(mInputAction).append(",");
        }
        

        if (!TextUtils.isEmpty(mPkgName))
        {
            // The package name and its display name are written only when a package was recorded.
            // PackageUtils looks the name up on each call, and input_name is skipped when the
            // lookup gives nothing.
            builder.append("input_pkg="+mPkgName).append(",");
            
            CharSequence appName = PackageUtils.getApplicationName(mPkgName, mContext);
            if (!TextUtils.isEmpty(appName))
            {
                builder.append("input_name="+appName).append(",");
            }
        }
        
        //开启多候选
        if (mSpeechMultiCand)
        {
            // Asks for multiple recognition candidates; the count is fixed at 4.
            builder.append("wbest=4").append(",");
        }
        //动态造词
        if (mDynamicWord)
        {
            builder.append("dwa=1").append(",");
        }
        //动态获取拼音
        if (mAcp)
        {
            builder.append("acp=1").append(",");
        }
        // 中英互译传入版本号和uid
        if (mLanguage == 19 || mLanguage == 20 || mLanguage == 23
                || mLanguage == 24)
        {
            builder.append("vaclientver=").append(mBaseEnvironment.getVersionName()).append(",");
            builder.append("vuid=").append(getUid()).append(",");
        }
        
        
        if (MscType.sms.toString().equals(type) || MscType.keyword.toString().equals(type)
                || MscType.other.toString().equals(type) || MscType.contact.toString().equals(type)
                || MscType.graydouble.toString().equals(type))
        {
            String lauguageParams = getLauguageParams();
            String params;
            // Only a rate of exactly 16000 consults the language. For example, language 1 at 8000
            // still gets ent=sms8k, not the Cantonese entry.
            if (sampleRate == 16000)
            {
                // A null from getLauguageParams, meaning Mandarin without VIP or an unmapped code,
                // falls back to the standard 16 kHz sms entry.
                if (lauguageParams == null)
                {
                    params = SmsParams16K;
                }
                else
                {
                    params = lauguageParams;
                }
            }
            else
            {
                params = SmsParams8K;
            }
            // getSmsParams may replace the chosen params with the config file's SmsParams line, so
            // that line overrides every language and rate.
            builder.append(getSmsParams(params));
       }
        else if (MscType.url.toString().equals(type))
        {
            builder.append(sampleRate == 16000 ? UrlParams16K : UrlParams8K);
        }
        else if (MscType.whisper.toString().equals(type))
        {
            String params;
            if (sampleRate == 16000)
            {
                params = WhisperParams16K;
            }
            else
            {
                // A whisper session at any rate but 16000 uses the plain 8 kHz sms entry.
                params = SmsParams8K;
            }
            builder.append(params);
        }
        else
        {
            // An unknown type is returned unchanged, without the common items or a debug log.
            return type;
        }
        
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "sessBegin param = " + builder.toString());
        }
        return builder.toString();
    }

    
    // 语言级配置
    private String getLauguageParams()
    {
        // Returns null for code 0 when the user is not independent and for any code with no case,
        // such as negatives or values above 30. For 19, 23 and 24 the VIP choice also accepts a
        // non-empty auth id, while code 0 checks only isIndependentUser.
        String Params = null;
        switch(mLanguage)
        {
        case 0:// 普通话
            Params = isIndependentUser() ? SmsParamsVip16K: null;
            break;
        case 1:// 粤语
            Params = SmsParamsCantonese16K;
            break;
        case 2:// 英语
            Params = SmsParamsEnglish16K;
            break;
        case 3:// 四川
            Params = SmsParamsSiCuan16K;
            break;
        case 4:  // 河南
            Params = SmsParamsHeNan16K;
            break;
        case 5:// 东北
            Params = SmsParamsDongBei16K;
            break;
        case 6:// 天津
            Params = SmsParamsTianJin16K;
            break;
        case 7:// 长沙
            Params = SmsParamsChangSha16K;
            break;
        // Case 18 appears out of numeric order; switch cases are matched by value, so the order
        // has no effect.
        case 18:// 客家
            Params = SmsParamsKeJia16K;
            break;
        case 8:// 山东
            Params = SmsParamsShanDong16K;
            break;
        case 9:// 武汉
            Params = SmsParamsWuHan16K;
            break;
        case 10:// 合肥
            Params = SmsParamsHefei16K;
            break;
        case 11:// 南昌
            Params = SmsParamsNanChang16K;
            break;
        case 12:// 闽南
            Params = SmsParamsMinNan16K;
            break;
        case 13:// 陕西话（西安）
            Params = SmsParamsXiAn16K;
            break;
        case 14:// 南京话
            Params = SmsParamsNanJing16K;
            break;
        case 15:// 山西太原
            Params = SmsParamsShanXiTaiYuan16K;
            break;
        case 16:// 上海话
            Params = SmsParamsShangHai16K;
            break;
        case 17: // 贵州
            Params = SmsParamsGuiZhou16K;
            break;
        case 19: // 中英互译
            Params = (!TextUtils.isEmpty(getAuthId()) || isIndependentUser()) ? SmsParamsZh2En16K_VIP
                    : SmsParamsZh2En16K;
            break;
        case 20:
            Params = SmsParamsEn2Zh16K;
            break;
        case 24: //中韩互译
            Params = (!TextUtils.isEmpty(getAuthId()) || isIndependentUser())? SmsParamsZh2Ko16K_VIP : SmsParamsZh2Ko16K;
            break;
        case 23: // 中日互译
            Params = (!TextUtils.isEmpty(getAuthId()) || isIndependentUser()) ? SmsParamsZh2Ja16K_VIP
                    : SmsParamsZh2Ja16K;
            break;
        case 21:
            Params = SmsParamsYunNan16K;
            break;
        case 22:
            Params = SmsParamsHeBei16K;
            break;
        case 25:
            Params = SmsParamsGanSu16K;
            break;
        case 26:
            Params = SmsParamsNingXia16K;
            break;
        case 27:
            Params = SmsParamsGray16K;
            break;
        case 28:
            Params = SmsParamsAuto16K;
            break;
        case 29:
            // Code 29 gets params with no ent item; its engine choice comes from the grammar that
            // getSessionGrammar returns for the same code.
            Params = Params16K;
            break;
        case 30:
            Params = SmsParamsVip16K;
            break;
        }
        return Params;
    }

    /**
     * A url type takes priority over the language check, so a url session with language 29 still
     * gets GRAMMAR_URL.
     */
    public String getSessionGrammar(String type)
    {
        String builder;
        if (MscType.url.toString().equals(type))
        {
            builder = GRAMMAR_URL;
        }
        else if (mLanguage == 29)
        {
            builder = GRAMMAR_SMS_CNEN;
        }
        else
        {
            builder = GRAMMAR_NONE;
        }
        
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "sessBegin grammar = " + builder);
        }
        return builder;
    }
    
    // 优先使用配置文件中的grammar
    private String getSmsGrammar(String grammar)
    {
        // Same lookup order as getSmsParams: the cached file value wins, otherwise the file is
        // read again, and if it still gives nothing the caller's grammar is returned.
        if (mSmsGrammar != null)
        {
            grammar = mSmsGrammar;
        }
        else
        {
            GetServerCfg();
            if (mSmsGrammar != null)
            {
                grammar = mSmsGrammar;
            }
        }
        
        return grammar;
    }
    
    /**
     * Carries no NUL terminator. The ent item depends on language: 27 always gets gray16k, while 0
     * or 30 gets sms-vip16k only with an auth id or independent user, and all other cases write no
     * ent. Example: language 30 with auth id "a" gives ent=sms-vip16k and auth_id_usr=a.
     */
    public String getUploadSessionParam(String type, String timeout)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("sub=").append(type).append(",");
        builder.append("dtt=").append(timeout).append(",");
        if (mLanguage == 27)
        {
            builder.append("ent=gray16k").append(",");
        }
        else if (!TextUtils.isEmpty(getAuthId()) || isIndependentUser())
        {
            if (mLanguage == 30 || mLanguage == 0)
            {
                builder.append("ent=sms-vip16k").append(",");
            }
        }
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append(",");
        builder.append("net_subtype=").append(mBaseEnvironment.getNetSubName()).append(",");
        builder.append("imei=").append(mBaseEnvironment.getIMEIWithoutMac()).append(",");
        String imsi = mBaseEnvironment.getIMSI();
        if (!TextUtils.isEmpty(imsi))
        {
            builder.append("imsi=").append(imsi).append(",");
        }
        builder.append("android_id=").append(mBaseEnvironment.getAndroidId()).append(",");
        builder.append("sid=").append(getUid()).append(",");
        if (!TextUtils.isEmpty(getAuthId()))
        {
            builder.append("auth_id_usr=").append(getAuthId()).append(",");
        }
        builder.append("ssm=").append("0").append(",");
        builder.append("rst=").append("json").append(",");
        builder.append("rse=").append("utf-8");
        
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "upload param = " + builder.toString());
        }
        return builder.toString();
    }
    
    /**
     * Reads mAid as left by an earlier getInitParam or getSpeechPostParam and ends with rse=utf-8
     * with no NUL.
     */
    public String getLoginParam(int timeout)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ver=").append(mBaseEnvironment.getVersionName()).append(",");
        builder.append("downfrom=").append(mDownloadFromID).append(",");
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append(",");
        builder.append("net_subtype=").append(mBaseEnvironment.getNetSubName()).append(",");
        builder.append("auth=").append("1").append(",");
        builder.append("appid=").append(mAid).append(",");
        builder.append("imei=").append(mBaseEnvironment.getIMEIWithoutMac()).append(",");
        String imsi = mBaseEnvironment.getIMSI();
        if (!TextUtils.isEmpty(imsi))
        {
            builder.append("imsi=").append(imsi).append(",");
        }
        builder.append("android_id=").append(mBaseEnvironment.getAndroidId()).append(",");
        builder.append("sid=").append(getUid()).append(",");
        if (!TextUtils.isEmpty(getAuthId()))
        {
            builder.append("auth_id_usr=").append(getAuthId()).append(",");
        }
        // No comma follows timeout, because getOsInfoParam's leading comma separates it from the
        // OS items.
        builder.append("timeout=").append(timeout);
        builder.append(getOsInfoParam()).append(",");
        builder.append("rse=").append("utf-8");
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "login param = " + builder.toString());
        }
        return builder.toString();
    }
    
    /**
     * Reads MANUFACTURER, MODEL and PRODUCT from Build by reflection and skips any that are null
     * or fail to load. osversion and ossystem are always written, and each item is prefixed by a
     * comma.
     */
    private String getOsInfoParam()
    {
        StringBuilder buffer = new StringBuilder();
        String model = GetBuildParams("MANUFACTURER");
        if (model != null)
        {
            buffer.append(",").append("osmanufact=").append(model);
        }
        model = GetBuildParams("MODEL");
        if (model != null)
        {
            buffer.append(",").append("osmodel=").append(model);
        }
        model = GetBuildParams("PRODUCT");
        if (model != null)
        {
            buffer.append(",").append("osproduct=").append(model);
        }
        buffer.append(",").append("osversion=").append(Build.VERSION.RELEASE);
        buffer.append(",").append("ossystem=").append("Android");
        
        return buffer.toString();
    }
    
    /**
     * Builds an &-separated list ending in a NUL. Only a null aid falls back to "100IME", whereas
     * getInitParam also replaces an empty one; the result is stored in mAid either way.
     */
    public String getSpeechPostParam(String aid)
    {
        if(aid == null) {
            aid = "100IME";
        }
        mAid = aid;
        StringBuilder builder = new StringBuilder();
        builder.append("ver=").append(mBaseEnvironment.getVersionName()).append("&");
        builder.append("downfrom=").append(mDownloadFromID).append("&");
        builder.append("net_type=").append(mBaseEnvironment.getApnType().toString()).append("&");
        builder.append("net_subtype=").append(mBaseEnvironment.getNetSubName()).append("&");
        builder.append("imei=").append(mBaseEnvironment.getIMEIWithoutMac()).append("&");
        String imsi = mBaseEnvironment.getIMSI();
        if (!TextUtils.isEmpty(imsi))
        {
            builder.append("imsi=").append(imsi);
        }
        // The & after the imsi slot is written even when imsi is skipped, so that slot stays empty
        // rather than collapsing.
        builder.append("&");
        builder.append("android_id=").append(mBaseEnvironment.getAndroidId()).append("&");
        builder.append("sid=").append(getUid()).append("&");
        builder.append("appid=").append(mAid).append("&");
        if (!TextUtils.isEmpty(getAuthId()))
        {
            builder.append("auth_id_usr=").append(getAuthId()).append("&");
        }
        // The post string always names the gray16k engine with sub=iat, whatever mLanguage holds.
        builder.append("ent=").append("gray16k").append("&");
        builder.append("sub=").append("iat");
        builder.append("\0");
        
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "post param = " + builder.toString());
        }
        
        return builder.toString();
    }
    
    /**
     * Looks up a public static Build field by name. Field.get ignores the instance for static
     * fields, so the created Build only satisfies the call. A missing field or any other exception
     * gives null, as does a null field value.
     */
    private String GetBuildParams(String key)
    {
        String val = null;
        try
        {
            Field field = Build.class.getField(key);
            Build build = new Build();
            String retVal = "";
            if (field != null)
            {
                Object obj = field.get(build);
                if (obj != null)
                {
                    retVal = obj.toString();
                    val = retVal;
                }
            }
        } 
        catch (Exception e)
        {
        }
        return val;
    }
    
    /**
     * Priority is the cached file value, then a fresh read of the file, then the argument.
     * Example: a file line "SmsParams= ent=x " becomes "ent=x" plus a NUL and replaces whatever
     * was passed in.
     */
    public String getSmsParams(String params)
    {
        if (mSmsParams != null)
        {
            params = mSmsParams;
        }
        else
        {
            GetServerCfg();
            if (mSmsParams != null)
            {
                params = mSmsParams;
            }
        }
        
        return params;
    }

    // 从文件中读取相应配置信息
    private void GetServerCfg()
    {
        // Nothing changes when the file does not exist.
        File file = new File(CFG_PATH);
        FileInputStream in = null;
        if (file.exists())
        {
            byte buffer[] = new byte[1024];
            try
            {
                in = new FileInputStream(file);
                // A single read fills at most the first 1024 bytes, and nothing past that point is
                // parsed. Bytes the read does not fill stay zero and become NUL characters in the
                // string.
                in.read(buffer);
            }
            catch (FileNotFoundException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "GetServerCfg FileNotFoundException", e);
                }
            }
            catch (IOException e)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "GetServerCfg IOException", e);
                }
            }
            finally
            {
                if (in != null)
                {
                    try
                    {
                        in.close();
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
            // Decodes with the platform default charset. If the open or read failed, the zero
            // buffer is still parsed and matches no key, so neither field changes.
            String str = new String(buffer);
            // 按行拆分配置项
            String[] temp = str.split("\r\n");
            for (int i = 0; i < temp.length; i++)
            {
                // A key matches anywhere in the line. Because of the else-if, a line that contains
                // both names sets only the grammar, and a later matching line overwrites an
                // earlier one.
                if (-1 != temp[i].indexOf("SmsGrammar"))
                {
                    int index = temp[i].indexOf("=");
                    if (-1 != index)
                    {
                        mSmsGrammar = temp[i].substring(index + 1);
                        // trim removes every character up to U+0020, which includes the NUL
                        // padding left on the last line; one NUL terminator is then added back.
                        mSmsGrammar = mSmsGrammar.trim() + "\0";
                    }
                }
                else if (-1 != temp[i].indexOf("SmsParams"))
                {
                    int index = temp[i].indexOf("=");
                    if (-1 != index)
                    {
                        mSmsParams = temp[i].substring(index + 1);
                        mSmsParams = mSmsParams.trim() + "\0";
                    }
                }
            }       
        }
    }

    public void setVadEos(int i)
    {
        // Takes effect from the next getSessionParam call.
        mVadEos = i;
    }

    public void setLanguage(int i)
    {
        // See mLanguage for what each code changes across the builders.
        mLanguage = i;
    }
    
    public int getLanguage()
    {
        return mLanguage;
    }

    public String getServerUrl()
    {
        return mServerUrl;
    }

    public void setServerUrl(String s)
    {
        // getInitParam also calls this with its url argument.
        mServerUrl = s;
    }
    
    public void setFeatureAue(boolean bSet)
    {
        mFeatureAue = bSet;
    }
    
    public boolean isFeatureAue()
    {
        return mFeatureAue;
    }
    
    public boolean isSpeechMultiCand()
    {
        return mSpeechMultiCand;
    }

    public void setSpeechMultiCand(boolean multiCand)
    {
        this.mSpeechMultiCand = multiCand;
    }
    
    public void setDynamicWord(boolean dynamicWord)
    {
        this.mDynamicWord = dynamicWord;
    }
    
    public String getUid()
    {
        // An empty uid is normalised to null, so builders write the text null for it.
        return TextUtils.isEmpty(mUid)? null : mUid;
    }
    
    public String getCaller()
    {
        // An empty caller is reported as null, while getInitParam writes tel_number only when the
        // caller is non-empty.
        return TextUtils.isEmpty(mCaller)? null : mCaller;
    }

    public void setUid(String uid)
    {
        this.mUid = uid;
    }

    public void setCaller(String caller)
    {
        // Read only by getInitParam, as tel_number.
        this.mCaller = caller;
    }
    
    public void setIsPersonal(boolean isPersonal)
    {
        // Sent as prs in session parameters.
        this.mIsPersonal = isPersonal;
    }
    
    // 设置渠道ID
    public void setDownloadFromID(String fromID)
    {
        // Sent as downfrom by the init, login and post builders.
        mDownloadFromID = fromID;
    }
    
    //获取语音候选词的拼音
    public void setAcp(boolean bAcp)
    {
        // When true, getSessionParam adds acp=1.
        mAcp = bAcp;
    }
    
    // 设置souauth账户
    public void setAuthId(String id)
    {
        // A non-empty id adds auth_id_usr to most builders and enables VIP entries for translation
        // and upload.
        mAuthId = id;
    }
    
    // 设置联网地址类型
    public void setUrlAddressType(int type)
    {
        // Only the value 3 has an effect here, through isIndependentUser.
        mUrlAddressType = type;
    }
    
    public String getAuthId()
    {
        return mAuthId;
    }
    
    // 记录输入框类型
    public void setInputType(int type, int action)
    {
        // Both are written only when non-zero, so passing 0 removes an item from later session
        // strings.
        mInputType = type;
        mInputAction = action;
    }

    public void setInputPackageName(String packageName)
    {
        // A null or empty name leaves out both input_pkg and input_name.
        mPkgName = packageName;
    }
    
    // 地址类型为3时为独立用户
    private boolean isIndependentUser()
    {
        // Any value other than 3, including the default 0, counts as not independent.
        return mUrlAddressType == 3;
    }
}
