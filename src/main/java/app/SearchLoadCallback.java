/*
 * Converts search results from the data manager into PictureItems and hands them to
 * SearchPresenterImpl. Failures go to the presenter's onLoadFailed instead.
 */
package app;

import com.iflytek.inputmethod.common.mvp.load.LoadCallback;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SearchLoadCallback implements LoadCallback<List<ExpPictureData>> {

    final SearchPresenterImpl presenter;

    SearchLoadCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadSuccess(List<ExpPictureData> result, boolean repeat) {
        onListLoaded(result, repeat);
    }

    public void onListLoaded(List<ExpPictureData> result, boolean repeat) {
        // Null and empty results both produce an empty list, so the presenter still sees the load
        // finish with its repeat flag.
        if (result == null || result.isEmpty()) {
            presenter.onPicturesLoaded(Collections.EMPTY_LIST, repeat);
        } else {
            List<PictureItem> convertedList = new ArrayList<>();
            PictureItem temp;
            for (ExpPictureData data : result) {
                // Null entries are dropped rather than converted.
                if (data != null) {
                    temp = new PictureItem(data.mId, data.mResId,
                            data.mPreUrl, data.mLinkUrl, data.mSource,
                            data, data.mType, data.mWidth, data.mHeight,
                            data.mLeft, data.mTop,data.mText);
                    // Items whose ratio is exactly 1.0 or 0.0 get an id rebuilt from the current
                    // keyword and the resource id. The keyword is taken as "" when unset. Other
                    // items keep what the constructor set.
                    if (temp.ratio == 1.0 || temp.ratio == 0.0) {
                        temp.setId(DoutuPaintUtils.buildPictureId(presenter.keyword != null ? presenter.keyword : "", temp.getResId()));
                    }
                    convertedList.add(temp);
                }
            }
            presenter.onPicturesLoaded(convertedList, repeat);
        }
    }

    @Override
    public void onLoadFail() {
        presenter.onLoadFailed();
    }
}
