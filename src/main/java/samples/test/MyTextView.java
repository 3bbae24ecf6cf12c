package samples.test;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its text twice: first as an outline of the stroke width and colour, then
 * filled with the text colour on top.
 */
public class MyTextView extends TextView {

	int stroke_width = 0;
	int stroke_color = Color.BLACK;
	/**
	 * True while onDraw swaps the text colour, so that the swap schedules no new drawing.
	 */
	boolean drawing_outline = false;

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void set_stroke(int width) {
		stroke_width = width;
	}

	public void set_bt_stroke_color(int color) {
		stroke_color = color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		ColorStateList fill = getTextColors();
		Paint paint = getPaint();
		drawing_outline = true;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeWidth(stroke_width);
		setTextColor(stroke_color);
		super.onDraw(canvas);
		paint.setStyle(Paint.Style.FILL);
		setTextColor(fill);
		super.onDraw(canvas);
		drawing_outline = false;
	}

	@Override
	public void invalidate() {
		if (!drawing_outline)
			super.invalidate();
	}

}
