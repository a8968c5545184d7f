/*
 * Holds the strings and numbers used to build key=value parameter strings. Keys ending in '=' take
 * a value appended by the caller, a few keys are complete pairs, and separator, terminator and
 * value strings complete them. Format templates yield whole parameter strings through
 * String.format, each ending in the '\0' terminator. Language indices and dialect name strings are
 * listed separately, with no mapping between them in this class.
 */
package com.iflytek.depend.common.msc.constants;

import java.io.File;

/**
 * Only static constants; the class has no state and no methods.
 */
public class MscConfigConstants {

	/**
	 * 日志 log 标识
	 */
	private static final String TAG = "MscConfig";

	/**
	 * configPath
	 */
	private static final String CFG_PATH = File.separator + "sdcard" + File.separator + "iFlytekIME.cfg";
	
	

	/**
	 * appid key
	 */
	public static final String KEY_APPID = "appid=";

	/**
	 * uid key
	 */
	public static final String KEY_UID = "sid=";

	/**
	 * time out key
	 */
	public static final String KEY_TIMEOUT = "timeout=";

	/**
	 * word key
	 */
	public static final String KEY_WORD = "word";

	/**
	 * rse key
	 */
	public static final String KEY_RSE = "rse=";

	/**
	 * new word key
	 */
	public static final String KEY_NEWWORD = "newword";

	/**
	 * user word key
	 */
	public static final String KEY_USERWORD = "userword";
	
	/**
	 * name key
	 */
	public static final String KEY_NAME = "name";

	/**
	 * contacts key
	 */
	public static final String KEY_CONTACTS = "contacts";

	/**
	 * auth key
	 */
	public static final String KEY_AUTH = "auth=";

	/**
	 * auth id key
	 */
	public static final String KEY_AUTH_ID = "auth_id_usr=";

	/**
	 * protocal version key
	 */
	public static final String KEY_PROT = "prot_ver";
	
	/**
	 * Keys ending in '=' are prefixes: appending a value, as in KEY_NET_TYPE + value, yields
	 * "net_type=value".
	 */
	public static final String KEY_NET_TYPE = "net_type=";
	
	public static final String KEY_NET_SUBTYPE = "net_subtype=";
	
	public static final String KEY_HCR_MODE = "mod=";
	
	/**
	 * Boolean values in string form for appending after a key; KEY_DWA and KEY_ACP already end in
	 * the "1" form.
	 */
	public static final String VALUE_TRUE ="1";
	
	public static final String VALUE_FALSE ="0";

	public static final String KEY_MTYPE = "m_type=";

	/**
	 * user words key
	 */
	public static final String KEY_USERWORD_WORDS = "words";

	/**
	 * service url key
	 */
	public static final String KEY_ADDR = "server_url=";

	/**
	 * context key--用来传contacts类型和上传的contacts
	 */
	public static final String KEY_DTT = "dtt=";

	/**
	 * version key --表示版本号--同步用
	 */
	public static final String KEY_VER = "ver=";

	/**
	 * down from key --从哪一天开始下载数据新数据--同步用
	 */
	public static final String KEY_DF = "downfrom=";

	/** 
	 * device name key 
	 */
	public static final String KEY_DVC = "dvc=";
	
	/**
	 * BEGIN_RECOG_PARAMS spells out ssm=0 and sub=hcr literally rather than building them from
	 * KEY_SSM and KEY_SUB.
	 */
	public static final String KEY_SSM = "ssm=";
	
	public static final String KEY_SUB = "sub=";

	/**
	 * append and called number key
	 */
	public static final String KEY_CALLER = "tel_number=";

	/**
	 * language extra param key
	 */
	public static final String KEY_GRAY = "ent=gray16k";

	
	/**
	 * This pair, like KEY_GRAY, KEY_DWA, KEY_ACP and KEY_WBEST, already carries its value, so
	 * nothing is appended after it.
	 */
	public static final String KEY_VIP = "ent=sms-vip16k";
	
	
	/**
	 * KEY_AND joins pairs; KEY_OVER is a single NUL character, the same terminator that ends the
	 * format templates below.
	 */
	public static final String KEY_AND = "&";
	
	public static final String KEY_OVER = "\0";
	

