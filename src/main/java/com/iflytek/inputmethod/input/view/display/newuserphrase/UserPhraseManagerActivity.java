/*
 * Runs a two-level manager for the user's phrases: one list shows the phrase groups, and a second
 * list shows the phrases inside one chosen group. The manageType and currentGroupIndex fields
 * decide which level every adapter callback, count and click handler works on. onCreate binds two
 * services, and once both are bound initDataIfReady asks the remote phrase store for the group
 * data. That answer and the import and export results arrive on binder threads, so they are passed
 * through a main-looper handler before onDataLoaded or the result handlers touch views. Add and
 * edit actions open edit activities for a result, and each result becomes a delayed handler
 * message that changes groupData and redraws the list. A popup menu under the title bar offers
 * import, export, a show-all switch and a shortcut entry, and onStop pushes groupData back to the
 * store.
 */
package com.iflytek.inputmethod.input.view.display.newuserphrase;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AnimRes;
import app.AssistServiceListener;
import app.DeleteGroupConfirmListener;
import app.DeleteLastGroupConfirmListener;
import app.DrawableRes;
import app.ExportClickListener;
import app.ExportCoverConfirmListener;
import app.GroupExpandListener;
import app.IdRes;
import app.ImportChoiceCancelListener;
import app.ImportChoiceConfirmListener;
import app.ImportChoiceItemListener;
import app.ImportClickListener;
import app.ImportCoverConfirmListener;
import app.ImportFileSelectListener;
import app.LayoutRes;
import app.LifecycleTracker;
import app.LongTextDialogConfirmListener;
import app.LongTextDialogSettingListener;
import app.LongTextHintRunnable;
import app.MainProcessServiceListener;
import app.MenuDismissListener;
import app.MenuHideRunnable;
import app.MenuLeftClickListener;
import app.MenuShowRunnable;
import app.ProgressCancelListener;
import app.QuickCutClickListener;
import app.QuickImportCoverConfirmListener;
import app.QuickPhraseFileFilter;
import app.ShowAllDialogSettingListener;
import app.ShowAllSettingClickListener;
import app.ShowMenuRunnable;
import app.StringRes;
import app.UserPhraseHandler;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.display.WindowUtils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.depend.common.settings.utils.SettingLauncher;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener$Stub;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;
import com.iflytek.depend.common.userphrase.UserPhraseListAdapter$OnExpandableListClickListener;
import com.iflytek.depend.common.userphrase.UserPhraseListAdapter$OnUserPhraseDataGet;
import com.iflytek.depend.common.userphrase.UserPhraseListAdapter$UserPhraseListType;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.depend.dependency.common.display.util.FileAlertDialogBuilder;
import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * Acts as both data source and click target for UserPhraseListAdapter: the adapter reads names,
 * statuses and the row count from this activity and reports taps, edits, deletes and pin-to-top
 * actions back to it, always at the level manageType selects.
 */
public class UserPhraseManagerActivity extends FlytekActivity implements View.OnClickListener, UserPhraseListAdapter$OnExpandableListClickListener, UserPhraseListAdapter$OnUserPhraseDataGet {

    /**
     * Request code for the phrase edit screen, used both for adding and for editing a phrase;
     * onActivityResult sends these results to handleEditResult.
     */
    private static final int ADD_PHRASE_REQUEST_CODE = 100;
    /**
     * Request code for the group edit screen, used both for a new group and for a rename;
     * onActivityResult sends these results to handleGroupEditResult.
     */
    private static final int ADD_GROUP_REQUEST_CODE = 300;

    /**
     * Intent extra keys used in both directions: readIntentExtras reads them from incoming
     * intents, the edit screens receive them, and the result intents carry them back.
     */
    private static final String MANAGE_TYPE = "manage_type";
    private static final String CURRENT_CONTENT_GROUP_INDEX = "current_content_group_index";
    private static final String CURRENT_CONTENT_INDEX = "current_content_index_key";
    private static final String EDIT_CONTENT_KEY = "edit_content_key";

    /**
     * Values of manageType: TYPE_CONTENT lists the phrases of currentGroupIndex, and TYPE_GROUP
     * lists the groups themselves.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_GROUP = 1;
    // 分类列表，数据加载后弹出菜单
    private static final int TYPE_GROUP_WITH_MENU = 2;

    /**
     * Fixed target file for export; onExportClicked writes here, and getPhraseCsvPath hands the
     * same path to other code.
     */
    private static final String PHRASE_CSV_PATH = SdCardUtils.getExternalStorageDirectory() + "/iFlyIME/Phrase.csv";
    /**
     * 快捷短语的存储目录
     */
    private static final String QUICK_PHRASE_DIR_PATH = SdCardUtils.getExternalStorageDirectory() + "/" + "iFlyIMEQuickPhrase/";

    /**
     * Directory whose files showImportFileChooser lists when the user imports from a file.
     */
    private static final String IFLY_IME_DIR_PATH = SdCardUtils.getExternalStorageDirectory()
                    + "/" + "iFlyIME/";

    private static final String TAG = UserPhraseManagerActivity.class.getSimpleName();

    /**
     * Gives other code the export file path so it does not have to build the path again.
     */
    public static String getPhraseCsvPath()
    {
        return PHRASE_CSV_PATH;
    }

    /**
     * These static accessors give the handler, listeners and runnables, which take the activity as
     * an argument, access to its private state and methods.
     */
    public static void setMainProcess(UserPhraseManagerActivity activity, IMainProcess mainProcess) {
        // Stores the main-process service once it is bound; the activity uses it for settings
        // reads and writes and for the phrase data handle.
        activity.mainProcess = mainProcess;
    }

    public static IMainProcess getMainProcess(UserPhraseManagerActivity activity) {
        return activity.mainProcess;
    }

    public static void setAssistService(UserPhraseManagerActivity activity, AssistProcessService assistService) {
        activity.assistService = assistService;
    }

    /**
     * initDataIfReady does nothing until both services are set, so each service listener can call
     * this after its own binding and the load starts after whichever binding arrives last.
     */
    public static void performInitDataIfReady(UserPhraseManagerActivity activity) {
        activity.initDataIfReady();
    }

    public static IRemoteUserPhrase getUserPhraseData(UserPhraseManagerActivity activity) {
        return activity.userPhraseData;
    }

    public static IRemoteUserPhraseGroupData getGroupData(UserPhraseManagerActivity activity) {
        return activity.groupData;
    }

    public static ExpandableListView getPhraseListView(UserPhraseManagerActivity activity) {
        return activity.phraseListView;
    }

    public static void performRefreshAfterDelete(UserPhraseManagerActivity activity) {
        activity.refreshAfterDelete();
    }

    public static void performDataLoaded(UserPhraseManagerActivity activity, IRemoteUserPhraseGroupData data) {
        activity.onDataLoaded(data);
    }

    public static void performImportResult(UserPhraseManagerActivity activity, int resultCode, IRemoteUserPhraseGroupData data) {
        activity.handleImportResult(resultCode, data);
    }

    public static void performExportResult(UserPhraseManagerActivity activity, int resultCode, IRemoteUserPhraseGroupData data) {
        activity.handleExportResult(resultCode, data);
    }

    public static void performUpdateContent(UserPhraseManagerActivity activity, int groupIndex, int contentIndex, String content) {
        activity.updateContentAt(groupIndex, contentIndex, content);
    }

    public static void performAddPhrase(UserPhraseManagerActivity activity, int groupIndex, String content) {
        activity.addPhraseToGroup(groupIndex, content);
    }

    public static void performUpdateGroupName(UserPhraseManagerActivity activity, int groupIndex, String name) {
        activity.updateGroupName(groupIndex, name);
    }

    public static void performAddGroup(UserPhraseManagerActivity activity, UserGroupItem groupItem) {
        activity.addGroup(groupItem);
    }

    public static void performToggleMenu(UserPhraseManagerActivity activity) {
        activity.toggleMenu();
    }

    public static void performHideMenuAnimated(UserPhraseManagerActivity activity) {
        activity.hideMenuAnimated();
    }

    public static void performHideMenu(UserPhraseManagerActivity activity) {
        activity.hideMenu();
    }

    public static void performRestoreMenuView(UserPhraseManagerActivity activity) {
        activity.restoreMenuView();
    }

    public static void performImportClicked(UserPhraseManagerActivity activity) {
        activity.onImportClicked();
    }

    public static void performExportClicked(UserPhraseManagerActivity activity) {
        activity.onExportClicked();
    }

    public static void performToggleShowAll(UserPhraseManagerActivity activity) {
        activity.toggleShowAll();
    }

    public static void performShowAllClicked(UserPhraseManagerActivity activity) {
        activity.onShowAllClicked();
    }

