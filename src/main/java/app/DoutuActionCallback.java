/*
 * Routes collect and remove requests from the picture adapter to the panel's presenter, and drops
 * every request once the panel has been released. Both collect paths first update an integral task
 * and then delegate to the presenter; removal delegates without that update.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.figi.FIGI;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.inputmethod.depend.input.expression.DoutuCollectCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuRemoveCallback;
import com.iflytek.inputmethod.depend.integral.IntegralManager;

class DoutuActionCallback implements PictureCollector {

    final DoutuTagPanel owner;

    DoutuActionCallback(DoutuTagPanel owner) {
        this.owner = owner;
    }

    @Override
    public void collectWithView(PictureItem item, DoutuCollectCallback callback, ImageView img, TextView tv) {
        // The released check keeps adapter events that arrive after release from reaching a
        // presenter that has already been released.
        if (!owner.released) {
            // 增加积分
            IntegralManager.updateTask(FIGI.getBundleContext(),
                    3, 1);
            ((DoutuPresenter) owner.presenter).collectPictureWithView(item, callback, img, tv);
        }
    }

    @Override
    public void collect(PictureItem item, DoutuCollectCallback callback) {
        if (!owner.released) {
            // 增加积分
            IntegralManager.updateTask(FIGI.getBundleContext(),
                    3, 1);
            ((DoutuPresenter) owner.presenter).collectPicture(item, callback);
        }
    }

    @Override
    public void remove(ExpPictureData data, DoutuRemoveCallback callback) {
        if (!owner.released) {
            ((DoutuPresenter) owner.presenter).removePicture(data, callback);
        }
    }
}
