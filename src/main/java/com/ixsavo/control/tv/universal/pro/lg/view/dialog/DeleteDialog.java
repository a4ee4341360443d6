/*
 * Shows a confirmation dialog asking whether to delete a saved remote, titled with that remote's
 * name. The callback passed in must really be a DeleteActionHandler, because the constructor and
 * the click handler cast it and read its position and activity. Delete starts a DeleteRemoteTask
 * and refreshes the main activity only when the activity has a selected nickname. Cancel calls the
 * handler's cancel. Either button then closes the dialog.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import base.BaseDialog;
import com.screen.mirroring.tv.cast.remote.DeleteActionHandler;
import com.screen.mirroring.tv.cast.remote.DeleteRemoteTask;
import utils.DisplayUtils;

public class DeleteDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    public DeleteDialogCallback callback;

    public interface DeleteDialogCallback {
    }

    public static void showDeleteDialog(@NonNull Context context, DeleteDialogCallback deleteDialogCallback) {
        Builder builder = new Builder(context);
        builder.setCustomView(R.layout.dialog_delete, false);
        builder.cancelable = false;
        new DeleteDialog(builder, deleteDialogCallback).show();
    }

    public DeleteDialog(Builder builder, DeleteDialogCallback deleteDialogCallback) {
        super(builder);
        // Binding has to follow super(builder), which supplies builder.customView, and has to come
        // before mTvTitle is used later in this constructor.
        ButterKnife.bind(this, this.builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width example: on a 1080 px wide screen, 1080 * 0.78333336 gives a 846 px wide dialog.
        attributes.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.78333336f);
        window.setAttributes(attributes);
        // With a transparent window background, only the custom layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = deleteDialogCallback;
        DeleteActionHandler deleteActionHandler = (DeleteActionHandler) this.callback;
        String title;
        // A position of -1 means the remote shown in the first slot is being deleted
        if (-1 != deleteActionHandler.position) {
            // For any other position the name is read from the main adapter's data, so position
            // must be a valid index into that list; the title reads as the delete tip, the quoted
            // name and the remote word, and a question mark is added below.
            title = String.format(deleteActionHandler.activity.getString(R.string.delete_tip) + " \"%s\" " + deleteActionHandler.activity.getString(R.string.remote),
                    LgMainActivity.getRemoteAdapter(deleteActionHandler.activity).getData().get(deleteActionHandler.position).name);
        } else {
            title = String.format(deleteActionHandler.activity.getString(R.string.delete_tip) + " \"%s\" " + deleteActionHandler.activity.getString(R.string.remote),
                    deleteActionHandler.activity.mTvFirst.getText().toString());
        }
        this.mTvTitle.setText(title + "?");
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id != R.id.tv_delete) {
                return;
            }
            DeleteActionHandler deleteActionHandler = (DeleteActionHandler) this.callback;
            // With an empty selectedNickName nothing is deleted or refreshed, but the dialog is
            // still dismissed below.
            if (!TextUtils.isEmpty(deleteActionHandler.activity.selectedNickName)) {
                new DeleteRemoteTask(deleteActionHandler).execute("");
                LgMainActivity.refresh(deleteActionHandler.activity);
            }
        } else {
            ((DeleteActionHandler) this.callback).cancel();
        }
        // Both buttons reach this line; any other id returns early and leaves the dialog open.
        super.dismiss();
    }
}