    /**
     * Dialog listeners record the chosen import source here; onImportClicked sets both flags back
     * to false before it shows the choice dialog.
     */
    public static void setImportChoice(UserPhraseManagerActivity activity, boolean isImporting, boolean isImportingQuick) {
        activity.isImporting = isImporting;
        activity.isImportingQuick = isImportingQuick;
    }

    public static boolean isImporting(UserPhraseManagerActivity activity) {
        return activity.isImporting;
    }

    public static void performShowImportCoverDialog(UserPhraseManagerActivity activity, boolean fromQuick, String filePath,
            UserPhraseConstants$FileType fileType) {
        activity.showImportCoverDialog(fromQuick, filePath, fileType);
    }

    public static void performImportQuickPhrases(UserPhraseManagerActivity activity) {
        activity.importQuickPhrases();
    }

    public static void performShowImportFileChooser(UserPhraseManagerActivity activity) {
        activity.showImportFileChooser();
    }

    public static Dialog getFileChooserDialog(UserPhraseManagerActivity activity) {
        return activity.fileChooserDialog;
    }

    public static String getImportFilePath(UserPhraseManagerActivity activity) {
        return activity.importFilePath;
    }

    public static void performImportFile(UserPhraseManagerActivity activity, String filePath, UserPhraseConstants$FileType type,
            boolean cover) {
        activity.importFile(filePath, type, cover);
    }

    public static void performShowFormatError(UserPhraseManagerActivity activity) {
        activity.showFormatError();
    }

    public static void performExportFile(UserPhraseManagerActivity activity, String filePath) {
        activity.exportFile(filePath);
    }

    public static void performCancelProgress(UserPhraseManagerActivity activity) {
        activity.cancelProgress();
    }

    public static void performShowLongTextDialog(UserPhraseManagerActivity activity) {
        activity.showLongTextDialog();
    }

    /**
     * True while a menu slide animation runs; toggleMenu, hideMenuAnimated, onImportClicked and
     * onExportClicked do nothing while it is set, and hideMenu and restoreMenuView clear it.
     */
    private boolean isAnimating;
    /**
     * Set when the intent asked for TYPE_GROUP_WITH_MENU; onDataLoaded clears it and opens the
     * menu 400 ms after the first data load.
     */
    private boolean pendingAddGroup;
    private boolean isImporting;
    private boolean isImportingQuick;
    /**
     * Switch image inside the menu; it stays null until createMenuView runs, and toggleShowAll
     * does nothing while it is null.
     */
    private ImageView showAllSwitch;

    /**
     * Both service handles are filled in by the bind listeners; data loading and logging wait for
     * them.
     */
    private AssistProcessService assistService;
    private IMainProcess mainProcess;

    private IAssistSettings assistSettings;
    /**
     * Newest matching quick-phrase file, chosen by importQuickPhrases; the overwrite-confirm
     * listener reads it back through getImportFilePath.
     */
    private String importFilePath;
    /**
     * Non-null only while an import or export progress dialog is shown; dismissProgress dismisses
     * it and sets it back to null.
     */
    private Dialog progressDialog;


    /**
     * Remote phrase store from the main process; it stays null until initDataIfReady has both
     * services, and every load, save, import, export and delete goes through it.
     */
    private IRemoteUserPhrase userPhraseData;
    /**
     * Group data currently shown; it is null until the first load finishes, and a successful or
     * partly successful import replaces it.
     */
    private IRemoteUserPhraseGroupData groupData;
    private Dialog fileChooserDialog;
    /**
     * Created on the main looper by whichever send*Message call runs first, so binder-thread
     * callbacks reach the UI thread through it; onDestroy clears its queue.
     */
    private UserPhraseHandler uiHandler;
    /**
     * Package-visible flag checked by the remote callbacks and the result handlers, so nothing
     * touches views or logs once onDestroy has run.
     */
    boolean isDestroyed;
    private BundleContext bundleContext;
    // 用于显示当前可管理的数据层级, 有分类(1),分类内具体短语(0)
    private int manageType;
    // 当前显示的分类index
    private int currentGroupIndex;
    // 当前正在编辑的短语或分类
    private int currentContentIndex;
    // 当前正在编辑的短语或分类名称
    private String editContentKey;
    // 标题栏
    private RelativeLayout titleContainer;
    private ImageView backButton;
    private ImageView menuButton;
    private TextView titleText;
    // 添加按钮布局
    private LinearLayout bottomContainer;
    // 分类列表或者分类内短语列表
    private ExpandableListView phraseListView;
    /**
     * Built in initViews with this activity as both data source and click listener; refreshList
     * switches it between group mode and phrase mode through setIsShowGroup.
     */
    private UserPhraseListAdapter listAdapter;
    // 添加按钮
    private Button addButton;
    // 无列表的情况下显示的按钮
    private Button addButtonNull;
    // 无数据提示
    private TextView noPhraseTipView;
    // 弹出式菜单显示的容器
    private PopupWindow popupWindow;
    /**
     * Inflated by createMenuView the first time toggleMenu builds the popup; it is null before
     * that.
     */
    private View menuView;

    /**
     * Loaded together in createMenuView, so all four are null until the menu has been opened once.
     */
    private Animation menuInAnimation;
    private Animation menuOutAnimation;
    private Animation menuFadeInAnimation;
    private Animation menuFadeOutAnimation;

    /**
     * menuLeftView fades in and out and has its own click listener; menuRightView slides in and
     * out and holds the menu items.
     */
    private View menuLeftView;
    private View menuRightView;

    /**
     * 主进程服务的绑定监听
     */
    private BundleServiceListener mainProcessListener = new MainProcessServiceListener(this);

    /**
     * Receives the assist-process service and hands it to the activity through the static
     * accessors.
     */
    private BundleServiceListener assistServiceListener = new AssistServiceListener(this);

