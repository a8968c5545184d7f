/*
 * Holds one phrase. UserGroupItem creates it on add and rewrites its parent and sort index
 * whenever the group's list changes, so those two fields follow the phrase's list position rather
 * than staying fixed.
 */
package com.iflytek.depend.common.userphrase.entities;

/**
 * One user phrase: its text, the id of its group (parent), its place in the group and its state.
 */
public class NewUserPhraseData
{
    /**
     * The constructor does not set the state, so a new phrase starts at 0.
     */
    private int mStatus;
    private int mParent;
    private int mSortIndex;
    private String mContent;

    public NewUserPhraseData(int parent, int sortIndex, String content)
    {
        mParent = parent;
        // The constructor stores the insert position; a later renumber replaces it.
        mSortIndex = sortIndex;
        mContent = content;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus(int status)
    {
        mStatus = status;
    }

    public int getParent()
    {
        return mParent;
    }

    public void setParent(int parent)
    {
        mParent = parent;
    }

    public int getSortIndex()
    {
        return mSortIndex;
    }

    public void setSortIndex(int sortIndex)
    {
        mSortIndex = sortIndex;
    }

    public String getContent()
    {
        return mContent;
    }

    public void setContent(String content)
    {
        mContent = content;
    }
}
