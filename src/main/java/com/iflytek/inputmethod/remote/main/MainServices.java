package com.iflytek.inputmethod.remote.main;

import android.content.Context;

import app.EmoticonManager;
import app.UserPhraseManager;

import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.depend.main.services.IMainSettings;
import com.iflytek.depend.main.services.IRemoteAccountService;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.depend.main.services.IRemoteSmart;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.figi.osgi.BundleContext;

/**
 * Registers the main process's own services under their interface names: the settings, the smart
 * engine with its class dictionaries, the account service, the emoticon store, the user-phrase store
 * and the IMainProcess facade. The areas that own the other services MainAppService hands out
 * register theirs.
 */
public final class MainServices {

    private MainServices() {
    }

    public static void register(Context context, BundleContext bundleContext) {
        bundleContext.registerService(IMainSettings.class.getName(), new MainSettings(context));
        SmartEngineStandIn engine = new SmartEngineStandIn();
        bundleContext.registerService(IRemoteSmart.class.getName(), engine);
        bundleContext.registerService(IRemoteClassDict.class.getName(), engine);
        bundleContext.registerService(IRemoteAccountService.class.getName(), new AccountServiceStandIn());
        bundleContext.registerService(IRemoteEmoticonService.class.getName(), new EmoticonManager(context));
        bundleContext.registerService(IRemoteUserPhraseService.class.getName(), new UserPhraseManager(context));
        bundleContext.registerService(IMainProcess.class.getName(), new MainProcess());
    }
}
