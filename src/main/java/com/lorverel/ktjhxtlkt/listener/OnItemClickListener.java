/*
 * Callback that reports a clicked item's position together with the View that was clicked.
 */
package com.lorverel.ktjhxtlkt.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View v);
}
