/*
 * Shows a privacy agreement dialog that cannot be cancelled, with a tappable link in its text that
 * opens a web page. Agreeing hands control to the caller's callback. Disagreeing leads through up
 * to two confirm dialogs, each of which can reopen a new agreement dialog or, at the last step,
 * end the process. getPrivacyContent builds the dialog text and embeds the span made by
 * getPrivacyLink.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public final class PrivacyUtils {
    /**
     * Page opened when the link in the dialog text is tapped; getPrivacyContent passes it to
     * getPrivacyLink.
     */
    private static final String PRIVACY_URL = "http://www.privacy-host.example/statement.html";
    private static final String XIEYI_URL = "http://www.privacy-host.example/statement.html";

    /**
     * Throwing here stops instances being made even through reflection, so only the static methods
     * are usable.
     */
    private PrivacyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Returns the dialog after it is already on screen. Because auto-dismiss is off, a non-null
     * submitListener must dismiss the dialog itself.
     */
    public static Dialog showPrivacyDialog(final Context context, MaterialDialog.SingleButtonCallback submitListener) {
        // autoDismiss(false) means a button tap never closes the dialog by itself, so every
        // handler below dismisses explicitly; cancelable(false) blocks back and outside taps.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.title_reminder)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText(R.string.lab_agree)
                .onPositive((positiveDialog, positiveWhich) -> {
                    // With a listener, agreeing only forwards the click and leaves closing to the
                    // listener; with none, agreeing just closes the dialog.
                    if (submitListener != null) {
                        submitListener.onClick(positiveDialog, positiveWhich);
                    } else {
                        positiveDialog.dismiss();
                    }
                })
                .negativeText(R.string.lab_disagree)
                .onNegative((negativeDialog, negativeWhich) -> {
                    // The agreement dialog is closed first so the confirm dialog does not sit on
                    // top of it.
                    negativeDialog.dismiss();
                    // Second step: the message is formatted with the app name. "Look again" calls
                    // showPrivacyDialog again with the same listener, so the agree/disagree loop
                    // can repeat any number of times.
                    DialogLoader.getInstance().showConfirmDialog(
                            context,
                            ResUtils.getString(R.string.title_reminder),
                            String.format(ResUtils.getString(R.string.content_privacy_explain_again), ResUtils.getString(R.string.app_name)),
                            ResUtils.getString(R.string.lab_look_again),
                            (retryDialog, retryWhich) -> {
                                retryDialog.dismiss();
                                showPrivacyDialog(context, submitListener);
                            },
                            ResUtils.getString(R.string.lab_still_disagree),
                            (stillDisagreeDialog, stillDisagreeWhich) -> {
                                stillDisagreeDialog.dismiss();
                                // Third step offers only two ways out: reopen the agreement dialog
                                // or exit.
                                DialogLoader.getInstance().showConfirmDialog(
                                        context,
                                        ResUtils.getString(R.string.content_think_about_it_again),
                                        ResUtils.getString(R.string.lab_look_again),
                                        (lookAgainDialog, lookAgainWhich) -> {
                                            lookAgainDialog.dismiss();
                                            showPrivacyDialog(context, submitListener);
                                        },
                                        ResUtils.getString(R.string.lab_exit_app),
                                        (exitDialog, exitWhich) -> {
                                            exitDialog.dismiss();
                                            // System.exit(0) ends the whole process, not only the
                                            // current screen.
                                            System.exit(0);
                                        }
                                );
                            }
                    );
                })
                .build();
        // The content is set after build() so the spanned text with its link is what the dialog
        // shows.
        dialog.setContent(getPrivacyContent(context));
        if (dialog.getContentView() != null) {
            // Without LinkMovementMethod the ClickableSpan would be drawn but taps on it would not
            // reach onClick.
            dialog.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        }
        dialog.show();

        return dialog;
    }

    /**
     * Text order is a fixed lead-in, the app name, two more fixed lines, then the link, then a
     * closing sentence.
     */
    private static SpannableStringBuilder getPrivacyContent(final Context context) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder()
                .append("    欢迎来到")
                .append(ResUtils.getString(R.string.app_name))
                .append("!\n")
                .append("    我们深知个人信息对你的重要性，也感谢你对我们的信任。\n")
                .append("    为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过")
        ;

        // Appending a SpannableString carries its ClickableSpan into the builder, so the link
        // stays tappable inside the full text.
        stringBuilder.append(getPrivacyLink(context, PRIVACY_URL));
        stringBuilder.append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。\n");

        return stringBuilder;
    }

    /**
     * The whole formatted label, from index 0 to its length, becomes one clickable region.
     */
    private static SpannableString getPrivacyLink(final Context context, final String privacyUrl) {
        String privacyName = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(privacyName);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The context must be an Activity or this cast throws ClassCastException on tap.
                // The page title is the lab_privacy_name string as stored, not the label formatted
                // with the app name.
                WebUrlActivity.start((Activity) context, privacyUrl, ""+ResUtils.getString(R.string.lab_privacy_name));
            }
        }, 0, privacyName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Same as getPrivacyLink except that the label comes from lab_privacy_name1; the opened page's
     * title still comes from lab_privacy_name.
     */
    private static SpannableString getPrivacyLink1(final Context context, final String privacyUrl) {
        String privacyName = String.format(ResUtils.getString(R.string.lab_privacy_name1), ResUtils.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(privacyName);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebUrlActivity.start((Activity) context, privacyUrl, ""+ResUtils.getString(R.string.lab_privacy_name));
            }
        }, 0, privacyName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
