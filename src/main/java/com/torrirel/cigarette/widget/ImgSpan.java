/*
 * Image span that draws its drawable centred on the middle of the text line rather than resting on
 * the baseline.
 */
package com.torrirel.cigarette.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ImgSpan  extends ImageSpan {
    public ImgSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable draw=getDrawable();
        float transtaionY = 0;

        // Integer arithmetic example: with baseline y 50, ascent -20, descent 5 and a drawable
        // bottom of 30, the text middle is 85/2 = 42 and the image top lands at 42 - 15 = 27.
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // 让图片与文字垂直居中
        transtaionY = (y + metrics.descent + y + metrics.ascent) / 2
                - draw.getBounds().bottom/2;
        canvas.save();
        canvas.translate(x, transtaionY);
        draw.draw(canvas);
        canvas.restore();
    }
}
