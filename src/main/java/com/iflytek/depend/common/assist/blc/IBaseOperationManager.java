/*
 * Declares the requests the app sends to its server. Most methods start a request and return a
 * long that the Javadoc calls callSerialNo. Passing that number to cancel is how a caller stops
 * the same request, so a caller that may cancel must keep it. The void methods (postStatistics,
 * both simpleGet overloads, feedBackWdjAdView and cancel) hand back no number and cannot be
 * cancelled this way. Several requests come as overloads that differ by one or more extra
 * arguments.
 */
package com.iflytek.depend.common.assist.blc;

import java.util.List;

public interface IBaseOperationManager {
	
	/**
	 * 获取广告
	 * */
	public long getAd(String imei, String imsi, int width, int height, int dpi, String version, int methodId, String posId);
	
	public long getClientConfig(int[] resourceType, String[] resourceId);
	
	/**
	 * 上传登陆信息
	 * 
	 * @return callSerialNo
	 * */
	public long login(String imsi, String imei, String phonenumber, int iIactiveDate);
	
	/**
	 * Unlike login, takes no device or phone data, yet it still returns a call serial number for
	 * cancel.
	 */
	public long anonLogin();

	/**
	 * 注册用户
	 * 
	 * @return callSerialNo
	 * */
	public long register(String imei, String userName, String userPwd);

	/**
	 * 用户登出
	 * 
	 * @return callSerialNo
	 * */
	public long logout(String userName, String userPwd);

	/**
	 * 用户反馈
	 * 
	 * @return callSerialNo
	 * */
	public long feedBack(int feedBack, String staffId, String suggest, String deviceInfo, String appInfo, String accountInfo);
	
	/**
	 * 用户反馈
	 * 
	 * @return callSerialNo
	 * */
	public long feedBack(int feedBack, String staffId, String suggest);

	/**
	 * 获取关于信息
	 * */
	public long getAboutInfo(String imei, String imsi);

	/**
	 * 检查新版本
	 * 
	 * @return callSerialNo
	 * */
	public long checkVersion(boolean bData);

	/**
	 * 用户数据
	 * 
	 * @return callSerialNo
	 * */
	public long getDataControl();

	/**
	 * 获取设置文件信息
	 * 
	 * @return callSerialNo
	 * */
	public long getSettingFile();

	/**
	 * 上传设置文件
	 * 
	 * @return callSerialNo
	 * */
	public long uploadSettingFile(String FileName);

	public long getSrokeUrl();

	/**
	 * 获取权限配置
	 * 
	 * @return callSerialNo
	 * */
	public long getPermissionConfigs(List<String> qualifiers);

	public long getPermissionApps();

	public long getLogCtrl();

	public long getRecommendClassInfo(String mModifyTime);

	public long getNewRecommendInfo(int skinPageIndex, int appPageIndex, String appSysType, String appVersion);

	/*
	 * 获取推荐主题列表
	 */
	public long getRecommendThemeData(String themeId, String options);

	/**
	 * 获取主题的class数据
	 * 
	 * @return callSeriaNo
	 * */
	public long getThemeClassData(String modifyTime);

	/**
	 * 获取主题列表数据
	 */
	public long getThemeListData(String modifyTime, String options);

	public long getGameAdapter(String imei, String imsi, String version, String appsign);

	public long getOperation(String categoryId);

	public long getSms(String versionFrom, String versionTo);

	public long getSmsCategory(String versionNo);

	/**
	 * 上传日志
	 * */
	public long uploadLogs(String logFileName);

	public long getToast(String package_to_download);

	/**
	 * Overloaded by the next method, which adds android_id between cid and acid. Both return a
	 * call serial number.
	 */
	public long getExpression(int exp_ver_1, String exp_ver_2, String cver, String cid, int acid);

	public long getExpression(int exp_ver_1, String exp_ver_2, String cver, String cid, String android_id, int acid);

	public long postNetMonitorInfo(String jsonStr);

	public long getLingxiMsg(String service);

	/**
	 * Returns nothing, unlike postNetMonitorInfo above, which also takes a JSON string. There is
	 * therefore no serial number to pass to cancel.
	 */
	public void postStatistics(String jsonStr);

	public void simpleGet(String url);

	/**
	 * Same as simpleGet(url) plus an errorMsg string; neither overload returns a value.
	 */
	public void simpleGet(String url, String errorMsg);

	public long getMoreSkinInfo(String modifyTime);

	public long getPrivacyInfo(String modifyTime, String config_type);

	public long getUserExperInfo(String modifyTime, String config_type);

	public long getNotifyInfo(String imei, String imsi, String version);

	public long getBannerRecommendInfo(String theme_id, String cur_page, int ilen, int width, String cid);

	public long getCustomizeInfo(String appsign, String cid);

	/**
	 * Four requests share this stem. This one takes two ints. getDownRes2 and getDownRes3 have
	 * identical signatures, an int and a version string. The six-argument getDownRes below takes
	 * app and offer fields.
	 */
	public long getDownRes(int turn, int ver);

	public long getDownRes2(int turn_type, String ext_ver_s);

	public long getDownRes3(int turn_type, String ext_ver_s);
	
	public long getExpClassData(String modifyTime);

	/**
	 * 获取备份文件
	 * */
	public long getBackupFile(int user_diff_type);
	
	public long getUserDict(String pathName, String cacheDir, int[] paramLists);
	
	public long getDownRes(int type, String appsign, String cid, String offerid, String versioncode, int isinkey);
	
	/**
	 * 取消下载等操作
	 * 
	 * @param callSerialNo 对应的ID号
	 * */
	public void cancel(long callSerialNo);
	
	public void feedBackWdjAdView(String v);
	
	public long forwardFriends(String fenxiang);
	
	/**
	 * Takes names, paths and MD5 values as String lists. The next method carries the same three as
	 * byte arrays instead, with the other arguments unchanged.
	 */
	public long uploadBackupFile(List<String> files, int type, int count, int totalSize, List<String>fileNames, List<String>filePaths, List<String>md5s);
	
	public long uploadBackupFileUsingByteArray(List<String> files, int type, int count, int totalSize, byte[] fileNames, byte[] filePaths, byte[] md5s);
	
	public long getBackupInfo(int[] params, int cv, List<String> smsList);
	
	/**
	 * Has the same parameter list as uploadUserWordForPersonalizedVoice; the two differ only in
	 * which request they start.
	 */
	public long uploadContactsForPersonalizedVoice(String orgXmlStr, String phoneNumber, String md5, int enc);
	
	public long uploadUserWordForPersonalizedVoice(String orgXmlStr, String phoneNumber, String md5, int enc);

	/**
	 * Takes a file list plus one byte array of parameters and returns a call serial number.
	 */
	public long uploadClientInfo(List<String> files,byte[] params);
}
