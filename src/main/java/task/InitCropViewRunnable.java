package task;

import flc.ast.activity.CutActivity;
import flc.ast.activity.RotateActivity;
import flc.ast.activity.StickerActivity;

/**
 * Posted by an editor once its picture is laid out. Type 8 sets the free crop frame over the
 * picture, 9 hands the picture and its on-screen rectangle to the rotate view, 10 saves the
 * stickers after their help frames have been hidden.
 */
public class InitCropViewRunnable implements Runnable {
    public final Object activity;
    public final int type;

    public InitCropViewRunnable(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 8:
                CutActivity cutActivity = (CutActivity) activity;
                cutActivity.mDataBinding.cropView.setCropRatio(cutActivity.mDataBinding.ivCutImg.getBitmapRect(), -1f);
                break;
            case 9:
                RotateActivity rotateActivity = (RotateActivity) activity;
                rotateActivity.mDataBinding.rotateImageView.addBit(RotateActivity.getImgBitmap(rotateActivity),
                        rotateActivity.mDataBinding.imgViewTouch.getBitmapRect());
                break;
            default:
                StickerActivity.triggerSaveImg((StickerActivity) activity);
                break;
        }
    }
}
