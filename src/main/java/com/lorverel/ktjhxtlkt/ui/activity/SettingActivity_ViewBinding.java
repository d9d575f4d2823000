/*
 * Wires the views of SettingActivity's layout into its fields by id and clears them on unbind.
 * Lookups run against a root view, and unbind nulls the stored activity first, then each field.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is what the guard below checks.
     */
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // With no root given, the lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
        target.cd1 = Utils.findRequiredViewAsType(source, R.id.cd_1, "field 'cd1'", CardView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        // Looked up as TextView to match the field's type; an EditText in the layout still passes,
        // since EditText extends TextView.
        target.etUserMobile = Utils.findRequiredViewAsType(source, R.id.et_user_mobile, "field 'etUserMobile'", TextView.class);
        target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A binding is single use: after one unbind, target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.imgRight = null;
        target.flRight = null;
        target.imgUser = null;
        target.cd1 = null;
        target.etUserName = null;
        target.etUserMobile = null;
        target.etWx = null;
        target.btnCommit = null;
    }
}
