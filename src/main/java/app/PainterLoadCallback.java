/*
 * Feeds painter results into the search presenter. A LoadResult with status 2 has its pictures
 * passed to onPicturesLoaded as a non-repeat load. Every other status is ignored.
 */
package app;

import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;

/**
 * Description: 回调
 */
class PainterLoadCallback implements LoadDataCallback<LoadResult> {

    final SearchPresenterImpl presenter;

    PainterLoadCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(LoadResult data) {
        onLoaded(data);
    }

    public void onLoaded(LoadResult result) {
        if (result.status == 2) {
            presenter.onPicturesLoaded(result.pictures, false);
        }
    }
}
