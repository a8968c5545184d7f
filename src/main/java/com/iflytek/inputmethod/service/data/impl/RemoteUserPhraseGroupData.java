/*
 * A binder stub that passes each call to one wrapped UserPhraseGroupData. On the way out it wraps
 * groups in RemoteUserGroupItem and phrases in RemoteNewUserPhraseData; on the way in it unwraps
 * RemoteUserGroupItem. Only get and getContent check their indexes; the other calls that take an
 * index pass it straight to the wrapped data.
 */
package com.iflytek.inputmethod.service.data.impl;

import app.UserPhraseGroupData;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData$Stub;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;

/**
 * The phrase groups as a binder. A group or phrase index out of range reads as null.
 */
public class RemoteUserPhraseGroupData extends IRemoteUserPhraseGroupData$Stub {
    private UserPhraseGroupData mImpl;

    public RemoteUserPhraseGroupData(UserPhraseGroupData impl) {
        mImpl = impl;
    }

    /**
     * Gives local callers the wrapped data itself, so their changes show through this binder.
     */
    public UserPhraseGroupData getUserPhraseGroupData() {
        return mImpl;
    }

    @Override
    public int size() {
        return mImpl.size();
    }

    @Override
    public void addGroupItem(String name) {
        mImpl.addGroupItem(name);
    }

    @Override
    public void addGroupItemByIndex(int index, IRemoteUserGroupItem item) {
        // The cast requires item to be a RemoteUserGroupItem object in this process; any other
        // IRemoteUserGroupItem throws ClassCastException.
        mImpl.addGroupItem(index, ((RemoteUserGroupItem) item).getUserGroupItem());
    }

    @Override
    public IRemoteUserGroupItem get(int index) {
        // Each call builds a new wrapper, so two calls for the same index return different objects
        // over the same group.
        return index >= 0 && index < mImpl.size() ? new RemoteUserGroupItem(mImpl.get(index)) : null;
    }

    @Override
    public void updateContent(int groupIndex, int contentIndex, String content) {
        mImpl.get(groupIndex).update(contentIndex, content);
    }

    @Override
    public void addContent(int groupIndex, String content) {
        // Appends by inserting at the group's current size; a group of 3 phrases gets the new one
        // at index 3.
        mImpl.get(groupIndex).add(mImpl.get(groupIndex).size(), content);
    }

    @Override
    public IRemoteNewUserPhraseData getContent(int groupIndex, int contentIndex) {
        if (groupIndex < 0 || groupIndex >= mImpl.size()) {
            return null;
        }
        UserGroupItem group = mImpl.get(groupIndex);
        return contentIndex >= 0 && contentIndex < group.size()
                ? new RemoteNewUserPhraseData(group.get(contentIndex)) : null;
    }

    @Override
    public void deleteContent(int groupIndex, int contentIndex) {
        mImpl.get(groupIndex).delete(contentIndex);
    }

    @Override
    public void delete(int index) {
        mImpl.delete(index);
    }

    @Override
    public void update(int index, String name) {
        mImpl.update(index, name);
    }

    @Override
    public String getName(int index) {
        return mImpl.getName(index);
    }

    @Override
    public int getType(int index) {
        return mImpl.getType(index);
    }

    @Override
    public int getStatus(int index) {
        return mImpl.getStatus(index);
    }

    @Override
    public int getTotalCount() {
        return mImpl.getTotalCount();
    }
}
