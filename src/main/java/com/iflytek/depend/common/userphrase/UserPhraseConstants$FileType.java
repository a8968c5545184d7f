package com.iflytek.depend.common.userphrase;

/**
 * The file formats that phrases are imported from and exported to; the binder calls carry them as
 * UserPhraseConstants.eIniFile, eCsvFile and eJsonFile (1, 2, 3).
 */
public enum UserPhraseConstants$FileType
{
    eIniFile, eCsvFile, eJsonFile
}
