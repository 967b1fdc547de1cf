/*
 * Saves the cropped part of CutActivity's image. doBackground maps cropView's rectangle through a
 * normalized copy of ivCutImg's image matrix, cuts that region from the bitmap returned by
 * getImgBitmap, and passes it to ImageUtils.save2Album. accept then closes the dialog, shows a
 * toast and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.MatrixValues;

import stark.common.basic.utils.RxUtil;

public final class CutSaveCallback implements RxUtil.Callback {
    public final CutActivity activity;

    public CutSaveCallback(CutActivity cutActivity) {
        this.activity = cutActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        activity.dismissDialog();
        // Runs after doBackground has emitted, so the dialog stays up until the cut bitmap has
        // been passed to ImageUtils.save2Album.
        ToastUtils.showShort(R.string.text_save_success);
        activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = activity.mDataBinding.ivCutImg.getImageViewMatrix();
        float[] values = new float[9];
        imageViewMatrix.getValues(values);
        MatrixValues normalized = new MatrixValues(values).normalize();
        Matrix matrix = new Matrix();
        matrix.setValues(normalized.toValues());
        // mapRect rewrites cropRect in place, so from here on it holds the mapped coordinates used
        // for the cut.
        matrix.mapRect(cropRect);
        // Each edge is truncated toward zero on its own: left 10.7 becomes 10 and width 99.9
        // becomes 99. Bitmap.createBitmap throws IllegalArgumentException if the region reaches
        // past the bitmap's bounds.
        ImageUtils.save2Album(Bitmap.createBitmap(CutActivity.getImgBitmap(activity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
