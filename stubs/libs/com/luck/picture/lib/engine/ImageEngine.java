// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.engine;

/**
 * How the picker loads pictures; the app's util.GlideEngine is handed to it. This picker (the
 * system's) shows its own pictures, so it calls no member.
 */
public interface ImageEngine {
}
