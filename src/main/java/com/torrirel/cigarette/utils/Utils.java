package com.torrirel.cigarette.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class Utils {

    /**
     * Request bodies as JSON, for the log only.
     */
    public static String beanToJson(Object object) {
        return new Gson().toJson(object);
    }

    public static void copyContent(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Today as "yyyy-MM-dd", the date format the server takes.
     */
    public static String getCurrentDate() {
        return formatDate(Calendar.getInstance());
    }

    /**
     * The default start of a date filter: one month before today, as "yyyy-MM-dd".
     */
    public static String getOldDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return formatDate(calendar);
    }

    private static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * A product or packet QR code holds a link whose last query value is the code itself, e.g.
     * "https://host/goods?sn=123456789012345" gives "123456789012345"; text without "=" is the
     * code as it stands.
     */
    public static String getOrderSn(String result) {
        String text = result.trim();
        return text.contains("=") ? text.substring(text.lastIndexOf("=") + 1) : text;
    }

    /**
     * Four random digits that make an upload's file name unique within the same millisecond.
     */
    public static String getRandom() {
        return String.valueOf(1000 + new Random().nextInt(9000));
    }

    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Adds the bitmap to the phone's gallery.
     */
    public static void saveBitmapToLocal(Bitmap bitmap, Context context) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "QR" + System.currentTimeMillis(), null);
    }

    /**
     * True, with the message as a toast, when the view holds no text but spaces.
     */
    public static boolean textEmpty(TextView view, String message) {
        if (TextUtils.isEmpty(view.getText().toString().trim())) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
