/*
 * Builds the string maps logged for notice events. Each map has an opcode and the notice id, and
 * some add the show position and a msg_custom_notification flag. getNoticeShowLog works out the
 * scene itself through getNotificationScene, while the click builders take it as a parameter; in
 * both, only the two ActionKey scene constants add the flag, as "0" or "1". getPluginByNoticeLog
 * differs in returning null when the download bundle carries no notice id.
 */
package com.iflytek.depend.common.assist.log;

import android.text.TextUtils;

import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.input.ActionKey;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;

import java.util.HashMap;

/**
 * Notice log 
 */

public class NoticeLogUtils {

    /**
     * Several ids share one record: getIds joins them with commas, so {3, 7, 9} becomes "3,7,9".
     */
    public static HashMap<String, String> getNoticeGetLog(int[] ids) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03001");
        noticeMaps.put("notice_id", getIds(ids));
        return noticeMaps;
    }
        
    public static HashMap<String, String> getNoticeGetLog(int id) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03001");
        noticeMaps.put("notice_id", String.valueOf(id));
        return noticeMaps;
    }


    /**
     * 通知展示日志
     * @param item
     * @return
     */
    public static HashMap<String, String> getNoticeShowLog(NotifyItem item) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03002");
        // item is dereferenced here, so it must not be null even though getNotificationScene
        // accepts null.
        noticeMaps.put("notice_id", String.valueOf(item.getMsgId()));
        noticeMaps.put("msg_scn_pos", String.valueOf(item.getShowId()));

        final int scene = NoticeLogUtils.getNotificationScene(item);
        // Any other scene, such as the -1 that getNotificationScene returns when no scene applies,
        // adds no msg_custom_notification entry.
        if (ActionKey.NOTIFICATION_SCENE_DEFAULT == scene) {
            noticeMaps.put("msg_custom_notification", "0");
        } else if (ActionKey.NOTIFICATION_SCENE_CUSTOM == scene) {
            noticeMaps.put("msg_custom_notification", "1");

        }
        return noticeMaps;
    }
    

    /**
     * 支持自定义通知的机型上，showId为2001或2008时返回是否显示自定义场景
     * <p>其他情况返回-1</p>
     * @param item
     * @return
     */
    public static int getNotificationScene(NotifyItem item) {
        // A null item, or a device not matched by needShowCustomNotifiPhone, falls through to -1.
        if (item!=null&&NoticeLogUtils.needShowCustomNotifiPhone()) {
            int showId = item.getShowId();
            // Only show ids 2001 and 2008 get a scene: TextUtils.isEmpty is true for a null or
            // empty icon URL, giving the default scene, and any other URL gives the custom scene.
            if (2001 == showId
                    || 2008 == showId) {
                String detailIcon = item.getPluginIconUrl();
                return TextUtils.isEmpty(detailIcon) ? ActionKey.NOTIFICATION_SCENE_DEFAULT : 
                    ActionKey.NOTIFICATION_SCENE_CUSTOM;
            }
        }
        return -1;
        
    }

    public static boolean needShowCustomNotifiPhone() {
        // True when any one of three PhoneInfoUtils maker checks matches.
        return PhoneInfoUtils.isXiaomi()||PhoneInfoUtils.isMeizu()||PhoneInfoUtils.isLetv();
    }

    public static HashMap<String, String> getNoticeClickLog(int id) {
    	// Passes -1, the value getNotificationScene returns when no scene applies.
    	return getNoticeClickLog(id, -1);
    }
    
    public static HashMap<String, String> getNoticeClickLog(int id, int noficationScene) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03003");
        noticeMaps.put("notice_id", String.valueOf(id));
        
        if (ActionKey.NOTIFICATION_SCENE_DEFAULT == noficationScene) {
            noticeMaps.put("msg_custom_notification", "0");
        } else if (ActionKey.NOTIFICATION_SCENE_CUSTOM == noficationScene) {
            noticeMaps.put("msg_custom_notification", "1");
        }
        
        return noticeMaps;
    }
    
    
    /**
     * Same as the two-argument variant plus msg_scn_pos, matching the fields getNoticeShowLog
     * records.
     */
    public static HashMap<String, String> getNoticeClickLog(int id, int noticeShowId, int noficationScene) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03003");
        noticeMaps.put("notice_id", String.valueOf(id));
        noticeMaps.put("msg_scn_pos", String.valueOf(noticeShowId));
        
        if (ActionKey.NOTIFICATION_SCENE_DEFAULT == noficationScene) {
            noticeMaps.put("msg_custom_notification", "0");
        } else if (ActionKey.NOTIFICATION_SCENE_CUSTOM == noficationScene) {
            noticeMaps.put("msg_custom_notification", "1");
        }
        
        return noticeMaps;
    }

    public static HashMap<String, String> getNoticeCloseLog(int id) {
        final HashMap<String, String> noticeMaps = new HashMap<String, String>();
        noticeMaps.put("opcode", "FD03004");
        noticeMaps.put("notice_id", String.valueOf(id));
        return noticeMaps;
    }

    /**
     * ids must not be null; i counts positions so that a comma goes between entries but not after
     * the last one.
     */
    private static String getIds(int[] ids) {
        final StringBuilder builder = new StringBuilder();
        final int size = ids.length;
        int i = 0;
        for (int id : ids) {
            builder.append(id);
            if (i < size - 1) {
                builder.append(",");
            }
            i++;
        }

        return builder.toString();
    }


    //插件由通知中下载的相关日志
    public static HashMap<String, String> getPluginByNoticeLog(boolean sucess, String opcode, String pluginId, DownloadExtraBundle extraBundle) {
        if (extraBundle != null) {
            // The -1 default stands for a missing key; with -1 the method returns null, so bundles
            // without this key produce no record.
            int noticeId = extraBundle.getInt("plugin_download_from_notice_msg_id", -1);

            if (noticeId != -1) {

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("opcode", opcode);

                // The opcode picks the fields: "FD03003" adds notice_id; "FT38003" and "FT38002"
                // add d_noticeid, d_state ("sus" or "fail" from sucess) and d_plugid; any other
                // opcode returns a map holding only opcode.
                if (TextUtils.equals(opcode, "FD03003")) {
                    params.put("notice_id", String.valueOf(noticeId));
                } else if (TextUtils.equals(opcode, "FT38003")
                        || TextUtils.equals(opcode, "FT38002")) {
                    params.put("d_noticeid", String.valueOf(noticeId));
                    if (sucess) {
                        params.put("d_state", "sus");
                    } else {
                        params.put("d_state", "fail");
                    }
                    params.put("d_plugid", pluginId);
                }
                return params;
            }
        }
        return null;

    }
    
}
