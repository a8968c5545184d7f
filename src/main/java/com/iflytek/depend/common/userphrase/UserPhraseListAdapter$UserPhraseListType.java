package com.iflytek.depend.common.userphrase;

/**
 * Where the phrase list is shown: ACTIVITY is the manager screen.
 */
public enum UserPhraseListAdapter$UserPhraseListType
{
  ACTIVITY
}
