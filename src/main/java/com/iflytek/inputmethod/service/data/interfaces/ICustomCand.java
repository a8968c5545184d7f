package com.iflytek.inputmethod.service.data.interfaces;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

import java.util.List;

import app.CandidateNoticeController;
import app.CustomCandList;

/**
 * The candidate bar's tool keys as the input method uses them: loading, the user's order and
 * selection, and the notice shown among them.
 */
public interface ICustomCand {

    void load(OnSimpleFinishListener<CustomCandList> listener);

    boolean update(CustomCandList data, OnSimpleFinishListener<CustomCandList> listener);

    void recoverSelectItems(List customItemList, OnSimpleFinishListener<CustomCandList> listener);

    CustomCandList getMemCustomCandData();

    CandidateNoticeController getCustomCandHelper();

    void deleteUnValid();

    void setAssistService(AssistProcessService service);

    AbsDrawable getGreetingsDrawableInTools();

    boolean isSupportCustom();

    boolean isPluginCustonShow(String pluginName);

    boolean isValidCustom(int keyCode);

    void setShowNotice(boolean showCandidate);
}
