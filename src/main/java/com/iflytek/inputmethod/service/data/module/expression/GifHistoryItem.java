/*
 * Stores rows with every column of EmojiHistoryItem, but in gif_history_table instead.
 */
package com.iflytek.inputmethod.service.data.module.expression;

import com.iflytek.storage.db.annotation.Table;

@Table(name = GifHistoryItem.TABLE_NAME)
public class GifHistoryItem extends EmojiHistoryItem {
	
	protected static final String TABLE_NAME = "gif_history_table";
}
