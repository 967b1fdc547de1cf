package math;

import android.graphics.Matrix;

/** The nine values of a scale-and-translate image matrix (the display matrix of a picture). */
public class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }

    /**
     * The inverse of the display scale and offset: it maps view coordinates back to the
     * picture's own pixels.
     */
    public MatrixValues normalize() {
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float[] inverse = new float[9];
        inverse[Matrix.MSCALE_X] = 1f / scaleX;
        inverse[Matrix.MSCALE_Y] = 1f / scaleY;
        inverse[Matrix.MTRANS_X] = -values[Matrix.MTRANS_X] / scaleX;
        inverse[Matrix.MTRANS_Y] = -values[Matrix.MTRANS_Y] / scaleY;
        inverse[Matrix.MPERSP_2] = 1f;
        return new MatrixValues(inverse);
    }

    public float[] toValues() {
        return values.clone();
    }
}
