/*
 * Drives a two-step setup wizard for this input method: step one opens the system input-method
 * settings and step two opens the system input-method picker. Lifecycle callbacks and window-focus
 * changes all call checkSetup, which reads the input method's state and chooses between enabling a
 * step and moving on through gotoNextStep. Delayed handler messages poll the state after each
 * step. Operation logs are held in mLogList until mAssistService is set, and are then sent
 * directly. The public static methods let other classes reach this activity's private state and
 * methods, taking the activity as an argument.
 */
package com.iflytek.inputmethod.wizard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.DrawableRes;
import app.ViewIdRes;
import app.LayoutRes;
import app.StringRes;
import app.WizardHandler;
import app.WizardServiceListener;
import app.StepFailDialogListener;
import app.SettingsReturnWatcher;
import app.WizardStateTracker;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.inputmethod.depend.ab.AbTestManager;
import com.iflytek.inputmethod.depend.ab.StartupAbTestManager;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.depend.common.assist.log.NoticeLogUtils;
import com.iflytek.inputmethod.depend.datacollect.operatepath.OpPathCollectHelper;
import com.iflytek.inputmethod.depend.input.skin.LayoutChooser;
import com.iflytek.inputmethod.liboem.ImeOemChecker;
import com.iflytek.inputmethod.wizard.abtest.layout.NewUserQuestionnaireSurveyActivity;
import com.iflytek.inputmethod.wizard.keyboard.InputKeyBoardModeSelectActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class WizardActivity extends FlytekActivity implements View.OnClickListener, View.OnKeyListener {
	private View mRootView;
    private ImageView mLogo;
    private TextView mStep1Text, mStep2Text;
    private TextView mBackTipsText;
    
    /**
     * Set when the user opens the picker or the settings screen, and cleared at the end of
     * checkSetup, so the next check logs the return from that screen only once.
     */
    private boolean mFromPicker = false;
    private boolean mFromSettings = false;
    /**
     * These two flags make a resume and the focus change that follows it run checkSetup once
     * between them, not twice.
     */
    private boolean mNeedIgnoreOnce = false;
    private boolean mNeedSkipOnce = false;
    
    private int mFailCount = 0;
    private Dialog mFailDialog = null;
    private Handler mUIHandler = new WizardHandler(this);
    private AssistProcessService mAssistService;
    private BundleServiceListener mService = new WizardServiceListener(this);
    
    /**
     * Pooled operation logs, created lazily while the assist service is unbound. mABLogList is
     * only read in this activity, and is forwarded to the splash screen.
     */
    private ArrayList<TreeMap<String,String>> mLogList;
    private ArrayList<TreeMap<String,String>> mABLogList;
    
    /**
     * mNewIntent holds the latest intent passed to onNewIntent, and onStop clears it. mIntent is
     * read from getIntent in onResume. onNewIntent never calls setIntent, so mIntent stays the
     * launch intent.
     */
    private Intent mNewIntent, mIntent;
	private boolean mResume;
	private boolean mAgreePrivacy;
	private SettingsReturnWatcher mSettingsListener;
	private WizardStateTracker mStateTracker;
	/**
	 * Set once this activity has started a follow-up screen, so later checks cannot start a second
	 * one.
	 */
	private boolean mSkipNextPage;

	public static AssistProcessService setAssistService(WizardActivity activity, AssistProcessService service) {
		activity.mAssistService = service;
		return service;
	}

	public static void performCheckActivated(WizardActivity activity) {
		activity.checkActivated();
	}

	public static void performLogOperation(WizardActivity activity, String opItemCode) {
		activity.logOperation(opItemCode);
	}

	public static void performCheckEnabled(WizardActivity activity) {
		activity.checkEnabled();
	}

	public static void performShowInputMethodPicker(WizardActivity activity) {
		activity.showInputMethodPicker2();
	}

	public static WizardStateTracker getStateTracker(WizardActivity activity) {
		return activity.mStateTracker;
	}

	public static AssistProcessService getAssistService(WizardActivity activity) {
		return activity.mAssistService;
	}

	public static boolean isActivityResumed(WizardActivity activity) {
		return activity.mResume;
	}

	public static ArrayList<TreeMap<String, String>> getLogList(WizardActivity activity) {
		return activity.mLogList;
	}

	public static ArrayList<TreeMap<String, String>> getAbLogList(WizardActivity activity) {
		return activity.mABLogList;
	}

	public static void performReportLog(WizardActivity activity) {
		activity.reportLog();
	}

	public static void performSetup(WizardActivity activity) {
		activity.setup();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mRootView = LayoutInflater.from(this).inflate(LayoutRes.wizard_index, null);
		mRootView.setFocusable(true);
		mRootView.setFocusableInTouchMode(true);
		mRootView.setOnKeyListener(this);
		mBackTipsText = (TextView)mRootView.findViewById(ViewIdRes.text_bakctips2);
		// Appends an extra back-button tip on one vendor's devices, matched case-insensitively on
		// brand or manufacturer.
		if ("OPPO".equalsIgnoreCase(Build.BRAND) || "OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
			mBackTipsText.append(getString(StringRes.guide_step_oppo_back));
		}

		mStep1Text = (TextView)mRootView.findViewById(ViewIdRes.text_step1);
		mStep1Text.setOnClickListener(this);
		mStep2Text = (TextView)mRootView.findViewById(ViewIdRes.text_step2);
		mStep2Text.setOnClickListener(this);
		mLogo = (ImageView) mRootView.findViewById(ViewIdRes.wizard_bottom_logo);
		mLogo.setVisibility(mHasShownLogo ? View.VISIBLE : View.GONE);
		
		setContentView(mRootView);

		// Binding is asynchronous, so until the service arrives mAssistService is null and logs
		// are pooled.
		getBundleContext().bindService(AssistProcessService.class.getName(), mService);
		mStateTracker = new WizardStateTracker(getApplicationContext());
	}
	
	/**
	 * State 0 picks one toast text and any other state picks the second text.
	 */
	private void showExitToast(){
		int state=ImeUtils.getOurInputMethodState(this);
		String text;
		switch(state)
		{
		case 0:
			text=this.getString(StringRes.toast_sure_to_leave_only_instal);
			break;
		case 1:
			text=this.getString(StringRes.toast_sure_to_leave_enable);
			break;
		default:
			text=this.getString(StringRes.toast_sure_to_leave_enable);
			break;
		}
		ToastUtils.show(this, text, false);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mNewIntent=intent;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "resume " + System.currentTimeMillis());
		}
		// Because onNewIntent never calls setIntent, this always returns the intent that first
		// launched the activity.
		mIntent = getIntent();
		mResume = true;
		realResume();

        if(OpPathCollectHelper.isNeedCollect()) {
			OpPathCollectHelper.onViewShow("wizard");
			OpPathCollectHelper.onIMEChange("from_" + ImeUtils.getDefInputMethod(this));
		}
	}

	private void realResume() {
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "realResume");
		}
		// Focus must be on the root view for onKey to see the back key.
		mRootView.requestFocus();
		// The tracker that onStop started is stopped whenever the wizard comes back.
		mStateTracker.stopTracking();
		// Example: onResume sets mNeedIgnoreOnce and runs checkSetup, so the focus gain that
		// follows only clears the flag. If focus comes back without a resume, for example after
		// the picker closes, onWindowFocusChanged sets mNeedSkipOnce and runs the check, and the
		// next resume then skips it.
		if (mNeedSkipOnce) {
			mNeedSkipOnce = false;
		} else {
			mNeedIgnoreOnce = true;
			checkSetup();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "onWindowFocusChanged hasFocus" + hasFocus + ", " + System.currentTimeMillis());
		}
		if (hasFocus) {
			if (mNeedIgnoreOnce) {
				mNeedIgnoreOnce = false;
			} else {
				mNeedSkipOnce = true;
				checkSetup();
			}
		} else {
			// Losing focus clears both flags, so the next resume or focus gain runs checkSetup
			// again.
			mNeedIgnoreOnce = false;
			mNeedSkipOnce = false;
		}
	}

	private void checkSetup() {
		// State 0 enables only step one and may show the failure dialog after a return from
		// settings. State 2 moves on to gotoNextStep. Any other state enables only step two.
		int state = ImeUtils.getOurInputMethodState(this);
		if (state == 0) {
			mBackTipsText.setVisibility(View.VISIBLE);
			mStep1Text.setEnabled(true);
			mStep2Text.setEnabled(false);
			if (!mFromSettings && !mFromPicker) {
				// The source is "1" only when the new intent carries intent_from_notification
				// equal to 0. A missing extra gives -1, which yields "0".
				logOperationWithSource("FT01001", (mNewIntent != null && mNewIntent.getIntExtra("intent_from_notification", -1) == 0) ? "1" : "0");
			} else {
				logOperation("FT01004");
			}
			if (mFromSettings) {
				// A return from settings with the state still at 0 means step one did not take
				// effect.
				showStepFailDialog();
			}
		} else if (state == 2) {
			if(mFromPicker) {
				logOperation("FT01008");
			}
			onDefaultImeEnabled();
		} else {
			mStep1Text.setEnabled(false);
			mStep2Text.setEnabled(true);

			if (mFromSettings) {
				logOperation("FT01003");
				logOperationWithSource("FT01005", "2");

				// Message 5 is posted 300 ms later, only after a return from settings.
				mUIHandler.sendEmptyMessageDelayed(5, 300);
			}

			if (mFromPicker) {
				logOperation("FT01007");
			} else {
                // In this branch the notification extra must equal 1 for the source to be "1".
                logOperationWithSource("FT01005", (mNewIntent != null && mNewIntent.getIntExtra("intent_from_notification", -1) == 1) ? "1" : "0");
			}
		}
		// Cleared after each check so that later focus changes are not counted as returns from
		// settings or the picker.
		mFromSettings = false;
		mFromPicker = false;
	}

	private void showStepFailDialog() {
		// The dialog is built once and reused. It is shown at most twice, at mFailCount 0 and 1,
		// for the life of the activity.
		if (mFailCount < 2) {
			if (null == mFailDialog) {
				mFailDialog = DialogUtils.createAlertDialogWithIcon(this, DrawableRes.app_icon,
						getResources().getString(StringRes.wizardactivity_step1_fail_title),
						getResources().getString(StringRes.wizardactivity_step1_fail_detail),
						getResources().getString(StringRes.wizardactivity_step1_fail_button),
                        new StepFailDialogListener(this));
			}
			mFailDialog.show();
			++mFailCount;
		}

	}

	private void checkActivated() {
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "checkActivated MethodState : " + ImeUtils.getOurInputMethodState(this));
		}
		// Any state other than 0 relaunches the wizard. Otherwise message 1 is posted again after
		// 300 ms. mCheckCount goes from 0 to 201 before the check at 200 stops it, so there are at
		// most 201 polls, about 60 seconds.
		if (ImeUtils.getOurInputMethodState(this) != 0) {
			restart();
		} else {
			if (mCheckCount > 200) {
				return;
			}
			++mCheckCount;
			mUIHandler.sendEmptyMessageDelayed(1, 300);
		}
	}

	private void restart() {
		// Drops any pending poll so it cannot fire again after the relaunch.
		mUIHandler.removeMessages(1);
		// The relaunch happens only when the release string does not start with "10", is not "Q",
		// and SDK_INT is at most 28. On newer systems only the pending poll is cancelled.
		if(!Build.VERSION.RELEASE.startsWith("10") && !Build.VERSION.RELEASE.equals("Q")&&Build.VERSION.SDK_INT<=28){
			try {
				Intent restartIntent=new Intent();
				restartIntent.setClassName(this, WizardActivity.class.getName());
				// CLEAR_TOP with SINGLE_TOP brings the existing instance forward through
				// onNewIntent when it is on top, and copies the launch extras across. Any
				// exception from startActivity is swallowed.
				restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				if (null != mIntent) {
					restartIntent.putExtras(mIntent);
				}
				startActivity(restartIntent);
			} catch(Exception e) {}
		}
	}

	private void checkEnabled() {
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "checkEnabled MethodState : " + ImeUtils.getOurInputMethodState(this));
		}
		// Polls with message 2 until the state reaches 2. It shares mCheckCount and its limit of
		// 200 with checkActivated, and setup is the only place that resets the count.
		if (ImeUtils.getOurInputMethodState(this) == 2) {
			onDefaultImeEnabled();
		} else {
			if (mCheckCount > 200) {
				return;
			}
			++mCheckCount;
			mUIHandler.sendEmptyMessageDelayed(2, 300);
		}
	}

	private void onDefaultImeEnabled() {
		if (Logging.isDebugLogging()) {
			Logging.d("WizardView", "onImeEnabled");
		}
        gotoNextStep();

	}

	private void setup() {
		try {
			Intent setupIntent;
			// SDK 11 and later use the standard input-method settings action. Older versions, or a
			// failed launch, fall back to an explicit settings component.
			if (PhoneInfoUtils.getTelephoneSDKVersionInt() >= 11) {
				setupIntent = makeSetupIntent();
			} else {
				setupIntent = makeWirelessSettingsIntent();
			}

			setupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(setupIntent);
		} catch(Exception e) {
			try {
				Intent setupIntent = makeWirelessSettingsIntent();
				setupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(setupIntent);
			} catch (Exception e2) {
				// If both launches fail, the method returns early and neither mFromSettings nor
				// the polling is set up.
				ToastUtils.show(this, getString(StringRes.setting_inputmethod), true);
				return;
			}
		}

		// These steps run only after a successful launch. They mark the pending return from
		// settings, restart the poll count, and start checkActivated polling through message 1.
		mFromSettings = true;
		mCheckCount = 0;
		mUIHandler.sendEmptyMessageDelayed(1, 300);
	}

	private Intent makeSetupIntent() {
		Intent setupIntent = new Intent();
		setupIntent.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
		return setupIntent;
	}

	private Intent makeWirelessSettingsIntent() {
		Intent setupIntent = new Intent();
		setupIntent.setAction(Intent.ACTION_MAIN);
		setupIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.LanguageSettings"));
		return setupIntent;
	}

	private void gotoNextStep() {
        // Without privacy consent, the privacy screen is launched once with request code 0.
        // onActivityResult calls this method again on RESULT_OK. mAgreePrivacy stops a second
        // launch, so a later call does nothing unless consent has been stored by then.
        if (!AssistSettings.isPrivacyAuthorized()) {
            if (!mAgreePrivacy) {
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.putExtra("need_result", true);
                startActivityForResult(intent, 0);
                mAgreePrivacy = true;
            }
        } else {
            LayoutChooser.setWhetherSetDef(true);
            if (StartupAbTestManager.getInstance().hasAbPlan()) {
                LogAgent.collectStartupAbTestOpLog("AB00002", null);
            }
            if(AbTestManager.getInstance().hasAbPlan()){
                LogAgent.collectAbTestOpLog("AB00003", null);
            }


            String newLayoutPlanInfo = AbTestManager.getInstance().getAbTestPlanInfo("dd_young_new", "new_layout");
            // Both "first use" conditions require the soft-keyboard first-show time and the
            // input-method opened time to be 0. The survey also needs non-empty plan info other
            // than "0". The keyboard-style screen needs no stored style choice. Null or empty plan
            // info still passes its "0" test, because "0".equals(null) is false.
            if( (0L == RunConfig.getSoftKeyboardFirstShowedTime()) && (RunConfig.getInputMethodOpenedTime() ==0) && !TextUtils.isEmpty(newLayoutPlanInfo) && !"0".equals(newLayoutPlanInfo)){
                startActivity(new Intent(this, NewUserQuestionnaireSurveyActivity.class));
                finish();
                mSkipNextPage = true;
            }else if((0L == RunConfig.getSoftKeyboardFirstShowedTime()) && (RunConfig.getInputMethodOpenedTime() ==0) && !(RunConfig.getBoolean("key_has_sel_kbd_style", false)) && !"0".equals(newLayoutPlanInfo)){
                startActivity(new Intent(this, InputKeyBoardModeSelectActivity.class));
                finish();
                mSkipNextPage = true;
            } else if (!mSkipNextPage){
                Intent intent = new Intent(this, SplashFromWizardActivity.class);
                Bundle wizardIntent = new Bundle();
                wizardIntent.putInt("dd_view_type", 1810);
                wizardIntent.putInt("dd_subview_index", 0);
                intent.putExtra("dd_wizard_intent", wizardIntent);
                // Pooled logs and the notice log go to the splash screen only while the service is
                // null. Once the service is bound, logOperationWithSource sends logs directly
                // instead.
                if (null == mAssistService) {
                    if (null != mLogList && !mLogList.isEmpty()) {
                        intent.putExtra("extra_wizard_log_pool", mLogList);
                    }
                    if (null != mABLogList && !mABLogList.isEmpty()) {
                        intent.putExtra("extra_wizard_ablog_pool", mABLogList);
                    }
                    HashMap<String, String> hashMap = buildNoticeLog();
                    if (hashMap != null && !hashMap.isEmpty()) {
                        intent.putExtra("extra_wizard_notice_log", hashMap);
                    }
                }
                if (null != getIntent()) {
                    // Launch extras are merged in after the pools, so a launch extra with the same
                    // key replaces them.
                    intent.putExtras(getIntent());
                }
                startActivity(intent);
                finish();
                mSkipNextPage = true;
            }

        }
	}

    /**
     * Every finish, and every launch made through startActivityForResult, turns off the transition
     * animation. Activity.startActivity also goes through startActivityForResult, so plain
     * startActivity calls here are covered as well.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(0, 0);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(0, 0);
    }

	@Override
	protected void onStart() {
		super.onStart();
		// The settings watcher runs only while the activity is stopped after a trip to settings.
		if (null != mSettingsListener) {
			mSettingsListener.stopWatching();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		mResume = false;
		mNewIntent=null;
		// After a trip to settings the watcher is started. Otherwise the state tracker is started
		// with the current service, which may still be null. realResume stops the tracker again.
		if (!mFromSettings) {
			if (null == mStateTracker)
				mStateTracker = new WizardStateTracker(this);
			mStateTracker.setAssistService(mAssistService);
			mStateTracker.startTracking();
		}
		if (mFromSettings) {
			if (null == mSettingsListener)
				mSettingsListener = new SettingsReturnWatcher(getApplicationContext());
			mSettingsListener.startWatching();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ImeOemChecker.getInstance().dismissDialog(2);
		if (null != mSettingsListener) {
			mSettingsListener.stopWatching();
		}
		stopCheck();
		getBundleContext().unBindService(mService);
	}

	private void stopCheck() {
		// Removes every pending poll and toast message, so no delayed callback reaches a destroyed
		// activity.
		mUIHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIdRes.text_step1) {
			logOperation("FT01002");
			setup();
            if(OpPathCollectHelper.isNeedCollect()) {
                OpPathCollectHelper.onViewClick("wizard.1");
            }
		} else if (id == ViewIdRes.text_step2) {
			showInputMethodPicker2();
            if(OpPathCollectHelper.isNeedCollect()) {
                OpPathCollectHelper.onViewClick("wizard.2");
            }
		}
	}

	private void showInputMethodPicker2() {
		logOperation("FT01006");
		mFromPicker = true;
		// Both focus flags are cleared, so the focus regained when the picker closes runs
		// checkSetup. Message 3 carries the toast text and is posted 300 ms later.
		mNeedIgnoreOnce = false;
		mNeedSkipOnce = false;
		
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showInputMethodPicker();
		Message msg = mUIHandler.obtainMessage(3, getString(StringRes.wizard_toast_update));
		mUIHandler.sendMessageDelayed(msg, 300);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// The back key is consumed here, so it never closes the wizard. It only shows the exit
		// toast.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			showExitToast();
			return true;
		}
		return false;
	}

	private int mCheckCount;
	private boolean mHasShownLogo = false;

	/**
	 * Logs the code without a source. A null or empty source leaves out the "d_from" key.
	 */
	private void logOperation(String opItemCode) {
		logOperationWithSource(opItemCode, null);
	}

	// Logs are pooled until the assist service is bound
	private void logOperationWithSource(String opItemCode, String from) {
		TreeMap<String, String> op = new TreeMap<String, String>();
		op.put("opcode", opItemCode);
		if(!TextUtils.isEmpty(from)) {
			op.put("d_from",from);
		}
		if (null == mAssistService) {
			if (null == mLogList) {
				mLogList = new ArrayList<TreeMap<String,String>>();
			}
			mLogList.add(op);
		} else {
			LogAgent.collectOpLog(op, "oplog_rt");
		}
	}

	private void reportLog() {
		LogAgent.collectOpLog(buildNoticeLog(), "oplog_notice_rt");
	}
	
	private HashMap<String, String> buildNoticeLog() {
		// Returns null unless the launch intent marks a notification click. notice_id defaults to
		// 0 and msg_custom_notification defaults to -1.
		if (null != mIntent && mIntent.getBooleanExtra("from_click_notification", false))
		{
			int noticeId = mIntent.getIntExtra("notice_id", 0);
			int customId = mIntent.getIntExtra("msg_custom_notification", -1);
			return NoticeLogUtils.getNoticeClickLog(noticeId, customId);
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 0:
				// Only request 0, the privacy screen, is handled. RESULT_OK retries the next step,
				// result 100 closes the wizard, and any other result leaves it open.
				if (resultCode == Activity.RESULT_OK) {
					gotoNextStep();
				} else if (resultCode == 100) {
					finish();
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
