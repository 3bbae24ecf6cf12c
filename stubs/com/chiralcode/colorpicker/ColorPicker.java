package com.chiralcode.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the outside colour picker library, which no registry serves: a field of colours,
 * hue across and from white at the top through the full hue to black at the bottom, over a strip
 * of the chosen colour. A touch on the field takes the colour under the finger.
 */
public class ColorPicker extends View {

	private int color = Color.WHITE;
	private Bitmap field;
	private final Paint paint = new Paint();

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	private int fieldHeight() {
		return getHeight() * 4 / 5;
	}

	private int colorAt(float x, float y) {
		float across = Math.min(Math.max(x / getWidth(), 0), 1);
		float down = Math.min(Math.max(y / fieldHeight(), 0), 1);
		return Color.HSVToColor(new float[] { 359 * across, Math.min(2 * down, 1),
				Math.min(2 - 2 * down, 1) });
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		field = null;
		if (w == 0 || fieldHeight() == 0)
			return;
		int[] pixels = new int[w * fieldHeight()];
		for (int y = 0; y < fieldHeight(); y++)
			for (int x = 0; x < w; x++)
				pixels[y * w + x] = colorAt(x, y);
		field = Bitmap.createBitmap(pixels, w, fieldHeight(), Bitmap.Config.ARGB_8888);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (field != null)
			canvas.drawBitmap(field, 0, 0, null);
		paint.setColor(color);
		canvas.drawRect(0, fieldHeight(), getWidth(), getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getY() < fieldHeight())
			setColor(colorAt(event.getX(), event.getY()));
		return true;
	}

}
