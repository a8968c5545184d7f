package com.iflytek.depend.common.emoji.interfaces;

import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * description:执行结果回调
 */
public interface OnEmojiOperationListener {

    /**
     * 状态回调
     */
    void onStatus(boolean enable);

    /**
     * 数据全部记载完成
     */
    void onLoadFinish();

    /**
     * 添加单条表情成功回调
     */
    void onEmojiAdd(EmojiConfigItem item);

    /**
     * 添加表情成功回调
     */
    void onEmojiAdd(List<EmojiConfigItem> items);

    /**
     * 更新表情成功回调
     */
    void onEmojiUpdate(EmojiConfigItem item);

    /**
     * 删除表情成功回调
     */
    void onEmojiDelete(String content, int typeId);

}
