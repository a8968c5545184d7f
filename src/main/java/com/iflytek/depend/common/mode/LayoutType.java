/*
 * Packs a keyboard layout, an input method and a panel into one int as three 4-bit fields and
 * unpacks them again: layout in bits 0-3, method in bits 4-7 and panel in bits 8-11. The constants
 * are ready-made codes, for main keyboards with panel 0 and for panels. The predicates test the
 * panel field first, since a code counts as a main keyboard only while that field is 0.
 */
package com.iflytek.depend.common.mode;

public class LayoutType {




	private final static int LAYOUT_OFFSET = 0;              //候选布局偏移位
	private final static int METHOD_OFFSET = 4;              //输入方式偏移位
	private final static int PANNEL_OFFSET = 8;              //键盘面板偏移位
	/**
	 * Selects bits 8-11; masked bits are compared with the shifted panel constants, not with raw
	 * panel numbers.
	 */
	private final static int PANNEL_MASK   = 0xF00;          //键盘面板掩码
	
	public static final int LAYOUT_PY_9                   = 0 << LAYOUT_OFFSET;   //拼音9扭面板布局
	public static final int LAYOUT_PY_26                  = 1 << LAYOUT_OFFSET;   //拼音26键面板布局
	public static final int LAYOUT_PY_13                  = 2 << LAYOUT_OFFSET;   //拼音13键面板布局
	/**
	 * Method and layout combine by OR, so LAYOUT_BH is 2<<4 | 3 = 0x23 = 35.
	 */
	public static final int LAYOUT_BH                     = 2 << METHOD_OFFSET | 3 << LAYOUT_OFFSET;	  //笔划布局
	public static final int LAYOUT_FULL_HCR               = 3 << METHOD_OFFSET | 4 << LAYOUT_OFFSET;   //手写全屏键盘
	public static final int LAYOUT_HARF_HCR               = 3 << METHOD_OFFSET | 5 << LAYOUT_OFFSET;   //手写半屏键盘
	public static final int LAYOUT_PY_9_LAND_SINGLE       = 6 << LAYOUT_OFFSET;   //拼音横屏9扭布局
	public static final int LAYOUT_BH_LAND_SINGLE         = 2 << METHOD_OFFSET | 7 << LAYOUT_OFFSET;   //笔划横屏布局
	public static final int LAYOUT_EN_9                   = 1 << METHOD_OFFSET | 0 << LAYOUT_OFFSET;   //英文9扭面板布局
	public static final int LAYOUT_EN_26                  = 1 << METHOD_OFFSET | 1 << LAYOUT_OFFSET;   //英文26键面板布局
	public static final int LAYOUT_EN_13                  = 1 << METHOD_OFFSET | 2 << LAYOUT_OFFSET;   //英文13键面板布局
	public static final int LAYOUT_EN_9_LAND_SINGLE       = 1 << METHOD_OFFSET | 6 << LAYOUT_OFFSET;   //英文横屏9扭布局
	
	
	
	
	public static final int LAYOUT_CAND_PANEL             = 1 << PANNEL_OFFSET;   //候选布局
	public static final int LAYOUT_DIGIT_PANEL            = 3 << PANNEL_OFFSET;   //数字布局
	public static final int LAYOUT_SPEECH_PANEL           = 2 << PANNEL_OFFSET;   //语音布局
	public static final int LAYOUT_SYMBOL_PANEL           = 4 << PANNEL_OFFSET;   //特殊字符输入布局
	public static final int LAYOUT_EMOTICON_PANEL   	  = 6 << PANNEL_OFFSET;   //表情输入布局
	public static final int LAYOUT_ABC   	              = 7 << PANNEL_OFFSET;   //ABC布局
	public static final int LAYOUT_EDIT_PANEL   	      = 5 << PANNEL_OFFSET;   //编辑输入布局
	
	
	/**
	 * Shifting by LAYOUT_OFFSET (0) changes nothing, so this is 8<<8 = 0x800, a code whose panel
	 * field is 8.
	 */
	public static final int LAYOUT_BH_CAND_PANEL          = 8 << LAYOUT_OFFSET <<PANNEL_OFFSET;   //笔划候选布局
	
	
	                                                                          
	/**
	 * With panel 0 the method and layout are packed, e.g. (2, 3, 0) gives 0x23; with any other
	 * panel only the panel field is kept and method and layout are dropped, so (2, 3, 4) gives
	 * 0x400, equal to LAYOUT_SYMBOL_PANEL.
	 */
	public static int getLayout(int method,int layout,int pannel){
		if(pannel == 0){
			pannel = pannel << PANNEL_OFFSET;
			method = method << METHOD_OFFSET;
			layout = layout << LAYOUT_OFFSET;
			
			return pannel |method | layout;
		}

		return pannel << PANNEL_OFFSET ;
		
	}
	
	
	/**
	 * Packs all three fields whatever the panel, so the main method and layout stay readable
	 * with getMethod and getLayout while a panel is shown.
	 */
	public static int getPannelLayout(int method, int layout, int pannel) {
		// Example: method 0, layout 1, panel 4 gives 0x401, which isSymbolPanel accepts and
		// getLayout(int) reads back as 1.
		return pannel << PANNEL_OFFSET | method << METHOD_OFFSET | layout << LAYOUT_OFFSET;
	}

	public static int getPannel(int layoutType){
		// The 0xF mask discards any bits above the field, so the result is always 0-15; getMethod
		// and getLayout mask the same way.
		return (layoutType >> PANNEL_OFFSET)&0xF;
	}
	
	
	public static int getMethod(int layoutType){
		return (layoutType >> METHOD_OFFSET)&0xF;
	}
	
	public static int getLayout(int layoutType){
		return (layoutType >> LAYOUT_OFFSET)&0xF;
	}
	
	
	
	
	/**
	 * Any nonzero panel field fails, so a code built by getPannelLayout with a panel never
	 * matches, even when its method and layout agree.
	 */
	public static boolean isMatch(int layoutType,int method,int layout){
		
		if(getPannel(layoutType) !=0 ){
			return false;
		}
		
		
		if(getMethod(layoutType) != method){
			return false;
		}
		
		if(getLayout(layoutType) != layout){
			return false;
		}
		
		return true;
	}
	
	public static boolean  isMainChineseInput(int layoutType){
		
		if(getPannel(layoutType) != 0){
			return false;
		}
		
		if(SubMode.isChineseMethod(getMethod(layoutType)) ){
			return true;
		}
		
		return false;
	}
	
	
	public static boolean isMainPanel(int layoutType){
		
		if((layoutType&PANNEL_MASK) == 0){
			return true;
		}
		return false;
	}
	
	
	public static boolean isSymbolPanel(int layoutType){
		// Method and layout bits are masked out, so 0x401 and 0x400 both count as the symbol
		// panel.
		if((layoutType&PANNEL_MASK) == LayoutType.LAYOUT_SYMBOL_PANEL){
			return true;
		}
		return false;
	}
	
	
	public static boolean isDigitPanel(int layoutType){
		if((layoutType&PANNEL_MASK) == LayoutType.LAYOUT_DIGIT_PANEL){
			return true;
		}
		return false;
	}
	

}
