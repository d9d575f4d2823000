// Stand-in for the Tencent TBS X5 SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

/**
 * A value delivered later (QbSdk.openFileReader's callback).
 */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
