/*
 * Backup descriptor extending BasicInfo: holds a list of backup items and an integer compression
 * setting read back as a boolean.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 *  备份信息类
 */
public class BackupInfo extends BasicInfo {
	private List<BackupItem> mBackupItems;
	private int mCompress;

	public void setBackupItems(List<BackupItem> list) {
		mBackupItems = list;
	}

	/**
	 * Creates the list lazily on first add and ignores null items, so the list stays null until a
	 * non-null item arrives.
	 */
	public void addBackupItem(BackupItem backupItem) {
		if (backupItem != null) {
			if (mBackupItems == null) {
				mBackupItems = new ArrayList<BackupItem>();
			}
			mBackupItems.add(backupItem);
		}
	}

	public List<BackupItem> getBackupItems() {
		return mBackupItems;
	}

	public void setCompress(int compress) {
		mCompress = compress;
	}

	/**
	 * Any nonzero value, for example 1 or -1, counts as compressed; only 0 means uncompressed.
	 */
	public boolean isCompress() {
		return mCompress != 0;
	}

}
