/*
 * Records one pending load request, identified by a type, a string key and an optional expiry, and
 * collects the callbacks waiting on it. An empty or null key is stored as "0" and a non-positive
 * expiry as 0. matchesKey and matches normalise their arguments the same way, so lookups agree
 * with the stored values.
 */
package app;

import android.text.TextUtils;

import com.iflytek.inputmethod.common.mvp.load.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 待加载请求
 *
 */
final class PendingLoad<T> {
    
    public int type;
    
    public String key;
    
    public List<LoadCallback<T>> callbacks;
    
    public long expiresAt;
    
    public long createdAt;
    
    
    PendingLoad(int type, String key, long createdAt) {
        this.type = type;
        this.key = TextUtils.isEmpty(key) ? "0" : key;
        this.createdAt = createdAt;
        callbacks = new ArrayList<>();
    }
    
    
    PendingLoad(int type, String key, long expiresAt, long createdAt) {
        this(type, key, createdAt);
        this.expiresAt = expiresAt > 0 ? expiresAt : 0L;
    }
    
    
    int getType() {
        return type;
    }
    
    
    long getCreatedAt() {
        return createdAt;
    }
    
    
    void addCallback(LoadCallback<T> callback) {
        // Skips null and any callback already present by equals, so each listener is held once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
    
    
    List<LoadCallback<T>> getCallbacks() {
        return callbacks;
    }
    
    
    boolean matchesKey(int type, String key) {
        key = TextUtils.isEmpty(key) ? "0" : key;
        return type == this.type && TextUtils.equals(this.key, key);
    }
    
    
    /**
     * Like matchesKey but also requires the expiry to match, so the same key with another expiry
     * does not match.
     */
    boolean matches(int type, String key, long expiresAt) {
        key = TextUtils.isEmpty(key) ? "0" : key;
        expiresAt = expiresAt > 0 ? expiresAt : 0L;
        return type == this.type
                && TextUtils.equals(this.key, key)
                && this.expiresAt == expiresAt;
    }
    
    
    /**
     * True only for the default "0" key with no expiry.
     */
    boolean isForever() {
        return TextUtils.equals(key, "0") && expiresAt == 0;
    }
    
    
    /**
     * True only for the default "0" key with a positive expiry.
     */
    boolean isTimed() {
        return TextUtils.equals(key, "0") && expiresAt > 0;
    }
    
}
