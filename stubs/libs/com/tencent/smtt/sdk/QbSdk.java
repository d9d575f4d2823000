// Stand-in for the Tencent TBS X5 SDK (com.tencent.smtt.sdk): only the members this app calls.
// There is no X5 core: pages use the system WebView, files open in the system's viewer.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;

/**
 * Start-up of the browser engine and the document reader.
 */
public class QbSdk {

    /**
     * Engine start-up; onViewInitFinished(false) means the system WebView is used.
     */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    /** No X5 core to load: reports at once that the system WebView is used. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /**
     * Opens the file at filePath with Intent.ACTION_VIEW (its file:// uri and the mime type of its
     * extension). extraParams (reader style) have no counterpart; callback is not called. Returns
     * 0 when a viewer was started, -1 when none is there.
     */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mimeTypeOf(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return 0;
        } catch (ActivityNotFoundException e) {
            return -1;
        }
    }

    /** From the file extension; any type when it is unknown. */
    private static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        String mimeType = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(name);
        }
        return mimeType != null ? mimeType : "*/*";
    }
}
