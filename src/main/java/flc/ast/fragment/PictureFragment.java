/*
 * Shows a grid of nine tool buttons and opens the matching screen on click. The camera button sets
 * CameraActivity.selImg to 0 and starts CameraActivity. The other eight each call gotoSelPicture
 * with a distinct kind from 0 to 7, handing the choice to SelPictureActivity through static fields
 * instead of intent extras.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentPictureBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    /**
     * The static fields are written before startActivity so they are set by the time
     * SelPictureActivity starts. Every call in this fragment passes false for isMore.
     */
    private void gotoSelPicture(boolean isMore, int kind) {
        SelPictureActivity.isMore = isMore;
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }


    @Override
    public int onCreate() {
        return 2131558538;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.layoutTitle);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.llButtons);
        // Each button uses this fragment as its listener, so every click arrives in
        // onClickCallback keyed by view id.
        mDataBinding.camera.setOnClickListener(this);

        mDataBinding.imgPuzzle.setOnClickListener(this);
        mDataBinding.imgTrans.setOnClickListener(this);
        mDataBinding.imgJigsaw.setOnClickListener(this);
        mDataBinding.imgMosaic.setOnClickListener(this);
        mDataBinding.imgTiles.setOnClickListener(this);
        mDataBinding.imgMagic.setOnClickListener(this);
        mDataBinding.imgPasteBoard.setOnClickListener(this);
        mDataBinding.imgMontage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Ids are compared in a fixed order. The kind number depends only on which id matched, not
        // on the order in which the listeners were registered in initView.
        if (id == 2131362320) {
            CameraActivity.selImg = 0;
            startActivity(CameraActivity.class);
        } else if (id == 2131362353) {
            // Kinds 0 through 7 are assigned to eight ids in the order tested below. An id that
            // matches none of them does nothing.
            gotoSelPicture(false, 0);
        } else if (id == 2131362351) {
            gotoSelPicture(false, 1);
        } else if (id == 2131362344) {
            gotoSelPicture(false, 2);
        } else if (id == 2131362352) {
            gotoSelPicture(false, 3);
        } else if (id == 2131362347) {
            gotoSelPicture(false, 4);
        } else if (id == 2131362343) {
            gotoSelPicture(false, 5);
        } else if (id == 2131362350) {
            gotoSelPicture(false, 6);
        } else if (id == 2131362345) {
            gotoSelPicture(false, 7);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
