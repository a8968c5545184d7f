package com.iflytek.depend.dependency.common.lib.audio;

/**
 * Hears the player of an AudioMediaPlayer: a source prepared by setDataSourceAsync is ready, a
 * sound played to its end, or the player failed.
 */
public interface OnMediaListener {

    void onPrepared();

    void onCompletion();

    void onError(int what, int extra);
}
