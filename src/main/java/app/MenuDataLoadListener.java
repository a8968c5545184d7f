/*
 * Receives menu info from CustomMenuData and writes it into the drawable it was created with.
 * CustomCandList.loadDrawables creates one for each checked item that has a drawable.
 */
package app;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.depend.input.customcand.CustomMenuData;

class MenuDataLoadListener implements CustomMenuData.OnDataLoadListener {

	final CustomCandList owner;
	final AbsDrawable drawable;

	MenuDataLoadListener(CustomCandList owner, final AbsDrawable drawable) {
		this.owner = owner;
		this.drawable = drawable;
	}

	@Override
	public void onCustomMenuDataReady(CustomMenuData.Info mCustomMenuInfo) {
		drawable.mCustomMenuInfo = mCustomMenuInfo;
	}
}
