/*
 * Background service that builds and wires the assist components when created and tears them down
 * when destroyed: data and contact storage, configuration, network client, logger, notifier,
 * download task manager, BLC manager, notice manager and download controller. Clients reach it
 * through the binder, which onCreate attaches to the service and onDestroy detaches. Start
 * commands either refresh the flow-query feature or go to the notifier. As a download event
 * listener, it turns selected download events and status changes into logger entries and passes
 * codes 9 and 10 to the download controller.
 */
package com.iflytek.inputmethod.service.assist.external.impl;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.input.process.flowquerynotification.FlowQueryNotificationManager;
import com.iflytek.inputmethod.multiprocess.AssistReceiver;
import com.iflytek.inputmethod.service.assist.blc.callback.BlcResultListener;
import com.iflytek.inputmethod.service.assist.blc.callback.IBlcCallback;
import com.iflytek.inputmethod.service.assist.blc.core.BlcManager;
import com.iflytek.inputmethod.service.assist.blc.core.BlcNetworkClient;
import com.iflytek.inputmethod.service.assist.blc.entity.ClientInfo;
import com.iflytek.inputmethod.service.assist.blc.entity.ClientInfoResult;
import com.iflytek.inputmethod.service.assist.data.contact.ContactManager;
import com.iflytek.inputmethod.service.assist.data.storage.AssistDataManager;
import com.iflytek.inputmethod.service.assist.download.DownloadController;
import com.iflytek.inputmethod.service.assist.download.DownloadLogBuilder;
import com.iflytek.inputmethod.service.assist.download.remote.IDownloadCallback;
import com.iflytek.inputmethod.service.assist.download.remote.IDownloadObserver;
import com.iflytek.inputmethod.service.assist.download.task.DownloadEventListener;
import com.iflytek.inputmethod.service.assist.download.task.DownloadTaskManager;
import com.iflytek.inputmethod.service.assist.external.config.AssistConfig;
import com.iflytek.inputmethod.service.assist.log.callback.ClientInfoListener;
import com.iflytek.inputmethod.service.assist.log.core.AssistLogger;
import com.iflytek.inputmethod.service.assist.log.core.LogHelper;
import com.iflytek.inputmethod.service.assist.log.core.LogSender;
import com.iflytek.inputmethod.service.assist.notice.callback.INoticeCallback;
import com.iflytek.inputmethod.service.assist.notice.callback.NoticeListener;
import com.iflytek.inputmethod.service.assist.notice.core.NoticeManager;

import java.util.HashMap;
import java.util.Map;

