/*
 * Adds no members; it only re-exposes DownloadManager under this package.
 */
package com.iflytek.depend.assist.services;

import com.iflytek.depend.common.assist.download.interfaces.DownloadManager;

public interface IDownloadManager extends DownloadManager
{
}
