package com.iflytek.figi.services;

/**
 * A bundle that the framework has started, named as it was started.
 */
public class BundleItem {

    private final String mName;

    public BundleItem(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
