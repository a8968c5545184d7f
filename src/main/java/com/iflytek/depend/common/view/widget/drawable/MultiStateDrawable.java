/*
 * Holds one drawable per key state and draws only the one for the current state. Children are
 * keyed by the first element of the state set given to addState, and setState switches
 * mCurDrawable by the first element of the new set. Alpha, color filters, dither, bitmap
 * filtering, scaling and merging go to every child, and the intrinsic size is the largest over all
 * children, computed lazily and recomputed after addState or scale.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;

/**
 * 用于实现多状态的Drawable切换
 *
 */
public class MultiStateDrawable extends AbsDrawableContainer {
	private AbsDrawable mCurDrawable;
	/**
	 * Holds the very array passed to setState; null until the first state change, and until then
	 * getState reports NORMAL_SET.
	 */
	private int[] mCurState;
	private int mAlpha = 255;
	private SparseArray<AbsDrawable> mChildren; // 支持的所有状态的drawable
	private int mConstantWidth;			// 常量宽度
	private int mConstantHeight;		// 常量高度
	private boolean mComputedConstantSize;	// 标识mConstantWidth和mConstantHeight是否已经计算

	public MultiStateDrawable() {
		// Sized for KeyState.count() entries; SparseArray grows if more keys are added.
		mChildren = new SparseArray<AbsDrawable>(KeyState.count());
	}

	public AbsDrawable getDrawable( int state ) {
		return mChildren.get(state);
	}

	/**
	 * add state drawable to multistatedrawable container.
	 *
	 * @param stateSet
	 *            the states
	 * @param drawable
	 *            the drawable
	 */
	public void addState( int[] stateSet, AbsDrawable drawable ) {
		if ((stateSet != null) && (stateSet.length > 0) && (drawable != null)) {
			// Only the first state is the key; a later drawable for the same key replaces the
			// earlier one.
			mChildren.put(stateSet[0], drawable);
			// While no state has been set, this selects NORMAL_SET; then the current state's
			// drawable is taken again, so one added or replaced for it later is drawn.
			onStateChange(getState());
			mCurDrawable = mChildren.get(mCurState[0]);
			mComputedConstantSize = false;
		}
	}

	@Override
	public boolean setState( int[] stateSet ) {
		return onStateChange(stateSet);
	}

	@Override
	public int[] getState() {
		return mCurState == null ? KeyState.NORMAL_SET : mCurState;
	}

	@Override
	protected boolean onStateChange( int[] stateSet ) {
		// True only for a non-empty set whose first element differs from the current one; null,
		// empty or same-key sets keep the current drawable and return false. If no child has the
		// new key, mCurDrawable becomes null and draw paints nothing.
		boolean b = !(stateSet == null || stateSet.length == 0 || (mCurState != null && mCurState[0] == stateSet[0]));
		if (b) {
			mCurState = stateSet;
			mCurDrawable = mChildren.get(mCurState[0]);
		}
		return b;
	}

	@Override
	public void draw( Canvas canvas ) {
		if (mCurDrawable != null) {
			// Bounds are applied on each draw because onBoundsChange does nothing, so a child
			// picked after a bounds change still gets the current bounds.
			mCurDrawable.setBounds(getBounds());
			mCurDrawable.draw(canvas);
		}
	}

	@Override
	protected void onBoundsChange( Rect bounds ) {

	}

	@Override
	public void setDither( boolean dither ) {
		super.setDither(dither);
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.valueAt(i).setDither(dither);
		}
	}

	@Override
	public void setFilterBitmap( boolean filter ) {
		super.setFilterBitmap(filter);
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.valueAt(i).setFilterBitmap(filter);
		}
	}

	@Override
	public void setAlpha( int alpha ) {
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.valueAt(i).setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter( ColorFilter cf ) {
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.valueAt(i).setColorFilter(cf);
		}
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void scale( float scaleNum ) {
		// Cleared before the empty check so the next size query reads the children's scaled sizes.
		mComputedConstantSize = false;

		if (mChildren == null || mChildren.size() <= 0) {
			return;
		}

		int count = mChildren.size();
		for (int i = 0; i < count; i++) {
			mChildren.valueAt(i).scale(scaleNum);
		}
	}

	@Override
	public void merge( MultiColorTextDrawable attr, boolean textColorChanged ) {
		if (mChildren == null || mChildren.size() <= 0) {
			return;
		}

		int count = mChildren.size();
		for (int i = 0; i < count; i++) {
			mChildren.valueAt(i).merge(attr, textColorChanged);
		}
	}

	@Override
	public void setColorFilter( SparseIntArray sparseColor ) {
		if (mChildren == null || mChildren.size() <= 0) {
			return;
		}

		int count = mChildren.size();
		for (int i = 0; i < count; i++) {
			// A child is tinted only when sparseColor has an entry for its state key; children
			// without one keep their filter.
			int state = mChildren.keyAt(i);
			AbsDrawable d = mChildren.valueAt(i);

			// 4178531 marks a state without a color
			int color = sparseColor.get(state, 4178531);
			if (color != 4178531) {
				d.setColorFilter(getColorFilter(color));
			}
		}
	}

	private void computeConstantSize() {
		mComputedConstantSize = true;

		// Starting at -1 makes the result -1 when there are no children; otherwise each dimension
		// is the largest over the children taken separately, e.g. children 40x30 and 50x20 give
		// 50x30.
		mConstantWidth = -1;
		mConstantHeight = -1;

		final int N = mChildren.size();
		for (int i = 0; i < N; i++) {
			AbsDrawable d = mChildren.valueAt(i);
			int width = d.getIntrinsicWidth();
			if (width > mConstantWidth) {
				mConstantWidth = width;
			}
			int height = d.getIntrinsicHeight();
			if (height > mConstantHeight) {
				mConstantHeight = height;
			}
		}
	}

	@Override
	public int getIntrinsicWidth() {
		if ( ! mComputedConstantSize ) {
			computeConstantSize();
		}

		return mConstantWidth;
	}

	@Override
	public int getIntrinsicHeight() {
		if ( ! mComputedConstantSize ) {
			computeConstantSize();
		}

		return mConstantHeight;
	}

	@Override
	public AbsDrawable getChildAt(int index) {
		return mChildren.valueAt(index);
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}
}
