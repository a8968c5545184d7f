/*
 * Lists the sensitive permissions of the "record" category, one row per app, and opens the
 * matching permission guide when a row is tapped. onCreate fetches the list from the shared
 * PermissionFactory instance, groups it with PermissionUtil.classifyPermissionList and titles each
 * row with the app name of its group's first entry, so list positions match group indexes. Tapping
 * an uninstalled app shows a toast and reports the removal; otherwise PermissionGuidepathSetup
 * tries the group's entries in order.
 */
package com.iflytek.common.lib.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.DrawableRes;
import app.IdRes;
import app.LayoutRes;
import app.StringRes;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.common.lib.permission.impl.PermissionUtil;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.dependency.setting.base.preference.XListAdapter;
import com.iflytek.depend.dependency.setting.base.preference.XPreference;
import com.iflytek.depend.dependency.setting.base.preference.XPreferenceScreen;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private final static String TAG = PermissionListActivity.class.getSimpleName();
	
	private IPermissionControl mPermissionControl;
	private List<Permission> mPermissions;
	private ListView mListView;
	private RelativeLayout mBackRe;
	private XListAdapter adapter;
	private long mLastClickTime = -1;
	private List<List<Permission>> mClassifyPermissions;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView for the no-title feature to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.permission_list);
		mListView = (ListView) findViewById(IdRes.permission_software_list);
        mBackRe = (RelativeLayout)findViewById(IdRes.setting_more_them_back_re);
        mListView.setOnItemClickListener(this);
        mBackRe.setOnClickListener(this);
        List<XPreference> items = new ArrayList<XPreference>();
        mPermissionControl = PermissionFactory.getInstance();
        // With no control instance the list stays empty, so onItemClick never runs while
        // mClassifyPermissions is null.
        if (mPermissionControl != null) {
        	mPermissions = mPermissionControl.getPermissions("record");
        	mClassifyPermissions = PermissionUtil.classifyPermissionList(mPermissions);
        	for (int i = 0; mClassifyPermissions != null && i < mClassifyPermissions.size(); i++) {
        		XPreference item = new XPreferenceScreen(this);
        		// Each group is expected to hold at least one entry, because its title comes from
        		// entry 0.
        		item.setTitle(mClassifyPermissions.get(i).get(0).getPermissionApp().getAppName());
        		item.setBackgroundResource(DrawableRes.setting_tab_more_xpreference_bg);
        		items.add(item);
        	}
        }
        
        adapter = new XListAdapter(items);
        mListView.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps that come under 500 ms after the previous tap are ignored, and an ignored tap still
		// resets the timer. Taps at 0, 300 and 700 ms run only the first, because 700 is 400 ms
		// after 300. The initial -1 lets the first tap through.
		long clickTime = System.currentTimeMillis();
		if(clickTime - mLastClickTime < 500){
			mLastClickTime = clickTime;
			if (Logging.isDebugLogging()) {
				Logging.i(TAG, "you click to fast...");
			}
			return;
		}
		mLastClickTime = clickTime;
		List<Permission> permissions = mClassifyPermissions.get(position);
		if (permissions != null) {
			if (!PackageUtils.isPackageInstalled(this, permissions.get(0).getPermissionApp().getPackageName())) {
				Toast.makeText(
						PermissionListActivity.this,
						String.format(getString(StringRes.permission_software_uninstall), permissions.get(0).getPermissionApp().getAppName()),
						Toast.LENGTH_LONG).show();
				// Operation 2 is the uninstall code, so the control can drop the app that is no
				// longer installed.
				mPermissionControl.handleAppChange(2, permissions.get(0).getPermissionApp().getPackageName());
			} else {
				PermissionGuidepathSetup setupGuideHandler = new PermissionGuidepathSetup(
						PermissionListActivity.this, permissions);
				setupGuideHandler.startPermission();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == IdRes.setting_more_them_back_re) {
	        finish();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen ends the activity, so coming back shows the previous screen and not
		// an old list.
		finish();
	}
}
