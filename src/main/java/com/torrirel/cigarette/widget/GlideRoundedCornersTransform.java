/*
 * Rounds chosen corners of images loaded by Glide. transform first lets CenterCrop scale and crop
 * the source to the requested size. roundCrop then paints that crop through a bitmap shader into a
 * pooled bitmap of the same size, limited to a rounded-rectangle path whose per-corner radii
 * drawRoundRect picks from mCornerType. equals, hashCode and updateDiskCacheKey all depend on
 * radius and corner type, so Glide caches each radius and corner combination as a separate result.
 */
package com.torrirel.cigarette.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends CenterCrop {

    /**
     * Shared prefix of hashCode and the disk cache key; changing this text changes every key, so
     * results cached under the old text no longer match.
     */
    private static final String ID = "com.bumptech.glideGlideRoundedCornersTransform.1";
    /**
     * These bytes start the disk cache key. CHARSET is inherited from Glide's Key interface.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;

    // 圆角类型
    private CornerType mCornerType;
    // 圆角大小
    private float mRadius;

    /**
     * Selects which corners get mRadius while the rest stay square. The ordinal feeds hashCode and
     * the disk cache key, so reordering or inserting constants changes the keys of existing cached
     * results.
     */
    public enum CornerType {
        /**
         * 全部
         */
        ALL,
        /**
         * 左上
         */
        TOP_LEFT,
        /**
         * 右上
         */
        TOP_RIGHT,
        /**
         * 左下
         */
        BOTTOM_LEFT,
        /**
         * 右下
         */
        BOTTOM_RIGHT,
        /**
         * 上面
         */
        TOP,
        /**
         * 下面
         */
        BOTTOM,
        /**
         * 左面
         */
        LEFT,
        /**
         * 右面
         */
        RIGHT,
        /**
         * 左上角和右下角
         */
        TOP_LEFT_BOTTOM_RIGHT,
        /**
         * 右上角和左下
         */
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * 左上角、右上角、右下角
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        /**
         * 右上角、右下角、左下角
         */
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
        /**
         * 无
         */
        NONE
    }

    /**
     * @param radius     圆角大小
     * @param cornerType 圆角类型
     */
    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop scales the source to cover outWidth by outHeight and crops the overflow, so
        // the rounded shape is drawn on an image of exactly the target size.
        Bitmap bp = super.transform(pool, toTransform, outWidth, outHeight);
        Bitmap bitmap = roundCrop(pool, bp);

        return bitmap;
    }

    /**
     * Returns null for a null crop. The result has the crop's dimensions, so the path drawn from
     * 0,0 to w,h lines up pixel for pixel with the shader's source.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // ARGB_4444 keeps an alpha channel, at four bits per channel, so corner areas outside the
        // path can be transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills whatever the paint draws with the crop's own pixels at the same
        // coordinates; CLAMP only matters outside the bitmap, which the path never reaches.
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        drawRoundRect(canvas, paint, path, w, h);
        return result;
    }

    private Bitmap mergeBitmap(Bitmap fgBitmap, Bitmap bgBitmap) {
        if (fgBitmap == null || bgBitmap == null) {
            return null;
        }
        Bitmap newBitmap = fgBitmap.copy(Bitmap.Config.ARGB_4444, true);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bgBitmap,
                fgBitmap.getWidth() - bgBitmap.getWidth(),
                fgBitmap.getHeight() - bgBitmap.getHeight(), null);
        return newBitmap;
    }

    /**
     * Builds the eight radii Path.addRoundRect expects: x,y pairs for top-left, top-right,
     * bottom-right and bottom-left, in that order. With radius 12 and TOP the array is
     * 12,12,12,12,0,0,0,0, so only the top two corners curve. A null mCornerType makes the switch
     * throw a NullPointerException, and no listed constant reaches the default branch.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int w, int h) {
        float[] rids = null;
        switch (mCornerType) {
            case ALL:
                rids = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_LEFT:
                rids = new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_RIGHT:
                rids = new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case BOTTOM_RIGHT:
                rids = new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case BOTTOM_LEFT:
                rids = new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case LEFT:
                rids = new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP:
                rids = new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case BOTTOM:
                rids = new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case RIGHT:
                rids = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                rids = new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                rids = new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                rids = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                rids = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            // NONE still draws the full rectangle, so the crop is copied with square corners
            // rather than skipped.
            case NONE:
                rids = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                drawPath(rids, canvas, paint, path, w, h);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Each roundCrop call passes a new Path, so it holds only this one rectangle covering the
     * whole bitmap.
     */
    private void drawPath(float[] rids, Canvas canvas, Paint paint, Path path, int w, int h) {
        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Two instances are equal when their radius and corner type match. hashCode and the disk
     * cache key likewise depend on ID, radius and corner type.
     */
    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching the
        // bit-based radius used in hashCode.
        return o instanceof GlideRoundedCornersTransform
                && Float.compare(((GlideRoundedCornersTransform) o).mRadius, mRadius) == 0
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * ID.hashCode() + Float.floatToIntBits(mRadius))
                + (mCornerType == null ? -1 : mCornerType.ordinal());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight big-endian bytes: the radius as a float, then the ordinal, or -1 for null. Radius
        // 10 with TOP (ordinal 5) writes 41 20 00 00 then 00 00 00 05.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadius)
                .putInt(mCornerType == null ? -1 : mCornerType.ordinal()).array());
    }
}
