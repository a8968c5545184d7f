/*
 * Receives the result of loading a picture and, when it reports status 2 with a path, asks the
 * presenter's doutu service to collect that file as a template under the stored tag and the item's
 * resource id.
 */
package app;

import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;

class CollectTemplateCallback implements LoadDataCallback {
    final ExpressionPresenter owner;

    final String tag;

    final PictureItem item;

    CollectTemplateCallback(ExpressionPresenter owner, String tag, PictureItem item) {
        this.owner = owner;
        this.tag = tag;
        this.item = item;
    }

    @Override
    public void onDataLoaded(Object params) {
        onPictureLoaded((LoadResult) params);
    }

    public void onPictureLoaded(LoadResult result) {
        // Any other status, or a null path, is ignored, so the template collect callback is never
        // reached.
        if (result.status == 2 && result.path != null) {
            // 开始收藏
            owner.doutuService.collectPictureTemplate(result.path, tag, item.getResId(),
                    owner.templateCollectCallback);
        }
    }
}
