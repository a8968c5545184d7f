package com.iflytek.inputmethod.depend.input.expression;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.common.mvp.load.LoadCallback;

import java.util.List;

/**
 * The stickers of the operations server: the hot stickers page by page (a page after the sticker
 * with the given resource id, or the first page for null) and the stickers found by a keyword,
 * plain or as templates that take the keyword as their text.
 */
public interface IExpDataMgr {

    void loadNetPictures(String key, LoadCallback<List<ExpPictureData>> callback);

    void searchPictures(String keyword, LoadCallback<List<ExpPictureData>> callback);

    void searchMorePictures(String keyword, LoadCallback<List<ExpPictureData>> callback);

    void searchPicturesWithTemplate(String keyword, LoadCallback<List<ExpPictureData>> callback);

    void searchMorePicturesWithTemplate(String keyword, LoadCallback<List<ExpPictureData>> callback);

    /**
     * Notes what was done with a hot sticker ("download" when it was fetched to be sent).
     */
    void onDoutuShopPictureState(ExpPictureData data, String state);

    /**
     * Ends the hot-sticker session: the noted states are reported and paging starts over.
     */
    void processDoutuShopDataWhenEnd();
}
