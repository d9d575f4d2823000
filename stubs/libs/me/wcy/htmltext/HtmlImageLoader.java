// Stand-in for html-text (me.wcy.htmltext): only the members this app calls.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Supplies the pictures of &lt;img&gt; tags: loadImage reports the bitmap (or a failure) to the callback.
 */
public interface HtmlImageLoader {
    void loadImage(String url, Callback callback);

    /** Shown while loading; null shows nothing. */
    Drawable getDefaultDrawable();

    /** Shown when loading fails; null shows nothing. */
    Drawable getErrorDrawable();

    /** Widest a picture may be shown, in pixels. */
    int getMaxWidth();

    /** true: every picture is scaled to getMaxWidth; false: only wider ones are scaled down. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
