package com.iflytek.inputmethod.service.data.impl;

import app.EmoticonGroupData;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonData$Stub;

import java.util.ArrayList;

/**
 * The loaded emoticon groups for another process: each group is a type, and its count is the
 * number of emoticons in it. A type out of range counts 0.
 */
public class RemoteEmoticonData extends IRemoteEmoticonData$Stub {

    private final ArrayList<EmoticonGroupData> mGroups;

    public RemoteEmoticonData(ArrayList<EmoticonGroupData> groups) {
        mGroups = groups;
    }

    @Override
    public int getTypeNumber() {
        return mGroups.size();
    }

    @Override
    public int getCountByType(int type) {
        return type >= 0 && type < mGroups.size() ? mGroups.get(type).getCount() : 0;
    }
}
