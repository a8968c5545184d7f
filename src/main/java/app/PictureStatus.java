/*
 * Enumerates the network, local, collecting, removing and failed states of a network picture.
 */
package app;

/**
 * 表示网络图片的状态。
 */
public enum PictureStatus {

    NET, LOCAL, COLLECTING, COLLECT_FAILED, REMOVING, REMOVING_FAILED
}
