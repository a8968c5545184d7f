/*
 * Resolves the current resolution match and asks the referenced type store for its type data in
 * that directory. When data is found, its resources are applied at scale 1.0. Either way, the
 * listener is reported to through finishType.
 */
package app;

import com.iflytek.inputmethod.service.data.entity.ResData;
import com.iflytek.inputmethod.service.data.interfaces.OnTypeFinishListener;

class TypeFinishTask implements Runnable {

    final ResTypeLoader owner;
    final boolean forceReload;
    final OnTypeFinishListener listener;

    TypeFinishTask(ResTypeLoader owner, boolean forceReload, OnTypeFinishListener listener) {
        this.owner = owner;
        this.forceReload = forceReload;
        this.listener = listener;
    }

    @Override
    public void run() {
        ResData tmpResData = owner.resolveResData(false, null, false);
        // typeRef must still hold its target, and resolveResData must return non-null here.
        ResTypeData resTypeData = owner.typeRef.get().findType(forceReload, tmpResData.matched_dir);
        if (resTypeData == null) {
            owner.finishType(forceReload, resTypeData, listener);
        } else {
            resTypeData.applyResources(owner.context, owner, false, owner.theme, false, 1.0F);
            owner.finishType(forceReload, resTypeData, listener);
        }
    }
}
