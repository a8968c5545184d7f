package com.iflytek.depend.common.view.widget.extend;

/**
 * Two values held together; unlike android.util.Pair both can be replaced after construction.
 */
public class Pair<F, S> {

    public F first;

    public S second;

    public Pair(F first) {
        this.first = first;
    }

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
