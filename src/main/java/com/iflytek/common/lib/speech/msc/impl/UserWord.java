/*
 * Holds one named list of user words, passes it between processes as a Parcelable, and converts
 * lists of these tables to and from JSON of the form {"userword":[{"name":...,"words":[...]}]}.
 * parseJson and getJson use the same keys, so each can read what the other writes. writeToParcel
 * and the Parcel constructor use the same order: name, then word list.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.UserWordCreator;

import com.iflytek.common.util.log.Logging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 用户词表
 * 
 */
public class UserWord implements Parcelable {

	private String mName = null; // 词表名称
	private List<String> mWords = new ArrayList<String>(); // 词列表

	/**
	 * Android uses this CREATOR field to rebuild instances read from a Parcel.
	 */
	public static final Parcelable.Creator<UserWord> CREATOR = new UserWordCreator();

	public UserWord(Parcel in) {
		mName = in.readString();
		mWords = new ArrayList<String>();
		// Reads in the same order writeToParcel writes: the name string first, then the list.
		in.readList(mWords, String.class.getClassLoader());
	}

	public UserWord(String name, List<String> wordsList) {
		mName = name;
		// Stores the caller's list itself, so later changes to that list show up in getWords;
		// setWords does the same.
		mWords = wordsList;
	}

	/**
	 * mWords keeps its empty-list initializer here, so getWords returns an empty list for a table
	 * built from a name alone.
	 */
	public UserWord(String name) {
		mName = name;
	}

	/**
	 * 获取词表名称.
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 设置词列表.
	 */
	public void setWords(List<String> wordsList) {
		mWords = wordsList;
	}

	/**
	 * 获取词列表.
	 */
	public List<String> getWords() {
		return mWords;
	}

	/**
	 * 从jsonData 中解析出热词词表、词
	 */
	public static List<UserWord> parseJson(String jsonData) {
		ArrayList<UserWord> lattice = new ArrayList<UserWord>();
		if (!TextUtils.isEmpty(jsonData)) {
			try {
				JSONTokener tokener = new JSONTokener(jsonData);
				JSONObject joResult = new JSONObject(tokener);

				JSONArray jsonArray = joResult.getJSONArray("userword");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject table = (JSONObject) jsonArray.get(i);
					JSONArray words = table.getJSONArray("words");

					ArrayList<String> wordList = new ArrayList<String>();
					for (int j = 0; j < words.length(); j++) {
						// Each element is turned into its string form, so numbers in a words array
						// come back as strings.
						wordList.add(words.get(j).toString());
					}
					lattice.add(new UserWord(table.getString("name"), wordList));

				}
			} catch (JSONException e) {
				if (Logging.isDebugLogging()) {
					Logging.d("UserWord", "parseJson JSONException", e);
				}
			}

		}
		return lattice;
	}

	/**
	 * 根据热词表，得到jsonData.
	 */
	public static String getJson(List<UserWord> wordTable) {
		String sJson;
		if (null == wordTable) {
			// Null input returns an empty string, while a JSON failure below returns null, so
			// callers can tell the two cases apart.
			sJson = "";
		} else {
			try {
				JSONObject joResult = new JSONObject();
				JSONArray joTables = new JSONArray();
				for (UserWord uw : wordTable) {
					JSONObject joTable = new JSONObject();
					JSONArray joWords = new JSONArray();
					for (String word : uw.getWords()) {
						joWords.put(word);
					}
					joTable.put("words", joWords);
					joTable.put("name", uw.getName());
					joTables.put(joTable);
				}
				joResult.put("userword", joTables);
				sJson = joResult.toString();
			} catch (JSONException e) {
				if (Logging.isDebugLogging()) {
					Logging.d("UserWord", "getJson JSONException", e);
				}
				sJson = null;
			}
		}

		return sJson;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mName);
		out.writeList(mWords);
	}
}
