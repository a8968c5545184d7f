/*
 * Converts shop picture lists into PictureItems for ShopPresenterImpl. Null or empty results
 * report an empty list with the repeat flag. Failures are forwarded to onLoadFailed.
 */
package app;

import com.iflytek.inputmethod.common.mvp.load.LoadCallback;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ShopLoadCallback implements LoadCallback<List<ExpPictureData>> {

    final ShopPresenterImpl presenter;

    ShopLoadCallback(ShopPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadSuccess(List<ExpPictureData> result, boolean repeat) {
        onListLoaded(result, repeat);
    }

    public void onListLoaded(List<ExpPictureData> result, boolean repeat) {
        if (result == null || result.isEmpty()) {
            presenter.onPicturesLoaded(Collections.EMPTY_LIST, repeat);
        } else {
            List<PictureItem> convertedList = new ArrayList<>();
            PictureItem temp;
            // Each entry is wrapped whole by PictureItem's data constructor, with no id rebuilding
            // as in the search callback.
            for (ExpPictureData data : result) {
                temp = new PictureItem(data);
                convertedList.add(temp);
            }
            presenter.onPicturesLoaded(convertedList, repeat);
        }
    }

    @Override
    public void onLoadFail() {
        presenter.onLoadFailed();
    }
}
