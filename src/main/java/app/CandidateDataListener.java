/*
 * Receives finished candidate data, loads key animations for it through the host grid group, drops
 * any id 4013 entry while GreetingsFilter is enabled, and passes the rest, with the current input
 * scale, to the host's adapter.
 */
package app;

import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 数据监听器
 */
public class CandidateDataListener implements OnSimpleFinishListener {

    /**
     * Held weakly so that the listener, which the group registers with the input state, does not
     * keep the group alive; once the group is collected, updates are ignored.
     */
    public WeakReference<CandidateGridGroup> hostRef;

    CandidateDataListener(CandidateGridGroup host) {
        hostRef = new WeakReference<>(host);
    }

    @Override
    public void onFinish(Object result) {
        // The result must be a CustomCandList or null, and handleData ignores null.
        final CustomCandList list = (CustomCandList) result;
        handleData(list);
    }

    public void handleData(CustomCandList list) {
        CandidateGridGroup host = hostRef.get();
        if (host == null || list == null) {
            return;
        }

        ArrayList<CustomCandItemData> datas = list.getSelectableItems();
        // 处理动画效果
        host.applyKeyAnimations(datas);

        // A new list is built so the adapter gets only the kept items, not the source list.
        ArrayList<CustomCandItemData> filters = new ArrayList<>();
        if (datas != null && !datas.isEmpty()) {
            for (CustomCandItemData data : datas) {
                // 仅隐藏问候语按钮
                if (GreetingsFilter.isEnabled() && data.getId() == 4013) {
                    continue;
                }
                filters.add(data);
            }
        }

        host.adapter.setKeys(filters, host.inputState.getScale());
    }
}
