package com.iflytek.depend.common.assist.download;

import android.text.TextUtils;

import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfoItem;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 *
 * 用以拼装下载模块的操作日志字符串
 *
 */
public class DownloadOpLogUtils {

    /**
     * Tag for the CrashHelper lines written before the bundle is read.
     */
    private static final String TAG = DownloadOpLogUtils.class.getSimpleName();
    /**
     * Value stored under d_key for any nonzero install key.
     */
    private static final String INSTALL_FAILURE = "0";
    /**
     * Value stored under d_key when the install key is 0.
     */
    private static final String INSTALL_SUCCESS = "1";
    /**
     * Separator placed between the session id and the URL hash in i_sid.
     */
    private static final String UNION_CHARACTER = "_";


    /**
     * 开始下载时调用
     */
    public static HashMap<String, String> getDownloadStartLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Source types 1, 7 and 9 share one opcode, and so do 3 and 8. Every event method below
        // uses the same grouping and prefixes and changes only the last three digits, which are
        // 001 here.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03001";
                break;
            case 2:
                opcode = "FT06001";
                break;
            case 3:
            case 8:
                opcode = "FT05001";
                break;
            case 5:
                opcode = "FT08001";
                break;
            case 13:
                opcode = "FT09001";
                break;
            case 14:
                opcode = "FT07001";
                break;
            case 15:
                opcode = "FT04001";
                break;
            case 17:
                opcode = "FT24001";
                break;
            default:
                // Unlisted source types produce no log map, so callers must handle null.
                return null;
        }
        // Start logs carry no IP, redirect or file-hash data; the extra nulls leave those keys out
        // of the map.
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 下载出错调用
     *
     */

    public static HashMap<String, String> getDownloadErrorLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Same source grouping as the start log, with error opcodes ending in 004.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03004";
                break;
            case 2:
                opcode = "FT06004";
                break;
            case 3:
            case 8:
                opcode = "FT05004";
                break;
            case 5:
                opcode = "FT08004";
                break;
            case 13:
                opcode = "FT09004";
                break;
            case 14:
                opcode = "FT07004";
                break;
            case 15:
                opcode = "FT04004";
                break;
            case 17:
                opcode = "FT24004";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 暂停下载时调用
     *
     */

    public static HashMap<String, String> getDownloadStopLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Same source grouping, with pause opcodes ending in 002.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03002";
                break;
            case 2:
                opcode = "FT06002";
                break;
            case 3:
            case 8:
                opcode = "FT05002";
                break;
            case 5:
                opcode = "FT08002";
                break;
            case 13:
                opcode = "FT09002";
                break;
            case 14:
                opcode = "FT07002";
                break;
            case 15:
                opcode = "FT04002";
                break;
            case 17:
                opcode = "FT24002";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 继续下载时调用
     *
     */

    public static HashMap<String, String> getDownloadResumeLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Same source grouping, with resume opcodes ending in 003.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03003";
                break;
            case 2:
                opcode = "FT06003";
                break;
            case 3:
            case 8:
                opcode = "FT05003";
                break;
            case 5:
                opcode = "FT08003";
                break;
            case 13:
                opcode = "FT09003";
                break;
            case 14:
                opcode = "FT07003";
                break;
            case 15:
                opcode = "FT04003";
                break;
            case 17:
                opcode = "FT24003";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 重新下载时调用
     */

    public static HashMap<String, String> getDownloadRestartLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Same source grouping, with restart opcodes ending in 005.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03005";
                break;
            case 2:
                opcode = "FT06005";
                break;
            case 3:
            case 8:
                opcode = "FT05005";
                break;
            case 5:
                opcode = "FT08005";
                break;
            case 13:
                opcode = "FT09005";
                break;
            case 14:
                opcode = "FT07005";
                break;
            case 15:
                opcode = "FT04005";
                break;
            case 17:
                opcode = "FT24005";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 删除下载任务时调用
     * @param sourceType
     * @param url
     * @param sessionId
     * @param bundle
     * @return
     */
    public static HashMap<String, String> getDownloadDeleteLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Same source grouping, with opcodes for deleting an unfinished task ending in 006.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03006";
                break;
            case 2:
                opcode = "FT06006";
                break;
            case 3:
            case 8:
                opcode = "FT05006";
                break;
            case 5:
                opcode = "FT08006";
                break;
            case 13:
                opcode = "FT09006";
                break;
            case 14:
                opcode = "FT07006";
                break;
            case 15:
                opcode = "FT04006";
                break;
            case 17:
                opcode = "FT24006";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * 删除已下载完成任务
     * @param sourceType
     * @param url
     * @param sessionId
     * @param bundle
     * @return
     */
    public static HashMap<String, String> getDownloadedDeleteLogStr(int sourceType, String url, String sessionId, DownloadExtraBundle bundle) {
        // Deleting a finished task ends in 008, which keeps it apart from the 006 code for
        // unfinished tasks.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03008";
                break;
            case 2:
                opcode = "FT06008";
                break;
            case 3:
            case 8:
                opcode = "FT05008";
                break;
            case 5:
                opcode = "FT08008";
                break;
            case 13:
                opcode = "FT09008";
                break;
            case 14:
                opcode = "FT07008";
                break;
            case 15:
                opcode = "FT04008";
                break;
            case 17:
                opcode = "FT24008";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, bundle);
    }

    /**
     * Builds a notice-specific map only for source type 14, and only when the bundle has
     * plugin_download_from_notice set and a message id. Every other case returns null, including
     * an exception from the bundle, which is swallowed.
     */
    public static HashMap<String, String> getDownloadFinishLogByNotice(int sourceType, boolean isSuspended, String opcode, DownloadExtraBundle bundle) {
        try {
            if (sourceType == 14 && bundle != null) {
                if (bundle.getBoolean("plugin_download_from_notice", false)) {
                    // A result of -1 is the default for a missing id; in that case no map is
                    // built.
                    int msgID = bundle.getInt("plugin_download_from_notice_msg_id", -1);
                    if (msgID != -1) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("opcode", opcode);
                        // The keys added depend on the opcode. Any opcode other than the two
                        // tested here gives a map that holds only the opcode.
                        if (TextUtils.equals(opcode, "FD03002")) {
                            map.put("notice_id", String.valueOf(msgID));
                        } else if(TextUtils.equals(opcode, "FT38001")) {
                            map.put("d_noticeid", String.valueOf(msgID));
                            // A suspended task is reported as "sus"; otherwise the state is
                            // "fail".
                            if (isSuspended) {
                                map.put("d_state", "sus");
                            } else {
                                map.put("d_state", "fail");
                            }
                        }
                        return map;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when any check above fails or when an exception was caught.
        return null;
    }
    /**
     * 下载完成时调用
     *  @param sourceType
     * @param url
     * @param sessionId
     * @param savePath
     * @param bundle
     */

    public static HashMap<String, String> getDownloadFinishLogStr(int sourceType, String url, String sessionId, String savePath, DownloadExtraBundle bundle) {
        String opcode = null;
        // Stays null for every source type except 17, so the other types get no d_md5 entry.
        String resultCode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03007";
                break;
            case 2:
                opcode = "FT06007";
                break;
            case 3:
            case 8:
                opcode = "FT05007";
                break;
            case 5:
                opcode = "FT08007";
                break;
            case 13:
                opcode = "FT09007";
                break;
            case 14:
                opcode = "FT07007";
                break;
            case 15:
                opcode = "FT04007";
                break;
            case 17:
                opcode = "FT24007";
                // For type 17 the save path is passed on, and the finish log then includes the
                // hash of the downloaded file.
                resultCode = savePath;
                break;
            default:
                return null;
        }
        // Uses the eight-argument overload so that the save path reaches the file-hash step.
        return toDownloadOPlogMap(opcode, url, null, null, null, sessionId, resultCode, bundle);
    }

    /**
     * 安装完成的时候调用
     *
     */

    public static HashMap<String, String> getInstallFinishLogStr(int sourceType, String url, int key, String sessionId, String pkg) {
        // Install logs use opcodes ending in 009 and the short overload, which records the install
        // key and package instead of URL and bundle fields.
        String opcode = null;
        switch (sourceType) {
            case 1:
            case 7:
            case 9:
                opcode = "FT03009";
                break;
            case 2:
                opcode = "FT06009";
                break;
            case 3:
            case 8:
                opcode = "FT05009";
                break;
            case 5:
                opcode = "FT08009";
                break;
            case 13:
                opcode = "FT09009";
                break;
            case 14:
                opcode = "FT07009";
                break;
            case 15:
                opcode = "FT04009";
                break;
            case 17:
                opcode = "FT24009";
                break;
            default:
                return null;
        }
        return toDownloadOPlogMap(opcode, url, key, sessionId, pkg);
    }

    /**
     * @param opcode
     * @param url
     * @param keyFlag
     * @param sessionId
     * 将参数拼装成日志拼装的字符串
     */

    private static HashMap<String, String> toDownloadOPlogMap(String opcode, String url, int keyFlag, String sessionId, String pkg) {
        // Is null when the URL is null; i_sid then ends with the separator.
        String sidString = getMD5String(url);
        HashMap<String, String> map = new HashMap<>();
        map.put("opcode", opcode);

        // For example, session "s1" and a URL whose hash is h give "s1_h"; a null or empty session
        // gives "_h".
        String unionStr = (sessionId != null && !TextUtils.isEmpty(sessionId)) ? sessionId : "";
        unionStr += UNION_CHARACTER;
        if (sidString != null) {
            unionStr += sidString;
        }
        map.put("i_sid", unionStr);

        // A key of 0 counts as success and is stored as "1"; any other value, for example -1, is
        // stored as "0".
        if (keyFlag == 0) {
            map.put("d_key", INSTALL_SUCCESS);
        } else {
            map.put("d_key", INSTALL_FAILURE);
        }

        // The package entry is left out when pkg is null or empty.
        if (!TextUtils.isEmpty(pkg)) {
            map.put("d_pkg", pkg);
        }
        return map;

    }

    /**
     * @param opcode
     * @param url
     * @param downloadIp
     * @param redirectUrl
     * @param redirectIp
     * @param sessionId
     * @param bundle
     * @return
     */
    private static HashMap<String, String> toDownloadOPlogMap(String opcode, String url, String downloadIp, String redirectUrl, String redirectIp, String sessionId, DownloadExtraBundle bundle) {
        // Passes a null save path, so maps from this overload never hold d_md5.
        return toDownloadOPlogMap(opcode, url, downloadIp, redirectUrl, redirectIp, sessionId, null, bundle);
    }


    /**
     * 将参数拼装成日志拼装的字符串
     *
     * @param opcode
     * @param url
     * @param downloadIp
     * @param redirectUrl
     * @param redirectIp
     * @param sessionId
     * @param savePath
     * @param bundle
     * @return
     */
    private static HashMap<String, String> toDownloadOPlogMap(String opcode, String url, String downloadIp, String redirectUrl,
                                                              String redirectIp, String sessionId, String savePath, DownloadExtraBundle bundle) {
        // The base fields built here match those of the install overload. Only the optional fields
        // after them differ.
        String sidString = getMD5String(url);
        HashMap<String, String> map = new HashMap<>();
        map.put("opcode", opcode);

        String unionStr = (sessionId != null && !TextUtils.isEmpty(sessionId)) ? sessionId : "";
        unionStr += UNION_CHARACTER;
        if (sidString != null) {
            unionStr += sidString;
        }
        map.put("i_sid", unionStr);

        // Each optional value is added only when non-empty, so a missing value leaves its key
        // absent rather than blank.
        if (!TextUtils.isEmpty(url)) {
            map.put("i_download_url", url);
        }
        if (!TextUtils.isEmpty(downloadIp)) {
            map.put("i_download_ip", downloadIp);
        }
        if (!TextUtils.isEmpty(redirectUrl)) {
            map.put("i_redirect_url", redirectUrl);
        }
        if (!TextUtils.isEmpty(redirectIp)) {
            map.put("i_redirect_ip", redirectIp);
        }
        if (!TextUtils.isEmpty(savePath)) {
            // Reads the whole file at savePath in the calling thread and stores the hash that
            // Md5Utils returns.
            map.put("d_md5", Md5Utils.md5EncodeFile(new File(savePath)));
        }

        // 输出包名 (可选)
        if (bundle != null) {
            try {
                // Logs the class loader of NetExpressionInfoItem before the bundle is read.
                CrashHelper.log(TAG, NetExpressionInfoItem.class.getClassLoader().toString());
                // Both values are read before any put. If the reads throw, the map keeps its base
                // fields and gets no bundle fields.
                String pkgName = bundle.getString("package_name");
                String source = bundle.getString("source");
                if (!TextUtils.isEmpty(pkgName)) {
                    map.put("d_pkg", pkgName);
                }
                if (!TextUtils.isEmpty(source)) {
                    map.put("d_source", source);
                }
            } catch (Exception e) {
            }
        }
        return map;
    }

    /**
     * Builds a settlement log with the same i_sid, URL and file-hash fields as the eight-argument
     * overload, plus scene, position, sort and resource fields from the bundle. The caller
     * supplies the opcode, so no source-type switch runs and the result is never null.
     */
    public static HashMap<String, String> getAppSettlementLog(String opcode, String url, String sessionId, String savePath, DownloadExtraBundle bundle) {
        String sidString = getMD5String(url);
        HashMap<String, String> map = new HashMap<>();
        map.put("opcode", opcode);

        String unionStr = (sessionId != null && !TextUtils.isEmpty(sessionId)) ? sessionId : "";
        unionStr += UNION_CHARACTER;
        if (sidString != null) {
            unionStr += sidString;
        }
        map.put("i_sid", unionStr);

        if (!TextUtils.isEmpty(url)) {
            map.put("i_download_url", url);
        }
        if (!TextUtils.isEmpty(savePath)) {
            map.put("d_md5", Md5Utils.md5EncodeFile(new File(savePath)));
        }
        if (bundle != null) {
            try {
                CrashHelper.log(TAG, NetExpressionInfoItem.class.getClassLoader().toString());
                String scene = bundle.getString("scene");
                String subSence = bundle.getString("sub_scene");
                // A result of -1 is the default for a missing sort number, and it is skipped by
                // the check below.
                int sortNo = bundle.getInt("sort_no", -1);
                String resId = bundle.getString("res_id");
                String pkgName = bundle.getString("package_name");
                String source = bundle.getString("source");
                if (!TextUtils.isEmpty(scene)) {
                    map.put("d_scene", scene);
                }
                if (!TextUtils.isEmpty(subSence)) {
                    // The sub_scene value is reported under the d_position key.
                    map.put("d_position", subSence);
                }
                if (sortNo >= 0) {
                    // Converts from zero-based to one-based, so a sort number of 0 is logged as
                    // "1".
                    map.put("d_sortno", String.valueOf(sortNo + 1));
                }
                if (!TextUtils.isEmpty(resId)) {
                    map.put("d_resid", resId);
                }
                // As with the earlier reads, these puts run only after every read has succeeded.
                if (!TextUtils.isEmpty(pkgName)) {
                    map.put("d_pkg", pkgName);
                }
				if (!TextUtils.isEmpty(source)) {
					map.put("d_source", source);
				}
            } catch (Exception e) {
            }
        }
        return map;
    }

    /**
     * Returns the MD5 digest of the URL as lowercase hex, or null when it cannot be computed.
     */
    public static String getMD5String(String url) {
        String sid = null;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset. A null URL throws NullPointerException here,
            // which is caught, so the method returns null.
            digest.update(url.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Java bytes are signed, so negative values are shifted into 0–255; for example,
                // -1 becomes 255 and prints as "ff".
                int num = messageDigest[i];
                if (num < 0) {
                    num += 256;
                }
                // Single-digit values get a leading zero, for example 5 becomes "05". Each byte
                // therefore adds two characters and the result has 32.
                if (num < 0x10) {
                    hexString.append(0);
                }
                hexString.append(Integer.toHexString(num));
            }
            sid = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (NullPointerException e) {
        }
        // Still null if MD5 was unavailable or the URL was null.
        return sid;
    }
}
