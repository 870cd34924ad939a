package app.core.main.utils.pie;

import android.graphics.Paint;

/**
 * One slice of a PieChart: its value on the chart's min..max scale and colour; the chart fills in
 * the start and sweep angles (degrees) and the stroke paint in setData.
 */
public class PieSlice {
    public float value;
    public int color;
    public float startAngle;
    public float sweepAngle;
    public Paint paint;

    public PieSlice(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
