/*
 * Named codes for an input method: method, panel and layout numbers that LayoutType packs into its
 * 4-bit fields, plus input states, prediction and case modes, on/off flags, speech states, editor
 * types and enter actions. Two helpers classify a method code as Chinese and a speech state as an
 * error.
 */
package com.iflytek.depend.common.mode;

public class SubMode {
	/**
	 * Method codes fill LayoutType's method field; 1, 2 and 3 are the method bits in its English,
	 * stroke and handwriting layout constants.
	 */
	public static final int INPUT_METHOD_PY = 0; //拼音  
	public static final int INPUT_METHOD_EN = 1; //英文
	public static final int INPUT_METHOD_HW = 3; //手写布局
	public static final int INPUT_METHOD_DIG = 4; //数字布局
	
	public static final int INPUT_METHOD_BH = 2; //笔画布局
	
	
	
	/**
	 * Panel codes fill LayoutType's panel field: INPUT_PANNEL_DIGIT 3 shifted left by 8 equals
	 * LAYOUT_DIGIT_PANEL, and each other panel value here lines up with its LayoutType constant
	 * the same way.
	 */
	public static final int INPUT_PANNEL_MAIN = 0;     //默认面板布局
	public static final int INPUT_PANNEL_MORE = 1;     //更多选项布局
	public static final int INPUT_PANNEL_SPEECH = 2;   //语音布局
	public static final int INPUT_PANNEL_DIGIT = 3;    //数字布局
	public static final int INPUT_PANNEL_SYMBOL = 4;   //特殊字符输入布局
	public static final int INPUT_PANNEL_EMOTION = 6;   //表情输入布局
	public static final int INPUT_PANNEL_ABC = 7;   //ABC布局
	public static final int INPUT_PANNEL_EDIT = 5;   //编辑输入布局
	/**
	 * Matches the panel field of LayoutType.LAYOUT_BH_CAND_PANEL (0x800).
	 */
	public static final int INPUT_PANEL_MORE_BH = 8;
	 
	/**
	 * Layout codes 0-7 fit the 4-bit layout field; INPUT_LAYOUT_BH 3 is the low field of
	 * LayoutType.LAYOUT_BH.
	 */
	public static final int INPUT_LAYOUT_9 = 0;        //9扭布局
	public static final int INPUT_LAYOUT_26 = 1;      //26布局
	public static final int INPUT_LAYOUT_13 = 2;	  //13布局
	public static final int INPUT_LAYOUT_BH = 3;	      //笔划布局
	public static final int INPUT_LAYOUT_FULL = 4;    //全屏手写键盘
	public static final int INPUT_LAYOUT_HARF = 5;    //半屏手写键盘
	public static final int INPUT_LAYOUT_9_LAND = 6;    //正常9扭面板，横屏
	public static final int INPUT_LAYOUT_BH_LAND = 7; //笔划横屏布局
	
	
	public static final int INPUT_STATE_IDLE = 0;       //空闲状态，键盘不可弹出
	public static final int INPUT_STATE_INPUT = 1;      //输入状态
	public static final int INPUT_STATE_PREDICT = 2;    //联想状态
	public static final int INPUT_STATE_HCR_INPUT = 3;  //手写输入状态
	
	public static final int SUB_METHOD_WORD = 0; //词语联想模式
	public static final int SUB_METHOD_CHAR = 1; //字符联想模式
	public static final int SUB_METHOD_DICT = 2; //词库模式
	public static final int SUB_METHOD_LETTER = 3;//字母模式
	
	/**
	 * In these on/off pairs 0 means on and 1 means off, the reverse of a 0/1 boolean; the same
	 * holds for the SELECTED, PANNEL_LOCK and DIGIT pairs below.
	 */
	public static final byte SEARCH_ON = 0;//联想结果展开一屏显示
	public static final byte SEARCH_OFF = 1;//联想结果不展开
	
	public static final byte SELECTED_ON = 0;//英文候选结果第一个选中模式
	public static final byte SELECTED_OFF = 1;//英文候选结果第一个不选中模式
	
	public static final int PANNEL_LOCK_ON = 0; //最近次使用的键盘锁定
	public static final int PANNEL_LOCK_OFF = 1; //最近次使用的键盘没有锁定
	
	public static final int CAPS_CASE_LOWER = 0;     //小写
	public static final int CAPS_CASE_UPPER = 1;     //首字母大写
	public static final int CAPS_CASE_CAP = 2;       //全部大写
	
	public static final byte DIGIT_OPEN = 0;//切换数字布局
	public static final byte DIGIT_OFF = 1;//不切换数字布局
	
	/**
	 * States 2 to 5 are the ones isSpeechError reports as errors; RECORD, WAIT and INIT are not
	 * errors.
	 */
	public static final byte SPEECH_RECORD = 0;//录音中
	public static final byte SPEECH_WAIT = 1;//等待录音
	public static final byte SPEECH_ERROR = 2;//录音错误
	public static final byte SPEECH_TIMEOUT_ERROR = 3;//超时错误
	public static final byte SPEECH_NONET_ERROR = 4;//无网络错误
	public static final byte SPEECH_RECORDER_ERROR = 5;//录音机错误
	public static final byte SPEECH_INIT = 6;//初始化
	
	public static final byte SPACE_SPEECH = 0;//语音
	public static final byte SPACE_NORMAL = 1;//正常空格
	
	public static final byte ASSOCIATIVE_WORD_CLEAR = 0;//清理联想词
	public static final byte ASSOCIATIVE_WORD_OPEN_UP = 1;//更新联想词
	
	
	public static final int EDITOR_TYPE_TEXT = 0;//输入编辑器类型为文本
	public static final int EDITOR_TYPE_URL = 1;//输入编辑器类型为URL
	public static final int EDITOR_TYPE_EMAIL = 2;//输入编辑器类型为email
	public static final int EDITOR_TYPE_NUMBER = 3;//输入编辑器类型为number
	public static final int EDITOR_TYPE_PHONE = 4;//输入编辑器类型为电话
	public static final int EDITOR_TYPE_PASSWORD = 5;//输入编辑器类型为密码
	
	
	//输入编辑器extra的action类型
	public static final int ENTER_ATION_ENTER = 0;
	public static final int ENTER_ATION_GO = 1;
	public static final int ENTER_ATION_SEARCH = 2;
	public static final int ENTER_ATION_SEND = 3;
	public static final int ENTER_ATION_NEXT = 4;
	public static final int ENTER_ATION_DONE = 5;
	
	
	//是否是中文输入法
	public static boolean isChineseMethod(int method){
		
		// Only pinyin (0), stroke (2) and handwriting (3) count as Chinese; English (1), digit (4)
		// and any other value return false.
		if(method == INPUT_METHOD_BH ||
				method == INPUT_METHOD_HW ||
				method == INPUT_METHOD_PY){
			return true;
		}
		
		return false;
	}
	
	public static boolean isSpeechError(int speechState){
		
		// The parameter is an int, so the byte constants widen for the comparison; any value
		// outside 2-5, including unknown ones, returns false.
		if (speechState == SPEECH_ERROR ||
				speechState == SPEECH_TIMEOUT_ERROR ||
				speechState == SPEECH_NONET_ERROR ||
				speechState == SPEECH_RECORDER_ERROR) {
			return true;
		}

		return false;
	}

	
}
