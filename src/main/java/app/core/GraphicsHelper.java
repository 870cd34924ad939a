/*
 * Static helpers for 4x4 float matrices stored column-major in 16-element arrays, a few shared
 * instances, and small conversions. identity builds a new matrix, while setIdentity and translate
 * change the array they are given in place.
 */
package app.core;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Posted to the event bus by the dashboard. (Library code merged into this class, under short
 * names that aren't built here, is left out.)
 */
public class GraphicsHelper {

	public static final GraphicsHelper INSTANCE = new GraphicsHelper();

	public static final GraphicsHelper IDENTITY_INSTANCE = new GraphicsHelper();

	public static final GraphicsHelper MATRIX_HELPER = new GraphicsHelper();

	public static final GraphicsHelper SHARED_INSTANCE = new GraphicsHelper();

	public static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * Column-major layout: the element at row r, column c sits at index c*4+r.
	 */
	public static final float[] identity() {
		return new float[] {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
	}

	public static final void setIdentity(float[] matrix) {
		for (int row = 0; row < 4; row++) {
			for (int column = 0; column < 4; column++) {
				// Overwrites all 16 entries, so the array needs at least 16 elements.
				matrix[column * 4 + row] = row == column ? 1.0F : 0.0F;
			}
		}
	}

    /**
     * Multiplies the matrix on the right by a translation of (x, y, 0), which changes only the
     * last column. For example, on an identity matrix translate(m, 2, 3) sets m[12]=2, m[13]=3,
     * m[14]=0 and m[15]=1.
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
    
	/**
	 * Each call returns a new, empty concurrent sorted map.
	 */
	public Object i() {
		return new ConcurrentSkipListMap<>();
	}
	public Object apply(Object data) {
		// Throws ClassCastException unless data is a byte array or null.
		return (byte[]) data;
	}

	/**
	 * Maps 0..4 to 1..5. Any other value, negative ones included, gives 0.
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
