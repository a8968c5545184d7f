/*
 * Integer and string codes shared by the recognition engine wrapper: engine type selectors,
 * recording and callback message IDs, result states, parameter IDs with their allowed values,
 * acoustic model selectors, lexicon file names and resource sub-version markers.
 */
package com.iflytek.aitalk;

public class AitalkConstants
{
	// recognition mode
	public static final int  TYPE_HOTWORD = 0x02;
	/**
	 * The engine type codes run consecutively from 0x04 to 0x08, while the hotword type sits apart
	 * at 0x02.
	 */
	public static final int  TYPE_AITALK5 = 0x04;
	public static final int  TYPE_AITALK5_2 = 0x05;
	public static final int  TYPE_AITALK5_3 = 0x06;
	public static final int  TYPE_AITALK5_4 = 0x07;
	public static final int  TYPE_AITALK5_5_RNN = 0x08;
	
	// actions for open start record 
	public static final int  MSG_START_RECORD = 0x310;
	public static final int  MSG_STOP_RECORD = 0x311;
	
	
	// result status
	public static final int  RESULT_STATUS_QUICK = 0;
	public static final int  RESULT_STATUS_PAUSE = 1;
	public static final int  RESULT_STATUS_END = 2;
	
	// result refuse threshold
	public static final int  REFUSE_CONFIDENCE = 0;
	
	// callback event types
	public static final int  MSG_SPEECH_START = 0x401;
	/**
	 * Speech events share the 0x40x block and result messages the 0x50x block, while
	 * MSG_ENGINE_STATE stands alone at 0x605.
	 */
	public static final int  MSG_SPEECH_END = 0x402;
	public static final int  MSG_SPEECH_FLUSH_END = 0x403;
	public static final int  MSG_HAVE_RESULT = 0x500;
	public static final int  MSG_RESULT_END = 0x502;
	public static final int  MSG_HAVE_QUICK_RESULT = 0x503;
	public static final int  MSG_SPEECH_NO_DETECT = 0x40F;
	public static final int  MSG_ENGINE_STATE = 0x605;
	
	/**
	 * engine async result error codes
	 */ 
	public static final int  MSG_RESPONSE_TIMEOUT = 0x410;
	public static final int  MSG_END_BY_USER = 0x412;
	/**
	 * Declared last but numerically in the middle: the three error events are 0x410, 0x411 and
	 * 0x412, so code switching on them cannot rely on declaration order.
	 */
	public static final int  MSG_SPEECH_TIMEOUT = 0x411;

	// parameter for receive
	public static final int  PARAM_SENSITIVITY = 1;
	public static final int  PARAM_RESPONSETIMEOUT = 2;
	public static final int  PARAM_SPEECHTIMEOUT = 3;
	public static final int  PARAM_SPEECHNOTIFY = 4;
	public static final int  PARAM_AUDIODISCARD = 5;
	public static final int  PARAM_ENHANCEVAD = 6;
	/**
	 * Parameter IDs are not contiguous: 1 to 6, then 10, 15 and 16.
	 */
	public static final int  PARAM_GS = 10;
	public static final int  PARAM_ES_INPUT = 15;
	public static final int  PARAM_ES_PITCH = 16;
	
	// recognition ways:continuous speech recognition
	public static final int  RECO_MODE_PROGRESSIVE_AND_PAUSE = 0;
	public static final int  RECO_MODE_PROGRESSIVE_AND_NOPAUSE = 1;
	public static final int  RECO_MODE_NOPROGRESSIVE_AND_PAUSE = 2;
	public static final int  RECO_MODE_NOPROGRESSIVE_AND_NOPAUSE = 3;
	
	// acoustic models
	public static final int  ES_ACMODEL_CN_9M = 0;
	/**
	 * The model selectors are not ordered as declared: the two CN models take 0 and 2 and the two
	 * CANT models take 1 and 3.
	 */
	public static final int  ES_ACMODEL_CN_2M = 2;
	public static final int  ES_ACMODEL_CANT_9M = 1;
	public static final int  ES_ACMODEL_CANT_2M = 3;
	
	/**
	 * Unlike the PARAM_ group these IDs are sparse (14, 108 to 112, 202 and 203), and none of them
	 * equals a PARAM_ value.
	 */
	public static final int  ES_PARAM_DIGITNORM = 14;
	public static final int  ES_PARAM_TWOPASS = 202;
	public static final int  ES_PARAM_RNNLM = 203;
	public static final int  ES_PARAM_PROGRESSIVE = 109;
	public static final int  ES_PARAM_SPEECHEND = 110;
	public static final int  ES_PARAM_SHORTPAUSE= 108;
	public static final int  ES_PARAM_SHORTPAUSE_END= 111;
	public static final int  ES_PARAM_SENTENCE_END= 112;
	
	// values of ES_PARAM_SENTENCE_END
	public static final int VALUE_ES_SENTENCE_END_NOTHING = 0;
	/**
	 * Only 0 and 2 are named for ES_PARAM_SENTENCE_END; no constant here has the value 1.
	 */
	public static final int VALUE_ES_SENTENCE_END_FULL_STOP = 2;
	
	
	// value 音频数据输入
	public static final int VALUE_ES_INPUT_WAV = 0;
	// value 特征数据输入
    public static final int VALUE_ES_INPUT_FEATURE = 1;
	
	public static final int VALUE_GS_ON = 1;
	
    // lexicon
	public static final String LEXICON_SMS = "sms.irf";
	public static final String LEXICON_HOTWORD = "hotword.irf";
	/**
	 * Joins the two lexicon names with a comma, giving "sms.irf,hotword.irf".
	 */
	public static final String LEXICON_HOTWORD_SMS = LEXICON_SMS+","+LEXICON_HOTWORD;
	
    // version for hotword
	public static final int VER_AITALK_5_3_HOTWORD_SUBVER = 0x02;
	
	// version for load feature
	public static final int VER_AITALK_5_3_LOAD_SUBVER = 0x04;
}
