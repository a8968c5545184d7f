/*
 * Holds one network expression picture: its ids, thumbnail and original URLs, source and raw data,
 * plus public layout fields. The short constructors leave ratio at 3.0, the geometry at 0 and
 * description empty; only the long constructor sets them. Touch handling treats a ratio of 1.0 or
 * 0.0 apart from other values, so the default 3.0 puts an item on the direct path.
 */
package app;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;

/**
 * 网络表情数据。
 */
public class PictureItem {

    private String id;
    private String resId;
    //缩略图地址。
    private String preUrl;
    //原图地址。
    private String linkUrl;
    //表情图片来源。
    private String source;
    //表情图片原始数据。
    private Object data;
    public boolean selected;
    /**
     * The default 3.0 is neither 1.0 nor 0.0, so items without an explicit ratio are never
     * text-rendered.
     */
    public double ratio = 3D;
    public double width;
    public double height;

    public double offsetX;

    public double offsetY;

    public String description = "";

    // 权重
    public float weight;

    public PictureItem(String id, String resId, String preUrl, String originUrl, String source, Object data) {
        this.id = id;
        this.resId = resId;
        this.preUrl = preUrl;
        this.linkUrl = originUrl;
        this.source = source;
        this.data = data;
    }

    public PictureItem(String id, String resId, String preUrl, String originUrl, String source, Object data, double ratio
            , double width, double height, double offsetX, double offsetY, String description) {
        this.id = id;
        this.resId = resId;
        this.preUrl = preUrl;
        this.linkUrl = originUrl;
        this.source = source;
        this.data = data;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.description = description;
    }

    /**
     * Copies the fields from the picture data and keeps that same object as data, so the data
     * argument must not be null.
     */
    public PictureItem(ExpPictureData data) {
        this(data.mId, data.mResId, data.mPreUrl, data.mLinkUrl, data.mSource, data);
    }

    public String getId() {
        return id;
    }

    /**
     * Id is the only identifier field with a setter; the URLs, resource id and source are fixed
     * once constructed.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getResId() {
        return resId;
    }

    public String getSource() {
        return source;
    }

    public Object getData() {
        return data;
    }
}
