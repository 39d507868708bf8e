// Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom under the current title, sliding between titles as the pager
 * scrolls. MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT its text, MODE_EXACTLY is
 * setLineWidth wide and centred.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mSelected;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions.isEmpty()) return;
        PositionData current = mPositions.get(Math.min(position, mPositions.size() - 1));
        PositionData next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        // This stub switches the line's colour outright by page index. MagicIndicator's
        // LinePagerIndicator blends the current and next page's colours by positionOffset.
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        invalidate();
    }

    private float left(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentLeft;
        if (mMode == MODE_EXACTLY) return data.mLeft + (data.mRight - data.mLeft - mLineWidth) / 2;
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentRight;
        if (mMode == MODE_EXACTLY) return data.mLeft + (data.mRight - data.mLeft + mLineWidth) / 2;
        return data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        onPageScrolled(mSelected, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() > 0) canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
