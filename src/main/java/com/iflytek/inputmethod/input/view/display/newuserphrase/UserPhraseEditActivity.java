/*
 * Lets the user add a new phrase or edit an existing one, then hands the result back according to
 * how the page was launched. onCreate reads the launch mode, indices and original text from the
 * intent, fills the editor, and binds the assist service through the plug-in context; onDestroy
 * unbinds it. After initViews, content changes only through setContent, and updateCounter
 * refreshes the character count and the save button. Saving logs the length and then either
 * reopens the manager activity (mode 1), returns result 200 or 201 (modes 2 and 3), or just
 * finishes. Back or cancel with unchanged text closes at once; otherwise a discard dialog is
 * shown.
 */
package com.iflytek.inputmethod.input.view.display.newuserphrase;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.DiscardConfirmListener;
import app.IdRes;
import app.LayoutRes;
import app.LifecycleTracker;
import app.StringRes;
import app.UserPhraseColors;
import app.UserPhraseFocusListener;
import app.UserPhraseServiceListener;
import app.UserPhraseTextWatcher;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;

import java.util.TreeMap;

/**
 *Class description: Edit interface
 */
public class UserPhraseEditActivity extends FlytekActivity implements View.OnClickListener
{
    
    /**
     * Shows the character count and turns red once the text passes 500 characters.
     */
    private TextView rightTipView;
    /**
     * Enabled only while content is non-empty; updateCounter switches it.
     */
    private Button saveButton;
    
    private Button cancelButton;
    /**
     * Kept so each showToast call passes the previous Toast back to ToastUtils.showToastTip.
     */
    private Toast toast;
    private EditText contentEditText;
    private TextView titleView;
    //Edit Content
    private String content;
    /**
     * Text from the "edit_content_key" extra; null means a new phrase. It is compared with content
     * to detect unsaved changes.
     */
    private String originalContent;
    /**
     * Launch mode from "edit_start_up_from", -1 when the extra is absent. Modes 1, 2 and 3 choose
     * how saveContent returns; any other value only finishes.
     */
    private int startFrom;
    /**
     * groupIndex and contentIndex are read only in mode 1 and otherwise stay 0; mode 1 sends them
     * back to the manager.
     */
    private int groupIndex;
    private int contentIndex;
    /**
     * Kept so saveContent can reuse the launch intent as result data in modes 2 and 3.
     */
    private Intent intent;
    /**
     * Null until the service listener supplies it, so getLogger and logging must tolerate its
     * absence.
     */
    private AssistProcessService assistProcessService;

    //Plug-in Context
    private BundleContext bundleContext = getBundleContext();
    //Plug-in Service Connection Monitor
    private BundleServiceListener serviceListener = new UserPhraseServiceListener(this);

    /**
     * The text watcher keeps content at the edited text, and the service listener hands in the
     * assist service once it is bound.
     */
    public static void setContent(UserPhraseEditActivity activity, String content)
    {
        activity.content = content;
    }

