package com.iflytek.figi.services;

import java.util.List;

/**
 * What the framework itself offers its bundles, registered under this interface's name.
 */
public interface ISystemBundleAbility {

    List<BundleItem> getBundles();
}
