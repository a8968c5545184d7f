/*
 * Binder wrapper around one NewUserPhraseData that forwards every getter and setter to it. When
 * the wrapped object is null, getters return 0 or null and setters do nothing.
 * RemoteUserPhrase.deleteContent casts the remote argument to this class and unwraps it, so that
 * path accepts only instances created in this process.
 */
package com.iflytek.inputmethod.service.data.impl;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData$Stub;
import com.iflytek.depend.common.userphrase.entities.NewUserPhraseData;

public class RemoteNewUserPhraseData extends IRemoteNewUserPhraseData$Stub {
    private NewUserPhraseData mImpl;

    public RemoteNewUserPhraseData(NewUserPhraseData impl) {
        mImpl = impl;
    }

    public NewUserPhraseData getNewUserPhraseData() {
        return mImpl;
    }

    @Override
    public int getStatus() {
        // Reports 0 when nothing is wrapped; the other int getters do the same.
        return mImpl != null ? mImpl.getStatus() : 0;
    }

    @Override
    public void setStatus(int status) {
        if (mImpl != null) {
            mImpl.setStatus(status);
        }
    }

    @Override
    public int getParent() {
        return mImpl != null ? mImpl.getParent() : 0;
    }

    @Override
    public void setParent(int parent) {
        if (mImpl != null) {
            mImpl.setParent(parent);
        }
    }

    @Override
    public int getSortIndex() {
        return mImpl != null ? mImpl.getSortIndex() : 0;
    }

    @Override
    public void setSortIndex(int sortIndex) {
        if (mImpl != null) {
            mImpl.setSortIndex(sortIndex);
        }
    }

    @Override
    public String getContent() {
        return mImpl != null ? mImpl.getContent() : null;
    }

    @Override
    public void setContent(String content) {
        if (mImpl != null) {
            mImpl.setContent(content);
        }
    }
}
