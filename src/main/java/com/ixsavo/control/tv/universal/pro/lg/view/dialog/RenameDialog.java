/*
 * Shows a dialog for renaming a saved remote, with the field filled in from the activity's
 * selectedNickName. The callback must be a RenameActionHandler. Through it the dialog shares state
 * with LgMainActivity (renameEditText, selectedNickName, newNickName and renameDialog) and hands
 * off keyboard, editor-action, focus and text-change handling. Save writes the new nickname over
 * every RemoteDataBean row that has the old one, clears both names, dismisses and refreshes.
 * Cancel calls the handler's cancel and dismisses. dismiss always hides the soft keyboard before
 * closing.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.LgMainActivity;
import com.ixsavo.control.tv.universal.pro.lg.module.db.RemoteDataBean;
import com.ixsavo.control.tv.universal.pro.lg.view.MyEditText;
import base.BaseDialog;
import utils.DisplayUtils;
import com.screen.mirroring.tv.cast.remote.RenameActionHandler;
import com.screen.mirroring.tv.cast.remote.RenameTextWatcher;
import app.tools.ToastUtils;

import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class RenameDialog extends BaseDialog {
    @BindView(R.id.et_remote_name)
    public MyEditText mEtRemoteName;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    public final RenameDialogCallback callback;

    public interface RenameDialogCallback {
    }

    public static RenameDialog showRenameDialog(@NonNull Context context, RenameDialogCallback renameDialogCallback) {
        Builder builder = new Builder(context);
        builder.setCustomView(R.layout.dialog_name, false);
        builder.cancelable = false;
        RenameDialog renameDialog = new RenameDialog(builder, renameDialogCallback);
        // Clearing FLAG_ALT_FOCUSABLE_IM before show() lets this dialog's window bring up the soft
        // keyboard for the edit text.
        renameDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        renameDialog.show();
        return renameDialog;
    }

    public RenameDialog(Builder builder, RenameDialogCallback renameDialogCallback) {
        super(builder);
        // Must run before mEtRemoteName and mTvSave are read just below, otherwise both are still
        // null.
        ButterKnife.bind(this, this.builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Same sizing as the delete dialog: a 1080 px wide screen gives 1080 * 0.78333336 = 846
        // px.
        attributes.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.78333336f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = renameDialogCallback;
        MyEditText editText = this.mEtRemoteName;
        TextView saveView = this.mTvSave;
        RenameActionHandler renameActionHandler = (RenameActionHandler) this.callback;
        LgMainActivity activity = renameActionHandler.activity;
        // Storing the edit text on the activity lets onViewClicked read the typed name back
        // through the activity.
        activity.renameEditText = editText;
        editText.setText(activity.selectedNickName);
        // The keyboard request is posted with a 50 ms delay, so it runs after this constructor
        // returns and show() has been called.
        editText.postDelayed(() -> renameActionHandler.showKeyboard(editText), 50L);
        editText.setOnEditorActionListener((textView, actionId, keyEvent) -> renameActionHandler.onEditorAction(editText, textView, actionId, keyEvent));
        // The focus handler also gets the save view, so it can act on that button when focus
        // changes.
        editText.setOnFocusChangeListener((focusView, hasFocus) -> renameActionHandler.onFocusChange(saveView, editText, focusView, hasFocus));
        editText.addTextChangedListener(new RenameTextWatcher(renameActionHandler));
    }

    @OnClick({R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_save) {
                RenameActionHandler renameActionHandler = (RenameActionHandler) this.callback;
                LgMainActivity activity = renameActionHandler.activity;
                AppCompatEditText text = activity.renameEditText;
                // If renameEditText is null, the earlier newNickName value is used as is.
                if (text != null) {
                    // Takes the current text at the moment Save is pressed, replacing anything the
                    // listeners stored earlier.
                    activity.newNickName = text.getText().toString();
                }
                int tipRes;
                // Example: an empty field shows empty_name_tip and the dialog stays open for
                // another try.
                if (TextUtils.isEmpty(activity.newNickName)) {
                    tipRes = R.string.empty_name_tip;
                } else {
                    // The name is compared only with the remote's own current name; for example,
                    // saving "TV" unchanged as "TV" shows this_name_already_exists and keeps the
                    // dialog open.
                    if (!activity.newNickName.equals(activity.selectedNickName)) {
                        ContentValues values = new ContentValues();
                        values.put("nickName", activity.newNickName);
                        // updateAll changes every row whose nickName equals the old name, not just
                        // one row.
                        LitePal.updateAll(RemoteDataBean.class, values, "nickName = ?", activity.selectedNickName);
                        activity.selectedNickName = "";
                        activity.newNickName = "";
                        ToastUtils.show(activity, R.string.save_succeed);
                        // Dismisses through the activity's renameDialog reference, which hides the
                        // keyboard through the override below.
                        activity.renameDialog.dismiss();
                        LgMainActivity.refresh(activity);
                        return;
                    }
                    tipRes = R.string.this_name_already_exists;
                }
                ToastUtils.show(activity, tipRes);
            }
        } else {
            ((RenameActionHandler) this.callback).cancel();
            // Unlike Save, Cancel always closes the dialog.
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The window token comes from mEtRemoteName, so the field must still be bound whenever
        // dismiss runs.
        InputMethodManager inputMethodManager = (InputMethodManager) this.mEtRemoteName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.mEtRemoteName.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
