package com.iflytek.depend.common.assist.notice;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeData$NoticeType;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <li>Title: 显示管理接口定义
 */
public interface BaseNoticeManager {

    /**
     * 更新或添加通知
     * 
     * @param noticeItem
     * @return 更新还是添加
     */
    boolean addNoticeData(NoticeItem noticeItem);

    /**
     * 根据noticetype得到数据
     * 
     * @param type
     * @return
     */
    NoticeItem getlNoticeDataByType(int type);

    /**
     * 移除通知栏
     * 
     * @param id
     *            菜单ID
     */
    void cancelNotification(long id);

    /**
     * 产生一个通知
     * 
     * @param msgId
     *            ID
     * @param cintent
     *            打开后intent
     * @param dintent
     *            删除后intent
     * @param titleStr
     *            标题
     * @param contStr
     *            内容
     * @param tickerText
     *            状态栏显示
     * @param flag
     *            是否直接显示
     */
    void postNotification(long msgId, Intent cintent, Intent dintent,
            String titleStr, String contStr, String tickerText, boolean flag);

    /**
     * 产生一个通知
     * 
     * @param msgId
     *            ID
     * @param cintent
     *            打开后intent
     * @param dintent
     *            删除后intent
     * @param titleStr
     *            标题
     * @param contStr
     *            内容
     * @param flag
     *            是否直接显示
     */
    void postNotification(long msgId, Intent cintent, Intent dintent,
            String titleStr, String contStr, boolean flag);

    /**
     * 判断超角标是否更新
     * 
     * @return true更新，false未更新
     */
    boolean isLogoHasHighLight();

    /**
     * 重置超角标的更新状态
     */
    void resetLogoHighLight();

    /**
     * Declared with no result, so a caller cannot learn from it whether anything was released.
     */
    void release();

    /**
     * 取得图标的通知
     * 
     * @return 通知
     */
    NoticeItem getIconNoticeData();

    /**
     * 取得超角标的通知
     * 
     * @return 通知
     */
    NoticeItem getSuperscriptNoticeData();

    /**
     * 取得文字菜单的通知列表
     * 
     * @return 主题通知列表
     */
    List<NoticeItem> getTextNoticeData();

    /**
     * 取得图片菜单的通知列表
     * 
     * @return 主题通知列表
     */
    List<NoticeItem> getImageNoticeData();

    /**
     * 取得工具菜单的通知列表
     * 
     * @return 主题通知列表
     */
    List<NoticeItem> getToolNoticeData();

    /**
     * Returns a list of superscript notices, while getSuperscriptNoticeData returns a single item;
     * the two names differ only in the case of one letter.
     */
    List<NoticeItem> getSuperScriptData();

    /**
     * 更新菜单的引导数据的一条
     * 
     * @param type
     */
    void removeListMenuItem(int type);

    /**
     * 更新菜单的引导数据的一条
     * 
     * @param type
     */
    void removeNoticeMenuItem(int type);

    /**
     * 更新菜单的引导数据的数组
     */
    void removeMenuDistrictLexiconList();

    /**
     * 检查类型菜单引导是否存在，已经是否处于显示
     * 
     * @param type
     *            类型
     * @return boolean
     */
    boolean isMenuItemExist(int type);

    /**
     * 个人词库导航
     * 
     * @return
     */
    NoticeItem getMenuItemDistrictLexicon();

    /**
     * Takes the same int notice type used as the key by getlNoticeDataByType and isMenuItemExist.
     */
    void removeNoticeByType(int type);

    /**
     * 取得内存中的通知记录数量
     * 
     * @return 结果
     */
    int checkNoticeDataCntRealTime();

    /**
     * Takes an int type, like the int overload of isNoticeNeedSuperScript below; an implementation
     * must supply both.
     */
    boolean isNeedSuperScript(int type);

    /**
     * 检查是否有可提示通知，并置于内存中
     */
    void checkNoticeOnInputStart(EditorInfo attribute);

    /**
     * 检查是否有可提示通知，并置于内存中
     */
    void checkNoticeOnInputStartView(EditorInfo attribute);

    /**
     * 检查是否有通知提示对话框，并置于内存中
     */
    NoticeItem checkNoticeForDialog();

    /**
     * Takes no arguments and returns nothing, so any failure to save stays inside the
     * implementation.
     */
    void save();

    /**
     * Looks up by key code rather than by notice type.
     */
    NoticeItem getNoticeByKeyCode(int keyCode);

    /**
     * Declared to return ArrayList, not List, so every implementation must hand back an ArrayList.
     */
    ArrayList<NoticeItem> getNoticeData(int type);

    /**
     * Overloaded with an int version below; both must be implemented and should agree for the same
     * type.
     */
    boolean isNoticeNeedSuperScript(NoticeData$NoticeType type);

    boolean isNoticeNeedSuperScript(int type);

    /**
     * Overloads the int removeListMenuItem above, taking the NoticeData$NoticeType value instead.
     */
    void removeListMenuItem(NoticeData$NoticeType type);

    /**
     * 取得最终的通知的列表
     * 
     * @return 最终的通知
     */
    List<NoticeItem> getCommonNoticeData();

}
