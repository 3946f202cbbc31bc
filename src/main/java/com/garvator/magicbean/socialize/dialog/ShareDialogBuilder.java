package com.garvator.magicbean.socialize.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Collects the settings of a ShareDialog (content, window and button) and shows it. build() ends
 * the settings; create() and showDialog() then make the dialog and show it.
 */
public class ShareDialogBuilder implements ContentBuilder, DialogBuilder, DialogProvider {

    final Context context;
    /**
     * The dialog's theme (setStyle); 0 is the default dialog theme.
     */
    int theme;
    /**
     * Run by ShareDialog after the default back handling; none by default.
     */
    Callback backPressCallback;

    private View contentView;
    private int layoutRes;
    private boolean noTitle;
    private CharSequence message;
    private int format;
    private int backgroundColorRes;
    private int gravity = Gravity.CENTER;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private boolean cancelable = true;
    private boolean hasButton;
    private View.OnClickListener buttonListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private ShareDialog dialog;

    public ShareDialogBuilder(Context context) {
        this.context = context;
    }

    public ShareDialogBuilder(View contentView) {
        this(contentView.getContext());
        this.contentView = contentView;
    }

    // ---- content

    @Override
    public ShareDialogBuilder setView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public ShareDialogBuilder setContentView(View contentView) {
        return setView(contentView);
    }

    @Override
    public ShareDialogBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        this.contentView = null;
        return this;
    }

    /**
     * Forgets the content and the message; the window settings stay.
     */
    @Override
    public ShareDialogBuilder reset() {
        contentView = null;
        layoutRes = 0;
        message = null;
        return this;
    }

    @Override
    public ShareDialogBuilder toBuilder() {
        return this;
    }

    // ---- dialog

    public ShareDialogBuilder noTitle() {
        noTitle = true;
        return this;
    }

    /**
     * The callers hand the dialog's style here (ShareHelper: DialogBottom), so it is the theme.
     */
    @Override
    public ShareDialogBuilder setTitleRes(int titleRes) {
        return setStyle(titleRes);
    }

    @Override
    public ShareDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ShareDialogBuilder setStyle(int theme) {
        this.theme = theme;
        return this;
    }

    /**
     * The callers hand a colour here (ShareHelper: white_background), so it is the window's
     * background; the theme brings the animation.
     */
    @Override
    public ShareDialogBuilder setAnimationRes(int animationRes) {
        return setBackgroundColor(animationRes);
    }

    @Override
    public ShareDialogBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    public ShareDialogBuilder setBackgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    @Override
    public ShareDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public ShareDialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * A pixel height, MATCH_PARENT or WRAP_CONTENT; any other value (the callers pass -3) keeps
     * the height of the content.
     */
    public ShareDialogBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public ShareDialogBuilder setCancelable(boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public ShareDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    // ---- button: one cancel button under the content; a tap dismisses, then runs the listener

    public ShareDialogBuilder singleButton() {
        hasButton = true;
        return this;
    }

    /**
     * The callers hand the dialog's style here (UpdateController: DialogCenter), so it is the
     * theme; the button says cancel.
     */
    public ShareDialogBuilder setButtonText(int textRes) {
        hasButton = true;
        return setStyle(textRes);
    }

    public ShareDialogBuilder setOnButtonClickListener(View.OnClickListener listener) {
        this.buttonListener = listener;
        hasButton = true;
        return this;
    }

    @Override
    public ShareDialogBuilder setPositiveListener(View.OnClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    @Override
    public ShareDialogBuilder setListener(View.OnClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    @Override
    public ShareDialogBuilder build() {
        return this;
    }

    // ---- dialog

    /**
     * Makes the dialog from the settings and shows it.
     */
    @Override
    public ShareDialog create() {
        return showDialog();
    }

    public ShareDialog showDialog() {
        dialog = new ShareDialog(this);
        if (noTitle) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(createView());
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(onDismissListener);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        if (format != 0) {
            window.setFormat(format);
        }
        if (backgroundColorRes != 0) {
            window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(backgroundColorRes)));
        }
        dialog.show();
        boolean heightGiven = height >= 0 || height == WindowManager.LayoutParams.MATCH_PARENT;
        window.setLayout(width, heightGiven ? height : WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View createView() {
        View content = contentView;
        if (content == null && layoutRes != 0) {
            content = View.inflate(context, layoutRes, null);
        }
        if (message == null && !hasButton && content != null) {
            return content;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
        }
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content);
        }
        if (hasButton) {
            Button button = new Button(context);
            button.setText(android.R.string.cancel);
            button.setOnClickListener(new DismissOnClickListener(this, buttonListener));
            root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }
}
