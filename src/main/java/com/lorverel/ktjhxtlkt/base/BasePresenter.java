package com.lorverel.ktjhxtlkt.base;

/**
 * Base of every presenter. The view is held from attachView on.
 */
public abstract class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
