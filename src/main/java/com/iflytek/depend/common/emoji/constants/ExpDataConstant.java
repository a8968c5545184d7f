/*
 * Collects the constants for picture emoji: two builders for the picture folder path, file
 * suffixes and naming tags, view keys, intent extra keys, state codes and category ids. Several
 * groups reuse the same numbers, for example STATE_LOCAL and STATE_NORMAL are both 1, so a value
 * means something only together with the group it came from.
 */
package com.iflytek.depend.common.emoji.constants;

import com.iflytek.common.lib.Environment;
import com.iflytek.common.util.system.SdCardUtils;

import java.io.File;

public class ExpDataConstant {

	/**
	 * 表情SD卡目录
	 */
	public static String getSdcardExpressionPictureDir() {
		// Root from Environment.getSdcardFlyImePath() followed by "expression_picture" and a
		// trailing separator.
		return Environment.getSdcardFlyImePath() + EXPRESSION_PICTURE
				+ File.separator;
	}

	/**
	 * 表情SD卡目录
	 */
	public static String getSdcardExpressionPictureNewDir() {
		// Starts from the external storage root instead of the Environment root and adds a fixed
		// hidden folder, so it matches getSdcardExpressionPictureDir only when both roots lead to
		// the same place.
		return SdCardUtils.getExternalStorageDirectory() + File.separator + ".iFlyIME" + File.separator + EXPRESSION_PICTURE
				+ File.separator;
	}

	/**
	 * 本地P表情目录
	 */
	private static final String EXPRESSION_PICTURE = "expression_picture";

	/**
	 * 表情点符
	 */
	public static final String EXPRESSION_DOT = ".";

	/**
	 * 表情斜杠
	 */
	public static final String EXPRESSION_SLASH = "/";

	/**
	 * P表情JPG图片后缀名称
	 */
	public static final String EXPRESSION_JPG_PICTURE = ".jpg";

	/**
	 * P表情PNG图片后缀名称
	 */
	public static final String EXPRESSION_PNG_PICTURE = ".png";

	/**
	 * P表情JPEG图片后缀名称
	 */
	public static final String EXPRESSION_JPEG_PICTURE = ".jpeg";

	/**
	 * P表情BMP图片后缀名称
	 */
	public static final String EXPRESSION_BMP_PICTURE = ".bmp";

	/**
	 * P表情GIF图片后缀名称
	 */
	public static final String EXPRESSION_GIF_PICTURE = ".gif";

	/**
	 * 动态图片命名标记
	 */
	public static final String EXPRESSION_GIF_PICTURE_TAG = ".moving";

	/**
	 * 静态图片命名标记
	 */
	public static final String EXPRESSION_STATIC_PICTURE_TAG = ".static";

	/**
	 * 表情推荐页面视图Key
	 */
	public static final String KEY_EXP_RECOMMEND_VIEW = "exp_recommend_view";

    /**
     * 表情分录详情页面视图Key
     */
    public static final String KEY_EXP_CLASSIFY_DETAIL_VIEW = "exp_classify_detail_view";

    /**
	 * 表情导入界面view key
	 */
	public static final String KEY_EXP_IMPORT_VIEW = "exp_import_view";

	/**
	 * 表情包管理界面view key
	 */
	public static final String KEY_EXP_PACKAGE_MANAGER_VIEW = "exp_package_manager_view";

	/**
	 * 本地表情管理界面view key
	 */
	public static final String KEY_LOCAL_EXP_MANAGER_VIEW = "local_exp_manager_view";

	/**
	 * 本地表情包管理界面view key
	 */
	public static final String KEY_LOCAL_EXP_PACKAGE_VIEW = "local_exp_package_view";

	/**
	 * 表情包获取类型
	 */
	public static final int STATE_INVALID = -1;
	/**
	 * Where a package came from; STATE_INVALID, -1, marks no known source.
	 */
	public static final int STATE_LOCAL = 1;
	public static final int STATE_DOWNLOAD = 2;
	public static final int STATE_NET = 3;

