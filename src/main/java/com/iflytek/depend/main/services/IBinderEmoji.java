/*
 * Declares, without RemoteException, the thirteen calls that IEmojiBinder$Stub dispatches, under
 * the same names and with the same parameter types. Two listener pairs split the area:
 * IEmojiOperationListener goes with the emoji package calls and IEmojiPictureOperationListener
 * with the expression picture calls.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * Emoji packages and expression pictures, as the main process serves them to
 * MainAppService$EmojiBinder.
 */
public interface IBinderEmoji {

	public boolean isEmojiInstall(String id);

	public void regesterEmojiOperationCallback(IEmojiOperationListener listener);

	public void unregesterEmojiOperationCallback(IEmojiOperationListener listener);

	public void loadEmoji();

	public boolean syncInstallEmoji(String path);

	public void updateEmoji(List<EmojiConfigItem> items);

	public void uninstallEmoji(String id);

	public void uninstallEmojiByList(List<EmojiConfigItem> items);

	/**
	 * Takes its three arguments in the order the stub reads them from the parcel: path, then id,
	 * then the DownloadExtraBundle.
	 */
	public void installExpPicture(String path, String id, DownloadExtraBundle extraBundle);

	public void regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener);

	public void unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener);

	public void loadEmojiPicture();

	public void uninstallEmojiPictureByList(List<ExpPictureData> items);
}
