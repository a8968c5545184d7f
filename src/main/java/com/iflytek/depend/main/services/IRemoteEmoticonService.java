package com.iflytek.depend.main.services;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;

/**
 * Hands out the emoticon binder. Each getEmoticon is matched by a releaseEmoticon.
 */
public interface IRemoteEmoticonService {

	public IRemoteEmoticon getEmoticon();

	public void releaseEmoticon();
}
