package com.iflytek.depend.common.userphrase.entities;

import com.iflytek.depend.common.userphrase.UserPhraseConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A phrase group: its name, its id (index), its type (UserPhraseConstants.NOMAL_GROUP_MARK, or
 * QUICK_PHRASE_MARK for quick phrases), its state, the time it last changed and its phrases in
 * order. Each phrase keeps the group id as its parent and its position as its sort index.
 */
public class UserGroupItem
{
    public String name;
    public int index;
    public int type = UserPhraseConstants.NOMAL_GROUP_MARK;
    public long time;
    private int mStatus;
    private final List<NewUserPhraseData> mUserPhraseDatas = new ArrayList<NewUserPhraseData>();

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus(int status)
    {
        mStatus = status;
    }

    public void setTime()
    {
        time = System.currentTimeMillis();
    }

    public List<NewUserPhraseData> getUserPhraseDatas()
    {
        return mUserPhraseDatas;
    }

    public int size()
    {
        return mUserPhraseDatas.size();
    }

    public NewUserPhraseData get(int index)
    {
        return mUserPhraseDatas.get(index);
    }

    public String getContent(int index)
    {
        return mUserPhraseDatas.get(index).getContent();
    }

    public boolean isEmpty()
    {
        return mUserPhraseDatas.isEmpty();
    }

    public void update(int index, String value)
    {
        mUserPhraseDatas.get(index).setContent(value);
        setTime();
    }

    public void add(int index, String value)
    {
        mUserPhraseDatas.add(index, new NewUserPhraseData(this.index, index, value));
        renumber();
    }

    public void delete(int index)
    {
        mUserPhraseDatas.remove(index);
        renumber();
    }

    /**
     * Moves the phrase at index to the front; the ones before it move down by one.
     */
    public void setTop(int index)
    {
        mUserPhraseDatas.add(0, mUserPhraseDatas.remove(index));
        renumber();
    }

    private void renumber()
    {
        for (int i = 0; i < mUserPhraseDatas.size(); i++)
        {
            mUserPhraseDatas.get(i).setParent(index);
            mUserPhraseDatas.get(i).setSortIndex(i);
        }
        setTime();
    }
}