    /**
     * Called on a binder thread when the remote load finishes; it only forwards the data to the UI
     * handler, and it forwards nothing once the activity is destroyed.
     */
    private IRemoteUserPhraseListener userPhraseListener = new IRemoteUserPhraseListener$Stub() {
        @Override
        public void onFinish(final IRemoteUserPhraseGroupData data) {
            if (!isDestroyed) {
                sendDataLoadedMessage(data);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutRes.user_phrase_manager_activity_view);
        // The list and its add button carry the fixed ids that initViews looks them up by.
        findViewById(IdRes.user_phrase_list).setId(UserPhraseConstants.CUSTOM_LIST_VIEW_ID);
        findViewById(IdRes.user_phrase_add_btn).setId(UserPhraseConstants.CUSTOM_ADD_BUTTON_ID);
        // 从Intent中读取参数
        readIntentExtras(getIntent());
        // 初始化各控件及其监听
        initViews();

        // Both bindings complete asynchronously, so no data is available when onCreate returns;
        // the list fills in after both listeners have fired.
        bundleContext = getBundleContext();
        bundleContext.bindService(IMainProcess.class.getName(), mainProcessListener);
        bundleContext.bindService(
                AssistProcessService.class.getName(), assistServiceListener);

        // Also cleared here for a fresh instance, so callbacks sent before onDestroy are allowed
        // to run.
        isDestroyed = false;

        LifecycleTracker.onActivityCreate();
    }

    /**
     * With no extras the screen opens on the group list with no current group and no pending edit;
     * onNewIntent also calls this, so a reused instance gets all four fields overwritten.
     */
    private void readIntentExtras(Intent intent) {
        manageType = intent.getIntExtra(MANAGE_TYPE, TYPE_GROUP);
        currentGroupIndex = intent.getIntExtra(CURRENT_CONTENT_GROUP_INDEX, -1);
        // A non-empty editContentKey together with a valid group index makes onDataLoaded apply
        // this text as an update (content index at least 0) or as a new phrase (content index -1).
        editContentKey = intent.getStringExtra(EDIT_CONTENT_KEY);
        currentContentIndex = intent.getIntExtra(CURRENT_CONTENT_INDEX, -1);
    }

    /**
     * 从数据服务获取用户短语信息
     */
    private void loadUserPhrases() {
        // Both add buttons stay disabled until onDataLoaded runs, so adding cannot start while
        // groupData is still null.
        addButtonNull.setEnabled(false);
        addButton.setEnabled(false);

        try {
            // If the phrase store is not set yet, nothing is requested and the buttons stay
            // disabled until initDataIfReady calls this method again.
            if (userPhraseData != null) {
                userPhraseData.get(userPhraseListener);
            }
        } catch (RemoteException e) {
            // On a remote failure the buttons are enabled again and the list is redrawn from
            // whatever groupData already holds, which may be nothing.
            addButtonNull.setEnabled(true);
            addButton.setEnabled(true);
            refreshList(false);
        }
    }

    /**
     * Skips the request when the title bar is missing or the menu view is already on screen, so a
     * menu that is already open is left as it is.
     */
    private void showMenuDelayed(long delay) {
        if (titleContainer == null || (menuView != null && menuView.isShown())) {
            return;
        }
        // The runnable is posted on the title bar, so it runs on the UI thread after the delay.
        titleContainer.postDelayed(new ShowMenuRunnable(this), delay);
    }

    /**
     * Settings and phrase data are read only when both services are bound, and loading starts only
     * if both reads return non-null.
     */
    private void initDataIfReady() {
        if (mainProcess != null && assistService != null) {
            assistSettings = assistService.getSettings();
            userPhraseData = mainProcess.getUserPhraseData();

            if (assistSettings != null && userPhraseData != null) {
                loadUserPhrases();
            }
        }
    }

    // 初始化各控件及其监听
    private void initViews() {
        titleContainer = (RelativeLayout) findViewById(IdRes.title_container);
        backButton = (ImageView) findViewById(IdRes.back_btn);
        backButton.setOnClickListener(this);
        menuButton = (ImageView) findViewById(IdRes.menu_btn);
        menuButton.setOnClickListener(this);
        titleText = (TextView) findViewById(IdRes.title_tv);

        addButtonNull = (Button) findViewById(IdRes.add_button_null);
        addButtonNull.setOnClickListener(this);
        noPhraseTipView = (TextView) findViewById(IdRes.no_user_phrase_tip);

        bottomContainer = (LinearLayout) findViewById(IdRes.bottom_listview_container);
        // 添加按钮的id为101
        addButton = (Button) findViewById(101);
        addButton.setOnClickListener(this);

        // 列表的id为100
        phraseListView = (ExpandableListView) findViewById(100);
        // Removes the list's default group indicator and divider and makes the list itself
        // non-clickable; row taps come back through the adapter callbacks instead.
        phraseListView.setGroupIndicator(null);
        phraseListView.setDivider(null);
        phraseListView.setClickable(false);
        // The second argument is true only for TYPE_GROUP; a TYPE_GROUP_WITH_MENU start passes
        // false here even though manageType becomes TYPE_GROUP right after, and the first
        // refreshList sets the real mode.
        listAdapter = new UserPhraseListAdapter(this.getApplicationContext(),
                        (manageType == TYPE_GROUP), this, false, this,
                        UserPhraseListAdapter$UserPhraseListType.ACTIVITY);
        phraseListView.setAdapter(listAdapter);
        phraseListView.setOnGroupExpandListener(new GroupExpandListener(this));

        // TYPE_GROUP_WITH_MENU is never kept: it becomes the group list plus a pending menu
        // request that onDataLoaded carries out.
        if (manageType == TYPE_GROUP_WITH_MENU) {
            pendingAddGroup = true;
            manageType = TYPE_GROUP;
        }
        // The menu button is shown only on the group list; refreshList calls this again after
        // every level change.
        updateMenuButtonVisibility();
    }

    private void updateMenuButtonVisibility() {
        if (menuButton != null) {
            if (manageType == TYPE_GROUP) {
                menuButton.setVisibility(View.VISIBLE);
            } else {
                menuButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both add buttons go to the same handler; the list's add button is matched by the numeric
        // id initViews looked it up by.
        int id = view.getId();

        if (id == IdRes.back_btn) {
            handleBack();
        } else if (id == IdRes.add_button_null) {
            onAddClicked();
        } else if (id == 101) {
            onAddClicked();
        } else if (id == IdRes.menu_btn) {
            toggleMenu();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here instead of by super.onKeyDown, so leaving a group, closing
        // the menu and finishing all go through handleBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Back works in order: inside a group it returns to the group list; on the group list an open
     * menu is closed first; only then does the activity finish.
     */
    private void handleBack() {
        if (manageType == TYPE_CONTENT) {	// 当前分类内的列表，返回到分类列表页
            manageType = TYPE_GROUP;
            // Setting the index to -1 makes later adapter callbacks read group-level data again.
            currentGroupIndex = -1;
            refreshList(false);
        } else if (popupWindow != null && popupWindow.isShowing()) {	// 当前处于分类列表下，有菜单显示时，关闭菜单，不退出页面
            hideMenuAnimated();
        } else {
            finish();
        }
    }

    /**
     * Closes the popup at once without an out-animation and clears the animation flag, so the menu
     * can be toggled again.
     */
    private void hideMenu() {
        if (menuView != null) {
            menuView.clearAnimation();
        }
        dismissMenuWindow();
        isAnimating = false;
    }

    /**
     * Shows the left area again and ends any running animation, leaving the popup open and ready
     * for another toggle.
     */
    private void restoreMenuView() {
        if (menuLeftView != null) {
            menuLeftView.setVisibility(View.VISIBLE);
        }
        if (menuView != null) {
            menuView.clearAnimation();
        }
        isAnimating = false;
    }

    /**
     * The popup is built once and reused. Its height is the content area minus the title bar, so
     * it covers everything below the title; for example, a 1800 px content area with a 150 px
     * title bar gives a 1650 px popup.
     */
    private void toggleMenu() {
        if (!isAnimating) {
            if (popupWindow == null) {
                popupWindow = new PopupWindow(getApplicationContext());
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                int height = getWindow().getDecorView()
                        .findViewById(android.R.id.content).getHeight()
                        - titleContainer.getHeight();
                popupWindow.setHeight(height);
                popupWindow.setContentView(createMenuView());
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOnDismissListener(new MenuDismissListener(this));
                // A popup that is not focusable leaves key focus with the activity, so the back
                // key still reaches onKeyDown and handleBack can close the menu.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setClippingEnabled(false);
                // Window animation is turned off because the menu animates its own views with the
                // loaded animations.
                popupWindow.setAnimationStyle(0);
            }

            if (!popupWindow.isShowing()) {
                if (menuLeftView != null) {
                    menuLeftView.setVisibility(View.VISIBLE);
                    menuLeftView.startAnimation(menuFadeInAnimation);
                }
                if (menuRightView != null && menuInAnimation != null) {
                    // The flag is set only when the right area can slide in; the runnable is
                    // posted to run once the in-animation has had its full duration.
                    isAnimating = true;
                    menuRightView.startAnimation(menuInAnimation);
                    menuRightView.postDelayed(new MenuShowRunnable(this), menuInAnimation.getDuration());
                }
                // The popup is anchored under the title bar only while that view is still
                // attached, and the menu button switches to its pressed image at the same time.
                if (WindowUtils.checkViewAlive(titleContainer)) {
                    popupWindow.showAsDropDown(titleContainer);
                    menuButton.setImageDrawable(getResources().getDrawable(
                                    DrawableRes.menu_ic_pressed));
                }
            } else {
                hideMenuAnimated();
            }
        }
    }

    // 添加按钮响应
    private void onAddClicked() {
        if (manageType == TYPE_CONTENT) {
            collectLog2("FT19007", "d_from", "1");	// 短语列表的添加按钮
        } else {
            collectLog2("FT19011", "d_addclass", "0");	// 添分类的加按钮
        }
        // Counts the current level. Limits are 100 phrases per group and 20 groups; for example,
        // with 20 groups the toast is shown and no edit screen opens.
        int count = getCurrentCount();
        // Nothing happens until data has loaded, because the counts and the edit results depend on
        // groupData.
        if (groupData != null) {
            if (manageType == TYPE_CONTENT) {
                if (count >= 100) {
                    showToast(StringRes.user_phrase_limit_toast);
                } else {
                    Intent intent = new Intent(this, UserPhraseEditActivity.class);
                    // An empty EDIT_CONTENT_KEY together with start-from value 3 opens the edit
                    // screen for a new phrase in currentGroupIndex; openPhraseEdit uses value 2
                    // for an existing phrase.
                    intent.putExtra("edit_start_up_from", 3);
                    intent.putExtra(CURRENT_CONTENT_GROUP_INDEX, currentGroupIndex);
                    intent.putExtra(EDIT_CONTENT_KEY, "");
                    // setFlags需要在startActivity前调用
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, ADD_PHRASE_REQUEST_CODE);
                }
            } else if (manageType == TYPE_GROUP) {
                if (count >= 20) {
                    showToast(StringRes.user_phrase_group_limit_toast);
                } else {
                    Intent intent = new Intent();
                    // The group editor is started by its class name string instead of a class
                    // literal.
                    intent.setClassName(this, "com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseGroupEditActivity");
                    // A content index of -1 comes back in the result, where handleGroupEditResult
                    // reads it as adding a group and not renaming one.
                    intent.putExtra(CURRENT_CONTENT_INDEX, -1);
                    // Pre-fills a free numbered name built from the existing group names.
                    intent.putExtra(EDIT_CONTENT_KEY, createGroupName(count));
                    // setFlags需要在startActivity前调用
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, ADD_GROUP_REQUEST_CODE);
                }
            }
        }
    }

    /**
     * Returns 0 when data has not loaded, when the group is missing or when a remote call fails;
     * TYPE_CONTENT counts the phrases in groupIndex, and any other type counts the groups.
     */
    private int getGroupItemCount(int type, int groupIndex) {
        int count = 0;
        if (groupData != null) {
            try {
                if (type == TYPE_CONTENT) {
                    if (groupData != null) {
                        IRemoteUserGroupItem groupItem = groupData.get(groupIndex);
                        if (groupItem != null) {
                            count = groupItem.size();
                        }
                    }
                } else {
                    if (groupData != null) {
                        count = groupData.size();
                    }
                }
            } catch (RemoteException e) {
            }
        }
        return count;
    }

    private int getCurrentCount() {
        // Counts the level currently shown, using the same rules as the adapter's count callback.
        return getGroupItemCount(manageType, currentGroupIndex);
    }

    /**
     * The four menu entries reuse one item layout with shared title and tip ids, so each entry's
     * text and click listener are set here. The four animations are loaded only if inflation
     * succeeded.
     */
    private View createMenuView() {
        menuView = LayoutInflater.from(this).inflate(
                LayoutRes.user_phrase_menu_view, null);
        if (menuView != null) {
            // 分别针对四个点击区域设置item内容
            menuLeftView = menuView.findViewById(IdRes.user_phrase_menu_left);
            if (menuLeftView != null) {
                menuLeftView.setOnClickListener(new MenuLeftClickListener(this));
            }

            menuRightView = menuView.findViewById(IdRes.user_phrase_menu_right);
            View item = menuView.findViewById(IdRes.user_phrase_menu_import);
            if (item != null) {
                TextView title = (TextView) item.findViewById(IdRes.user_phrase_menu_item_title);
                if (title != null) {
                    title.setText(StringRes.user_phrase_menu_import_title);
                }
                TextView tip = (TextView) item.findViewById(IdRes.user_phrase_menu_item_tips);
                if (tip != null) {
                    tip.setText(StringRes.user_phrase_menu_import_tip);
                }
                item.setOnClickListener(new ImportClickListener(this));
            }
            item = menuView.findViewById(IdRes.user_phrase_menu_export);
            if (item != null) {
                TextView title = (TextView) item.findViewById(IdRes.user_phrase_menu_item_title);
                if (title != null) {
                    title.setText(StringRes.user_phrase_menu_export_title);
                }
                TextView tip = (TextView) item.findViewById(IdRes.user_phrase_menu_item_tips);
                if (tip != null) {
                    tip.setText(StringRes.user_phrase_menu_export_tip);
                }
                item.setOnClickListener(new ExportClickListener(this));
            }
            item = menuView.findViewById(IdRes.user_phrase_show_setting);
            if (item != null) {
                TextView title = (TextView) item.findViewById(IdRes.user_phrase_menu_item_title);
                if (title != null) {
                    title.setText(StringRes.user_phrase_menu_show_all_title);
                }
                TextView tip = (TextView) item.findViewById(IdRes.user_phrase_menu_item_tips);
                if (tip != null) {
                    tip.setText(StringRes.user_phrase_menu_show_all_tips);
                }
                item.setOnClickListener(new ShowAllSettingClickListener(this));
                showAllSwitch = (ImageView) item.findViewById(IdRes.user_phrase_show_all);
                if (showAllSwitch != null) {
                    // The switch shows the setting as it is when the menu is built; later changes
                    // update it through toggleShowAll.
                    if (isShowAll()) {
                        showAllSwitch.setImageDrawable(getResources().getDrawable(
                                        DrawableRes.switch_on));
                    } else {
                        showAllSwitch.setImageDrawable(getResources().getDrawable(
                                        DrawableRes.switch_off));
                    }
                }
            }
            item = menuView.findViewById(IdRes.user_phrase_menu_add_quickcut);
            if (item != null) {
                TextView title = (TextView) item.findViewById(IdRes.user_phrase_menu_item_title);
                if (title != null) {
                    title.setText(StringRes.user_phrase_menu_shortcut_title);
                }
                TextView tip = (TextView) item.findViewById(IdRes.user_phrase_menu_item_tips);
                if (tip != null) {
                    tip.setText(StringRes.user_phrase_menu_shortcut_tips);
                }
                item.setOnClickListener(new QuickCutClickListener(this));
            }
            menuInAnimation = AnimationUtils.loadAnimation(this, AnimRes.user_phrase_menu_in);
            menuFadeInAnimation = AnimationUtils.loadAnimation(this, AnimRes.user_phrase_menu_fade_in);
            // Both fades use a linear interpolator, so the opacity changes at a steady rate.
            menuFadeInAnimation.setInterpolator(new LinearInterpolator());
            menuFadeOutAnimation = AnimationUtils.loadAnimation(this,
                    AnimRes.user_phrase_menu_fade_out);
            menuFadeOutAnimation.setInterpolator(new LinearInterpolator());
            menuOutAnimation = AnimationUtils.loadAnimation(this, AnimRes.user_phrase_menu_out);
        }
        return menuView;
    }

    /**
     * 生成短语分类名称
     */
    private String createGroupName(int count) {
        // Scans every group name that starts with the header and keeps the largest number that
        // follows it. For example, with header H and names H2, H7 and Work, maxIndex is 7 and the
        // new name is H8.
        String groupName = null;
        String nameHeader = getResources().getString(StringRes.user_phrase_group_name);
        int i, maxIndex = 0;
        if (count > 0) {
            // 遍历所有短语分类的名称,并统计其中符号nameHeader+Digit规则的最大Digit
            for (i = 0; i < count; i++) {
                try {
                    groupName = groupData.getName(i);
                } catch (RemoteException e) {
                }
                if (groupName != null && groupName.startsWith(nameHeader)) {
                    int index = 0;
                    try {
                        // A suffix that is empty or not a whole number throws
                        // NumberFormatException and counts as 0; a negative suffix parses but
                        // never beats maxIndex.
                        index = Integer.valueOf(groupName.substring(nameHeader.length()));
                    } catch (NumberFormatException e) {
                    }
                    if (index > maxIndex) {
                        maxIndex = index;
                    }
                }
            }
        }
        // Once the largest suffix reaches 99999999, the fixed add-group title is used instead of
        // another numbered name.
        if (maxIndex >= 99999999) {
            // 若最大Digit超过限制,则使用默认的添加分类标题
            groupName = getString(StringRes.user_phrase_add_group_title);
        } else {
            // 在最大Digit的基础上累加
            groupName = nameHeader + (maxIndex + 1);
        }
        return groupName;
    }

    /**
     * Switches to the empty state: the large add button and the tip are shown and the bottom bar
     * is hidden.
     */
    private void showEmptyView() {
        addButtonNull.setVisibility(View.VISIBLE);
        noPhraseTipView.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * Counts the current level, then redraws it: it sets the adapter mode, picks between the empty
     * state and the list, sets the title and the add button text, collapses rows left expanded,
     * and can move the selection to the last row.
     */
    private void refreshList(boolean selectLast) {
        int count = 0;
        try {
            if (groupData != null) {
                if (manageType == TYPE_CONTENT) {
                    IRemoteUserGroupItem groupItem = groupData.get(currentGroupIndex);
                    if (groupItem != null) {
                        count = groupItem.size();
                    }
                } else {
                    count = groupData.size();
                }
            }
            if (manageType == TYPE_CONTENT) {    // 当前列表类型是分类内的列表
                // The title becomes the group's name only when the index is valid and the group
                // exists; otherwise the previous title stays.
                if (currentGroupIndex >= 0 && groupData != null) {
                    IRemoteUserGroupItem groupItem = groupData.get(currentGroupIndex);
                    if (groupItem != null) {
                        titleText.setText(groupData.getName(currentGroupIndex));
                    }
                }
                // An empty group shows the empty state, while the group list always shows its
                // bottom bar even when there are no groups.
                if (count == 0) {   // 分类内容为空时没有内容需要显示
                    listAdapter.setIsShowGroup(false);
                    listAdapter.notifyDataSetChanged();
                    addButtonNull.setVisibility(View.VISIBLE);
                    noPhraseTipView.setVisibility(View.VISIBLE);
                    bottomContainer.setVisibility(View.GONE);
                } else {
                    listAdapter.setIsShowGroup(false);
                    listAdapter.notifyDataSetChanged();
                    addButtonNull.setVisibility(View.GONE);
                    noPhraseTipView.setVisibility(View.GONE);
                    if (bottomContainer.getVisibility() == View.GONE)
                        bottomContainer.setVisibility(View.VISIBLE);
                    addButton.setText(StringRes.user_phrase_add_btn_text);
                    // Collapses every expanded row among the first count rows, so rows opened at
                    // the other level do not stay open after switching.
                    collapseGroupsBefore(count);    // 进入分类内部，分类内容须收起若干项
                    if (selectLast)
                        phraseListView.setSelectedGroup(count - 1);
                }
            } else {    // 当前列表类型是分类列表
                listAdapter.setIsShowGroup(true);
                listAdapter.notifyDataSetChanged();
                addButtonNull.setVisibility(View.GONE);
                noPhraseTipView.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.VISIBLE);
                titleText.setText(StringRes.user_phrase_manage_activity_title);
                addButton.setText(StringRes.user_phrase_add_group_btn_text);
                collapseGroupsBefore(count);
                if (selectLast)
                    phraseListView.setSelectedGroup(count - 1);
            }
        } catch (RemoteException e) {
        }

        updateMenuButtonVisibility();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance gets new extras, hides the tip, the bottom bar and the empty button
        // until the reload, turns TYPE_GROUP_WITH_MENU into a pending menu, and loads again; the
        // adapter and its mode flag are not rebuilt here.
        super.onNewIntent(intent);

        readIntentExtras(intent);
        hideTips();
        if (manageType == TYPE_GROUP_WITH_MENU) {
            pendingAddGroup = true;
            manageType = TYPE_GROUP;
        }

        loadUserPhrases();
    }

    private void hideTips() {
        noPhraseTipView.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        addButtonNull.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two edit request codes are handled, each by its own handler; any other code is
        // ignored.
        switch (requestCode) {
            case ADD_PHRASE_REQUEST_CODE: {
                handleEditResult(resultCode, data);
            }
            break;
            case ADD_GROUP_REQUEST_CODE: {
                handleGroupEditResult(resultCode, data);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Result 200 means an existing phrase was saved and needs both indexes; result 201 means a new
     * phrase was saved and needs only the group index; any other result code changes nothing.
     */
    private void handleEditResult(int resultCode, Intent data) {
        if (resultCode == 200) {
            if (data != null) {
                String content = data.getStringExtra(EDIT_CONTENT_KEY);
                int groupIndex = data.getIntExtra(CURRENT_CONTENT_GROUP_INDEX, -1);
                int contentIndex = data.getIntExtra(CURRENT_CONTENT_INDEX, -1);
                if (contentIndex >= 0 && groupIndex >= 0) {
                    collectLog2("FT19008", "d_save", "renew");	// 保存编辑的短语
                    collectLog2("FT19008", "d_count", Integer.toString(getCurrentCount()));
                    // The change is applied through a handler message delayed by 200 ms, and the
                    // list is redrawn when that message runs.
                    sendUpdateMessage(groupIndex, contentIndex, content);
                    // After the save is queued, long text may trigger the long-text hint.
                    showLongTextHint(content);
                }
            }
        } else if (resultCode == 201) {
            if (data != null) {
                String content = data.getStringExtra(EDIT_CONTENT_KEY);
                int groupIndex = data.getIntExtra(CURRENT_CONTENT_GROUP_INDEX, -1);
                if (groupIndex >= 0) {
                    collectLog2("FT19008", "d_save", "new");	// 保存新的编辑的短语
                    collectLog2("FT19008", "d_count", Integer.toString(getCurrentCount()));
                    sendRenewMessage(groupIndex, content);
                    showLongTextHint(content);
                }
            }
        }
    }

    /**
     * Message code 2 carries the group index in arg1 and the new phrase text in obj, and is
     * delivered after 200 ms.
     */
    private void sendRenewMessage(int groupIndex, String content) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.arg1 = groupIndex;
        msg.obj = content;
        msg.what = 2;
        uiHandler.sendMessageDelayed(msg, 200);
    }

    /**
     * Message code 1 carries the group index in arg1, the phrase index in arg2 and the text in
     * obj, and is delivered after 200 ms.
     */
    private void sendUpdateMessage(int groupIndex, int contentIndex, String content) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.arg1 = groupIndex;
        msg.arg2 = contentIndex;
        msg.obj = content;
        msg.what = 1;
        uiHandler.sendMessageDelayed(msg, 200);
    }

    /**
     * Sent with no delay, so loaded data is shown as soon as the main thread handles it.
     */
    private void sendDataLoadedMessage(IRemoteUserPhraseGroupData data) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.obj = data;
        msg.what = 5;
        uiHandler.sendMessage(msg);
    }

    /**
     * Import and export results use codes 6 and 7, with the remote result code in arg1 and the
     * returned data in obj.
     */
    private void sendImportResultMessage(int resultCode, IRemoteUserPhraseGroupData data) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.obj = data;
        msg.arg1 = resultCode;
        msg.what = 6;
        uiHandler.sendMessage(msg);
    }

    private void sendExportResultMessage(int resultCode, IRemoteUserPhraseGroupData data) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.obj = data;
        msg.arg1 = resultCode;
        msg.what = 7;
        uiHandler.sendMessage(msg);
    }

    /**
     * Result 400 means the group editor saved: a content index of at least 0 renames that group,
     * and -1 adds a new group with the returned name.
     */
    private void handleGroupEditResult(int resultCode, Intent data) {
        if (resultCode == 400) {
            int contentIndex = data.getIntExtra(CURRENT_CONTENT_INDEX, -1);
            boolean modify = contentIndex >= 0;
            String groupName = data.getStringExtra(EDIT_CONTENT_KEY);
            if (!modify) {// 添加之
                UserGroupItem groupItem = new UserGroupItem();
                groupItem.name = groupName;
                // The index comes from a Random seeded with the current time; addGroup passes only
                // the name on to groupData.
                groupItem.index = (new Random(System.currentTimeMillis())).nextInt();
                sendAddGroupMessage(groupItem);
            } else {// 更新名称
                sendRenameGroupMessage(contentIndex, groupName);
            }

            // Logs the name length and the group count only when a name came back.
            if (!TextUtils.isEmpty(groupName)) {
                collectLog2("FT19010", "d_words", Integer.toString(groupName.length()));
                collectLog2("FT19010", "d_count", Integer.toString(getCurrentCount()));
            }
        }
    }

    /**
     * Message code 4 carries the new UserGroupItem in obj and is delivered after 200 ms.
     */
    private void sendAddGroupMessage(UserGroupItem groupItem) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.obj = groupItem;
        msg.what = 4;
        uiHandler.sendMessageDelayed(msg, 200);
    }

