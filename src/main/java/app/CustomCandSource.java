package app;

import com.iflytek.depend.main.services.IBinderCustomCand;

/**
 * The candidate bar's list as the main process serves it to other processes, and the notice
 * controller's listener.
 */
public interface CustomCandSource extends IBinderCustomCand, CustomNoticeListener {
}
