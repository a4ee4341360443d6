/*
 * Shows a confirmation dialog from dialog_delete_web, either to delete a saved website or to
 * unfavorite one through an UnfavoriteWebsiteCallback. Each show method stores the new dialog in
 * the static instance field. The delete-path callback closes the dialog through that field rather
 * than through itself. The cancel and delete buttons reach click(), which calls the Callback by
 * view id. onDetachedFromWindow unbinds the views and clears instance, and onStop dismisses
 * whatever instance holds.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import org.litepal.LitePal;

import base.BaseDialog;

import utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class WebDeleteDialog extends BaseDialog {

    /**
     * Shared by all WebDeleteDialog objects; each show method overwrites it, and the lifecycle
     * overrides set it back to null.
     */
    public static WebDeleteDialog instance;
    public final Callback callback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Field initializers run right after super(builder), so the views are bound before the
     * constructor body sizes the window and before tvTitle is used.
     */
    public final Unbinder unbinder = ButterKnife.bind(this, ContentRoot.customView);

    public WebDeleteDialog(DialogBuilder builder, Callback callback) {
        super(builder);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 78.33% of the screen width, truncated; 1080 pixels gives 846.
        lp.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.78333336f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    public static void showDeleteDialog(@NonNull Activity activity, @NonNull WebsiteBean website) {
        WebDeleteDialog.Callback callback = new WebDeleteDialog.Callback() {
            @Override
            public void onCancel() {
                if (instance != null) {
                    instance.dismiss();
                }
            }

            @Override
            public void onDelete() {
                // Dismisses first, then deletes every WebsiteBean row whose address equals this
                // website's, then posts a "delWebsite" EventMessage carrying the bean.
                if (instance != null) {
                    instance.dismiss();
                }
                LitePal.deleteAll(WebsiteBean.class, "address=?", website.getAddress());
                EventBus.getDefault().post(new EventMessage("delWebsite", website));
            }
        };

        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_delete_web);
        builder.cancelable = false;
        builder.canceledOnBackPressed = false;
        instance = new WebDeleteDialog(builder, callback);
        if (!activity.isFinishing() && instance != null) {
            // The title is delete_tip, then the name in quotes, then website; for a site named
            // News it reads: <delete_tip> "News" <website>.
            instance.tvTitle.setText(activity.getString(R.string.delete_tip) + " \"" + website.getName() + "\" " + activity.getString(R.string.website));
            instance.show();
        }
    }

    @SuppressLint("SetTextI18n")
    public static void showUnfavoriteDialog(@NonNull WebTvCastActivity activity, @NonNull WebsiteBean bean) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_delete_web);
        // Unlike showDeleteDialog, back can close this one, and cancelable is left at the
        // builder's default.
        builder.canceledOnBackPressed = true;
        instance = new WebDeleteDialog(builder, new UnfavoriteWebsiteCallback(bean));

        if (!activity.isFinishing() && instance != null) {
            instance.tvTitle.setText(activity.getString(R.string.unfavorite_the) + " \"" + bean.getName() + "\" " + activity.getString(R.string.website));
            instance.show();
        }
    }

    public interface Callback {
        void onCancel();

        void onDelete();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void click(View view) {
        // Ids other than tv_cancel and tv_delete fall through without calling the callback.
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.callback.onCancel();
                break;
            case R.id.tv_delete:
                this.callback.onDelete();
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unbinder.unbind();
        instance = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }
}
