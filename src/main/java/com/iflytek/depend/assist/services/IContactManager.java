/*
 * Contact lookup contract with create and destroy calls, database initialization, a list of all
 * names, name queries returning ContactEngineItem lists with optional pinyin matching, and a
 * last-change timestamp.
 */
package com.iflytek.depend.assist.services;

import com.iflytek.depend.assist.data.contact.ContactEngineItem;

import java.util.List;

public interface IContactManager
{
    public void create();

    public void destroy();

    public void initContactDb(boolean isImporting);

    public List<String> queryAllContactsName(boolean blDebug);

    public List<ContactEngineItem> queryContactSetByName(boolean isMatchPinyin, String query, boolean blDebug);

    public long getLastContactsChangedTime();
}
