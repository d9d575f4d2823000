/*
 * Connects each view in a ResParActivity layout to the matching field of that activity, and later
 * releases them. The constructor finds every view by its id under a root view and writes it into
 * the activity's field, failing if a required view is absent or has another type. unbind sets all
 * those fields back to null so the activity no longer holds the views, and it may run only once
 * per binding.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class ResParActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private ResParActivity target;

    public ResParActivity_ViewBinding(ResParActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    public ResParActivity_ViewBinding(ResParActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // has another class.
        target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
        target.imgRes = Utils.findRequiredViewAsType(source, R.id.img_res, "field 'imgRes'", ImageView.class);
        target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tvResName'", TextView.class);
        target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
        target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tv_media_type, "field 'tvMediaType'", TextView.class);
        target.tvTheirProfession = Utils.findRequiredViewAsType(source, R.id.tv_their_profession, "field 'tvTheirProfession'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.tvAffiliatedCourse = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_course, "field 'tvAffiliatedCourse'", TextView.class);
        target.linItem = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
        target.tvAmountOfBrowses = Utils.findRequiredViewAsType(source, R.id.tv_amountOfBrowses, "field 'tvAmountOfBrowses'", TextView.class);
    }

    @Override
    public void unbind() {
        ResParActivity target = this.target;
        // A second unbind call lands here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.imgRight = null;
        target.flRight = null;
        target.imgRes = null;
        target.tvResName = null;
        target.tvUploadTime = null;
        target.tvMediaType = null;
        target.tvTheirProfession = null;
        target.tvLanguage = null;
        target.tvAffiliatedCourse = null;
        target.linItem = null;
        target.tvAmountOfBrowses = null;
    }
}
