/*
 * Holds a shared Path, a fill paint in translucent black, a transparent paint, and a dithered fill
 * paint with its copy. It also holds black colors at three alpha levels and static gradient color
 * and stop arrays of three and four entries. The color arrays start as zeros.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class OverlayPaints
{
	public final Path path = new Path();

	public final Paint transparentPaint = new Paint();
	public final Paint outerPaint = new Paint();

	public final int outerColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
	public final int middleColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
	public final int innerColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

	public static final int[] gradientColors3 = new int[3];
	public static final float[] gradientStops3 = new float[]{0f, 0.5f, 1f};

	public static final int[] gradientColors4 = new int[4];
	/**
	 * The repeated 0f stop places the first two colors at the same position, giving a hard edge at
	 * the start of the gradient.
	 */
	public static final float[] gradientStops4 = new float[]{0f, 0f, 0.5f, 1f};

	public final Paint blurPaint;
	public final Paint blurPaintCopy;

	public OverlayPaints()
	{
		outerPaint.setColor(outerColor);

		transparentPaint.setColor(Color.TRANSPARENT);

		blurPaint = new Paint(Paint.DITHER_FLAG);
		blurPaint.setStyle(Paint.Style.FILL);

		// The copy constructor takes the dither flag and fill style set just above, so it must run
		// after setStyle to share them.
		blurPaintCopy = new Paint(blurPaint);
	}
}
