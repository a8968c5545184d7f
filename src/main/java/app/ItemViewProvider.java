/*
 * Returns the item View shown at a given position.
 */
package app;

import android.view.View;

public interface ItemViewProvider {

    View getItemView(int position);

}
