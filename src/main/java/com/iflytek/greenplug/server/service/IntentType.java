package com.iflytek.greenplug.server.service;

/**
 * The four kinds of component an intent can be resolved to.
 */
public enum IntentType {
    activity, service, receiver, provider
}
