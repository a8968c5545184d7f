/*
 * Holds one int constant, the only member of this class.
 */
package com.iflytek.inputmethod;

public final class R$bool {
        /**  选择栏按钮与其它Action组件共同排列在一行。
         */
        public static final int abc_action_bar_embed_tabs = 2131558400;
    }
