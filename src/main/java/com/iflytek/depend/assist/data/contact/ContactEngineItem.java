/*
 * Pairs an engine name with a list of ContactItem records and carries both across a Parcel as two
 * strings: the name, then a JSON array in which each contact becomes an object holding its name
 * under "rn" and its extra under "i". writeToParcel builds that array through
 * realNameAndContentToJson. The Parcel constructor reads the two strings back in the same order
 * and parses the array with contactItemsFromJson. The static factories accept the same array
 * format. A null or empty list is written as "[]", which reads back as a null list, not an empty
 * one.
 */
package com.iflytek.depend.assist.data.contact;

import android.os.Parcel;
import android.os.Parcelable;

import app.ContactEngineItemCreator;

import com.iflytek.common.util.data.JsonUtils;
import com.iflytek.sdk.contact.entity.ContactItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactEngineItem implements Parcelable
{
    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public  static final Parcelable.Creator<ContactEngineItem> CREATOR = new ContactEngineItemCreator();

    //tag
    private static final String TAG_REAL_NAME = "rn";
    /**
     * These keys are shared by the writer and both readers; renaming one breaks parsing of text
     * written with the other.
     */
    private static final String TAG_INFO = "i";

    private String mEngineName;
    private List<ContactItem> mContactItems;


    public ContactEngineItem()
    {
    }

    public ContactEngineItem(String engineName, List<ContactItem> contactItems)
    {
        mEngineName = engineName;
        mContactItems = contactItems;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping the two reads
     * would take the JSON text as the name.
     */
    public ContactEngineItem(Parcel in)
    {
        mEngineName = in.readString();

        String content = in.readString();
        mContactItems = contactItemsFromJson(content);
    }

    public String getEngineName()
    {
        return mEngineName;
    }

    public void setEngineName(String mEngineName)
    {
        this.mEngineName = mEngineName;
    }

    public List<ContactItem> getContactItems()
    {
        return mContactItems;
    }

    public void setContactItems(List<ContactItem> mContactItems)
    {
        this.mContactItems = mContactItems;
    }

    /**
     * Builds one JSON object per contact, in list order, and returns the array as text; a null or
     * empty list gives "[]". Example: two contacts named A and B give an array of two objects,
     * each with its name under "rn" and its extra under "i".
     */
    public String realNameAndContentToJson()
    {
        JSONArray jsonArray = new JSONArray();

        JSONObject recordJson = null;

        ContactItem contactItem = null;

        if (mContactItems != null && mContactItems.size() > 0)
        {
            final int contactItemCount = mContactItems.size();
            String realName = null;
            String content = null;

            for (int i = 0; i < contactItemCount; i ++)
            {
                contactItem = mContactItems.get(i);

                realName = contactItem.getName();
                content = contactItem.getExtra();

                recordJson = JsonUtils.putValueToJson(TAG_REAL_NAME, realName);

                recordJson = JsonUtils.putValueToJson(recordJson, TAG_INFO, content);

                jsonArray.put(recordJson);
            }
        }

        return jsonArray.toString();
    }

    /**
     * Returns null for null input, for an empty array, and on any JSONException, such as malformed
     * text or an object missing "rn" or "i". A failure partway discards the items already parsed.
     * Otherwise the list holds one ContactItem per element, in array order.
     */
    public static List<ContactItem> contactItemsFromJson(String contactItemsJsonString)
    {
        if (contactItemsJsonString == null)
        {
            return null;
        }

        List<ContactItem> contactItems = null;
        try
        {
            JSONArray contactItemsJsonArray = new JSONArray(contactItemsJsonString);
            final int contactItemCount = contactItemsJsonArray.length();

            if (contactItemCount > 0)
            {
                contactItems = new ArrayList<ContactItem>(contactItemCount);
            }
            else
            {
                return null;
            }

            JSONObject contactItemJson;
            ContactItem contactItem;
            String realName;
            String info;
            for (int i = 0; i < contactItemCount; i ++)
            {
                contactItemJson = (JSONObject) contactItemsJsonArray.get(i);
                contactItem = new ContactItem();

                realName = contactItemJson.getString(TAG_REAL_NAME);

                info = contactItemJson.getString(TAG_INFO);

                contactItem.setName(realName);
                contactItem.setExtra(info);

                contactItems.add(contactItem);
            }
        }
        catch (JSONException e)
        {
            contactItems = null;
        }

        return contactItems;
    }

    /**
     * Never returns null: null input, an empty array or a JSONException each yield an item whose
     * list is null. The list is set only after every element parses, so a failure on the third of
     * five elements leaves no partial list. The engine name stays null.
     */
    public static ContactEngineItem realNameAndContentFromJson(String contactEngineJsonString)
    {
        if (contactEngineJsonString == null)
        {
            return new ContactEngineItem();
        }

        ContactEngineItem contactEngineItem = new ContactEngineItem();
        try
        {
            JSONArray contactItemsJsonArray = new JSONArray(contactEngineJsonString);
            final int contactItemCount = contactItemsJsonArray.length();

            List<ContactItem> contactItems = null;

            if (contactItemCount > 0)
            {
                contactItems = new ArrayList<ContactItem>(contactItemCount);
            }
            else
            {
                return contactEngineItem;
            }

            JSONObject contactItemJson;
            ContactItem contactItem;
            String realName;
            String info;
            for (int i = 0; i < contactItemCount; i ++)
            {
                contactItemJson = (JSONObject) contactItemsJsonArray.get(i);
                contactItem = new ContactItem();

                realName = contactItemJson.getString(TAG_REAL_NAME);

                info = contactItemJson.getString(TAG_INFO);

                contactItem.setName(realName);
                contactItem.setExtra(info);

                contactItems.add(contactItem);
            }

            contactEngineItem.setContactItems(contactItems);
        }
        catch (JSONException e)
        {
        }

        return contactEngineItem;
    }

    /**
     * The name is set after parsing, so it is applied even when parsing fails and the list stays
     * null.
     */
    public static ContactEngineItem realNameAndContentFromJson(String contactEngineJsonString, String engineName)
    {
        ContactEngineItem contactEngineItem = realNameAndContentFromJson(contactEngineJsonString);
        contactEngineItem.setEngineName(engineName);
        return contactEngineItem;
    }

    /**
     * Uses the contact's own name as the engine name and wraps that same instance, not a copy, in
     * a one-element list; null input gives null.
     */
    public static ContactEngineItem cloneFromContactItem(ContactItem contactItem)
    {
        if (contactItem == null)
        {
            return null;
        }

        ContactEngineItem contactEngineItem = new ContactEngineItem();
        contactEngineItem.setEngineName(contactItem.getName());

        List<ContactItem> contactItems = new ArrayList<ContactItem>(1);
        contactItems.add(contactItem);

        contactEngineItem.setContactItems(contactItems);
        return contactEngineItem;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Only each contact's name and extra cross the parcel, since those are all the JSON holds.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mEngineName);

        String content = realNameAndContentToJson();

        dest.writeString(content);
    }
}
