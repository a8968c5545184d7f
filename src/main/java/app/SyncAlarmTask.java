/*
 * Decides which periodic server checks to schedule for one alarm request id, from config switches
 * and last-check times, through handler.scheduleCheck or scheduleTimedCheck. It sets three flags
 * on the handler before scheduling and reads them again after the first block. If any call in
 * between clears a flag, the matching search-config, bundle or app-info check is skipped in this
 * run. When key "110112" is 1, only the HCI check replaces the long list.
 */
package app;

import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.depend.config.settings.Settings;

class SyncAlarmTask implements Runnable {
    final AssistHandler handler;
    final long requestId;

    SyncAlarmTask(final AssistHandler assistHandler, final long requestId) {
        this.handler = assistHandler;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        handler.checkSearchConfig = true;
        handler.checkBundle = true;
        handler.checkAppUpInfo = true;
        if (BlcConfig.getConfigValue("110112") == 1) {
            handler.scheduleCheck("BlcAlarmManager.getHci", requestId, AssistSettings.getLastCheckHciTime(), 1, false);
        } else {
            // Hotword and skin checks also need an updateListener on the handler, besides their
            // config switch.
            if ((handler.updateListener != null) && (BlcConfig.getConfigValue("010025") == 1)) {
                handler.scheduleCheck("BlcAlarmManager.getHotword", requestId, AssistSettings.getLastCheckNewHotwordTime(), 1, false);

            }
            if ((handler.updateListener != null) && (BlcConfig.getConfigValue("010028") == 1)) {
                handler.scheduleCheck("BlcAlarmManager.getSkin", requestId, AssistSettings.getLastCheckNewSkinTime(), 13, false);
            }
            // Aitalk, plugin, district dictionary, game list, candidate ad word, thesaurus
            // package, subscribed skin and scene list checks are scheduled unconditionally in this
            // branch.
            handler.scheduleCheck("BlcAlarmManager.getAitalk", requestId, AssistSettings.getLastCheckNewAitalkTime(), 13, false);
            if (BlcConfig.getConfigValue("010098") == 1) {
                handler.scheduleCheck("BlcAlarmManager.getAIEngine", requestId, AssistSettings.getLastCheckAiEngineTime(), 3, false);
            }
            if (BlcConfig.getConfigValue("010040") == 1) {
                handler.scheduleCheck("BlcAlarmManager.getRnnEngine", requestId, AssistSettings.getLastCheckRnnEngineTime(), 13, false);
            }
            handler.scheduleCheck("BlcAlarmManager.getPlugin", requestId, AssistSettings.getLastCheckNewPluginTime(), 13, false);
            handler.scheduleCheck("BlcAlarmManager.getDistrictDict", requestId, AssistSettings.getLastGetDistrictDictTime(), 3, false);
            handler.scheduleCheck("BlcAlarmManager.getGameList", requestId, AssistSettings.getLastGetGameListTime(), 13, false);
            handler.scheduleCheck("BlcAlarmManager.getCandidateAdWord", requestId, AssistSettings.getLastGetCandidateAdWordTime(), 1, false);
            // This time comes from Settings, converted with TimeUtils.getDateTime, while the other
            // checks read theirs straight from AssistSettings. ThesaurusPkgResponseListener stores
            // it.
            handler.scheduleCheck("BlcAlarmManager.getThesaurusPkg", requestId, TimeUtils.getDateTime(Settings.getLastGetThesaurusPkgTime()), 1, false);
            handler.scheduleCheck("AlarmManager.getSubscribeSkinUpdate", requestId, AssistSettings.getLastCheckSubscribeSkinUpdateTime(), 7, false);
            handler.scheduleCheck("BlcAlarmManager.getSceneList", requestId, AssistSettings.getLastGetSceneListTime(), 13, false);
        }

        if (handler.checkSearchConfig) {
            if (((BlcConfig.getConfigValue("110078") == 1) && (BlcConfig.getConfigValue("110087") == 1)) || (BlcConfig.getConfigValue("010042") == 1)) {
                int cycle = BlcConfig.getConfigValue("110149");
                // A cycle from 30 up to but not including 1440 takes the timed path. For example,
                // 60 uses scheduleTimedCheck, while 20 or 1440 falls back to scheduleCheck with
                // the last search-config time.
                if (cycle >= 30 && cycle < (60 * 24)) {
                    handler.scheduleTimedCheck("BlcAlarmManager.getSearchConfig");
                } else {
                    handler.scheduleCheck("BlcAlarmManager.getSearchConfig", requestId, AssistSettings.getLastGetSearchConfigYuYinCaiDanTime(), 1, false);
                }
            }
        }

        if (handler.checkBundle) {
            int cycle = BlcConfig.getConfigValue("110110");
            // A cycle above 13 is replaced by 1, so 20 gives 1 while 7 passes through. Values of
            // 13 or less, including 0 or negatives, are passed as they are.
            handler.scheduleCheck("BlcAlarmManager.getBundle", requestId, AssistSettings.getLastGetBundleTime(), cycle > 13 ? 1 : cycle, false);
        }

        if (handler.checkAppUpInfo && handler.canCheckAppUpInfo(requestId)) {
            // Here the larger value takes scheduleCheck: 24 or more uses the last app-info time,
            // and anything smaller uses scheduleTimedCheck. canCheckAppUpInfo must return true
            // first.
            if (BlcConfig.getConfigValue("110147") >= 24) {
                handler.scheduleCheck("BlcAlarmManager.getAppUpInfo", requestId, AssistSettings.getLastGetAppUpInfoTime(), 1, false);
            } else {
                handler.scheduleTimedCheck("BlcAlarmManager.getAppUpInfo");
            }
        }
    }
}
