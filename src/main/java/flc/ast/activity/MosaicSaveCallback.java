/*
 * doBackground builds the image to save. It copies the bitmap from getMyBitmap, takes the
 * translation and scale from a normalized copy of imgViewTouch's image matrix, and draws
 * mosaicView's paint bitmap onto the copy under that transform. It then hands the copy to
 * ImageUtils.save2Album. accept closes the dialog, shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.MatrixValues;

import stark.common.basic.utils.RxUtil;

/**
 * Draws the mosaic paint layer over a copy of the image bitmap, then hands the result to ImageUtils.save2Album off
 * the main thread.
 */
public class MosaicSaveCallback implements RxUtil.Callback {
    public final MosaicActivity activity;

    public MosaicSaveCallback(MosaicActivity activity) {
        this.activity = activity;
    }

    @Override// stark.common.basic.utils.RxUtil.Callback
    public void accept(Object t) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.text_save_success);
        activity.startActivity(HomeActivity.class);
    }

    @Override// stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter e) {
        Matrix drawImageMatrix = activity.mDataBinding.imgViewTouch.getImageViewMatrix();

        // The copy must be mutable, because the Canvas constructor throws IllegalStateException
        // for an immutable bitmap.
        Bitmap bmOverlay = Bitmap.createBitmap(MosaicActivity.getMyBitmap(activity)).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmOverlay);

        float[] values = new float[9];
        drawImageMatrix.getValues(values);
        Matrix drawImageMatrixNormalized = new Matrix();
        drawImageMatrixNormalized.setValues(new MatrixValues(values).normalize().toValues());

        float[] matrixValues = new float[9];
        drawImageMatrixNormalized.getValues(matrixValues);
        // Only the translate and scale entries are used; skew and perspective entries are ignored.
        float dx = matrixValues[Matrix.MTRANS_X];
        float dy = matrixValues[Matrix.MTRANS_Y];
        float resX = matrixValues[Matrix.MSCALE_X];
        float resY = matrixValues[Matrix.MSCALE_Y];

        // save and restore keep the translate and scale confined to the paint layer draw.
        canvas.save();
        // The offsets are cast to int but the scales are not, so dx 12.8 translates by 12 while a
        // scale of 1.5 stays 1.5.
        canvas.translate((int) dx, (int) dy);
        canvas.scale(resX, resY);
        // If mosaicView has no paint bitmap, the saved image is the unchanged copy.
        if (activity.mDataBinding.mosaicView.getPaintBit() != null) {
            canvas.drawBitmap(activity.mDataBinding.mosaicView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();

        ImageUtils.save2Album(bmOverlay, Bitmap.CompressFormat.PNG);
        e.onNext(true);
    }
}
