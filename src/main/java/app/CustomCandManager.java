/*
 * Holds the in-memory list of custom candidate items and keeps it in step with its sources:
 * bundled entries loaded through candDataStore for the screen's matched resolution directory,
 * merged with the user's saved order and selection in files/custom/cand.ud. Loading, drawable
 * loading and writing run as tasks on the serial "skin" executor, and results go back through the
 * handler as numbered messages. Changes to order or selection are merged into the memory list,
 * serialized to JSON and written back by WriteCandDataTask. As the drawable loader, it resolves
 * resource directories from matchedDir, caches drawables by id and caches the resolution match
 * used for scaling.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;
import com.iflytek.common.util.display.DisplayUtils;
import com.iflytek.inputmethod.service.data.DataUtils;
import com.iflytek.inputmethod.service.data.entity.ResData;
import com.iflytek.inputmethod.service.data.interfaces.ICustomCand;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.IResConfig;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;
import com.iflytek.sdk.thread.AsyncExecutor;
import com.iflytek.sdk.thread.Priority;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class CustomCandManager implements CustomCandSource, ICustomCand, IDrawableLoader {

    /**
     * Drawables keyed by item id and filled through put; null until the first put, and null again
     * after releaseDrawableCache.
     */
    public SparseArray<AbsDrawable> drawableCache;
    public Context context;
    public CustomCandParseFrame candDataStore;

    /**
     * Written by applyCandData and read from other threads by isSupportCustom and
     * LoadCandDataTask, hence volatile.
     */
    public volatile boolean customSupported;
    public ITheme theme;
    /**
     * Cached resolution matches, filled lazily by getMatchRes and dropped by clearResData; resData
     * is the plain match, ratioResData the ratio one.
     */
    public ResData resData;
    public ResData ratioResData;
    public ServiceContainer serviceHolder;
    /**
     * Read and written only through the synchronized accessors below.
     */
    public CustomCandList memCustomCandData;
    public Handler handler;

    public CustomCandObserver callback = new CustomCandCallback(this);
    public CandidateNoticeController customCandHelper;
    /**
     * The listener from the last load call, reused by loadCustomCand.
     */
    public OnSimpleFinishListener<CustomCandList> loadListener;
    /**
     * Resolution directory name picked by loadLocalCandData; getDir and resolveDir build png paths
     * from it.
     */
    public String matchedDir;
    public PluginChecker pluginChecker;
    public final RemoteCallbackList<ICustomCandFinishListener> finishCallbacks = new RemoteCallbackList<ICustomCandFinishListener>();

    public CustomCandManager(Context context, ServiceContainer serviceHolder, PluginChecker pluginChecker, ITheme theme, Handler handler) {
        this.context = context;
        this.serviceHolder = serviceHolder;
        this.pluginChecker = pluginChecker;
        this.handler = handler;
        this.theme = theme;
        // serviceHolder must be non-null here; the helper is built once, with its data config.
        customCandHelper = new CandidateNoticeController(this.context, this, this.handler,this.serviceHolder.getDataConfig());
    }

    /**
     * Posts message 8 with no payload.
     */
    public void sendRefreshMessage() {
        handler.obtainMessage(8).sendToTarget();
    }

    /**
     * Takes the order of data and the selection of its items, keeps memory's item objects and
     * saves the result. With null data, custom support off, or either list empty, the listener
     * just gets the current memory list and nothing is written.
     */
    public void mergeWithMemData(final CustomCandList data, final OnSimpleFinishListener<CustomCandList> listener) {
        final CustomCandList memData = getMemCustomCandData();
        if (data == null || !pluginChecker.isCustomEnabled()) {
            if (listener != null) {
                listener.onFinish(memData);
            }
            return;
        }

        if (data.isEmpty() || memData == null || memData.isEmpty()) {
            if (listener != null) {
                listener.onFinish(memData);
            }
            return;
        }

        // Example: data ids [1, 2], memory ids [2, 3, 4]. The first loop swaps in memory's item 2
        // with data's selection, giving [1, 2] with recorded ids [2]; id 1 stays as data's own
        // item.
        List<CustomCandItemData> dataItemList = data.getItems();
        List<CustomCandItemData> memItemList = memData.getItems();
        int memCount = memItemList.size();
        int dataCount = dataItemList.size();
        int i = 0;

        boolean newDataHaveSlideOff = false;
        boolean oldDataHaveSlideOff = false;
        List<Integer> customCandIDList = new ArrayList<>();

        for (i = 0; i < dataCount; i++) {
            CustomCandItemData dataItem = dataItemList.get(i);
            int id = dataItem.getId();
            CustomCandItemData searchItem = findItemById(memData, id);
            // Set when the new data has id 3999 unselected, whether or not memory has that item.
            if(dataItem.getId() == 3999 && !dataItem.isSelected()){
                newDataHaveSlideOff = true;
            }
            if (searchItem != null) { //只更新选中状态到内存与cand.ud文件
                // Set only when memory has item 3999 selected.
                if(searchItem.getId() == 3999 && searchItem.isSelected()){
                    oldDataHaveSlideOff = true;
                }
                searchItem.setSelected(dataItem.isSelected());
                dataItemList.set(i, searchItem);
                customCandIDList.add(id);
            }
        }

        // Continuing the example: memory item 3 at index 1 is inserted at 1, giving [1, 3, 2],
        // then item 4 at index 2, giving [1, 3, 4, 2]. A memory item missing from data keeps its
        // old index, or goes last when that index is past the end.
        for (i = 0; i < memCount; i++) {
            CustomCandItemData memDataItem = memItemList.get(i);
            if (!customCandIDList.contains(memDataItem.getId())) {
                int count = dataItemList.size();
                if (i > count) {
                    dataItemList.add(count, memDataItem);
                } else {
                    dataItemList.add(i, memDataItem);
                }
            }
        }

        // The merged list replaces memory's items before serializing, so the file and memory
        // agree.
        memData.setItems(dataItemList);
        String dataContent = memData.toJsonString();
        // Both flags together mean item 3999 was selected in memory and is now switched off; this
        // is logged as an operation event with the last notice id.
        if(oldDataHaveSlideOff && newDataHaveSlideOff){
            TreeMap<String, String> params = new TreeMap<String, String>();
            params.put("opcode", "FT99006");
            params.put("d_noticeid", String.valueOf(RunConfig.getLastCustomCandNoticeID()));
            LogAgent.collectOpLog(params,"oplog_settle");
        }
        saveCandData(dataContent, memData, listener);

    }

    /**
     * Queues the write on the serial "skin" executor, the queue the load and apply tasks also use;
     * the listener is called from that task after the write.
     */
    public void saveCandData(String dataContent, CustomCandList data, final OnSimpleFinishListener<CustomCandList> listener) {
        AsyncExecutor.executeSerial(new WriteCandDataTask(this, dataContent, data, listener), "skin", Priority.IMMEDIATE);
    }

    /**
     * Makes exactly the listed items selected: every memory item is unselected first, then each
     * memory item whose id matches an entry is selected, and the list is saved with its order
     * unchanged.
     */
    public void markSelectedItems(List customItemList, final OnSimpleFinishListener<CustomCandList> listener) {
        CustomCandList memData = getMemCustomCandData();
        // Empty input, custom support off or no memory data each hand the listener the current
        // memory list and save nothing.
        if (customItemList == null || customItemList.isEmpty()) {
            if (listener != null) {
                listener.onFinish(memData);
            }
            return;
        }

        if (!pluginChecker.isCustomEnabled()) {
            if (listener != null) {
                listener.onFinish(memData);
            }
            return;
        }

        if (memData == null || memData.isEmpty()) {
            if (listener != null) {
                listener.onFinish(memData);
            }
            return;
        }

        List<CustomCandItemData> memItems = memData.getItems();
        //数据内存中unselected
        for (CustomCandItemData memItemData : memItems) {
            memItemData.setSelected(false);
        }

        // Entries that are not CustomCandItemData are skipped, and ids absent from memory change
        // nothing.
        for (int i = 0; i < customItemList.size(); i++) {
            Object obj = customItemList.get(i);
            if (!(obj instanceof CustomCandItemData)) {
                continue;
            }
            CustomCandItemData item = (CustomCandItemData) obj;
            int id = item.getId();

            for (CustomCandItemData memItemData : memItems) {
                int memId = memItemData.getId();
                if (id == memId) {
                    memItemData.setSelected(true);
                    break;
                }
            }
        }
        String dataContent = memData.toJsonString();
        saveCandData(dataContent, memData, listener);
    }

    @Override
    public boolean update(CustomCandList data, OnSimpleFinishListener<CustomCandList> listener) {
        MessageArgs params = new MessageArgs<CustomCandList>();
        params.payload = data;
        params.listener = listener;
        handler.obtainMessage(14, params).sendToTarget();
        return true;
    }

    @Override
    public CandidateNoticeController getCustomCandHelper() {
        return customCandHelper;
    }

    @Override
    public void deleteUnValid() {
        CustomCandList data = getMemCustomCandData();
        if (data == null || data.isEmpty() || !data.containsKeyCode(-1376)) {
            return;
        }
        ArrayList<CustomCandItemData> validCands = data.getSelectableItems();
        if (validCands == null) {
            return;
        }
        for (int i = 0; i < data.getEnabledCount(); i++) {
            CustomCandItemData cand = validCands.get(i);
            // Stops at the first null entry, so later items are not checked.
            if (cand == null) {
                return;
            }
            if (cand.getId() == 3999) {
                AbsDrawable drawable = cand.getDrawable();
                if (drawable == null) {
                    MessageArgs params = new MessageArgs<CustomCandItemData>();
                    params.payload = cand;
                    params.extra = callback;
                    handler.obtainMessage(22, params).sendToTarget();
                }
            }
        }
    }

    @Override
    public void setAssistService(AssistProcessService service) {
        customCandHelper.setAssistService(service);
    }

    @Override
    public AbsDrawable getGreetingsDrawableInTools() {
        return customCandHelper != null ? customCandHelper.getGreetingDrawable() : null;
    }

    /**
     * Linear search that returns the first item with the id, or null; data must be non-null.
     */
    public CustomCandItemData findItemById(CustomCandList data, int id) {
        CustomCandItemData item = null;

        for (CustomCandItemData i : data.getItems()) {
            if (id == i.getId()) {
                item = i;
                break;
            }
        }
        return item;
    }

    /**
     * Clears cached drawables and parse state but keeps the cache object, unlike
     * releaseDrawableCache.
     */
    public void reset() {
        if (drawableCache != null) {
            drawableCache.clear();
        }
        if (candDataStore != null) {
            candDataStore.reset();
        }
    }

    /**
     * Dropping the cache object makes the next put start a fresh one.
     */
    public void releaseDrawableCache() {
        if (drawableCache != null) {
            drawableCache.clear();
            drawableCache = null;
        }
    }

    @Override
    public synchronized CustomCandList getMemCustomCandData() {
        return memCustomCandData;
    }

    @Override
    public void recoverSelectItems(List customItemList, OnSimpleFinishListener<CustomCandList> listener) {
        MessageArgs params = new MessageArgs<List<CustomCandItemData>>();
        params.extra = customItemList;
        params.listener = listener;
        handler.obtainMessage(24, params).sendToTarget();
    }

    /**
     * Synchronized with getMemCustomCandData; also hands the new list to the notice helper.
     */
    public synchronized void setMemCustomCandData(CustomCandList data) {
        memCustomCandData = data;
        if (customCandHelper != null) {
            customCandHelper.setCandidateList(data);
        }
    }

    public void refreshCandData(boolean needCustomSupport, boolean changeSkin) {
        reloadCandData(needCustomSupport, changeSkin);
    }

    /**
     * Drops the drawable cache first so the apply task's loadDrawables refills it through put; the
     * loaded list is returned at once, while its drawables load in the background.
     */
    public CustomCandList reloadCandData(boolean needCustomSupport, boolean changeSkin) {
        releaseDrawableCache();
        CustomCandList list = loadCandData(needCustomSupport, changeSkin);
        applyCandData(list, needCustomSupport, changeSkin);
        return list;
    }

    /**
     * customSupported is recorded even when list is null, in which case nothing is queued.
     */
    public void applyCandData(CustomCandList list, boolean needCustomSupport, final boolean changeSkin) {
        customSupported = needCustomSupport;
        if (list != null) {
            AsyncExecutor.executeSerial(new ApplyCandDataTask(this, list, changeSkin), "skin", Priority.IMMEDIATE);
        }
    }

    /**
     * Without custom support, returns the local list filtered to supported types, or an empty list
     * when nothing local loads. With it, parses files/custom/cand.ud, merges the local list into
     * it and copies the local info; a missing, unreadable or unparsable file returns the local
     * list, which may be null.
     */
    public CustomCandList loadCandData(boolean needCustomSupport, boolean changeSkin) {
        CustomCandList data = loadLocalCandData(changeSkin);
        if (!needCustomSupport) {
            if (data == null) {
                // A second load is tried once before falling back to an empty list.
                data = loadLocalCandData(changeSkin);
                if (data == null) {
                    data = new CustomCandList();
                    return data;
                }
            }
            return filterSupportedCandData(data);
        }

        String dir = getCustomDir(context);
        String filePath = dir + "cand.ud";
        if (!FileUtils.isExist(filePath)) {
            return data;
        }

        byte[] ds = (byte[]) FileUtils.readByteArrayFromFile(filePath);
        if (ds == null) {
            return data;
        }

        try {
            String dataContent = new String(ds, "utf-8");
            CustomCandList customData = new CustomCandList();
            customData.fromJsonString(dataContent);
            customData.mergeFrom(data);
            if (data != null) {
                customData.setInfo(data.getInfo());
            }
            return customData;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Forwards to DataUtils.getResData with null as the third argument.
     */
    public ResData queryResData(int width, int height, String[] resolutions, boolean ratio) {
        return DataUtils.getResData(width, height, null, resolutions, ratio);
    }

    /**
     * Lazily creates the parse store, picks the resolution directory from its config and the
     * screen size, and returns null when that directory yields no items.
     */
    public CustomCandList loadLocalCandData(boolean changeSkin) {
        if (candDataStore == null) {
            candDataStore = new CustomCandParseFrame(context);
        }

        CustomCandInfo info = candDataStore.getConfig();
        // Default directory when the store has no config; it stays in matchedDir for later path
        // building.
        matchedDir = "720";
        if (info != null) {
            int[] size = new int[2];
            PhoneInfoUtils.getScreenResolution(context, size);
            // Uses the raw screen size, not swapped to portrait as getMatchRes does; changeSkin is
            // passed as the ratio flag.
            ResData resData = queryResData(size[0], size[1], info.getResolution(), changeSkin);
            matchedDir = resData.matched_dir;
        }
        CustomCandList data = candDataStore.loadSupport(matchedDir);

        if (data == null || data.isEmpty()) {
            return null;
        }

        data.setInfo(info);
        return data;
    }

    /**
     * Walks items from last to first. Items with no plugin name, or with one of the two fixed
     * names, skip the plugin check; among those, id 4009 is disabled and unselected when
     * DisplayUtils.isSupportSingleHand reports false.
     */
    public void checkAllPlugins(CustomCandList data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        //check plugin
        for (int i = data.getItemCount() - 1; i >= 0; i--) {
            CustomCandItemData item = data.getItem(i);
            if (item == null) {
                continue;
            }
            int id = item.getId();
            String pluginName = item.getPluginName();
            if (TextUtils.isEmpty(pluginName) || "08734f88-c932-11e4-8830-0800200c9a66".equals(pluginName)
                    || "1234567".equals(pluginName)) {

                if (id == 4009 && !DisplayUtils.isSupportSingleHand(context)) {
                    item.setEnabled(false);
                    item.setSelected(false);
                }

                continue;
            }
            // Every other item's state is set by plugin availability.
            checkPluginItem(item, pluginName);
        }
    }

    /**
     * A selected item whose plugin is unavailable is disabled, unselected and flagged as disabled
     * by plugin; an unselected one is only disabled. An available plugin enables the item but
     * neither reselects it nor clears the flag.
     */
    public void checkPluginItem(CustomCandItemData item, String pluginName) {
        if (Logging.isDebugLogging()) {
            Logging.i("CustomCandManager", "checkPlugin 1: " + item.getName() + "  " + item.isSelected() + " " + item.getPluginName() + " " + item.getSource() + " "
                    + item.getPath());
        }
        if (item.isSelected()) {
            if (!pluginChecker.isPluginAvailable(pluginName)) {
                item.setEnabled(false);
                item.setSelected(false);
                item.setDisabledByPlugin(true);
            } else {
                item.setEnabled(true);
            }
        } else {
            if (!pluginChecker.isPluginAvailable(pluginName)) {
                item.setEnabled(false);
            } else {
                item.setEnabled(true);
            }
        }
        if (Logging.isDebugLogging()) {
            Logging.i("CustomCandManager", "checkPlugin 2: " + item.getName() + "  " + item.isSelected() + " " + item.getPluginName() + " " + item.getSource() + " "
                    + item.getPath());
        }
    }

    @Override
    public boolean isSupportCustom() {
        return customSupported;
    }

    @Override
    public boolean isAsserts(int fromWhich) {
        if (fromWhich == 1) {
            return theme.isInAssets();
        } else {
            return true;
        }
    }

    @Override
    public String getDir(IResConfig.ResDataType type, boolean inAsserts, int fromWhich) {
        String dir = null;
        if (fromWhich == 1) {
            dir = theme.getDir(type, inAsserts);
        } else {
            switch (type) {
                case ttf:
                    dir = "custom/cand/";
                    break;
                case png:
                    dir = resolveDir("res");
                    dir = "custom/cand/" + dir + File.separator;
                    break;
            }
        }

        return dir;
    }

    public String resolveDir(String dir) {
        return this.matchedDir + File.separator + dir;
    }

    @Override
    public AbsDrawable get(int id, int fontId, boolean inAsserts, int fromWhich) {
        AbsDrawable drawable = null;
        if (drawableCache != null && drawableCache.size() != 0) {
            drawable = drawableCache.get(id);
        }
        return drawable;
    }

    @Override
    public void put(AbsDrawable drawable, int id, int fontId, boolean inAsserts, int fromWhich) {
        if (drawable != null) {
            if (drawableCache == null) {
                drawableCache = new SparseArray<AbsDrawable>();
            }
            drawableCache.put(id, drawable);
            serviceHolder.getInputService().getFontDrawableManager().putDrawable(drawable);
        }
    }

    @Override
    @Nullable
    public AbsDrawable convert(@Nullable AbsDrawable drawable) {
        return null;
    }

    /**
     * Forces getMatchRes to recompute both matches on its next call.
     */
    public synchronized void clearResData() {
        ratioResData = null;
        resData = null;
    }

    @Override
    public synchronized ResData getMatchRes(boolean ratio) {
        ResData matched = null;
        if (ratio) {
            matched = this.ratioResData;
        } else {
            matched = this.resData;
        }

        if (matched == null) {
            CustomCandList data = getMemCustomCandData();
            if (data == null) {
                return null;
            }

            int[] size = new int[2];
            PhoneInfoUtils.getScreenResolution(context, size);
            int screenWidth = size[0];
            int screenHeight = size[1];
            // Width and height are put in portrait order, so a 1920x1080 report becomes 1080x1920
            // and both orientations match the same way.
            if (screenWidth > screenHeight) {
                int temp = screenHeight;
                screenHeight = screenWidth;
                screenWidth = temp;
            }

            CustomCandInfo info = data.getInfo();
            // Used when the list carries no info.
            String[] resolutions = {"1280", "720"};
            if (info != null) {
                resolutions = info.getResolution();
            }
            // The ratio match takes its macthed_ratio_drawable from the plain match, which is
            // computed and cached first if missing.
            if (ratio) {
                ResData tempData = DataUtils.getResData(screenWidth, screenHeight, null, resolutions, ratio);
                if (this.resData == null) {
                    this.resData = queryResData(screenWidth, screenHeight, resolutions, false);
                }
                tempData.macthed_ratio_drawable = this.resData.macthed_ratio_drawable;
                matched = tempData;
                this.ratioResData = matched;
            } else {
                matched = DataUtils.getResData(screenWidth, screenHeight, null, resolutions, ratio);
                this.resData = matched;
            }

        }
        return matched;
    }

    @Override
    public int getStyleFrom() {
        return 2;
    }

    @Override
    public void load(final OnSimpleFinishListener<CustomCandList> listener) {
        loadListener = listener;

        CustomCandList data = getMemCustomCandData();
        AsyncExecutor.executeSerial(new LoadCandDataTask(this, data, listener), "skin", Priority.IMMEDIATE);
    }

    /**
     * With syn true, everything runs on the calling thread, and listener must be non-null.
     * Otherwise message 7 delivers data with the listener, message 15 carries data when
     * needPendingLoad is set, and message 21 carries the same arguments plus the observer
     * callback.
     */
    public void notifyCandData(CustomCandList data, boolean needPendingLoad, OnSimpleFinishListener<CustomCandList> listener, boolean syn) {
        if (syn) {
            listener.onFinish(data);
            if (needPendingLoad) {
                setMemCustomCandData(data);
            }

            customCandHelper.refreshCustomNotice(data);
            customCandHelper.applyGreetingsNotice(data);
        } else {
            MessageArgs params = new MessageArgs<CustomCandList>();
            params.payload = data;
            params.listener = listener;
            handler.obtainMessage(7, params).sendToTarget();

            if (needPendingLoad) {
                handler.obtainMessage(15, data).sendToTarget();
            }

            // The params object already posted with message 7 gets the callback set here before
            // message 21 is posted.
            params.extra = callback;
            handler.obtainMessage(21, params).sendToTarget();
        }
    }

    @Override
    public boolean isPluginCustonShow(String pluginName) {
        CustomCandList customCandList = getMemCustomCandData();
        if (customCandList != null) {
            for (int i = customCandList.getItemCount() -1; i >= 0; i--) {
                CustomCandItemData itemData = customCandList.getItem(i);
                if (itemData != null) {
                    String mPluginName = itemData.getPluginName();
                    if (!TextUtils.isEmpty(mPluginName)) {
                        if (pluginName.equals(mPluginName)) {
                            if (itemData.isSelected()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isValidCustom(int keyCode) {
        CustomCandList customCandList = getMemCustomCandData();
        if (customCandList == null) {
            return false;
        }
        return customCandList.containsKeyCode(keyCode);
    }

    /**
     * Copies info and keeps, in their order, only items whose ids CandTypeUtils supports; source
     * must be non-null, and the kept items are the same objects as in source.
     */
    public CustomCandList filterSupportedCandData(CustomCandList source) {
        CustomCandList dest = new CustomCandList();
        dest.setInfo(source.getInfo());
        List<CustomCandItemData> itemList = new ArrayList<CustomCandItemData>();
        dest.setItems(itemList);
        for (CustomCandItemData item : source.getItems()) {
            if (CandTypeUtils.isSupportedType(item.getId())) {
                itemList.add(item);
            }
        }

        return dest;
    }

    /**
     * Ends with a separator so a file name such as cand.ud can be appended directly.
     */
    public String getCustomDir(Context context) {
        String filesDir = FileUtils.getFilesDir(context).getAbsolutePath();
        return filesDir + File.separator + "custom" + File.separator;
    }

    @Override
    public void setShowNotice(boolean showCandidate) {
        if (customCandHelper != null) {
            if(showCandidate) {
                customCandHelper.handleShowAction();
            } else {
                customCandHelper.loadNoticeCandidate();
            }
        }
    }

    /**
     * A loaded notice goes into the list; otherwise a notice item already there gets its picture,
     * or leaves when its notice is over or switched off.
     */
    @Override
    public void onNoticeLoaded(boolean loaded) {
        setShowNotice(loaded);
    }

    @Override
    public void regesterCustomCandFinishCallback(ICustomCandFinishListener listener) {
        finishCallbacks.register(listener);
    }

    @Override
    public void unregesterCustomCandFinishCallback(ICustomCandFinishListener listener) {
        finishCallbacks.unregister(listener);
    }

    @Override
    public void loadCustomCand() {
        load(loadListener);
    }

    /**
     * Another process's new order and selection, merged like update's.
     */
    @Override
    public boolean updateCustomCand(CustomCandData data) {
        return update(CustomCandList.fromCustomCandData(data), null);
    }

    @Override
    public float getCustomCandScale() {
        ResData matched = getMatchRes(true);
        return matched != null ? matched.scale : 1f;
    }
}