    /**
     * Message code 3 carries the group index in arg1 and the new name in obj and is delivered
     * after 200 ms.
     */
    private void sendRenameGroupMessage(int index, String groupName) {
        if (uiHandler == null) {
            uiHandler = new UserPhraseHandler(this, Looper.getMainLooper());
        }
        Message msg = Message.obtain();
        msg.arg1 = index;
        msg.obj = groupName;
        msg.what = 3;
        uiHandler.sendMessageDelayed(msg, 200);
    }

    @Override
    public void onGroupItemClick(int index, boolean isGroupExpand) {
        collapseGroup(index);
        if (manageType == TYPE_CONTENT) {
            openPhraseEdit(index);
        } else if (manageType == TYPE_GROUP) {
            if (isGroupExpand)
                collectLog2("FT19011", "d_class", "0");
            else
                collectLog2("FT19011", "d_class", "1");
            manageType = TYPE_CONTENT;
            currentGroupIndex = index;
            refreshList(false);
        }
    }

    // 点击分类右侧上下图标对应的展开收起动作
    @Override
    public void onGroupExpandOrCollapse(int index) {
        if (phraseListView != null) {
            if (phraseListView.isGroupExpanded(index)) {
                phraseListView.collapseGroup(index);
            } else {
                phraseListView.expandGroup(index);
                // After expanding, if the group sits at or past the last visible position, the
                // list moves one row down so its child shows; for example, with rows 3 to 8
                // visible and index 8, the selection moves to 4.
                if (phraseListView.getLastVisiblePosition() <= index) {
                    phraseListView.setSelection(phraseListView.getFirstVisiblePosition() + 1);
                }
            }
        }
    }

