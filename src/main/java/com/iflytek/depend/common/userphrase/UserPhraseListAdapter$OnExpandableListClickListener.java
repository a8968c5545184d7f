/*
 * Callbacks for row actions of UserPhraseListAdapter, each taking a group position, with
 * onGroupItemClick also taking a selection flag. The adapter stores the implementation in its
 * public mListener field.
 */
package com.iflytek.depend.common.userphrase;

public abstract interface UserPhraseListAdapter$OnExpandableListClickListener
{
  public abstract void deleteUserPhrase(int groupPosition);

  public abstract void modifyUserPhrase(int groupPosition);

  public abstract void onGroupExpandOrCollapse(int groupPosition);

  public abstract void onGroupItemClick(int groupPosition, boolean selected);

  public abstract void setUserPhraseToTop(int groupPosition);
}