	/**
	 * Same text as SUB_IAT.
	 */
	public static final String VALUE_IAT = "iat";
	
	public static final String KEY_RST = "rst=";
	
	public static final String KEY_PPT = "ppt=";
	
	
	public static final String KEY_EXTID = "extid=";
	
	public static final String KEY_PRS = "prs=";
	
	public static final String KEY_DWA = "dwa=1";
	
	public static final String KEY_VUID = "vuid=";
	
	public static final String KEY_EOS = "vad_eos=";
	
	public static final String KEY_ACP = "acp=1";
	
	public static final String KEY_LAFT_TIMEOUT = "lafr_timeout=";
	
	public static final String KEY_INPUT_ACTION = "input_action=";
	
	public static final String KEY_INPUT_TYPE = "input_type=";
	
	public static final String KEY_INPUT_NAME = "input_name=";
	
	public static final String KEY_INPUT_PACKAGE = "input_pkg=";
	
	public static final String KEY_IMEI = "imei=";
	
	public static final String KEY_IMSI = "imsi=";
	
	public static final String KEY_VACLIENTVER = "vaclientver=";
	
    public static final String KEY_WBEST = "wbest=4";
	
    /**
     * Prefix form of the ent key: KEY_ENT + VALUE_GRAY gives "ent=gray16k", the same string as
     * KEY_GRAY.
     */
    public static final String KEY_ENT = "ent=";
	
	public static final String VALUE_PROT1 ="1";
	
	public static final String VALUE_PROT50 ="50";
	
	
	
	public static final String KEY_ANDROIDID ="android_id=";
	
	/**
	 * KEY_DIV is a pipe and KEY_SEP a comma; the comma is also what separates the pairs inside
	 * START_DATA_PARAMS_FORMAT.
	 */
	public static final String KEY_DIV ="|";
	
	public static final String KEY_SEP =",";
	
	public static final String RST_JSON ="json";
	
	
	public static final String VALUE_GRAY ="gray16k";
	
	public static final String DNM_ENGLISH = "en";
	
	public static final String SUB_IAT ="iat";
	
	public static final String SUB_UUP ="uup";
	
	public static final String SUB_NUP ="nup";
	
	/**
	 * DTT_UW and DTT_NW have the same text as KEY_USERWORD and KEY_NEWWORD.
	 */
	public static final String DTT_CONTACT ="contact";
	
	public static final String DTT_UW = "userword";
	
	public static final String DTT_NW = "newword";
	
	/**
	 * Dialect and translation names are plain text with no '=' or terminator; several share a name
	 * with a LANGUAGE_ constant below, but this class defines no lookup between the two.
	 */
	public static final String DNM_CHINESE = "putong";
	
	public static final String DNM_SICUAN = "sichuan";
	
	public static final String DNM_HENAN = "henan";
	
	public static final String DNM_CANTONESE = "yueyu";
	
	public static final String DNM_MINNAN = "minnan";
	
	public static final String DNM_DONGBEI = "dongbei";
	
	public static final String DNM_TIANJIN = "tianjin";
	
	public static final String DNM_CHANGSHA = "changsha";
	
	public static final String DNM_SHANDONG = "shandong";
	
	public static final String DNM_WUHAN = "wuhan";
	
	public static final String DNM_HEFEI = "hefei";
	
	public static final String DNM_NANCHANG = "nanchang";
	
	public static final String DNM_KEJIA = "kejia";
	
	public static final String DNM_SHANXIXIAN = "xian";
	
	public static final String DNM_NANJING = "nanjing";
	
	public static final String DNM_SHANXITAIYUAN = "taiyuan";
	
	public static final String DNM_SHANGHAI = "shanghai";
	
	public static final String DNM_GUIZHOU = "guizhou";
	
	public static final String DNM_ZH_2_EN = "zh2en";
	
	public static final String DNM_EN_2_ZH = "en2zh";
	
	public static final String DNM_YUNNAN = "yunnan";
	
	public static final String DNM_HEBEI = "hebei";
	
	public static final String DNM_ZH_2_JA = "zh2ja";
	
	public static final String DNM_ZH_2_KO = "zh2ko";
	
	public static final String DNM_GANSU = "gansu";
	
