/*
 * Long-click callback that receives the RecyclerView holder, its position and the pressed View
 * together.
 */
package com.lorverel.ktjhxtlkt.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);

}
