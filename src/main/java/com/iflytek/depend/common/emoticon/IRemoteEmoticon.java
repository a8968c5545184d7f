/*
 * Binder interface for getting, importing and exporting emoticons. Each method returns void and
 * takes an IRemoteEmoticonListener, and IRemoteEmoticon$Stub decodes incoming calls and passes
 * path and mode through unchanged.
 */
package com.iflytek.depend.common.emoticon;

public interface IRemoteEmoticon extends android.os.IInterface {
    /**
     * 获取表情
     */
    public void get(final com.iflytek.depend.common.emoticon.IRemoteEmoticonListener listener) throws android.os.RemoteException;

    /**
     * 导入表情
     *
     * @throws android.os.RemoteException
     */
    public void importEmoticon(String path, int mode, final com.iflytek.depend.common.emoticon.IRemoteEmoticonListener listener)
            throws android.os.RemoteException;

    /**
     * 导出表情
     *
     * @throws android.os.RemoteException
     */
    public void exportEmoticon(String path, int mode, final com.iflytek.depend.common.emoticon.IRemoteEmoticonListener listener)
            throws android.os.RemoteException;

}
