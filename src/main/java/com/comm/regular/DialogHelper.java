/*
 * The four public entry points all build the same regular_dialog layout through show and differ
 * only in two flags. The consent flag makes the dialog impossible to dismiss with back and turns
 * the document names in the text into links. The requestPermissions flag makes the ok button pass
 * the bean's permissions to PermissionHelper. Texts and colours come from the per-dialog
 * DialogBean and from the app-wide RegularBean held by RegularConfig, which may be null.
 * buildContent styles the text with spans at the positions occurrences finds, and permission
 * results reach the callback through CallbackPermissionListener.
 */
package com.comm.regular;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.comm.regular.listener.DialogCallback;
import com.comm.regular.listener.PermissionListener;
import com.fortyfivepre.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's consent, permission and text dialogs. Each shows the texts of a {@link DialogBean},
 * reports its buttons and links to a {@link DialogCallback} and closes on either button.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Privacy consent: links to the policy and the agreement; back does not close it. */
    public static BaseDialog showProtocolDialog(Activity activity, DialogBean bean, DialogCallback callback) {
        // Both links and the tips become active here (consent), the dialog cannot be cancelled,
        // and ok asks for no permissions.
        return show(activity, bean, callback, true, false);
    }

    /** Second consent step (visitor mode offer), same links as the consent dialog. */
    public static BaseDialog showProtocolVisitorDialog(Activity activity, DialogBean bean, DialogCallback callback) {
        // Uses the same flags as showProtocolDialog, so the two differ only in the texts their
        // beans carry.
        return show(activity, bean, callback, true, false);
    }

    /** Permission dialog with a picture: ok asks the system for {@link DialogBean#getPermissions()}. */
    public static BaseDialog showProtocalImageBig(FragmentActivity activity, DialogBean bean, DialogCallback callback) {
        // Only this entry sets requestPermissions, so the FragmentActivity type here is what makes
        // the later cast in show's ok handler hold.
        return show(activity, bean, callback, false, true);
    }

    /** Plain dialog: title, text with highlighted words, two buttons. */
    public static BaseDialog showTextDialog(Activity activity, DialogBean bean, DialogCallback callback) {
        // Both flags are off, so the dialog can be cancelled, has no links and requests nothing
        // even when the bean lists permissions.
        return show(activity, bean, callback, false, false);
    }

    /**
     * Both buttons call callback without a null check, so it must not be null.
     */
    private static BaseDialog show(Activity activity, DialogBean bean, DialogCallback callback,
                                   boolean consent, boolean requestPermissions) {
        BaseDialog dialog = new BaseDialog(activity, bean.isBlur());
        View root = LayoutInflater.from(activity).inflate(R.layout.regular_dialog, null);
        dialog.setContentView(root);
        // Consent dialogs can only be closed through their two buttons; other dialogs also close
        // on back.
        dialog.setCancelable(!consent);

        // A value of 0 keeps the layout's backgrounds; the root fills the screen because
        // BaseDialog sizes the window to match the parent.
        if (bean.getBigBackground() != 0) root.setBackgroundResource(bean.getBigBackground());
        if (bean.getSmallBackground() != 0) root.findViewById(R.id.regular_card).setBackgroundResource(bean.getSmallBackground());

        ImageView icon = root.findViewById(R.id.regular_icon);
        // The icon is only ever made visible here, never hidden, so with 0 it keeps the layout's
        // own visibility.
        if (bean.getIcon() != 0) {
            icon.setImageResource(bean.getIcon());
            icon.setVisibility(View.VISIBLE);
        }

        TextView title = root.findViewById(R.id.regular_title);
        title.setText(bean.getTitle());
        // A null or empty title removes the title view from the layout entirely.
        title.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        // dialog.color resolves a colour resource id, and falls back to the value itself when no
        // such resource exists.
        if (bean.getTitleColor() != 0) title.setTextColor(dialog.color(bean.getTitleColor()));

        // The bean is null until RegularConfig.setRegularBean runs, and every use of it below
        // checks for that.
        RegularBean regular = RegularConfig.getInstance().getRegularBean();
        TextView content = root.findViewById(R.id.regular_content);
        if (bean.getContentColor() != 0) content.setTextColor(dialog.color(bean.getContentColor()));
        // Only consent dialogs hand buildContent the callback, so only they get clickable document
        // links; the others get just the highlighted words.
        content.setText(buildContent(dialog, bean, regular, consent ? callback : null));
        if (consent) {
            // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            if (regular != null && regular.getPressColor() != 0) {
                int pressed = dialog.color(regular.getPressColor());
                // The press highlight keeps the RGB of pressColor at alpha 0x40; for example,
                // 0xFF3366FF becomes 0x403366FF.
                content.setHighlightColor(Color.argb(0x40, Color.red(pressed), Color.green(pressed), Color.blue(pressed)));
            }
        }

        if (bean.getProtocalShadowColor() != 0) {
            View shadow = root.findViewById(R.id.regular_shadow);
            // The shadow value is applied as a background resource, so it must be a drawable or
            // colour resource id.
            shadow.setBackgroundResource(bean.getProtocalShadowColor());
            shadow.setVisibility(View.VISIBLE);
        }

        // Consent dialogs list the permissions the app will ask for; settings dialogs say where to grant one.
        String tipsText = consent ? (regular != null ? regular.getPermissionInfo() : null)
                : (bean.isSetting() ? bean.getPermissionTips() : null);
        // A null or empty tips text leaves the tips view as the layout has it.
        if (!TextUtils.isEmpty(tipsText)) {
            TextView tips = root.findViewById(R.id.regular_tips);
            tips.setText(tipsText);
            tips.setVisibility(View.VISIBLE);
        }

        TextView cancel = root.findViewById(R.id.regular_cancel);
        cancel.setText(bean.getCancel());
        cancel.setVisibility(TextUtils.isEmpty(bean.getCancel()) ? View.GONE : View.VISIBLE);
        // cancelColor wins over cancelNormalColor; when both are 0, the layout's colour stays.
        int cancelColor = bean.getCancelColor() != 0 ? bean.getCancelColor() : bean.getCancelNormalColor();
        if (cancelColor != 0) cancel.setTextColor(dialog.color(cancelColor));
        if (bean.getCancelBgColor() != 0) cancel.setBackgroundResource(bean.getCancelBgColor());
        // The dialog is dismissed before the callback runs.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onNeverClick(v);
        });

        TextView ok = root.findViewById(R.id.regular_ok);
        // Unlike cancel, the ok button stays visible even when its text is empty.
        ok.setText(bean.getOk());
        if (bean.getOkColor() != 0) ok.setTextColor(dialog.color(bean.getOkColor()));
        if (bean.getOkBgColor() != 0) ok.setBackgroundResource(bean.getOkBgColor());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onOkClick(v);
            String[] permissions = bean.getPermissions();
            // The permissions are read at tap time, and requests happen only for permission
            // dialogs that list at least one. PermissionHelper reports success at once when all
            // are already granted.
            if (requestPermissions && permissions != null && permissions.length > 0) {
                PermissionHelper.requestPermissions((FragmentActivity) activity, new CallbackPermissionListener(callback), permissions);
            }
        });

        dialog.show();
        return dialog;
    }

    /** The content with its highlighted words and, for consent dialogs, the two document links. */
    private static CharSequence buildContent(BaseDialog dialog, DialogBean bean, RegularBean regular, DialogCallback links) {
        // Null content becomes an empty text, so no spans are set.
        String text = bean.getContent() == null ? "" : bean.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The theme colour falls back to titleColor; when both are 0, nothing is highlighted.
        int themeColor = regular != null && regular.getThemeColor() != 0 ? regular.getThemeColor() : bean.getTitleColor();
        if (bean.getHighLightText() != null && themeColor != 0) {
            for (String word : bean.getHighLightText()) {
                // Every occurrence gets its own new span object, because setting one span object
                // again would move it rather than add a second.
                for (int start : occurrences(text, word)) {
                    builder.setSpan(new ForegroundColorSpan(dialog.color(themeColor)), start, start + word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Links need a callback (consent only), a RegularBean and a non-empty permissionName.
        if (links != null && regular != null && !TextUtils.isEmpty(regular.getPermissionName())) {
            // permissionName reads "《policy》、《agreement》".
            String[] names = regular.getPermissionName().split("、");
            int linkColor = regular.getNormalColor() != 0 ? dialog.color(regular.getNormalColor()) : 0;
            // Only the first two names are used. For example, "《A》、《B》" splits into ["《A》",
            // "《B》"], where index 0 links to the policy and index 1 to the agreement; any further
            // names are ignored.
            for (int i = 0; i < names.length && i < 2; i++) {
                boolean policy = i == 0;
                for (int start : occurrences(text, names[i])) {
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (policy) {
                                links.onPolicyClick();
                            } else {
                                links.onProtocalClick();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            // A link colour of 0 leaves the paint's default link colour.
                            if (linkColor != 0) paint.setColor(linkColor);
                            paint.setUnderlineText(false);
                        }
                    }, start, start + names[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    private static List<Integer> occurrences(String text, String word) {
        List<Integer> starts = new ArrayList<>();
        // An empty word must return early, since indexOf with an empty string keeps finding
        // position 0 and the loop would never end.
        if (TextUtils.isEmpty(word)) return starts;
        // Each search resumes after the end of the previous match, so matches never overlap: "aa"
        // in "aaa" gives only [0].
        for (int at = text.indexOf(word); at >= 0; at = text.indexOf(word, at + word.length())) starts.add(at);
        return starts;
    }

    /** Hands the system's answer to a permission dialog's callback. */
    private static final class CallbackPermissionListener implements PermissionListener {
        /**
         * Each result of the system request is forwarded unchanged to the same-named method of
         * this callback.
         */
        private final DialogCallback callback;

        CallbackPermissionListener(DialogCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPermissionSuccess() {
            callback.onPermissionSuccess();
        }

        @Override
        public void onPermissionFailure(List<String> deniedPermissions) {
            callback.onPermissionFailure(deniedPermissions);
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermanentDeniedPermission) {
            callback.onPermissionFailureWithAskNeverAgain(deniedPermanentDeniedPermission);
        }
    }
}