    /**
     * Until this runs, getLogger returns null and saveContent skips its log entry.
     */
    public static void setAssistProcessService(UserPhraseEditActivity activity, AssistProcessService service)
    {
        activity.assistProcessService = service;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The indices below matter only when returning to the manager, so they are read only for
        // mode 1.
        startFrom = intent.getIntExtra("edit_start_up_from", -1);
        if (startFrom == 1)
        {
            groupIndex = intent.getIntExtra("current_content_group_index", -1);
            contentIndex = intent.getIntExtra("current_content_index_key", -1);
        }
        //The initial content is the editing content.
        originalContent = intent.getStringExtra("edit_content_key");
        
        // Must run after originalContent is read, because initViews copies it into content and the
        // editor.
        initViews();
        //Binding Service
        bundleContext.bindService(AssistProcessService.class.getName(), serviceListener);
        
        // Paired with the onActivityResume and onActivityDestroy calls in the later lifecycle
        // methods.
        LifecycleTracker.onActivityCreate();
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Back is always consumed (true), so the default finish never runs and leaving goes
        // through the checks below.
        boolean result = true;
        // If originalContent and content are both still null, the null check fails and the discard
        // dialog appears even though nothing was typed.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            //Click the return key if the editing contents do not change, then it will exit
            if (content != null && content.equals(originalContent))
            {
                finish();
            }
            else
            {
                showDiscardDialog();
            }
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    
    /**
     * requestWindowFeature has to come before setContentView, or Android throws.
     */
    private void initViews()
    {
        //Characteristic in configuring Windows
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Interface layout
        setContentView(LayoutRes.user_phrase_edit_activity_view);
        //Initializing title bar controls
        cancelButton = (Button)findViewById(IdRes.userphrase_edit_cancel_btn_id);
        cancelButton.setOnClickListener(this);
        saveButton = (Button)findViewById(IdRes.userphrase_edit_save_btn_id);
        saveButton.setOnClickListener(this);
        titleView = (TextView)findViewById(IdRes.userphrase_edit_title_id);
        rightTipView = (TextView)findViewById(IdRes.userphrase_edit_right_tip);
        contentEditText = (EditText)findViewById(IdRes.userphrase_edittext_id);
        
        //It is the string that has just entered the page, and if it is not empty, it is the display of the edited text.
        content = originalContent;
        // Non-null means edit mode: the edit title is shown and the cursor is placed at the end,
        // e.g. "hello" puts it at 5. Null gives the add title and an empty editor.
        if (content != null)
        {
            titleView.setText(getResources().getString(StringRes.custom_edit_title));
            contentEditText.setText(originalContent);
            //Display cursor at the end of content
            contentEditText.setSelection(content.length());
        }
        else
        {
            titleView.setText(getResources().getString(StringRes.custom_add_title));
        }
        // The listeners are attached after setText, so the initial text fills the editor before
        // the watcher is in place.
        contentEditText.setOnFocusChangeListener(new UserPhraseFocusListener(this));
        //Edit the text monitor
        contentEditText.addTextChangedListener(new UserPhraseTextWatcher(this));
        //Update word counter
        updateCounter(content);
    }
    
    /**
     *Function Description: Word Counter
     */
    public void updateCounter(String curString)
    {
        String tips;
        // Covers both null and "", so a new phrase starts with a count of 0 and saving disabled.
        if (TextUtils.isEmpty(curString))
        {
            saveButton.setEnabled(false);
            tips = String.format(
                    getResources().getString(StringRes.user_phrase_content_size_content), 0);
        }
        else
        {
            tips = String.format(
                    getResources().getString(StringRes.user_phrase_content_size_content),
                    curString.length());
            // Text over the limit is only shown in red and can still be saved: 501 characters
            // enables the button, and saveContent then refuses it with a toast.
            if (curString.length() > 500)
            {
                rightTipView.setTextColor(Color.RED);
            }
            else
            {
                rightTipView.setTextColor(getResources().getColor(
                        UserPhraseColors.custom_edit_lefttip_text_color));
            }
            saveButton.setEnabled(true);
        }
        rightTipView.setText(tips);
    }
    
    @Override
    public void onClick(final View v)
    {
        // Cancel follows the same unchanged-or-confirm rule as the back key.
        if (v.getId() == IdRes.userphrase_edit_cancel_btn_id)
        {
            if (content != null && content.equals(originalContent))
            {
                finish();
            }
            else
            {
                showDiscardDialog();
            }
        }
        else if (v.getId() == IdRes.userphrase_edit_save_btn_id)
        {
            saveContent();
        }
    }
    
    private BizLogger getLogger()
    {
        // Null while the service is unbound; callers check before logging.
        return assistProcessService == null ? null : assistProcessService.getLogger();
    }
    
    /**
     *Function Description: Pop-up Toast tip
     * @param res 提示内容的id
     */
    public void showToast(final int res)
    {
        toast = ToastUtils.showToastTip(this, toast, res);
    }
    
    /**
     *Function Description: Save content
     */
    private void saveContent()
    {
        // Empty content does nothing at all, neither logging nor closing.
        if (!TextUtils.isEmpty(content))
        {
            //Add a log
            TreeMap<String, String> map = new TreeMap<String, String>();
            // Logs the operation code and the phrase length before the length check, so rejected
            // over-long saves are logged too.
            map.put("opcode", "FT19008");
            map.put("d_words", Integer.toString(content.length()));
            if (getLogger() != null)
            {
                getLogger().collectLog(1, map);
            }
            
            // The limit matches updateCounter: 500 characters save, while 501 shows the tip and
            // the page stays open.
            if (content.length() > 500)
            {
                //Content is too long
                showToast(StringRes.user_phrase_edit_tip_content);
            }
            else
            {
                //Save
                if (startFrom == 1)
                {
                    //Management Interface
                    Intent intent = new Intent(this, UserPhraseManagerActivity.class);
                    intent.putExtra("edit_content_key", content);
                    intent.putExtra("manage_type", 0);
                    intent.putExtra("current_content_group_index", groupIndex);
                    intent.putExtra("current_content_index_key", contentIndex);
                    // With CLEAR_TOP and SINGLE_TOP, an existing manager instance on the back
                    // stack is brought to the front and receives this intent, rather than a second
                    // copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                else if (startFrom == 2)
                {
                    //Component
                    this.intent.putExtra("edit_content_key", content);
                    //Packing return
                    setResult(200, this.intent);
                }
                else if (startFrom == 3)
                {
                    //Component
                    this.intent.putExtra("edit_content_key", content);
                    // Mode 3 differs from mode 2 only in the result code, 201 instead of 200.
                    setResult(201, this.intent);
                }
                // Runs for every mode, including unknown ones, which close without setting any
                // result.
                finish();
            }
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        LifecycleTracker.onActivityResume();
    }
    
    /**
     *Function Description: Pop-up prompt window
     */
    private void showDiscardDialog()
    {
        // Only the confirm button gets a listener, DiscardConfirmListener; the cancel button
        // passes null.
        DialogUtils.createAlertDialog(this,
                getResources().getString(StringRes.custom_dialog_tip_title),
                getResources().getString(StringRes.custom_edit_cancel_text),
                getString(StringRes.button_text_confirm), new DiscardConfirmListener(this),
                getString(StringRes.button_text_cancel), null).show();
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Balances the bindService call made in onCreate.
        bundleContext.unBindService(serviceListener);
        LifecycleTracker.onActivityDestroy();
    }
}
