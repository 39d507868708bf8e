// Stand-in for PictureSelector (not served by any registry): only what this app calls; the system's picker is the gallery.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * create(activity).openGallery(...)...forResult(requestCode) starts an ACTION_GET_CONTENT
 * Intent (type image/* for ofImage(), else any type; EXTRA_ALLOW_MULTIPLE when more than one may
 * be picked) with startActivityForResult. obtainMultipleResult(result) reads the returned Intent:
 * its data Uri and every Uri of its ClipData. A file: Uri is used as it is; a content: Uri is
 * copied through the ContentResolver into a file in the cache dir (under Robolectric, register its
 * stream with ShadowContentResolver.registerInputStream). Each file gives one LocalMedia whose
 * path and compressed path are that file.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        if (data.getData() != null) uris.add(data.getData());
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) uris.add(uri);
            }
        }
        Context context = android.app.ActivityThread.currentApplication();
        for (Uri uri : uris) {
            String path = toFile(context, uri);
            if (path != null) result.add(new LocalMedia(path, path));
        }
        return result;
    }

    private static String toFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        if (context == null) return null;
        String name = uri.getLastPathSegment();
        String extension = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File file = new File(context.getCacheDir(), "picture_" + System.nanoTime() + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }
}
