/*
 * Shows a dialog in which only a saved website's name can change. Saving writes the bean back and
 * posts an event.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/** Renames a saved website from the grid's overlay, in the add-website dialog's layout. */
public final class WebRenameDialog {

    public static void showRenameDialog(Activity activity, WebsiteBean website) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_website, null);
        EditText name = view.findViewById(R.id.edit_add_website_name);
        EditText address = view.findViewById(R.id.edit_add_website_address);
        name.setText(website.getName());
        address.setText(website.getAddress());
        // Only the name is editable; the address is shown but stays as it is.
        address.setEnabled(false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        // The buttons are wired after create so that the lambdas can close this same dialog.
        view.findViewById(R.id.tv_add_website_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_add_website_save).setOnClickListener(v -> {
            String newName = name.getText().toString().trim();
            // A blank or spaces-only name shows a toast and leaves the dialog open for another
            // try.
            if (newName.isEmpty()) {
                Toast.makeText(activity, R.string.please_enter_content, Toast.LENGTH_SHORT).show();
                return;
            }
            website.setName(newName);
            // LitePal's save updates the row when the bean is already stored, and otherwise
            // inserts a new one.
            website.save();
            // A rename reuses the addWebsite event, so subscribers cannot tell a rename from an
            // add by the tag alone.
            EventBus.getDefault().post(new EventMessage("addWebsite", website));
            dialog.dismiss();
        });
        // Showing a dialog on a finishing activity can throw, so in that case the dialog is built
        // but never shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
