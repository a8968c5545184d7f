/*
 * Carries emoji and expression-picture operations from IEmojiBinder$Stub to one IBinderEmoji
 * delegate held in mRealize. Every method is a direct pass-through of arguments and result,
 * covering install checks, loading, install and uninstall by id, path or list, and two separate
 * listener kinds. MainBinder.getEmoji creates the binder once and calls setRealize on each fetch,
 * so the delegate is the service held when getEmoji was last called; before that, mRealize is null
 * and any call throws NullPointerException.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.main.services.IBinderEmoji;
import com.iflytek.depend.mainapp.IEmojiBinder$Stub;

import java.util.List;

class MainAppService$EmojiBinder
  extends IEmojiBinder$Stub
{
  private IBinderEmoji mRealize;
  final MainAppService mOwnerService;
  
  MainAppService$EmojiBinder(MainAppService service)
  {
    super();
    this.mOwnerService = service;
  }
  
  public boolean isEmojiInstall(String id)
  {
    return this.mRealize.isEmojiInstall(id);
  }
  
  /**
   * Emoji operation listeners and picture operation listeners use separate method pairs; removing
   * one kind here does not touch the other.
   */
  public void regesterEmojiOperationCallback(IEmojiOperationListener listener)
  {
    this.mRealize.regesterEmojiOperationCallback(listener);
  }
  
  public void unregesterEmojiOperationCallback(IEmojiOperationListener listener)
  {
    this.mRealize.unregesterEmojiOperationCallback(listener);
  }
  
  public void loadEmoji()
  {
    this.mRealize.loadEmoji();
  }
  
  /**
   * Returns the delegate's boolean result within this call, unlike updateEmoji and the uninstall
   * methods, which return nothing.
   */
  public boolean syncInstallEmoji(String path)
  {
    return this.mRealize.syncInstallEmoji(path);
  }
  
  public void updateEmoji(List<EmojiConfigItem> items)
  {
    this.mRealize.updateEmoji(items);
  }
  
  public void uninstallEmoji(String id)
  {
    this.mRealize.uninstallEmoji(id);
  }
  
  public void uninstallEmojiByList(List<EmojiConfigItem> items)
  {
    this.mRealize.uninstallEmojiByList(items);
  }
  
  public void installExpPicture(String path, String id, DownloadExtraBundle extraBundle)
  {
    this.mRealize.installExpPicture(path, id, extraBundle);
  }
  
  public void regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener)
  {
    this.mRealize.regesterEmojiPictureOperationCallback(listener);
  }
  
  public void unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener)
  {
    this.mRealize.unregesterEmojiPictureOperationCallback(listener);
  }
  
  public void loadEmojiPicture()
  {
    this.mRealize.loadEmojiPicture();
  }
  
  public void uninstallEmojiPictureByList(List<ExpPictureData> items)
  {
    this.mRealize.uninstallEmojiPictureByList(items);
  }
  
  public void setRealize(IBinderEmoji realize)
  {
    this.mRealize = realize;
  }
}
