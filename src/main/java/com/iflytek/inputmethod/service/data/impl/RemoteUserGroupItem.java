/*
 * Binder wrapper around a UserGroupItem. It forwards status, time and index-based edits, and has
 * an index getter that wraps each phrase. When the wrapped group is null, reads return 0, false or
 * null and edits do nothing. RemoteUserPhrase.deleteGroup casts the remote argument to this class
 * and calls getUserGroupItem to reach the group.
 */
package com.iflytek.inputmethod.service.data.impl;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem$Stub;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;

public class RemoteUserGroupItem extends IRemoteUserGroupItem$Stub {
    private UserGroupItem mImpl;

    public RemoteUserGroupItem(UserGroupItem impl) {
        mImpl = impl;
    }

    public UserGroupItem getUserGroupItem() {
        return mImpl;
    }

    @Override
    public int getStatus() {
        return mImpl != null ? mImpl.getStatus() : 0;
    }

    @Override
    public void setStatus(int status) {
        if (mImpl != null) {
            mImpl.setStatus(status);
        }
    }

    @Override
    public void setTime() {
        if (mImpl != null) {
            mImpl.setTime();
        }
    }

    @Override
    public int size() {
        // Also checks the phrase list, so a group with no list reports 0 instead of calling size
        // on it.
        return (mImpl != null && mImpl.getUserPhraseDatas() != null) ? mImpl.size() : 0;
    }

    @Override
    public IRemoteNewUserPhraseData get(int index) {
        // Each call builds a new wrapper around the element, and RemoteNewUserPhraseData tolerates
        // a null element.
        return mImpl != null ? new RemoteNewUserPhraseData(mImpl.get(index)) : null;
    }

    @Override
    public String getContent(int index) {
        return mImpl != null ? mImpl.getContent(index) : null;
    }

    @Override
    public boolean isEmpty() {
        // A null group reports false here even though size reports 0.
        return mImpl != null ? mImpl.isEmpty() : false;
    }

    @Override
    public void update(int index, String value) {
        if (mImpl != null) {
            mImpl.update(index, value);
        }
    }

    @Override
    public void add(int index, String value) {
        if (mImpl != null) {
            mImpl.add(index, value);
        }
    }

    @Override
    public void delete(int index) {
        if (mImpl != null) {
            mImpl.delete(index);
        }
    }

    @Override
    public void setTop(int index) {
        if (mImpl != null) {
            mImpl.setTop(index);
        }
    }
}
