/*
 * Shows a permission tip dialog with the message passed under TIPS_INTENT_EXTRA, and closes at
 * once when that message is absent. When the message is present it wires the acknowledge button
 * and binds AssistProcessService, whose connection callback records a show event; onDestroy
 * unbinds.
 */
package com.iflytek.common.lib.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.IdRes;
import app.LayoutRes;
import app.TipKnownClickListener;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;

import java.util.Map;
import java.util.TreeMap;

public class PermissionTipActivity extends FlytekActivity implements BundleServiceListener {
	
    public static final String TIPS_INTENT_EXTRA = "TIPS_INTENT_EXTRA";
    private Button mKnownButton ;
    private TextView mPermissionTip;
    private String mPermissionTipMessage;
    
    public AssistProcessService mAssistService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.permission_tip_dialog);
		mKnownButton = (Button)findViewById(IdRes.konwnButton);
		mPermissionTip = (TextView)findViewById(IdRes.permissionTip);
		if (parseIntent(getIntent())) {
			mPermissionTip.setText(mPermissionTipMessage);
			mKnownButton.setOnClickListener(new TipKnownClickListener(this));
			getBundleContext().bindService(AssistProcessService.class.getName(), this);
		} else {
			finish();
		}
	}
	
	private boolean parseIntent(Intent intent) {
		if (intent != null) {
			// Read as a Serializable and cast, so the sender must put a String; any other type
			// throws ClassCastException here.
			mPermissionTipMessage = (String)intent.getSerializableExtra(TIPS_INTENT_EXTRA);
			if (mPermissionTipMessage != null) {
				return true;
			}
		}
		return false;
	}
	

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBundleContext().unBindService(this);
    }
    
    @Override
	public void onServiceConnected(String serviceName, Object service, int clientId) {
		if (service != null) {
			mAssistService = (AssistProcessService) service;
			BizLogger bizLogger = mAssistService.getLogger();
			if (bizLogger != null) {
				Map<String, String> rec = new TreeMap<String, String>();
				rec.put("opcode", "FT61005");
				rec.put("d_show", "1");
				bizLogger.collectLog(1, rec);
			}
		}
	}

	@Override
	public void onServiceDisconnected(String serviceName, int clientId) {
		
	}

}
