/*
 * Declares the calls the notice service offers across processes. These cover listener
 * registration, queries returning one NoticeItem or lists of them, removals by type or menu id,
 * superscript and logo-highlight checks, and posting or cancelling notifications.
 * INoticeBinder$Stub serves the receiving side by mapping each method to a numbered transaction,
 * and its asInterface gives callers either the local object or a proxy. Every method declares
 * RemoteException because a call may cross a process boundary.
 */
package com.iflytek.depend.assistapp;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

import java.util.List;

public abstract interface INoticeBinder extends IInterface
{
  public abstract void registerNoticeListener(INoticeListener listener)
    throws RemoteException;

  public abstract void unregisterNoticeListener(INoticeListener listener)
    throws RemoteException;

  public abstract void saveNotice()
    throws RemoteException;

  public abstract NoticeItem getIconNoticeData()
    throws RemoteException;

  /**
   * Across processes the result is sent with writeTypedList, so a null list and an empty list
   * reach the caller as different values.
   */
  public abstract List<NoticeItem> getNoticeData(int type)
    throws RemoteException;

  public abstract List<NoticeItem> getCommonNoticeData()
    throws RemoteException;

  public abstract List<NoticeItem> getToolNoticeData()
    throws RemoteException;

  public abstract List<NoticeItem> getImageNoticeData()
    throws RemoteException;

  public abstract List<NoticeItem> getTextNoticeData()
    throws RemoteException;

  public abstract List<NoticeItem> getSuperScriptData()
    throws RemoteException;

  public abstract NoticeItem getMenuItemDistrictLexicon()
    throws RemoteException;

  public abstract NoticeItem getSuperscriptNoticeData()
    throws RemoteException;

  public abstract void removeMenuDistrictLexiconList()
    throws RemoteException;

  public abstract NoticeItem getlNoticeDataByType(int type)
    throws RemoteException;

  public abstract void removeNoticeByType(int type)
    throws RemoteException;

  public abstract boolean isNoticeNeedSuperScript(int type)
    throws RemoteException;

  /**
   * When called through the stub, item is null if the caller sent the 0 marker, and the boolean
   * result goes back as 1 or 0.
   */
  public abstract boolean addNoticeData(NoticeItem item)
    throws RemoteException;

  public abstract boolean isLogoHasHighLight()
    throws RemoteException;

  public abstract void resetLogoHighLight()
    throws RemoteException;

  public abstract boolean isNeedSuperScript(int type)
    throws RemoteException;

  public abstract NoticeItem getNoticeByKeyCode(int keyCode)
    throws RemoteException;

  public abstract boolean isMenuItemExist(int menuId)
    throws RemoteException;

  /**
   * Returned to remote callers as a raw int in the reply.
   */
  public abstract int checkNoticeDataCntRealTime()
    throws RemoteException;

  public abstract void checkNoticeOnInputStartView(EditorInfo editorInfo)
    throws RemoteException;

  public abstract void checkNoticeOnInputStart(EditorInfo editorInfo)
    throws RemoteException;

  public abstract NoticeItem checkNoticeForDialog()
    throws RemoteException;

  public abstract void removeNoticeListMenuItem(int menuId)
    throws RemoteException;

  public abstract void removeMsgListMenuItem(int menuId)
    throws RemoteException;

  public abstract void removeNoticeMenuItem(int menuId)
    throws RemoteException;

  /**
   * The stub reads these parameters in exactly this order, with both Intents optional and flag
   * sent as an int. postNotification2 inserts thirdText before flag.
   */
  public abstract void postNotification(long id, Intent firstIntent, Intent secondIntent, String firstText, String secondText, boolean flag)
    throws RemoteException;

  public abstract void postNotification2(long id, Intent firstIntent, Intent secondIntent, String firstText, String secondText, String thirdText, boolean flag)
    throws RemoteException;

  public abstract void cancelNotification(long id)
    throws RemoteException;
}
