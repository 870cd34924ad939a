package app.core;

import com.privodor.app.R;

import fh.ab_2;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import ug.bb0;
import ug.bq_2;
import ug.ik0;

public class GraphicsHelper implements bf.a0_2, tn.o_2, ec.e_2, ob.a_2, rh.k1_2, ik0, wm.m_2 {

	/**
	 * obtainStyledAttributes expects these ids in ascending order, which is why the framework
	 * attribute comes first. A TypedArray from it is indexed by position in this array.
	 */
	public static final int[] RIV_STYLEABLE = { android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y };

	public static final GraphicsHelper INSTANCE = new GraphicsHelper();

	public static final GraphicsHelper IDENTITY_INSTANCE = new GraphicsHelper();

	public static final GraphicsHelper MATRIX_HELPER = new GraphicsHelper();
	public static final bq_2 ZERO_SOURCE = new bq_2(0);

	public static final GraphicsHelper SHARED_INSTANCE = new GraphicsHelper();

	public static final bb0 POOL = new bb0(2);

	public static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * Returns a new array on each call, so callers may change it.
	 */
	public static final float[] identity() {
		return new float[] {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
	}

	// Maps a packed point through a column-major 4x4 matrix, with perspective divide.
	public static final long transformPoint(float[] matrix, long point)
	{
		float x = l2.c_2.c(point);
		float y = l2.c_2.d(point);
		float w = (matrix[3] * x + matrix[7] * y) + matrix[15];
		float inverseW;
		// A zero w would divide by zero, so the point goes to the origin instead.
		if (w == 0.0F) {
			inverseW = 0.0F;
		} else {
			inverseW = 1.0F / w;
		}
		// Column-major: indices 12 and 13 hold the x and y translation.
		float transformedX = (matrix[0] * x + matrix[4] * y + matrix[12]) * inverseW;
		float transformedY = ((matrix[1] * x + matrix[5] * y) + matrix[13]) * inverseW;
		return OffsetUtil.pack(transformedX, transformedY);
	}

	/**
	 * Index is column*4+row, so the diagonal entries 0, 5, 10 and 15 become 1.
	 */
	public static final void setIdentity(float[] matrix) {
		for (int row = 0; row < 4; row++) {
			for (int column = 0; column < 4; column++) {
				matrix[column * 4 + row] = row == column ? 1.0F : 0.0F;
			}
		}
	}

    /**
     * Replaces the rect with the minimum and maximum of its four transformed corners, which can
     * enlarge it under rotation.
     */
    public static final void transformBounds(float[] matrix, l2.b_2 rect)
    {
       long topLeft = transformPoint(matrix, OffsetUtil.pack(rect.a, rect.b));
       long bottomLeft = transformPoint(matrix, OffsetUtil.pack(rect.a, rect.d));
       long topRight = transformPoint(matrix, OffsetUtil.pack(rect.c, rect.b));
       long bottomRight = transformPoint(matrix, OffsetUtil.pack(rect.c, rect.d));
        rect.a = Math.min(Math.min(l2.c_2.c(topLeft), l2.c_2.c(bottomLeft)), Math.min(l2.c_2.c(topRight), l2.c_2.c(bottomRight)));
        rect.b = Math.min(Math.min(l2.c_2.d(topLeft), l2.c_2.d(bottomLeft)), Math.min(l2.c_2.d(topRight), l2.c_2.d(bottomRight)));
        rect.c = Math.max(Math.max(l2.c_2.c(topLeft), l2.c_2.c(bottomLeft)), Math.max(l2.c_2.c(topRight), l2.c_2.c(bottomRight)));
        rect.d = Math.max(Math.max(l2.c_2.d(topLeft), l2.c_2.d(bottomLeft)), Math.max(l2.c_2.d(topRight), l2.c_2.d(bottomRight)));
    }
    /**
     * Multiplies by a translation of (x, y, 0) on the right, so only the last column changes.
     * Example: on the identity, (3, 4) sets indices 12 and 13 to 3 and 4.
     */
    public static void translate(float[] matrix,  float x, float y){
        float translatedX = matrix[0] * x + matrix[4] * y + matrix[8] * 0.0F + matrix[12];
        float translatedY = matrix[1] * x + matrix[5] * y + matrix[9] * 0.0F + matrix[13];
        float translatedZ = matrix[2] * x + matrix[6] * y + matrix[10] * 0.0F + matrix[14];
        float translatedW = matrix[3] * x + matrix[7] * y + matrix[11] * 0.0F + matrix[15];
        matrix[12] = translatedX;
        matrix[13] = translatedY;
        matrix[14] = translatedZ;
        matrix[15] = translatedW;
    }
    
	@Override
	public un.b_2 a(String contents,
			tn.a_2 format,
			Map hints) {
		tn.a_2 barcodeFormat = tn.a_2.QR_CODE;
		if (!contents.isEmpty()) {
			throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + barcodeFormat);
		}
		throw new IllegalArgumentException("Found empty contents");
	}
	@Override
	public Object zza_2() {
		rh.l1_2 cl = rh.m1_2.c;
		return (int) ab_2.d.zza_2().o();
	}
	@Override
	public Object i() {
		// Returns a new sorted concurrent map on each call.
		return new ConcurrentSkipListMap<>();
	}
	@Override
	public Object apply(Object data) {
		return (byte[]) data;
	}
	@Override
	public void zza(Object target) {
		((te.p.a_2) target).c();
	}

	/**
	 * Maps 0 to 4 onto 1 to 5. Any other value, negatives included, maps to 0.
	 */
	public static int scaleTypeToIndex(int value){
		if (value == 0)
			return 1;
		if (value == 1)
			return 2;
		if (value == 2)
			return 3;
		if (value == 3)
			return 4;
		if (value == 4)
			return 5;
		return 0;
	}
}
