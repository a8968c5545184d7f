/*
 * Decides how feedback is started. The public launchFeedback reads the installed version code of a
 * package whose name comes from a string resource. It then either hands straight off to the
 * FeedbackShower or builds a chooser dialog. The private overload builds that dialog from a string
 * array and two icons, binds the rows through FeedbackSimpleAdapter and sends taps to the supplied
 * listener. The caller then passes the dialog to FeedbackShower.showDialog.
 */
package com.iflytek.depend.common.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.FeedbackItemClickListener;
import app.ArrayResourceIds;
import app.DrawableResources;
import app.PermissionStringResources;

import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.assist.services.AssistProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedbackLauncher 
{
	private static final String FEEDBACK_PIC = "FEEDBACK_PIC";
	private static final String FEEDBACK_TITLE = "FEEDBACK_TITLE";

	@SuppressWarnings("deprecation")
	public static void launchFeedback(Context context, AssistProcessService service, FeedbackShower showFeedback)
	{
		String wxPackageName = context.getString(PermissionStringResources.setting_tencent_mm_package);
		int currentVer = 0;
		try 
		{
			// If the package lookup fails with NameNotFoundException, the version test is skipped
			// and feedback is launched directly.
			currentVer = PackageUtils.getPreVersionCode(context, wxPackageName);
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
		    showFeedback.launchFeedback();
			return;
		}
		
		// Only version codes 1 through 4 get the chooser. For example, 3 shows the dialog, while 0
		// or 5 launch feedback directly.
		if(currentVer > 0 && currentVer < 5)
		{	
	        // Taps on dialog rows go to FeedbackItemClickListener, which is handed the shower, the
	        // package name and the service.
	        AdapterView.OnItemClickListener listener = new FeedbackItemClickListener(showFeedback, context, wxPackageName, service);
			Dialog dialog =  launchFeedback(context, listener);
			if(dialog != null)
				showFeedback.showDialog(dialog);
		}
		else
		{
			showFeedback.launchFeedback();
		}
	}
	
    private static Dialog launchFeedback(final Context context, AdapterView.OnItemClickListener listener)
    {
		Resources res = context.getResources();
    	ListView lv = new ListView(context);
    	lv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) );
    	ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    	String[] feedbackStrings = res.getStringArray(ArrayResourceIds.setting_suggestion_feedback_values);
    	Drawable appIcon = null;
    	appIcon = res.getDrawable(DrawableResources.app_icon);
    	
    	Drawable wxIcon =null;
		try 
		{
			// If the icon cannot be loaded, wxIcon stays null, and that row still appears when its
			// title string is non-null.
			wxIcon = context.getPackageManager().getApplicationIcon(context.getString(PermissionStringResources.setting_tencent_mm_package));
		} 
		catch (Resources.NotFoundException e) {} 
		catch (PackageManager.NameNotFoundException e) {}
		
		
		// Row i takes icons[i], so the first string is paired with this app's icon and the second
		// with the package icon. The string array must therefore hold at most two entries.
		Drawable[] icons = {appIcon, wxIcon};
    	
    	for (int i = 0; i < feedbackStrings.length; i++)
    	{
    		String str = feedbackStrings[i];
    		Drawable icon = icons[i];
    		
    		
    		// A row is dropped only when both its title and its icon are null.
    		if(str != null || icon != null)
    		{
	    		HashMap<String, Object> map = new HashMap<String, Object>();
	    		map.put(FEEDBACK_PIC, icon);
	    		map.put(FEEDBACK_TITLE, str);
	    		data.add(map);
    		}
    	}
    	
		
		
    	// The keys are given icon first, which matches the order the adapter checks when it binds
    	// a row.
    	FeedbackSimpleAdapter mAdapter = new FeedbackSimpleAdapter(context, data, new String[] {FEEDBACK_PIC, FEEDBACK_TITLE});
    	lv.setAdapter(mAdapter);
    	lv.setOnItemClickListener(listener);
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setTitle(context.getString(PermissionStringResources.setting_suggestion_feedback));
    	builder.setView(lv);
    	// With a null listener, the cancel button only dismisses the dialog.
    	builder.setNegativeButton(context.getString(PermissionStringResources.button_text_cancel), null);
    	
    	return builder.create();
    }

   
}