    @Override
    public void modifyUserPhrase(int index) {
        collapseGroup(index);
        if (manageType == TYPE_CONTENT) {
            collectLog2("FT19009", "d_menu", "0");	// 短语列表内的编辑点击
            openPhraseEdit(index);
        } else {
            collectLog2("FT19011", "d_menu", "0");	// 短语分类列表内的编辑点击
            openGroupEdit(index);
        }
    }

    /**
     * Passes the group's index and current name, so the result comes back with index at least 0
     * and handleGroupEditResult renames the group.
     */
    private void openGroupEdit(int index) {
        Intent intent = new Intent();
        intent.setClassName(this, "com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseGroupEditActivity");
        intent.putExtra(CURRENT_CONTENT_INDEX, index);
        intent.putExtra(EDIT_CONTENT_KEY, getName(index));
        // setFlags需要在startActivity前调用
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, ADD_GROUP_REQUEST_CODE);
    }

    /**
     * Start-from value 2 with the phrase index and its current text opens the editor on an
     * existing phrase; its result code 200 leads to an update.
     */
    private void openPhraseEdit(int index) {
        Intent intent = new Intent(this, UserPhraseEditActivity.class);
        intent.putExtra("edit_start_up_from", 2);
        intent.putExtra(CURRENT_CONTENT_GROUP_INDEX, currentGroupIndex);
        intent.putExtra(CURRENT_CONTENT_INDEX, index);
        intent.putExtra(EDIT_CONTENT_KEY, getName(index));
        // setFlags需要在startActivity前调用
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, ADD_PHRASE_REQUEST_CODE);
    }

    /**
     * Called after deletes and by the delete-confirm listeners; it switches to the empty state
     * when the current level has no rows left.
     */
    private void refreshAfterDelete() {
        // 如果删除完成后列表为空，则显示空页面
        if (getCurrentCount() == 0)
            showEmptyView();

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteUserPhrase(int index) {
        collapseGroup(index);

        // 分类列表与列表页的删除操作不同
        if (manageType == TYPE_GROUP) {
            collectLog2("FT19011", "d_menu", "1");	// 短语分类列表内的删除点击
            // A count of 1 means this is the last remaining group.
            if (getCurrentCount() == 1) {
                // 显示删除最后一个分类的提示
                DialogUtils.createAlertDialog(
                        this,
                        getResources().getString(StringRes.user_phrase_dialog_tip_title),
                        getResources().getString(StringRes.user_phrase_delete_last_group_tip),
                        getString(StringRes.button_text_confirm),
                        new DeleteLastGroupConfirmListener(this),
                        getString(StringRes.button_text_cancel),
                        null).show();
            } else {
                // 删除分类时，若分类内容不为空则显示删除提示
                if (getGroupItemCount(TYPE_CONTENT, index) == 0) {
                    try {
                        // The group item is read and sent to the store before it is removed from
                        // the local list, because removing it first would shift the index.
                        userPhraseData.deleteGroup(groupData.get(index));
                        groupData.delete(index);
                    } catch (RemoteException e) {
                    }
                } else {
                    DialogUtils.createAlertDialog(this,
                            getResources().getString(StringRes.user_phrase_dialog_tip_title),
                            getResources().getString(StringRes.user_phrase_delete_group_tip),
                            getString(StringRes.button_text_confirm),
                            new DeleteGroupConfirmListener(this, index),
                            getString(StringRes.button_text_cancel),
                            null).show();
                }
            }
        } else {
            collectLog2("FT19009", "d_menu", "1");	// 短语列表内的删除点击
            try {
                // The phrase text is read and sent to the store before the local entry at that
                // index is removed.
                userPhraseData.deleteContent(groupData.getContent(currentGroupIndex, index));
                groupData.deleteContent(currentGroupIndex, index);
            } catch (RemoteException e) {
            }
        }

        // Runs right away, including the cases where a confirm dialog is still open and nothing
        // has been deleted yet.
        refreshAfterDelete();
    }

    // 置顶就是按照当前类型，分类或短语，将其index分别移动到index0的位置
    @Override
    public void setUserPhraseToTop(int index) {
        collapseGroup(index);
        try {
            // A phrase is moved by its group's own setTop; a group is removed and put back at
            // index 0. For example, moving index 3 shifts the old rows 0 to 2 down to 1 to 3.
            if (manageType == TYPE_CONTENT) {
                groupData.get(currentGroupIndex).setTop(index);
            } else {
                IRemoteUserGroupItem groupItem = groupData.get(index);
                groupData.delete(index);
                groupData.addGroupItemByIndex(0, groupItem);
            }
            listAdapter.notifyDataSetChanged();
        } catch (RemoteException e) {
        }
        // Scrolls to the top so the item just moved is visible.
        phraseListView.smoothScrollToPosition(0);

        if (manageType == TYPE_CONTENT) {
            collectLog2("FT19009", "d_menu", "2");	// 短语列表内的置顶点击
        } else {
            collectLog2("FT19011", "d_menu", "2");	// 短语分类列表内的置顶点击
        }
    }

    // 指定expandableListView中的某一分组，使其收缩
    private void collapseGroup(int group) {
        if (phraseListView != null) {
            phraseListView.collapseGroup(group);
        }
    }

    // 收缩前index_start个分组中已展开的分组
    private void collapseGroupsBefore(int index_start) {
        // The argument is a row count; 0 or less collapses nothing.
        if (phraseListView != null && index_start > 0) {
            for (int i = 0; i < index_start; i++) {
                if (phraseListView.isGroupExpanded(i)) {
                    phraseListView.collapseGroup(i);
                }
            }
        }
    }

    /**
     * With the left area present it is hidden at once, and the right area slides out with the
     * runnable posted after the out-animation's duration; without a left area the popup is closed
     * at once.
     */
    private void hideMenuAnimated() {
        if (!isAnimating) {
            if (menuLeftView != null) {
                isAnimating = true;
                menuLeftView.setVisibility(View.INVISIBLE);
                if (menuRightView != null && menuOutAnimation != null) {
                    menuRightView.startAnimation(menuOutAnimation);
                    menuRightView.postDelayed(new MenuHideRunnable(this),
                            menuOutAnimation.getDuration());
                }
            } else {
                dismissMenuWindow();
            }
        }
    }

    private void dismissMenuWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Hides the menu and clears any earlier import choice. When one specific package is installed,
     * a two-choice dialog opens with the second option selected; otherwise it goes straight to the
     * overwrite warning for a file import.
     */
    private void onImportClicked() {
        if (!isAnimating) {
            hideMenuAnimated();

            isImporting = false;
            isImportingQuick = false;
            if (PackageUtils.isPackageInstalled(this, "com.iflytek.inputmethod.quickphrases")) {
                String[] items = {
                                getResources().getString(
                                                StringRes.user_phrase_menu_import_choice_item1),
                                getResources().getString(
                                                StringRes.user_phrase_menu_import_choice_item2)};
                DialogUtils.createSingleChoiceDialog(
                        this,
                        getResources().getString(StringRes.user_phrase_menu_import_choice_tip),
                        items,
                        1,
                        new ImportChoiceItemListener(this),
                        new ImportChoiceConfirmListener(this),
                        new ImportChoiceCancelListener(this)).show();
            } else {
                showImportCoverDialog(false, null, null);
            }
        }
    }

    /**
     * Needs the external storage check to pass. An existing file asks before overwriting;
     * otherwise the parent folder and an empty file are created and the export starts. Any failure
     * along the way ends in the export-failed dialog.
     */
    private void onExportClicked() {
        if (!isAnimating) {
            hideMenuAnimated();

            if (SdCardUtils.checkSDCardStatus()) {
                File file = new File(PHRASE_CSV_PATH);
                // 是否覆盖
                if (file.exists()) {
                    DialogUtils.createAlertDialog(
                            this,
                            getResources().getString(
                                            StringRes.user_phrase_menu_export_dialog_title),
                            getResources()
                                            .getString(
                                                            StringRes.user_phrase_menu_export_cover_tip),
                            getResources().getString(StringRes.button_text_confirm),
                            new ExportCoverConfirmListener(this),
                            getResources().getString(StringRes.button_text_cancel),
                            null).show();
                    return;
                }

                File parentFile = file.getParentFile();
                // mkdirs runs only when the parent folder is missing, because the or-condition
                // stops early.
                boolean exist = parentFile.exists() || parentFile.mkdirs();
                if (exist) {
                    try {
                        // createNewFile returns false if the file already exists at this point,
                        // which also counts as a failure.
                        exist = file.createNewFile();
                    } catch (IOException e) {
                        exist = false;
                    }

                    if (exist) {
                        exportFile(PHRASE_CSV_PATH);
                        return;
                    }
                }
            }

            showExportFail();
        }
    }

    /**
     * Flips the same boolean setting that isShowAll reads and changes the switch image to match;
     * it does nothing before the main process is bound or the menu is built.
     */
    private void toggleShowAll() {
        if (mainProcess != null && showAllSwitch != null) {
            if (isShowAll()) {
                mainProcess.setBoolean(8244, false);
                showAllSwitch.setImageDrawable(getResources().getDrawable(DrawableRes.switch_off));
            } else {
                mainProcess.setBoolean(8244, true);
                showAllSwitch.setImageDrawable(getResources().getDrawable(DrawableRes.switch_on));
            }
        }
    }

    // 在下拉列表中选择“显示所有短语”
    // 点击以后，可启动设置页面则启动设置即可，否则显示温馨提示弹出框，“取消”和“设置”两个按钮
    private void onShowAllClicked() {
        // When the main process supports custom settings, the settings screen opens directly;
        // otherwise a dialog offers cancel and a settings button handled by
        // ShowAllDialogSettingListener.
        if (mainProcess != null && mainProcess.isSupportCustom()) {
            SettingLauncher.launch(getApplicationContext(), 4096);
        } else {
            DialogUtils.createAlertDialog(
                    this,
                    null,
                    getResources().getString(StringRes.user_phrase_menu_show_all_dialog_content),
                    getResources().getString(StringRes.user_phrase_menu_show_all_dialog_cancel),
                    null,
                    getResources().getString(StringRes.user_phrase_menu_show_all_dialog_setting),
                    new ShowAllDialogSettingListener(this)).show();
        }
    }

    /**
     * Builds a one-button dialog from three string resource ids; the tip dialogs below are thin
     * wrappers around it.
     */
    private void showTipDialog(int titleId, int textId, int buttonId) {
        DialogUtils.createAlertDialog(
                this,
                getResources().getString(titleId),
                getResources().getString(textId),
                getResources().getString(buttonId)).show();
    }

    private void showImportSuccess() {
        showTipDialog(StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_import_success,
                StringRes.button_text_confirm);
    }

    private void showExportSuccess() {
        showTipDialog(StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_export_success_tip,
                StringRes.button_text_confirm);
    }

    private void showExportFail() {
        showTipDialog(StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_export_fail_tip,
                StringRes.button_text_confirm);
    }

    private void showImportFail() {
        showTipDialog(StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_import_fail,
                StringRes.button_text_iknown);
    }

    private void showImportFailNoQuick() {
        showTipDialog(
                StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_import_fail_no_quick,
                StringRes.button_text_iknown);
    }

    private void showFormatError() {
        showTipDialog(
                StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_import_file_format_err,
                StringRes.button_text_iknown);
    }

    /**
     * 分类已满20个时提示无法导入
     */
    private void showGroupFull() {
        // The limit of 20 is formatted into the message, the same group limit that onAddClicked
        // and importQuickPhrases check.
        DialogUtils.createAlertDialog(
                this,
                getResources().getString(StringRes.user_phrase_dialog_tip_title),
                String.format(
                        getResources().getString(
                                StringRes.user_phrase_menu_import_full_group),
                        20),
                getResources().getString(StringRes.button_text_iknown)).show();
    }

    /**
     * 导入文件后，若有部分成功部分失败，显示提示信息
     */
    private void showPartSuccess() {
        showTipDialog(StringRes.user_phrase_dialog_tip_title,
                StringRes.user_phrase_menu_import_part_success,
                StringRes.button_text_confirm);
    }

    /**
     * Replaces the stored dialog with a new one; its cancel button goes to ProgressCancelListener,
     * and dismissProgress later clears the field.
     */
    private void showProgress(String title, String msg) {
        progressDialog = DialogUtils.createIndeterminateProgressDlg(this,
                title,
                msg,
                new ProgressCancelListener(this),
                getString(StringRes.button_text_cancel));
        progressDialog.show();
    }

    /**
     * 来自快捷选中菜单点击后提示 <br>
     * 或者仅仅在选择文件后点击了文件提示
     */
    private void showImportCoverDialog(boolean fromQuick, final String filePath,
                    final UserPhraseConstants$FileType fileType) {
        // From the quick-phrase path the dialog shows the quick-overwrite text with a confirm
        // button; otherwise it shows the file-overwrite text with a choose-file button. Both pass
        // the arguments on to ImportCoverConfirmListener.
        int content = StringRes.user_phrase_menu_import_cover_with_quick;
        int ok = StringRes.button_text_confirm;
        if (!fromQuick) {
            content = StringRes.user_phrase_menu_import_cover;
            ok = StringRes.user_phrase_menu_import_choice_file;
        }
        DialogUtils.createAlertDialog(
                this,
                getResources().getString(StringRes.user_phrase_dialog_tip_title),
                getResources().getString(content),
                getResources().getString(ok),
                new ImportCoverConfirmListener(this, fromQuick, filePath, fileType),
                getResources().getString(StringRes.button_text_cancel),
                null).show();
    }

    /**
     * 显示导入文件列表
     */
    private void showImportFileChooser() {
        // listFiles returns null when the folder is missing or cannot be read, and that case shows
        // import failure in the same way as an empty folder.
        File fileDir = new File(IFLY_IME_DIR_PATH);
        File[] files = fileDir.listFiles();
        // 文件列表为空时，提示导入失败
        if (files == null || files.length == 0) {
            showImportFail();
            return;
        }
        ArrayList<File> fileList = new ArrayList<File>(Arrays.asList(fileDir.listFiles()));
        // The chooser shows every entry of the folder, and ImportFileSelectListener handles the
        // one the user picks.
        fileChooserDialog = new FileAlertDialogBuilder(this, fileDir, fileList, new ImportFileSelectListener(this)).create();
        fileChooserDialog.show();
    }

    /**
     * 显示长文本提示
     */
    private void showLongTextHint(String content) {
        // The hint needs show-all to be off, a stored counter below 1 and text longer than 50
        // characters; 51 characters qualify and 50 do not. The text must be non-null whenever the
        // earlier conditions hold, because its length is read.
        if (!isShowAll() && mainProcess != null && mainProcess.getInt(4142) < 1
                && content.length() > 50 && bottomContainer != null) {
            // Posted 300 ms later on the bottom bar, so it runs on the UI thread after the list
            // has updated.
            bottomContainer.postDelayed(new LongTextHintRunnable(this), 300);
        }
    }

    /**
     * <Long文本提示弹出框>
     */
    private void showLongTextDialog() {
        // Two-button dialog: the acknowledge button goes to LongTextDialogConfirmListener and the
        // settings button goes to LongTextDialogSettingListener.
        DialogUtils.createAlertDialog(
                this,
                null,
                getResources().getString(StringRes.user_phrase_long_text_dialog_content),
                getResources().getString(StringRes.button_text_iknown),
                new LongTextDialogConfirmListener(this),
                getResources().getString(StringRes.user_phrase_long_text_dialog_setting),
                new LongTextDialogSettingListener(this)).show();
    }

    /**
     * 从快捷短语导入短语由此执行时，检测快捷短语中的短语，取修改时间最晚的.csv文件，按csv流程导入
     */
    private void importQuickPhrases() {
        // Checks the folder, the matching files and the group limit in turn, then picks the newest
        // file and either asks before replacing an existing quick group or imports directly.
        File folder = new File(QUICK_PHRASE_DIR_PATH);
        // 快捷短语文件夹不存在时，认为导入失败
        if (!folder.exists()) {
            showImportFailNoQuick();
            return;
        }

        // Which files count is decided by QuickPhraseFileFilter.
        File[] files = folder.listFiles(new QuickPhraseFileFilter(this));

        // 快捷短语文件夹存在，但无符合条件的文件, 连同快捷短语文件夹不存在的情况，均
        // 认为导入失败
        if (files == null || files.length == 0) {
            showImportFailNoQuick();
            return;
        }

        // 分类满了一个也别想导入了
        if (getCurrentCount() >= 20) {
            showGroupFull();
            return;
        }

        boolean isQuickGroupExist = false;
        int count = getCurrentCount();
        for (int i = 0; i < count; i++) {
            try {
                // The scan stops at the first group whose type marks it as a quick-phrase group; a
                // remote error on one group just skips it.
                int type = groupData.getType(i);
                // -2为快捷短语分类
                if (type == -2) {
                    isQuickGroupExist = true;
                    break;
                }
            } catch (RemoteException e) {
            }
        }

        // Keeps the file with the latest modification time, and ties keep the earlier file. For
        // example, times 5, 9 and 9 pick the second file. A file is picked only if its time is
        // above 0.
        long maxModifiedTime = 0;
        int len = files.length;
        for (int i = 0; i < len; i++) {
            long modifiedTime = files[i].lastModified();
            if (maxModifiedTime < modifiedTime) {
                maxModifiedTime = modifiedTime;
                importFilePath = files[i].getAbsolutePath();
            }
        }

        if (isQuickGroupExist) {
            DialogUtils.createAlertDialog(
                    this,
                    getResources().getString(StringRes.user_phrase_dialog_tip_title),
                    getResources().getString(StringRes.user_phrase_menu_import_quick_cover),
                    getResources().getString(StringRes.button_text_confirm),
                    new QuickImportCoverConfirmListener(this),
                    getResources().getString(StringRes.button_text_cancel),
                    null).show();
        } else {
            // With no quick group yet, the newest file is imported at once as CSV with cover set
            // to true.
            importFile(importFilePath, UserPhraseConstants$FileType.eCsvFile, true);
        }
    }

    /**
     * Shows a progress dialog, maps the file type to the store's code (INI is 1, anything else 2)
     * and starts the remote import; the result comes back on a binder thread and is posted as
     * message 6.
     */
    private void importFile(String filePath, UserPhraseConstants$FileType type, boolean cover) {
        showProgress(getResources().getString(StringRes.custom_dialog_tip_title),
                        getResources().getString(StringRes.user_phrase_menu_import_wait_content));
        // ini文件为1，其他为2
        int ifyType = type == UserPhraseConstants$FileType.eIniFile ? 1 : 2;
        try {
            userPhraseData.importUserPhrase(filePath, ifyType, cover,
                            new IRemoteUserPhraseOperaterListener$Stub() {
                                @Override
                                public void onFinish(int resultCode,
                                                IRemoteUserPhraseGroupData data) {
                                    sendImportResultMessage(resultCode, data);
                                }
                            });
        } catch (RemoteException e) {
            // If the call itself fails, the progress dialog is closed and import failure is shown
            // at once.
            dismissProgress();
            showImportFail();
        }
    }

    /**
     * 先保存当前数据，保存完成后再将短语导出到filePath
     */
    private void exportFile(final String filePath) {
        // Nothing happens, and no progress is shown, until the phrase store is set.
        if (userPhraseData != null) {
            showProgress(getResources().getString(StringRes.custom_dialog_tip_title),
                    getResources().getString(StringRes.user_phrase_menu_export_wait_content));
            try {
                // Saves first and starts the export only inside the save callback, so the exported
                // file reflects the current groupData. The save's result code is not checked, and
                // the export passes the same code 2 that importFile uses for non-INI files.
                userPhraseData.save(this.groupData, new IRemoteUserPhraseOperaterListener$Stub() {
                    @Override
                    public void onFinish(int resultCode, IRemoteUserPhraseGroupData data)
                                    throws RemoteException {
                        userPhraseData.exportUserPhrase(filePath, 2,
                                new IRemoteUserPhraseOperaterListener$Stub() {
                                    @Override
                                    public void onFinish(int resultCode,
                                                    IRemoteUserPhraseGroupData data) {
                                        // The export result is posted as message 7, and
                                        // handleExportResult closes the progress dialog.
                                        sendExportResultMessage(resultCode, data);
                                    }
                                });

                    }
                });

            } catch (RemoteException e) {
                dismissProgress();
                showExportFail();
            }
        }
    }

    private void cancelProgress() {
        dismissProgress();
    }

    /**
     * Safe to call more than once, because the field is set to null after the first dismiss.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onStop() {
        // Each time the activity stops, groupData is pushed to the store with no callback, so
        // edits survive even without an explicit save.
        super.onStop();

        saveData();
    }

    private void saveData() {
        try {
            if (userPhraseData != null) {
                userPhraseData.save(groupData, null);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so any late callback stops; the phrase data is then released, both
        // services are unbound, and queued messages, including the 200 ms delayed edits, are
        // removed.
        super.onDestroy();

        isDestroyed = true;
        if (mainProcess != null) {
            mainProcess.releaseUserPhraseData();
        }
        bundleContext.unBindService(mainProcessListener);
        bundleContext.unBindService(assistServiceListener);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        LifecycleTracker.onActivityDestroy();
    }

    public void showToast(int resId) {
        ToastUtils.show(this, resId, true);
    }

    // 收集日志
    private void collectLog2(String opcode, String argName, String argValue) {
        // Each log entry is a map holding the opcode plus one named argument; nothing is sent
        // while the assist service is not bound.
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("opcode", opcode);
        args.put(argName, argValue);

        if (getLogger() != null) {
            getLogger().collectLog(1, args);
        }
    }

    private BizLogger getLogger() {
        // Returns null until the assist service is bound, so callers check it before logging.
        return assistService == null ? null : assistService.getLogger();
    }

    @Override
    public String getName(int index) {
        String name = null;
        try {
            if (manageType == TYPE_CONTENT) {
                IRemoteUserGroupItem groupItem = groupData.get(currentGroupIndex);
                if (groupItem != null) {
                    name = groupItem.getContent(index);
                }
            } else {
                name = groupData.getName(index);
            }
        } catch (RemoteException e) {
        }
        return name;
    }

    @Override
    public int getStatus(int index) {
        int status = 0;
        try {
            if (manageType == TYPE_CONTENT) {
                IRemoteUserGroupItem groupItem = groupData.get(currentGroupIndex);
                if (groupItem != null) {
                    status = groupItem.getStatus();
                }
            } else {
                status = groupData.getStatus(index);
            }
        } catch (RemoteException e) {
        }
        return status;
    }

    @Override
    public int count() {
        int count = 0;
        if (groupData != null) {
            try {
                if (manageType == TYPE_CONTENT) {
                    IRemoteUserGroupItem groupItem = groupData.get(currentGroupIndex);
                    if (groupItem != null) {
                        count = groupItem.size();
                    }
                } else {
                    count = groupData.size();
                }
            } catch (RemoteException e) {
            }
        }
        return count;
    }

    /**
     * 修改短语内容
     */
    private void updateContentAt(int groupIndex, int contentIndex, String content) {
        // Runs from the delayed handler message; the list is redrawn even when the remote update
        // fails, so the view shows whatever groupData now holds.
        if (groupData != null) {
            try {
                groupData.updateContent(groupIndex, contentIndex, content);
            } catch (RemoteException e) {
            }
            refreshList(false);
        }
    }

    /**
     * 添加短语
     */
    private void addPhraseToGroup(int groupIndex, String content) {
        // Adds the text at the end of the group's phrases as groupData defines it, then redraws.
        if (groupData != null) {
            try {
                groupData.addContent(groupIndex, content);
            } catch (RemoteException e) {
            }
            refreshList(false);
        }
    }

    /**
     * 重命名分类
     */
    private void updateGroupName(int groupIndex, String content) {
        if (groupData != null) {
            try {
                groupData.update(groupIndex, content);
            } catch (RemoteException e) {
            }
            refreshList(false);
        }
    }

    /**
     * Only the item's name reaches groupData; its random index is not passed on.
     */
    private void addGroup(UserGroupItem groupItem) {
        if (groupData != null) {
            try {
                groupData.addGroupItem(groupItem.name);
            } catch (RemoteException e) {
            }
            refreshList(false);
        }
    }

    private void onDataLoaded(final IRemoteUserPhraseGroupData data) {
        // Runs on the main thread through the handler. It enables the add buttons again and
        // replaces groupData; a pending edit from the intent is applied once and then cleared, so
        // the next load does not apply it again.
        if (!isDestroyed) {
            addButtonNull.setEnabled(true);
            addButton.setEnabled(true);
            groupData = data;
            if (!TextUtils.isEmpty(editContentKey) && currentGroupIndex >= 0) {
                collectLog2("FT19008", "d_save", "renew");	// 保存编辑的短语
                collectLog2("FT19008", "d_count", Integer.toString(getCurrentCount()));
                // 恢复处理
                try {
                    // A content index of 0 or more replaces that phrase, and -1 adds the text as a
                    // new phrase in the group.
                    if (currentContentIndex >= 0)
                        groupData.updateContent(currentGroupIndex, currentContentIndex, editContentKey);
                    else
                        groupData.addContent(currentGroupIndex, editContentKey);
                } catch (RemoteException e) {
                }

                showLongTextHint(editContentKey);
                editContentKey = null;
            }

            refreshList(false);
            if (pendingAddGroup) {
                pendingAddGroup = false;
                // The menu opens only after the first redraw, 400 ms later, and only once per
                // pending request.
                showMenuDelayed(400);
            }
        }
    }

    private void handleImportResult(int resultCode, IRemoteUserPhraseGroupData data) {
        if (!isDestroyed) {
            dismissProgress();
            // Result 0 and result 1006 both replace groupData with the imported data and redraw;
            // any other code shows failure and keeps the old data.
            if (resultCode == 0) {
                groupData = data;
                refreshList(false);
                showImportSuccess();
            } else if (resultCode == 1006) {
                // 1006表示部分成功
                groupData = data;
                refreshList(false);
                showPartSuccess();
            } else {
                showImportFail();
            }
        }
    }

    private void handleExportResult(int resultCode, IRemoteUserPhraseGroupData data) {
        // Closes the progress dialog; result 0 shows success and any other code shows failure.
        if (!isDestroyed) {
            dismissProgress();
            if (resultCode == 0) {
                showExportSuccess();
            } else {
                showExportFail();
            }
        }
    }

    @Override
    public boolean isShowAll() {
        // Returns false until the main process is bound, so the long-text hint and the menu switch
        // treat show-all as off.
        return mainProcess != null ? mainProcess.getBoolean(8244)
                       : false;
    }

    @Override
    protected void onResume() {
        // Only reports the resume to LifecycleTracker; data loading is driven by the service
        // bindings, not by resume.
        super.onResume();

        LifecycleTracker.onActivityResume();
    }
}
