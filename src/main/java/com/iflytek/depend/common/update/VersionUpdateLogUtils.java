/*
 * Sends every update-flow event through collect, which builds one map holding the fixed opcode,
 * the action name, the caller's callFrom code and, when known, the offered version, then hands it
 * to the service's logger. The public methods differ only in the action string they pass. Note
 * that collectRefuseUpdate takes callFrom before info.
 */
package com.iflytek.depend.common.update;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.entity.UpdateInfo;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.constants.LogConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * The operation logs of the update flow: each step the user sees or takes, with where the check
 * came from and the version offered.
 */
public class VersionUpdateLogUtils
{
    static final String OPCODE = "version_update";

    /**
     * Unlike the others, the action string comes from the caller unchanged, so the dialog step
     * supplies its own name.
     */
    public static void collectVersionUpdateDialogShowLog(UpdateInfo info, String action, int callFrom, AssistProcessService service)
    {
        collect(action, info, callFrom, service);
    }

    public static void collectStartNormalDownload(UpdateInfo info, int callFrom, AssistProcessService service)
    {
        collect("start_normal_download", info, callFrom, service);
    }

    public static void collectStartSaveDownload(UpdateInfo info, int callFrom, AssistProcessService service)
    {
        collect("start_save_download", info, callFrom, service);
    }

    public static void collectRefuseUpdate(int callFrom, UpdateInfo info, AssistProcessService service)
    {
        collect("refuse_update", info, callFrom, service);
    }

    public static void collectVersionUpdateConfirmInstall(UpdateInfo info, int callFrom, AssistProcessService service)
    {
        collect("confirm_install", info, callFrom, service);
    }

    private static void collect(String action, UpdateInfo info, int callFrom, AssistProcessService service)
    {
        // A null service and a service whose logger is null both end the call silently, before any
        // map is built.
        BizLogger logger = service != null ? service.getLogger() : null;
        if (logger == null)
        {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("opcode", OPCODE);
        map.put(LogConstants.D_ACTION, action);
        map.put(LogConstants.D_FROM, String.valueOf(callFrom));
        // d_version is left out when info or its version is null, whereas the source is always
        // present as decimal text: a callFrom of 3, for example, is stored as "3".
        if (info != null && info.getUpdateVersion() != null)
        {
            map.put("d_version", info.getUpdateVersion());
        }
        logger.collectLog(1, map);
    }
}
