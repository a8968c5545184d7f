/*
 * Server-side dispatcher for the notice interface: a concrete subclass is handed out as an
 * IBinder, and remote callers reach its methods by sending a transaction code and a parcel.
 * asInterface turns a received IBinder back into an INoticeBinder. It returns the local object
 * when caller and service share a process, and a NoticeBinderProxy otherwise. onTransact reads
 * each request's arguments in the fixed order the sender writes them, calls the matching abstract
 * method, then writes a success marker and any result into the reply. The codes and argument order
 * form a wire contract with the sending side, so both sides must change together.
 */
package com.iflytek.depend.assistapp;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import app.NoticeBinderProxy;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener$Stub;

import java.util.List;

public abstract class INoticeBinder$Stub extends Binder
  implements INoticeBinder
{
  /**
   * Interface token that callers write first in every request parcel; enforceInterface rejects a
   * parcel whose token differs. The same literal is repeated inline below, so a rename must reach
   * every copy.
   */
  private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.INoticeBinder";
  /**
   * Transaction codes, one per interface method. onTransact switches on the same numbers as
   * literals, so a caller sending 5 reaches getNoticeData; renumbering one breaks any client still
   * sending the old number.
   */
  static final int TRANSACTION_registerNoticeListener = 1;
  static final int TRANSACTION_unregisterNoticeListener = 2;
  static final int TRANSACTION_saveNotice = 3;
  static final int TRANSACTION_getIconNoticeData = 4;
  static final int TRANSACTION_getNoticeData = 5;
  static final int TRANSACTION_getCommonNoticeData = 6;
  static final int TRANSACTION_getToolNoticeData = 7;
  static final int TRANSACTION_getImageNoticeData = 8;
  static final int TRANSACTION_getTextNoticeData = 9;
  static final int TRANSACTION_getSuperScriptData = 10;
  static final int TRANSACTION_getMenuItemDistrictLexicon = 11;
  static final int TRANSACTION_getSuperscriptNoticeData = 12;
  static final int TRANSACTION_removeMenuDistrictLexiconList = 13;
  static final int TRANSACTION_getlNoticeDataByType = 14;
  static final int TRANSACTION_removeNoticeByType = 15;
  static final int TRANSACTION_isNoticeNeedSuperScript = 16;
  static final int TRANSACTION_addNoticeData = 17;
  static final int TRANSACTION_isLogoHasHighLight = 18;
  static final int TRANSACTION_resetLogoHighLight = 19;
  static final int TRANSACTION_isNeedSuperScript = 20;
  static final int TRANSACTION_getNoticeByKeyCode = 21;
  static final int TRANSACTION_isMenuItemExist = 22;
  static final int TRANSACTION_checkNoticeDataCntRealTime = 23;
  static final int TRANSACTION_checkNoticeOnInputStartView = 24;
  static final int TRANSACTION_checkNoticeOnInputStart = 25;
  static final int TRANSACTION_checkNoticeForDialog = 26;
  static final int TRANSACTION_removeNoticeListMenuItem = 27;
  static final int TRANSACTION_removeMsgListMenuItem = 28;
  static final int TRANSACTION_removeNoticeMenuItem = 29;
  static final int TRANSACTION_postNotification = 30;
  static final int TRANSACTION_postNotification2 = 31;
  static final int TRANSACTION_cancelNotification = 32;

  public INoticeBinder$Stub()
  {
    // Registering this object under the descriptor lets queryLocalInterface find it, which is how
    // asInterface skips parceling for same-process callers.
    attachInterface(this, "com.iflytek.depend.assistapp.INoticeBinder");
  }

  public static INoticeBinder asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.assistapp.INoticeBinder");
    // Same-process case: the binder is this Stub itself, so calls run directly with no parcels
    // involved.
    if ((localInterface != null) && ((localInterface instanceof INoticeBinder)))
      return (INoticeBinder)localInterface;
    // Cross-process case: the binder belongs to another process, so it is wrapped in
    // NoticeBinderProxy and calls travel as transactions handled by onTransact on the far side.
    return new NoticeBinderProxy(binder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Each branch first runs enforceInterface, which throws SecurityException when the leading
    // token is not the descriptor. It then reads arguments strictly in the order they were
    // written, because reading out of order would misinterpret the bytes. writeNoException goes
    // before any result so the reading side sees a success header ahead of the payload.
    switch (code)
    {
    default:
      // Unknown codes fall through to Binder's default handling, which covers the platform's
      // built-in transactions.
      return super.onTransact(code, data, reply, flags);
    // The platform's interface-descriptor query (IBinder.INTERFACE_TRANSACTION). It answers with
    // the descriptor and does no token check.
    case 1598968902:
      reply.writeString("com.iflytek.depend.assistapp.INoticeBinder");
      return true;
    case 1:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // The listener arrives as a raw strong binder and is turned back into an INoticeListener
      // before being registered.
      registerNoticeListener(INoticeListener$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 2:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      unregisterNoticeListener(INoticeListener$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 3:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      saveNotice();
      reply.writeNoException();
      return true;
    case 4:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem iconNoticeData = getIconNoticeData();
      reply.writeNoException();
      // Nullable parcelable convention: write 1 followed by the item's fields, or just 0 for null.
      // Flag 1 marks the write as a return value.
      if (iconNoticeData != null)
      {
        reply.writeInt(1);
        iconNoticeData.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 5:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // The int argument is read before the call. writeTypedList writes -1 for a null list and
      // otherwise the count followed by each element, so an empty list and null stay
      // distinguishable to the reader.
      List noticeData = getNoticeData(data.readInt());
      reply.writeNoException();
      reply.writeTypedList(noticeData);
      return true;
    case 6:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      List commonNoticeData = getCommonNoticeData();
      reply.writeNoException();
      reply.writeTypedList(commonNoticeData);
      return true;
    case 7:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      List toolNoticeData = getToolNoticeData();
      reply.writeNoException();
      reply.writeTypedList(toolNoticeData);
      return true;
    case 8:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      List imageNoticeData = getImageNoticeData();
      reply.writeNoException();
      reply.writeTypedList(imageNoticeData);
      return true;
    case 9:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      List textNoticeData = getTextNoticeData();
      reply.writeNoException();
      reply.writeTypedList(textNoticeData);
      return true;
    case 10:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      List superScriptData = getSuperScriptData();
      reply.writeNoException();
      reply.writeTypedList(superScriptData);
      return true;
    case 11:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem districtLexicon = getMenuItemDistrictLexicon();
      reply.writeNoException();
      if (districtLexicon != null)
      {
        reply.writeInt(1);
        districtLexicon.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 12:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem superscriptNoticeData = getSuperscriptNoticeData();
      reply.writeNoException();
      if (superscriptNoticeData != null)
      {
        reply.writeInt(1);
        superscriptNoticeData.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 13:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      removeMenuDistrictLexiconList();
      reply.writeNoException();
      return true;
    case 14:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem itemByType = getlNoticeDataByType(data.readInt());
      reply.writeNoException();
      if (itemByType != null)
      {
        reply.writeInt(1);
        itemByType.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 15:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      removeNoticeByType(data.readInt());
      reply.writeNoException();
      return true;
    case 16:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      boolean noticeNeedSuperScript = isNoticeNeedSuperScript(data.readInt());
      reply.writeNoException();
      // Booleans travel as ints, with true as 1 and false as 0. For example,
      // isNoticeNeedSuperScript(3) returning true puts 1 in the reply.
      int noticeNeedSuperScriptResult = 0;
      if (noticeNeedSuperScript)
        noticeNeedSuperScriptResult = 1;
      reply.writeInt(noticeNeedSuperScriptResult);
      return true;
    case 17:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // Reads the 1/0 presence marker. On 0, no item bytes follow and addNoticeData receives null,
      // so implementations can be handed null.
      NoticeItem newItem = data.readInt() != 0 ? NoticeItem.CREATOR.createFromParcel(data) : null;
      boolean added = addNoticeData(newItem);
      reply.writeNoException();
      int addedResult = 0;
      if (added)
        addedResult = 1;
      reply.writeInt(addedResult);
      return true;
    case 18:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      boolean logoHasHighLight = isLogoHasHighLight();
      reply.writeNoException();
      int logoHasHighLightResult = 0;
      if (logoHasHighLight)
        logoHasHighLightResult = 1;
      reply.writeInt(logoHasHighLightResult);
      return true;
    case 19:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      resetLogoHighLight();
      reply.writeNoException();
      return true;
    case 20:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      boolean needSuperScript = isNeedSuperScript(data.readInt());
      reply.writeNoException();
      int needSuperScriptResult = 0;
      if (needSuperScript)
        needSuperScriptResult = 1;
      reply.writeInt(needSuperScriptResult);
      return true;
    case 21:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem noticeByKeyCode = getNoticeByKeyCode(data.readInt());
      reply.writeNoException();
      if (noticeByKeyCode != null)
      {
        reply.writeInt(1);
        noticeByKeyCode.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 22:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      boolean menuItemExist = isMenuItemExist(data.readInt());
      reply.writeNoException();
      int menuItemExistResult = 0;
      if (menuItemExist)
        menuItemExistResult = 1;
      reply.writeInt(menuItemExistResult);
      return true;
    case 23:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // The count is written as a plain int with no presence marker.
      int noticeDataCount = checkNoticeDataCntRealTime();
      reply.writeNoException();
      reply.writeInt(noticeDataCount);
      return true;
    case 24:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // The EditorInfo is optional under the same 1/0 marker; when the marker is 0, null reaches
      // checkNoticeOnInputStartView.
      EditorInfo startViewEditorInfo = data.readInt() != 0 ? EditorInfo.CREATOR.createFromParcel(data) : null;
      checkNoticeOnInputStartView(startViewEditorInfo);
      reply.writeNoException();
      return true;
    case 25:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      EditorInfo startEditorInfo = data.readInt() != 0 ? EditorInfo.CREATOR.createFromParcel(data) : null;
      checkNoticeOnInputStart(startEditorInfo);
      reply.writeNoException();
      return true;
    case 26:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      NoticeItem dialogItem = checkNoticeForDialog();
      reply.writeNoException();
      if (dialogItem != null)
      {
        reply.writeInt(1);
        dialogItem.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 27:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      removeNoticeListMenuItem(data.readInt());
      reply.writeNoException();
      return true;
    case 28:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      removeMsgListMenuItem(data.readInt());
      reply.writeNoException();
      return true;
    case 29:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      removeNoticeMenuItem(data.readInt());
      reply.writeNoException();
      return true;
    case 30:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // The argument order is the contract: long id, two optional Intents each behind a 1/0
      // marker, two strings, then the flag as an int. For example, id 7, marker 0, marker 1 plus
      // an Intent, two strings and then 1 yields postNotification(7, null, intent, s1, s2, true).
      long notificationId = data.readLong();
      Intent firstIntent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
      Intent secondIntent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
      String firstText = data.readString();
      String secondText = data.readString();
      // Any nonzero int reads as true, not only 1.
      boolean flag = data.readInt() != 0;
      postNotification(notificationId, firstIntent, secondIntent, firstText, secondText, flag);
      reply.writeNoException();
      return true;
    case 31:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      long notificationId2 = data.readLong();
      Intent firstIntent2 = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
      Intent secondIntent2 = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
      String firstText2 = data.readString();
      String secondText2 = data.readString();
      // Same layout as code 30 with one extra string before the flag, so the flag is still read
      // last.
      String thirdText2 = data.readString();
      boolean flag2 = data.readInt() != 0;
      postNotification2(notificationId2, firstIntent2, secondIntent2, firstText2, secondText2, thirdText2, flag2);
      reply.writeNoException();
      return true;
    case 32:
      data.enforceInterface("com.iflytek.depend.assistapp.INoticeBinder");
      // Only the long id is sent, and the reply carries just the success header.
      cancelNotification(data.readLong());
      reply.writeNoException();
      return true;
    }
  }
}
