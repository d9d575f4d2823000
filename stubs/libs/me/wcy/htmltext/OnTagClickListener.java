// Stand-in for html-text (me.wcy.htmltext): only the members this app calls.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    /** imageUrlList: every picture's src in text order; position: the tapped one. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