public class AssistService extends Service
		implements DownloadEventListener, ClientInfoListener
{

	AssistNotifier notifier;
	private AssistBinder binder;
	ClientHelper clientHelper;
	AssistConfig appConfig;
	private AssistDataManager dataManager;
	ContactManager contactManager;
	BlcManager blcManager;
	RemoteCallbackList<IBlcCallback> blcCallbacks;
	private BlcResultListener blcListener;
	DownloadTaskManager downloadManager;
	RemoteCallbackList<IDownloadCallback> downloadCallbacks;
	private AssistReceiver assistReceiver;
	NoticeManager noticeManager;
	RemoteCallbackList<INoticeCallback> noticeCallbacks;
	private NoticeListener noticeListener;
	LogSender logSender;
	LogHelper logHelper;
	private AssistLogger logger;
	private DownloadController downloadController;
	private AssistHandler handler;
	BlcResultListener flowQueryCallback;
	private FlowQueryNotificationManager flowQueryManager;

	/**
	 * The listeners are made here, before onCreate, because onCreate hands blcListener to the
	 * BlcManager and noticeListener to the notice manager.
	 */
	public AssistService()
	{
		blcListener = new ServiceBlcListener(this);

		noticeListener = new ServiceNoticeListener(this);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		dataManager = new AssistDataManager(this);
		// Contacts are read from the data manager's database, so the data manager must exist
		// first.
		contactManager = new ContactManager(this, dataManager.getDatabase());
		contactManager.load();

		if (Logging.isDebugLogging())
			Logging.debug("AssistService", "onCreate");
		appConfig = new AssistConfigImpl(this);
		clientHelper = new ClientHelper(this);

		// The network client and logger reference each other. The logger is built with the client,
		// then setLogger gives the client the logger back, before the notifier and log helpers
		// that use them are built.
		BlcNetworkClient nc = new BlcNetworkClient(this, appConfig, clientHelper);
		logger = new AssistLogger(this, appConfig, nc, this);
		nc.setLogger(logger);
		notifier = new AssistNotifier(this, appConfig, clientHelper, logger, nc);
		logSender = new LogSender(logger);
		logHelper = new LogHelper(logger);
		assistReceiver = new AssistReceiver();
		// Listens for connectivity broadcasts; onDestroy holds the matching unregisterReceiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(assistReceiver, filter);

		downloadCallbacks = new RemoteCallbackList<IDownloadCallback>();
		// This service, as a DownloadEventListener, is passed to the task manager as well as
		// serving as its Context.
		downloadManager = new DownloadTaskManager(this, this);

		blcCallbacks = new RemoteCallbackList<IBlcCallback>();
		blcManager = new BlcManager(blcListener, appConfig, clientHelper, logger, false);
		noticeCallbacks = new RemoteCallbackList<INoticeCallback>();
		// The notice manager comes from the notifier rather than being built here; the service
		// only sets its listener.
		noticeManager = notifier.getNoticeManager();
		noticeManager.setNoticeListener(noticeListener);

		binder = new AssistBinder((byte)0);
		binder.attachService(this);

		downloadController = new DownloadController(getApplicationContext(), appConfig, logSender);

		handler = new AssistHandler((byte)0);
		// Posts message 1 with a 30 ms delay; onDestroy removes it if it is still pending.
		handler.sendEmptyMessageDelayed(1, 30L);

		// Runs last because the flow-query manager is built from appConfig, blcManager,
		// clientHelper and logSender, all set above.
		startFlowQuery();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (Logging.isDebugLogging())
			Logging.debug("AssistService", "onDestroy");
		// Passing null removes every pending callback and message, so the delayed message cannot
		// run after teardown.
		handler.removeCallbacksAndMessages(null);
		// Detaches the binder so it no longer points at a destroyed service.
		binder.attachService((AssistService) null);
		downloadManager.release();
		// kill unregisters every callback in the list and refuses later registrations.
		blcCallbacks.kill();
		noticeCallbacks.kill();
		noticeManager.setNoticeListener((NoticeListener) null);
		downloadCallbacks.kill();
		downloadManager.setObserver((IDownloadObserver) null);
		dataManager.close();
		contactManager.release();
		unregisterReceiver(assistReceiver);
		stopFlowQuery();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (intent != null)
		{
			// Flow notification settings changed: re-evaluate the flow query and log the setting change
			if ("com.iflytek.flownotificationplugin.settingchange".equals(intent.getAction()))
			{
				startFlowQuery();
				String ubacode = intent.getStringExtra("ubaCode");
				// Only these three ubaCode values produce an opcode log of type 1; any other or
				// missing value is ignored.
				if (("FT52010".equals(ubacode)) || ("FT52009".equals(ubacode)) || ("FT52011".equals(ubacode)))
				{
					Map pair = new HashMap();
					pair.put("opcode", ubacode);
					logSender.sendLog(1, pair);
				}
			}
			else
			{
				// Every other action, including a null one, goes to the notifier together with the
				// intent's extras.
				notifier.handleCommand(intent.getAction(), intent.getExtras());
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public final void onClientInfoResult(ClientInfoResult result)
	{
		// A result without client info is dropped.
		ClientInfo info = result.getClientInfo();
		if (info != null)
			notifier.handleClientData(info.getData());
	}

	@Override
	public final void onDownloadEvent(int code, String url, int downloadTaskId)
	{
		// Only the listed codes are logged; any other code falls through the switch and does
		// nothing.
		switch (code)
		{
			case 1:
			case 2:
			case 5:
			case 7:
			case 9:
			case 14:
			case 15:
			case 22:
				sendLog(DownloadLogBuilder.buildEventLog(code, url, downloadTaskId, getCurrentUrl(), null));
		}
	}

	private String getCurrentUrl()
	{
		return appConfig == null ? null : appConfig.getCurrentUrl();
	}

	/**
	 * Null or empty maps are skipped, so the logger never receives an empty entry.
	 */
	private void sendLog(HashMap<String, String> ops)
	{
		if ((ops != null) && (!ops.isEmpty()))
			logger.addLog(1, ops);
	}

	@Override
	public final void onDownloadStatusChanged(int code, int downloadTaskId, String url, Bundle extra)
	{
		String referer = getCurrentUrl();
		HashMap ops = null;
		// Code 1 logs a start. Code 2 logs a failure result, then an error. Code 9 logs success
		// results and a finish, then notifies the controller. Code 10 only notifies the
		// controller. Any other code leaves ops null, which sendLog ignores.
		switch (code)
		{
			case 1:
				ops = DownloadLogBuilder.buildStartLog(downloadTaskId, url, referer, extra);
				break;
			case 2:
				sendLog(DownloadLogBuilder.buildResultLog(downloadTaskId, false, "FT38001", extra));
				ops = DownloadLogBuilder.buildErrorLog(downloadTaskId, url, referer, extra);
				break;
			case 9:
				HashMap rop = DownloadLogBuilder.buildResultLog(downloadTaskId, true, "FD03002", extra);
				// The FD03002 result is recorded as log type 11, separate from the type-1 logs
				// sent through sendLog.
				if ((rop != null) && (!rop.isEmpty()))
					logger.addLog(11, rop);
				sendLog(DownloadLogBuilder.buildResultLog(downloadTaskId, true, "FT38001", extra));
				ops = DownloadLogBuilder.buildFinishLog(downloadTaskId, url, referer, extra);
				downloadController.handleDownloadEvent(code, downloadTaskId, extra);
				break;
			case 10:
				downloadController.handleDownloadEvent(code, downloadTaskId, extra);
				// Returns early so the shared sendLog below is not called for this code.
				return;
		}
		sendLog(ops);
	}
	/**
	 * Repeated calls while enabled do nothing once a manager exists; the manager is created and
	 * started only when none is present. When the feature is disabled, any running manager is
	 * stopped.
	 */
	private void startFlowQuery() {
		if (FlowQueryNotificationManager.isEnabled()) {
			if (flowQueryManager == null) {
                flowQueryManager = new FlowQueryNotificationManager(getApplicationContext(), appConfig, blcManager, clientHelper, logSender);
                flowQueryCallback = flowQueryManager.getBlcListener();
				flowQueryManager.start();
			}
		} else {
			stopFlowQuery();
		}
	}

	private void stopFlowQuery() {
		if (flowQueryManager != null) {
			// Nulling both fields lets a later startFlowQuery create and start a fresh manager.
			flowQueryManager.stop();
            flowQueryManager = null;
            flowQueryCallback = null;
		}
	}
}
