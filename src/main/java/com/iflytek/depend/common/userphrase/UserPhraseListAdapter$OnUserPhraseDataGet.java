package com.iflytek.depend.common.userphrase;

/**
 * Where UserPhraseListAdapter takes its rows from: the number of rows, the text and state of each,
 * and whether long texts are shown whole.
 */
public abstract interface UserPhraseListAdapter$OnUserPhraseDataGet
{
  public abstract int count();

  public abstract String getName(int index);

  public abstract int getStatus(int index);

  public abstract boolean isShowAll();
}