	public static final String DNM_SHANXI = "shanxi";
	
	public static final String DNM_NINGXIA = "ningxia";
	
	public static final String DNM_ZANGYU = "zangyu";
	
	public static final String DNM_WEIYU = "weiyu";
	
	public static final String DNM_YUNGUI = "yungui";
	
	/**
	 * params for init
	 */
	public static final String INIT_PARAMS_FORMAT = "timeout=%d\0";

	/**
	 * params for start data
	 */
	public static final String START_DATA_PARAMS_FORMAT = "opt=sta,rl=%d,rmn=%d,rmd=%d,cmcn=%d,hal=%d,hat=%d,har=%d,hab=%d,pc=%d\0";

	/**
	 * append character data
	 */
	public static final String APPEND_DATA_PARAMS_FORMAT = "opt=apd,pc=%d\0";

	/**
	 * end data params
	 */
	public static final String END_DATA_PARAMS_FORMAT = "opt=apd\0";

	/**
	 * Fixed parameter strings that already end in the NUL terminator, so nothing more is appended
	 * to them.
	 */
	public static final String BEGIN_RECOG_PARAMS = "ssm=0,cmd=ssb,sub=hcr\0";

	public static final String END_RECOG_PARAMS = "normal end\0";

	/**
	 * String.format(INIT_PARAMS_FORMAT, DEF_TIMEOUT) gives "timeout=5000\0".
	 */
	public static final int DEF_TIMEOUT = 5000;

	public static final int DEF_SAMPLE = 16000;

	/**
	 * A charset name that Java's charset lookup accepts, for example in new String(bytes,
	 * DEFAULT_CHARSET).
	 */
	public static final String DEFAULT_CHARSET = "utf-8";

	/**
	 * Language indices 0 to 26 form one unbroken run, declared out of order here (CANTONESE 1
	 * before CHINESE 0, SICUAN 3 before ENGLISH 2).
	 */
	public static final int LANGUAGE_CANTONESE = 1;
	public static final int LANGUAGE_CHINESE = 0;
	public static final int LANGUAGE_SICUAN = 3;
	public static final int LANGUAGE_ENGLISH = 2;
	public static final int LANGUAGE_HENAN = 4;
	public static final int LANGUAGE_DONGBEI = 5;
	public static final int LANGUAGE_TIANJIN = 6;
	public static final int LANGUAGE_CHANGSHA = 7;
	public static final int LANGUAGE_SHANDONG = 8;
	public static final int LANGUAGE_WUHAN = 9;
	public static final int LANGUAGE_HEFEI = 10;
	public static final int LANGUAGE_NANCHANG = 11;
	public static final int LANGUAGE_MINNAN = 12;
	public static final int LANGUAGE_SHANXIXIAN = 13;
	public static final int LANGUAGE_NANJING = 14;
	public static final int LANGUAGE_SHANXITAIYUAN = 15;
	public static final int LANGUAGE_SHANGHAI = 16;
	public static final int LANGUAGE_GUIZHOU = 17;
	
	public static final int LANGUAGE_KEJIA = 18;
	
	
	public static final int LANGUAGE_ZH_2_EN = 19;
	
	public static final int LANGUAGE_EN_2_ZH = 20;
	
	public static final int LANGUAGE_YUNNAN = 21;
	
	public static final int LANGUAGE_HEBEI = 22;
	
	public static final int LANGUAGE_ZH_2_JA = 23;
	
	public static final int LANGUAGE_ZH_2_KO = 24;
	
	public static final int LANGUAGE_GANSU = 25;
	
	public static final int LANGUAGE_NINGXIA = 26;
	
	/**
	 * LANGUAGE_MAX equals LANGUAGE_NINGXIA, the top of the run; GRAY 27, AUTO 28, CN_EN 29 and VIP
	 * 30 lie above it, so any test for a value <= LANGUAGE_MAX excludes them.
	 */
	public static final int LANGUAGE_MAX = 26;
	
	public static final int LANGUAGE_GRAY = 27;
	
	public static final int LANGUAGE_AUTO = 28;

	public static final int LANGUAGE_CN_EN = 29;
	
	public static final int LANGUAGE_VIP = 30;
	
	
	

}
