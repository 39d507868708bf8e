/*
 * Wraps Glide requests that put an image into an ImageView, using the icon_default resource for
 * placeholder, error or thumbnail. The rounded and circular loaders attach a thumbnail built by
 * loadRoundTransform or loadCircleTransform. That thumbnail loads the same icon with the same
 * shape, so what shows before the real image arrives already has the final outline. load instead
 * fetches a raw Bitmap and resizes the view's layout params to the screen width.
 */
package com.torrirel.cigarette.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.widget.GlideRoundedCornersTransform;

/**
 * All members are static, and each call starts an independent Glide request.
 */
public class ImageUtil {

    public static void loadRound(Context mContext, Object url, ImageView img, int radius) {

        // The radius is passed through DisplayUtil.dip2px before reaching
        // GlideRoundedCornersTransform, which applies it to all four corners.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(DisplayUtil.dip2px(mContext, (float) radius), GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .thumbnail(loadRoundTransform(mContext, radius))
                .thumbnail(loadRoundTransform(mContext, radius))
                .apply(options)
                .into(img);
    }

    /**
     * Builds the same request as the four-argument overload, except that the caller's resource id
     * replaces icon_default for placeholder and error. The thumbnail still comes from
     * icon_default.
     */
    public static void loadRound(Context mContext, Object url, ImageView img, int radius, int placeholder) {

        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(DisplayUtil.dip2px(mContext, (float) radius), GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .thumbnail(loadRoundTransform(mContext, radius))
                .thumbnail(loadRoundTransform(mContext, radius))
                .apply(options)
                .into(img);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        //圆形
        RequestOptions mCircleOption = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default);
        // The main request uses the given context, while both thumbnail builders use the image
        // view's own context.
        Glide.with(context).load(url)
                .apply(mCircleOption)
                .thumbnail(loadCircleTransform(imageView.getContext()))
                .thumbnail(loadCircleTransform(imageView.getContext()))
                .into(imageView);

    }

    /**
     * 加载原图，按屏幕宽度等比设置控件高度
     *
     * @param context
     * @param url
     * @param img
     */

    public static void load(Context context, String url, ImageView img) {
        // SimpleTarget receives the decoded bitmap instead of letting Glide set it, so the view is
        // sized before the bitmap is shown.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int realWidth = resource.getWidth();
                int realHeight = resource.getHeight();
                // Height keeps the image's aspect ratio at full screen width, and integer division
                // truncates. For example, an 800 by 600 bitmap on a 1080-pixel-wide screen gives
                // 1080 * 600 / 800 = 810.
                int height = ScreenUtils.getScreenWidth() * realHeight / realWidth;
                // The view must already have layout params, since they are edited in place rather
                // than replaced.
                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = ScreenUtils.getScreenWidth();

                img.setImageBitmap(resource);
            }
        });
    }

    /**
     * 加载普通图片（居中裁剪）
     *
     * @param context
     * @param url
     * @param img
     */
    public static void loadNormalImage(Context context, String url, ImageView img) {
        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(R.mipmap.icon_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static RequestBuilder<Drawable> loadCircleTransform(Context context) {
        // Integer.valueOf selects Glide's load(Integer) overload, which treats the value as a
        // drawable resource id.
        return Glide.with(context).load(Integer.valueOf(R.mipmap.icon_default))
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new CircleCrop()));
    }

    /**
     * 圆角的默认缩略图
     *
     * @param context
     * @param radius 圆角半径（dp）
     * @return
     */
    private static RequestBuilder<Drawable> loadRoundTransform(Context context, float radius) {
        // The radius arrives as a float widened from the callers' int and goes through the same
        // dip2px conversion as the main request, so the thumbnail and the final image get matching
        // corners.
        return Glide.with(context).load(Integer.valueOf(R.mipmap.icon_default))
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundedCornersTransform(DisplayUtil.dip2px(context, radius), GlideRoundedCornersTransform.CornerType.ALL)));
    }
}
