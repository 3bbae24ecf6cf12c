/*
 * Makes an ImageView that is always as tall as it is wide: ImageView measures normally, and the
 * height is then replaced with the measured width.
 */
package com.RalsaTor.meme_creator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This call must come first, since getMeasuredWidth only holds a value once the base
        // measure has run.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // height follows the measured width to keep the view square
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
