/*
 * Turns a layout id into the data binding object for an inflated view tree. getDataBinder tests
 * the id against each known layout in turn, finds that layout's views by id under the root through
 * the helper v, and hands them to a binding constructor, which keeps them as fields. Screens then
 * reach their views through those fields instead of looking them up themselves.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * DataBindingUtil instantiates this class; the databinding compiler normally generates it. Each
 * layout gets its binding, built from the views with the ids of that binding's table, in the order
 * of its constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Searches the whole tree under root for the id, and the unchecked cast lets T take the type
     * of whatever parameter receives the result. So a view of the wrong type, or arguments in the
     * wrong order, still compile and fail only at runtime with a ClassCastException at the call.
     * An id missing from the layout yields null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        return (T) root.findViewById(id);
    }

    /**
     * The first matching branch returns, and the branches are independent, so adding a layout
     * means adding one more branch whose arguments follow that binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View r, int layoutId) {
        if (layoutId == R.layout.activity_adjust) {
            // Argument order here must match ActivityAdjustBindingImpl's constructor; the ids need
            // not match the binding's field names.
            return new ActivityAdjustBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivAdjustBack), v(r, R.id.ivTitleSave), v(r, R.id.sbBrightness), v(r, R.id.sbContrast),
                    v(r, R.id.sbSaturation), v(r, R.id.tvLighting), v(r, R.id.viewLighting), v(r, R.id.tvContract),
                    v(r, R.id.viewContract), v(r, R.id.tvSaturation), v(r, R.id.viewSaturation));
        } else if (layoutId == R.layout.activity_album) {
            return new ActivityAlbumBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.event5Container),
                    v(r, R.id.ivAlbumBack), v(r, R.id.ivAlbumMore), v(r, R.id.emptyView), v(r, R.id.rvPicture),
                    v(r, R.id.ivCancel), v(r, R.id.tvConfirm), v(r, R.id.tvAlbumName));
        } else if (layoutId == R.layout.activity_cut) {
            return new ActivityCutBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.cropView),
                    v(r, R.id.ivImage), v(r, R.id.ivCutBack), v(r, R.id.tvCutSave), v(r, R.id.rvCutRatio));
        } else if (layoutId == R.layout.activity_filter) {
            return new ActivityFilterBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivFilterBack), v(r, R.id.tvFilterSave), v(r, R.id.rvFilterList));
        } else if (layoutId == R.layout.activity_graffiti) {
            return new ActivityGraffitiBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivGraffitiBack), v(r, R.id.ivGraffitiPaint), v(r, R.id.ivGraffitiEraser),
                    v(r, R.id.tvGraffitiSave), v(r, R.id.drawingView), v(r, R.id.graffitiContainer), v(r, R.id.rvColor),
                    v(r, R.id.sbPaint), v(r, R.id.sbEraser));
        } else if (layoutId == R.layout.activity_mosaic) {
            return new ActivityMosaicBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivMosaicBack), v(r, R.id.ivPaint), v(r, R.id.ivEraser), v(r, R.id.ivSave),
                    v(r, R.id.mosaicView), v(r, R.id.rvMosaic), v(r, R.id.sbPaint), v(r, R.id.sbEraser));
        } else if (layoutId == R.layout.activity_rotate) {
            return new ActivityRotateBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivRotateBack), v(r, R.id.iv_save), v(r, R.id.rotateImageView), v(r, R.id.sbRotate),
                    v(r, R.id.iv_rotate_right_90), v(r, R.id.ll_leftDown_rightUp), v(r, R.id.ll_leftUp_rightDown));
        } else if (layoutId == R.layout.activity_sticker) {
            return new ActivityStickerBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.ivImage),
                    v(r, R.id.ivStickerBack), v(r, R.id.ivStickerSave), v(r, R.id.stickerView),
                    v(r, R.id.stickerContainer), v(r, R.id.rvSticker));
        } else if (layoutId == R.layout.activity_text) {
            // Here etText comes second, before ivImage, unlike the other editor layouts, where
            // ivImage directly follows event1Container.
            return new ActivityTextBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.etText), v(r, R.id.ivImage),
                    v(r, R.id.ivTextBack), v(r, R.id.ivDown), v(r, R.id.ivUp), v(r, R.id.textContainer),
                    v(r, R.id.rvColor), v(r, R.id.textStickerView));
        } else if (layoutId == R.layout.fragment_album) {
            return new FragmentAlbumBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.event5Container),
                    v(r, R.id.ivPrivateAlbum), v(r, R.id.rvPicture));
        } else if (layoutId == R.layout.fragment_picture) {
            return new FragmentPictureBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.event5Container),
                    v(r, R.id.ivCamera), v(r, R.id.imgMagic), v(r, R.id.imgTrans), v(r, R.id.imgMontage),
                    v(r, R.id.imgTiles), v(r, R.id.imgPasteBoard), v(r, R.id.imgJigsaw), v(r, R.id.imgMosaic),
                    v(r, R.id.imgPuzzle));
        } else if (layoutId == R.layout.activity_home) {
            // The remaining layouts build their binding classes directly instead of an Impl class,
            // and none of them starts with event1Container.
            return new ActivityHomeBinding(c, r, v(r, R.id.fragmentContainer), v(r, R.id.tvTabPicture),
                    v(r, R.id.tvTabAlbum), v(r, R.id.tvSettings));
        } else if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBinding(c, r, v(r, R.id.ivSettingsBack), v(r, R.id.tvVersion));
        } else if (layoutId == R.layout.activity_preview) {
            return new ActivityPreviewBinding(c, r, v(r, R.id.ivPreviewBack), v(r, R.id.ivPreview));
        } else if (layoutId == R.layout.activity_sel_picture) {
            return new ActivitySelPictureBinding(c, r, v(r, R.id.ivSelBack), v(r, R.id.ivSelConfirm),
                    v(r, R.id.pictureList), v(r, R.id.emptyView));
        } else if (layoutId == R.layout.activity_camera) {
            return new ActivityCameraBinding(c, r, v(r, R.id.ivCameraBack), v(r, R.id.cameraView),
                    v(r, R.id.photoContainer), v(r, R.id.ivPhoto), v(r, R.id.tvCountDown), v(r, R.id.rvShotFilter),
                    v(r, R.id.ivShutter));
        }
        // Any layout id not listed above gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
