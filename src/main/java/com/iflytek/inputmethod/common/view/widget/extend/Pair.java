package com.iflytek.inputmethod.common.view.widget.extend;

/**
 * Two values that can be changed in place.
 */
public class Pair<F, S> {

    public F first;
    public S second;

    public Pair(F first) {
        this.first = first;
    }
}
