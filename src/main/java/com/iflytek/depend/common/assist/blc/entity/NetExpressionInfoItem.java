/*
 * Holds one downloadable resource entry, an expression pack or an app as told by mType, and
 * converts it to and from a JSONObject keyed by the short tags declared below. fromJson(String)
 * parses text and passes the object to fromJson(JSONObject), which sets each field from its tag.
 * toJson writes the same tags back, so changing one tag constant keeps reading and writing in
 * step. The getters and setters only read and write the fields, with no checks or copies.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.text.TextUtils;

import com.iflytek.common.util.data.JsonUtils;
import com.iflytek.depend.dependency.common.frame.JsonParcelObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络表情信息项
 */
public class NetExpressionInfoItem implements JsonParcelObject {

	/**
	 * id
	 */
	private static final String ID_TAG = "id";

	/**
	 * 资源 id
	 */
	private static final String RES_ID_TAG = "rid";

	/**
	 * 名字
	 */
	private static final String NAME_TAG = "nm";

	/**
	 * 预览图片地址
	 */
	private static final String PRE_URL_TAG = "preu";

	/**
	 * 作者
	 */
	private static final String AUTHOR_TAG = "au";

	/**
	 * 作者超链地址
	 */
	private static final String AUTHOR_URL_TAG = "auu";

	/**
	 * 描述
	 */
	private static final String DESC_TAG = "des";

	/**
	 * 详细描述
	 */
	private static final String DETAIL_TAG = "dtl";

	/**
	 * 详情超链接地址
	 */
	private static final String LINK_URL = "lku";

	/**
	 * 图片地址
	 */
	private static final String IMG_URL_TAG = "iul";

	/**
	 * 图片地址排列方式
	 */
	private static final String IMG_URL_TYPE = "iut";

	/**
	 * 版本
	 */
	private static final String VERSION_TAG = "ver";

	/**
	 * 下载数量
	 */
	private static final String DOWN_CNT_TAG = "dcnt";

	/**
	 * 更新时间
	 */
	private static final String UPTIME_TAG = "upt";

	/**
	 * 评分
	 */
	private static final String SCORE_TAG = "sco";

	/**
	 * 文件大小
	 */
	private static final String SIZE_TAG = "sz";

	/**
	 * 属性类型
	 */
	private static final String ATTRI_TYPE_TAG = "att";

	/**
	 * 分享文案内容
	 */
	private static final String SHARE_TEXT_TAG = "ste";

	/**
	 * 分享超链地址
	 */
	private static final String SHARE_URL_TAG = "su";

	/**
	 * 分享图片地址
	 */
	private static final String SHARE_IMG_URL_TAG = "siu";

	/**
	 * 资源类型 0表情 1应用
	 */
	private static final String TYPE_TAG = "tp";

	/**
	 * 包名
	 */
	private static final String PACKAGE_NAME_TAG = "pkg";

	/**
	 * 来源标识
	 */
	private static final String SOURCE_TAG = "src";

	/**
	 * 应用下载状态
	 */
	private static final String APP_DOWNLOAD_STATE_TAG = "ads";

	/***** 资源类型***/
	public static final int TYPE_EXPRESSION = 0;

	/**
	 * Values for mType, read from and written to the "tp" key; nothing in this class checks that a
	 * parsed value is one of them.
	 */
	public static final int TYPE_APP = 1;

	/** ******表情图片地址排列方式***** */
	/**
	 * 纵向排列
	 */
	public static final int TYPE_IMAGE_BIG = 0;

	/**
	 * 横向排列
	 */
	public static final int TYPE_IMAGE_SMALL = 1;

	public String mId;

	public String mResId;

	protected String mName;

	public String mPreUrl;

	protected String mAuthor;

	protected String mAuthorUrl;

	protected String mDesc;

	protected String mDetail;

	public String mLinkUrl;

	/**
	 * Filled from the "iul" array; an element that cannot be read stays null, and the array is
	 * only replaced when the JSON holds a non-empty array.
	 */
	protected String[] mImgUrls;

	/**
	 * Meant to hold TYPE_IMAGE_BIG or TYPE_IMAGE_SMALL, taken as-is from "iut"; nothing ties it to
	 * the length of mImgUrls.
	 */
	protected int mImgUrlType;

	/**
	 * Stored as a float although the JSON may carry an integer or a decimal; fromJson converts
	 * either kind.
	 */
	protected float mVersion;

	protected int mDownCount;

	/**
	 * Kept as the text sent under "upt", not parsed into a time value.
	 */
	protected String mUptime;

	protected int mScore;

	/**
	 * Kept as the text sent under "sz", not converted to a number of bytes.
	 */
	protected String mSize;

	protected int mAttritype;

	/**
	 * 分享文案
	 */
	protected String mShareText;

	/**
	 * 分享超链地址
	 */
	protected String mShareUrl;

