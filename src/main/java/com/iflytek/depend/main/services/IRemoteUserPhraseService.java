package com.iflytek.depend.main.services;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;

/**
 * Hands out the user-phrase binder. Each getUserPhraseData is matched by a releaseUserPhraseData.
 */
public interface IRemoteUserPhraseService {

	public IRemoteUserPhrase getUserPhraseData();

	public void releaseUserPhraseData();
}
