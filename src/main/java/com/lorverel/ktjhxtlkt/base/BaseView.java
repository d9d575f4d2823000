package com.lorverel.ktjhxtlkt.base;

/**
 * T is not used by either method.
 */
public interface BaseView<T> {
    void onFailure(String errorMsg);

    /**
     * Both the code and the message arrive as strings.
     */
    void onDataIsNotSuccessful(String code, String message);


}
