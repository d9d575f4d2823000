// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * How the picker loads pictures; the app's util.GlideEngine implements it with Glide.
 */
public interface ImageEngine {
    /** Loads the picture at url into imageView (preview). */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at url as a grid thumbnail. */
    void loadGridImage(Context context, String url, ImageView imageView);
}
