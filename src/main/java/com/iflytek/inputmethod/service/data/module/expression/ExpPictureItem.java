/*
 * Stores rows with every column of EmojiHistoryItem, but in exp_picture_table instead.
 */
package com.iflytek.inputmethod.service.data.module.expression;

import com.iflytek.storage.db.annotation.Table;

@Table(name = ExpPictureItem.TABLE_NAME)
public class ExpPictureItem extends EmojiHistoryItem {
	
	protected static final String TABLE_NAME = "exp_picture_table";
}
