package com.torrirel.cigarette.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Image button whose word lies over it in the same frame (style ImgBtn): showing or hiding the
 * image shows or hides that frame, word and all.
 */
public class ImgBtnView extends AppCompatImageView {

    public ImgBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (getParent() instanceof View) {
            ((View) getParent()).setVisibility(visibility);
        }
    }
}
