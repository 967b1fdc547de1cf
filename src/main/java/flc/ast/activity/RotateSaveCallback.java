package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityRotateBinding;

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
        Bitmap bitmap = (Bitmap) obj;
        // Dismiss the dialog before starting HomeActivity so it is not left open over a finishing
        // screen.
        this.activity.dismissDialog();
        ToastUtils.showShort(2131821300);
        this.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RotateActivity rotateActivity = this.activity;
        RectF imageNewRect = ((ActivityRotateBinding) rotateActivity.mDataBinding).rotateImageView.getImageNewRect();
        Bitmap source = Bitmap.createBitmap(RotateActivity.getImgBitmap(rotateActivity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Draw from a mutable ARGB_8888 copy, so the output matches the config of the bitmap
        // created below.
        Bitmap copy = source.copy(config, true);
        // Bounds are truncated to whole pixels. Bounds under one pixel give a zero size, which
        // Bitmap.createBitmap rejects.
        Bitmap createBitmap = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), config);
        Canvas canvas = new Canvas(createBitmap);
        // Center the source bitmap inside the rotated bounds
        int width = copy.getWidth() >> 1;
        int height = copy.getHeight() >> 1;
        float width2 = imageNewRect.width() / 2.0f;
        float height2 = imageNewRect.height() / 2.0f;
        float f = width;
        float copy1 = width2 - f;
        float copy2 = height2 - height;
        // Example: a 400x300 copy in 500x500 bounds gives halves 200 and 150 and offsets 50 and
        // 100, so rectF is (50,100,450,400). An odd size drops half a pixel in the >> 1.
        RectF rectF = new RectF(copy1, copy2, copy.getWidth() + copy1, copy.getHeight() + copy2);
        // Apply the view's mirror and rotation around the center, then draw
        canvas.save();
        canvas.scale(((ActivityRotateBinding) rotateActivity.mDataBinding).rotateImageView.h ? -1f : 1f, ((ActivityRotateBinding) rotateActivity.mDataBinding).rotateImageView.i ? -1f : 1f, imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        // Both transforms pivot on the output center, where rectF was centered. Points are rotated
        // first, then mirrored, as the view draws them.
        canvas.rotate(((ActivityRotateBinding) rotateActivity.mDataBinding).rotateImageView.getRotateAngle(), imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        canvas.drawBitmap(copy, new Rect(0, 0, copy.getWidth(), copy.getHeight()), rectF, null);
        canvas.restore();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(createBitmap, compressFormat);
        observableEmitter.onNext(createBitmap);
    }
}