	/**
	 * 网络表情包数据更新状态
	 */
	public static final int STATE_NORMAL = 1;
	/**
	 * Update state of a network package; 1 to 3 overlap the source codes above, so the two sets
	 * must not be compared with each other.
	 */
	public static final int STATE_UPDATE = 2;
	public static final int STATE_INSTALL = 3;
	public static final int STATE_DOWNLOADING = 4;

	/**
	 * 本地表情分类id, 0
	 */
	public static final long EXPRESSION_CLASSIFY_ID = 0;

	/**
	 * 本地表情分类详情Intent传递的key
	 */
	public static final String NET_EXPRESSION_ITEM_EXTRA = "net_expression_item_extra";

	/**
	 * 推荐视图转本地表情详情界面intent extra value
	 */
	public static final String PACKAGE_FROM_RECOMMEND_VIEW = "package_from_recommend_view";

	/**
	 * Category ids in this class: 0 local, 100 local pictures, 400 recommend, 700 for
	 * EXPRESSION_ZHUANGTI_ID and 9999 for classify detail; a new id must not reuse any of them.
	 */
	public static final long EXPRESSION_CLASSIFY_DETAIL_ID = 9999;

	/**
	 * 表情分类推荐id为推荐, 400
	 */
	public static final long EXPRESSION_RECOMMEND_ID = 400;
	
	public static final long EXPRESSION_ZHUANGTI_ID = 700;

	/**
	 * 本地表情页面管理界面view key
	 */
	public static final String KEY_LOCAL_EXP_PICTURE_MANAGER_VIEW = "local_exp_picture_manager_view";

	/**
	 * 本地表情展示视图
	 */
	public static final String KEY_EXP_PICTURE_VIEW = "local_exp_picture_view";

	/**
	 * 表情本地分类id为100
	 */
	public static final long EXPRESSION_PICTURE_ID = 100;

	/**
	 * 表情本地类型
	 */
	public static final long EXPRESSION_PICTURE_TYPE = 2;

	/**
	 * 本地表情分类详情Intent传递的key
	 */
	public static final String NET_EXPRESSION_PICTURE_ITEM_EXTRA = "NET_EXPRESSION_PICTURE_ITEM_EXTRA";

	/**
	 * 本地表情分类详情Intent传递的key
	 */
	public static final String NET_EXPRESSION_PICTURE_ITEM_CLIENT_ID = "net_expression_picture_item_client_id";

	/**
	 * 转本地表情搞、商店界面intent extra value
	 */
	public static final String PICTURE_FROM_SHOP_PAGE_VIEW = "picture_from_shop_page_view";

	/**
	 * NO_EXP_* codes run 0 to 2; 2 equals EXPRESSION_PICTURE_TYPE in value, but this one is an int
	 * and that one a long.
	 */
	public static final int NO_EXP_PICTURE_TYPE = 2;
	public static final int NO_EXP_RENCENT_DEFAULT_TYPE = 0;
	public static final int NO_EXP_RENCENT_HISTORY_TYPE = 1;

	/**
	 * 转本地表情搞、商店界面intent extra value
	 */
	public static final String CLASSIFY_FROM_SHOP_VIEW = "classify_from_shop_view";

	public static final int EXP_SHOP_PLACE = 1;

	/**
	 * Both prefixes are three characters long and end in an underscore, so removing either from an
	 * id means dropping its first three characters.
	 */
	public static final String BD_ID_PREFIX = "Bd_";

	public static final String SG_ID_PREFIX = "Sg_";

	/**
	 * 表情支持信息
	 */
	public static final String EXP_PICTURE_SUPPORT_INFO = "[\"{\\\"package\\\":\\\"com.tencent.mobileqq\\\",\\\"dir\\\":\\\"templet\\\",\\\"ver\\\":60,\\\"name\\\":\\\"P表情\\\"}\", "
			+ "\"{\\\"package\\\":\\\"com.tencent.mm\\\",\\\"dir\\\":\\\"templet_mm\\\",\\\"ver\\\":0,\\\"name\\\":\\\"P表情\\\"}\"]";

}
