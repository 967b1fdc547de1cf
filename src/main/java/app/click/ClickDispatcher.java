/*
 * Runs one of sixteen click actions chosen by an integer id fixed at construction, casting the
 * stored target to the type that branch expects. Ids 0 to 2 take a selection fragment, reach its
 * host PictureSelectActivity and refresh all positions; ids 4, 5, 10, 12 and 13 finish the target
 * activity; the rest fetch a tip dialog from a static getter on the target's class and show it.
 */
package app.click;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.AdjustActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.CutActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RotateActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.StickerActivity;
import flc.ast.activity.TextActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target must be an instance of the type that branch casts to, or
     * the click throws ClassCastException.
     */
    public final int clickId;
    public final Object target;

    public ClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            // getActivity() returns null for a fragment not attached to an activity, so the
            // chained call would then throw NullPointerException.
            case 0:
                ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).refreshAllPosition();
                break;
            case 1:
                ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).refreshAllPosition();
                break;
            case 2:
                ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).refreshAllPosition();
                break;
            case 3:
                AdjustActivity.getTipDialog((AdjustActivity) target).show();
                break;
            case 4:
                ((AlbumActivity) target).finish();
                break;
            case 5:
                ((CameraActivity) target).finish();
                break;
            case 6:
                CutActivity.getTipDialog((CutActivity) target).show();
                break;
            case 7:
                FilterActivity.getTipDialog((FilterActivity) target).show();
                break;
            case 8:
                GraffitiActivity.getTipDialog((GraffitiActivity) target).show();
                break;
            case 9:
                MosaicActivity.getMyTipDialog((MosaicActivity) target).show();
                break;
            case 10:
                ((PreviewActivity) target).finish();
                break;
            case 11:
                RotateActivity.getMyTipDialog((RotateActivity) target).show();
                break;
            case 12:
                ((SelPictureActivity) target).finish();
                break;
            case 13:
                ((SettingsActivity) target).finish();
                break;
            case 14:
                StickerActivity.getMyTipDialog((StickerActivity) target).show();
                break;
            // Every id outside 0 to 14, negatives included, lands here and expects a TextActivity
            // target.
            default:
                TextActivity.getMyTipDialog((TextActivity) target).show();
                break;
        }
    }
}
