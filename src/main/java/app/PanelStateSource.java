/*
 * Exposes the doutu panel's current state as an integer code.
 */
package app;

/**
 * 斗图面板状态相关数据源
 */
public interface PanelStateSource {

    int state();
}