	/**
	 * 分享图标超链地址
	 */
	protected String mShareImageUrl;

	public int mType;

	protected String mPackageName;

	public String mSource;

	protected int mAppDownloadState;

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getResId() {
		return mResId;
	}

	public void setResId(String resId) {
		mResId = resId;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getPreUrl() {
		return mPreUrl;
	}

	public void setPreUrl(String preUrl) {
		mPreUrl = preUrl;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public void setAuthor(String author) {
		mAuthor = author;
	}

	public String getAuthorUrl() {
		return mAuthorUrl;
	}

	public void setAuthorUrl(String authorUrl) {
		mAuthorUrl = authorUrl;
	}

	public String getDesc() {
		return mDesc;
	}

	public void setDesc(String desc) {
		mDesc = desc;
	}

	public String getDetail() {
		return mDetail;
	}

	public void setDetail(String detail) {
		mDetail = detail;
	}

	public String getLinkUrl() {
		return mLinkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		mLinkUrl = linkUrl;
	}

	public String[] getImgUrls() {
		return mImgUrls;
	}

	public void setImgUrls(String[] imgUrls) {
		mImgUrls = imgUrls;
	}

	public int getImgUrlType() {
		return mImgUrlType;
	}

	public void setImgUrlType(int imgUrlType) {
		mImgUrlType = imgUrlType;
	}

	public float getVersion() {
		return mVersion;
	}

	public void setVersion(float version) {
		mVersion = version;
	}

	public int getDownCount() {
		return mDownCount;
	}

	public void setDownCount(int downCount) {
		mDownCount = downCount;
	}

	public String getUptime() {
		return mUptime;
	}

	public void setUptime(String uptime) {
		mUptime = uptime;
	}

	public int getScore() {
		return mScore;
	}

	public void setScore(int score) {
		mScore = score;
	}

	public String getSize() {
		return mSize;
	}

	public void setSize(String size) {
		mSize = size;
	}

	public int getAttritype() {
		return mAttritype;
	}

	public void setAttritype(int attritype) {
		mAttritype = attritype;
	}

	public String getShareText() {
		return mShareText;
	}

	public void setShareText(String shareText) {
		mShareText = shareText;
	}

	public String getShareUrl() {
		return mShareUrl;
	}

	public void setShareUrl(String shareUrl) {
		mShareUrl = shareUrl;
	}

	public String getShareImageUrl() {
		return mShareImageUrl;
	}

	public void setShareImageUrl(String shareImageUrl) {
		mShareImageUrl = shareImageUrl;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		this.mType = type;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public void setPackageName(String mPackageName) {
		this.mPackageName = mPackageName;
	}

	public String getSource() {
		return mSource;
	}

	public void setSource(String source) {
		mSource = source;
	}

	public int getAppDownloadState() {
		return mAppDownloadState;
	}

	public void setAppDownloadState(int appDownloadState) {
		mAppDownloadState = appDownloadState;
	}

	@Override
	public void fromJson(String json) {
		// Null or empty text is ignored and leaves every field as it was; otherwise the parsed
		// object goes to the JSONObject overload below.
		if (!TextUtils.isEmpty(json)) {
			fromJson(JsonUtils.getJsonObjectFromString(json));
		}
	}

	public void fromJson(JSONObject object) {
		// A null object changes nothing. The plain string and int fields are overwritten on every
		// call, but mImgUrls and mVersion only change when their keys hold usable values, so a
		// reused instance can keep those two from an earlier parse.
		if (object != null) {
			mId = JsonUtils.getStringFromJsonObject(object, ID_TAG);
			mResId = JsonUtils.getStringFromJsonObject(object, RES_ID_TAG);
			mName = JsonUtils.getStringFromJsonObject(object, NAME_TAG);
			mPreUrl = JsonUtils.getStringFromJsonObject(object, PRE_URL_TAG);
			mAuthor = JsonUtils.getStringFromJsonObject(object, AUTHOR_TAG);
			mAuthorUrl = JsonUtils
					.getStringFromJsonObject(object, AUTHOR_URL_TAG);
			mDesc = JsonUtils.getStringFromJsonObject(object, DESC_TAG);
			mDetail = JsonUtils.getStringFromJsonObject(object, DETAIL_TAG);
			mLinkUrl = JsonUtils.getStringFromJsonObject(object, LINK_URL);
			JSONArray arrays = JsonUtils.getJsonArrayFromJsonObject(object,
					IMG_URL_TAG);
			// A missing or empty array skips this block entirely; an array with three entries
			// gives a new String[3] filled by index.
			if (arrays != null && arrays.length() > 0) {
				int len = arrays.length();
				mImgUrls = new String[len];
				for (int i = 0; i < len; i++) {
					try {
						// If reading an element throws JSONException, the empty catch leaves that
						// slot null and the loop moves on to the next index.
						mImgUrls[i] = (String) arrays.get(i);
					} catch (JSONException e) {
					}
				}
			}
			mImgUrlType = JsonUtils.getIntFromJsonObject(object, IMG_URL_TYPE);
			Object version = JsonUtils.getObjectFromJsonObject(object,
					VERSION_TAG);
			// The raw value is fetched as an Object because a JSON number can arrive as different
			// boxed types. For "ver": 2 the Integer branch gives 2.0f; a decimal such as 1.5
			// parsed as a Double falls to the Number branch and gives 1.5f; a string matches no
			// branch and mVersion keeps its earlier value.
			if (version != null) {
				if (version instanceof Float) {
					mVersion = (Float) version;
				} else if (version instanceof Integer) {
					mVersion = ((Integer) version).floatValue();
				} else if (version instanceof Number) {
					mVersion = ((Number) version).floatValue();
				}
			}
			mDownCount = JsonUtils.getIntFromJsonObject(object, DOWN_CNT_TAG);
			mUptime = JsonUtils.getStringFromJsonObject(object, UPTIME_TAG);
			mScore = JsonUtils.getIntFromJsonObject(object, SCORE_TAG);
			mSize = JsonUtils.getStringFromJsonObject(object, SIZE_TAG);
			mAttritype = JsonUtils.getIntFromJsonObject(object, ATTRI_TYPE_TAG);
			mShareText = JsonUtils.getStringFromJsonObject(object,
					SHARE_TEXT_TAG);
			mShareUrl = JsonUtils.getStringFromJsonObject(object, SHARE_URL_TAG);
			mShareImageUrl = JsonUtils.getStringFromJsonObject(object,
					SHARE_IMG_URL_TAG);
			mType = JsonUtils.getIntFromJsonObject(object, TYPE_TAG);
			mPackageName = JsonUtils
					.getStringFromJsonObject(object, PACKAGE_NAME_TAG);
			mSource = JsonUtils.getStringFromJsonObject(object, SOURCE_TAG);
			mAppDownloadState = JsonUtils.getIntFromJsonObject(object,
					APP_DOWNLOAD_STATE_TAG);
		}
	}

	@Override
	public JSONObject toJson() {
		// Writes every field under the same tag that fromJson reads it from, so the two methods
		// must change together when a key is added or renamed.
		JSONObject object = new JSONObject();
		JsonUtils.putValueToJson(object, ID_TAG, mId);
		JsonUtils.putValueToJson(object, RES_ID_TAG, mResId);
		JsonUtils.putValueToJson(object, NAME_TAG, mName);
		JsonUtils.putValueToJson(object, PRE_URL_TAG, mPreUrl);
		JsonUtils.putValueToJson(object, AUTHOR_TAG, mAuthor);
		JsonUtils.putValueToJson(object, AUTHOR_URL_TAG, mAuthorUrl);
		JsonUtils.putValueToJson(object, DESC_TAG, mDesc);
		JsonUtils.putValueToJson(object, DETAIL_TAG, mDetail);
		JsonUtils.putValueToJson(object, LINK_URL, mLinkUrl);
		// The array is copied into a List for putArrayValueToJson; a null or empty array writes no
		// "iul" key at all, which fromJson then treats as having no images.
		if (mImgUrls != null && mImgUrls.length > 0) {
			List<String> imgUrls = new ArrayList<String>(mImgUrls.length);
			for (String imgUrl : mImgUrls) {
				imgUrls.add(imgUrl);
			}
			JsonUtils.putArrayValueToJson(object, IMG_URL_TAG, imgUrls);
		}
		JsonUtils.putValueToJson(object, IMG_URL_TYPE, mImgUrlType);
		// Written as a float; on reading it back, fromJson accepts it through one of its numeric
		// branches.
		JsonUtils.putValueToJson(object, VERSION_TAG, mVersion);
		JsonUtils.putValueToJson(object, DOWN_CNT_TAG, mDownCount);
		JsonUtils.putValueToJson(object, UPTIME_TAG, mUptime);
		JsonUtils.putValueToJson(object, SCORE_TAG, mScore);
		JsonUtils.putValueToJson(object, SIZE_TAG, mSize);
		JsonUtils.putValueToJson(object, ATTRI_TYPE_TAG, mAttritype);
		JsonUtils.putValueToJson(object, SHARE_TEXT_TAG, mShareText);
		JsonUtils.putValueToJson(object, SHARE_URL_TAG, mShareUrl);
		JsonUtils.putValueToJson(object, SHARE_IMG_URL_TAG, mShareImageUrl);
		JsonUtils.putValueToJson(object, TYPE_TAG, mType);
		JsonUtils.putValueToJson(object, PACKAGE_NAME_TAG, mPackageName);
		JsonUtils.putValueToJson(object, SOURCE_TAG, mSource);
		JsonUtils.putValueToJson(object, APP_DOWNLOAD_STATE_TAG,
				mAppDownloadState);
		return object;
	}
}
