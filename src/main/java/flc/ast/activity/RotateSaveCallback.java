package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Renders the image with the view's mirror flags and rotation into a new bitmap sized to the
 * rotated bounds, then returns to HomeActivity.
 */
public final class RotateSaveCallback implements RxUtil.Callback {
    public final RotateActivity activity;

    public RotateSaveCallback(RotateActivity rotateActivity) {
        this.activity = rotateActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Dismiss the dialog before starting HomeActivity so it is not left open over a finishing
        // screen.
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.text_save_success);
        this.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF imageNewRect = activity.mDataBinding.rotateImageView.getImageNewRect();
        Bitmap source = Bitmap.createBitmap(RotateActivity.getImgBitmap(activity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Draw from a mutable ARGB_8888 copy, so the output matches the config of the bitmap
        // created below.
        Bitmap copy = source.copy(config, true);
        // Bounds are truncated to whole pixels. Bounds under one pixel give a zero size, which
        // Bitmap.createBitmap rejects.
        Bitmap output = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), config);
        Canvas canvas = new Canvas(output);
        // Center the source bitmap inside the rotated bounds
        int halfWidth = copy.getWidth() >> 1;
        int halfHeight = copy.getHeight() >> 1;
        float halfNewWidth = imageNewRect.width() / 2.0f;
        float halfNewHeight = imageNewRect.height() / 2.0f;
        float left = halfNewWidth - halfWidth;
        float top = halfNewHeight - halfHeight;
        // Example: a 400x300 copy in 500x500 bounds gives halves 200 and 150 and offsets 50 and
        // 100, so rectF is (50,100,450,400). An odd size drops half a pixel in the >> 1.
        RectF rectF = new RectF(left, top, copy.getWidth() + left, copy.getHeight() + top);
        // Apply the view's mirror and rotation around the center, then draw
        canvas.save();
        canvas.scale(activity.mDataBinding.rotateImageView.h ? -1f : 1f, activity.mDataBinding.rotateImageView.i ? -1f : 1f, halfNewWidth, halfNewHeight);
        // Both transforms pivot on the output center, where rectF was centered. Points are rotated
        // first, then mirrored, as the view draws them.
        canvas.rotate(activity.mDataBinding.rotateImageView.getRotateAngle(), halfNewWidth, halfNewHeight);
        canvas.drawBitmap(copy, new Rect(0, 0, copy.getWidth(), copy.getHeight()), rectF, null);
        canvas.restore();
        ImageUtils.save2Album(output, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(output);
    }
}
