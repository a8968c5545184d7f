/*
 * Server-side Binder dispatch for IRemoteUserPhraseGroupData. An implementation subclasses this
 * stub, and onTransact decodes each incoming Parcel by transaction code, checks the interface
 * token, calls the matching abstract method and writes the result to the reply. asInterface turns
 * a received IBinder into a usable object: the local implementation when caller and stub share a
 * process, and a RemoteUserPhraseGroupDataProxy otherwise. Group items and content objects travel
 * as strong binders, so they are remote interfaces themselves rather than copied data.
 */
package com.iflytek.depend.common.userphrase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.RemoteUserPhraseGroupDataProxy;

public abstract class IRemoteUserPhraseGroupData$Stub extends Binder
  implements IRemoteUserPhraseGroupData
{
  /**
   * Interface token. It must equal the string passed to attachInterface, which enforceInterface
   * checks and the interface-description transaction returns.
   */
  private static final String DESCRIPTOR = "com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData";
  /**
   * Transaction codes. Each value is the case number onTransact switches on, so a sender must use
   * the same number for the same method.
   */
  static final int TRANSACTION_addContent = 6;
  static final int TRANSACTION_addGroupItem = 2;
  static final int TRANSACTION_addGroupItemByIndex = 3;
  static final int TRANSACTION_delete = 9;
  static final int TRANSACTION_deleteContent = 8;
  static final int TRANSACTION_get = 4;
  static final int TRANSACTION_getContent = 7;
  static final int TRANSACTION_getName = 11;
  static final int TRANSACTION_getStatus = 13;
  static final int TRANSACTION_getTotalCount = 14;
  static final int TRANSACTION_getType = 12;
  static final int TRANSACTION_size = 1;
  static final int TRANSACTION_update = 10;
  static final int TRANSACTION_updateContent = 5;

  /**
   * Registering this object under the token lets queryLocalInterface on the same binder return it,
   * and that is how asInterface skips the proxy in-process.
   */
  public IRemoteUserPhraseGroupData$Stub()
  {
    attachInterface(this, "com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
  }

  public static IRemoteUserPhraseGroupData asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
    if ((localInterface != null) && ((localInterface instanceof IRemoteUserPhraseGroupData)))
      return (IRemoteUserPhraseGroupData)localInterface;
    return new RemoteUserPhraseGroupDataProxy(binder);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  /**
   * Returns true for every code handled here, and passes unknown codes to Binder.onTransact. For
   * each method the reply gets writeNoException before any result, so the caller can read the
   * exception header first.
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
      {
        // enforceInterface rejects a Parcel whose leading token is not this interface's, and it
        // does so before any argument is read.
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        int size = size();
        reply.writeNoException();
        reply.writeInt(size);
        break;
      }
    case 2:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      addGroupItem(data.readString());
      reply.writeNoException();
      break;
    case 3:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      // The index is read before the binder, so the sender must write them in that order. The
      // binder is wrapped through the group item stub, which gives a local object or a proxy.
      addGroupItemByIndex(data.readInt(), IRemoteUserGroupItem$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 4:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        IRemoteUserGroupItem item = get(data.readInt());
        reply.writeNoException();
        // A null item is written as a null binder instead of being dereferenced.
        reply.writeStrongBinder(item != null ? item.asBinder() : null);
        break;
      }
    case 5:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      // Java evaluates arguments left to right, so the two ints are taken as group index then
      // content index, and the string comes last, matching the parameter order.
      updateContent(data.readInt(), data.readInt(), data.readString());
      reply.writeNoException();
      break;
    case 6:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      addContent(data.readInt(), data.readString());
      reply.writeNoException();
      break;
    case 7:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        IRemoteNewUserPhraseData content = getContent(data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeStrongBinder(content != null ? content.asBinder() : null);
        break;
      }
    case 8:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      deleteContent(data.readInt(), data.readInt());
      reply.writeNoException();
      break;
    case 9:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      delete(data.readInt());
      reply.writeNoException();
      break;
    case 10:
      data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      update(data.readInt(), data.readString());
      reply.writeNoException();
      break;
    case 11:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        String name = getName(data.readInt());
        reply.writeNoException();
        reply.writeString(name);
        break;
      }
    case 12:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        int type = getType(data.readInt());
        reply.writeNoException();
        reply.writeInt(type);
        break;
      }
    case 13:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        int status = getStatus(data.readInt());
        reply.writeNoException();
        reply.writeInt(status);
        break;
      }
    case 14:
      {
        data.enforceInterface("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
        int totalCount = getTotalCount();
        reply.writeNoException();
        reply.writeInt(totalCount);
        break;
      }
    // 1598968902 equals IBinder.INTERFACE_TRANSACTION. The reply carries only the descriptor, with
    // no enforceInterface and no exception header.
    case 1598968902:
      reply.writeString("com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData");
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
