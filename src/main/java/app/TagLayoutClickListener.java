/*
 * Passes taps on the tag bar to the panel's onTagClick unless the panel has been released; the
 * panel attaches it only when tags are enabled.
 */
package app;

import android.view.View;

class TagLayoutClickListener implements View.OnClickListener {

    final DoutuTagPanel owner;

    TagLayoutClickListener(DoutuTagPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.released) {
            owner.onTagClick();
        }
    }
}
