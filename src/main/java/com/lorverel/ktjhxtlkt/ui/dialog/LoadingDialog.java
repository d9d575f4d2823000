/*
 * Shows a dialog holding a donut-shaped progress ring. The ring is reset to zero when the base
 * dialog builds its view, and setProgress moves it after that.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataDialog;

/**
 * 对话框
 */

public class LoadingDialog extends BaseDataDialog {

    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;


    public LoadingDialog(FragmentActivity activity) {
        super(activity);
        // Keeps the activity in the field inherited from the base dialog so that setActivity can
        // return it.
        this.mActivity = activity;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.loading_dialog;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    protected Class getThisClass() {
        return LoadingDialog.class;
    }

    @Override
    protected void initBaseView() {
        // The ring stays null until the view is bound, so the reset is skipped instead of
        // throwing.
        if (donutProgress != null) {
            donutProgress.setProgress(0);
        }

    }

    public void setProgress(int progress) {
        // A call made before binding or after unbind is dropped; the value is not kept for later.
        if (donutProgress != null) {
            donutProgress.setProgress(progress);
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
    }

}
