/*
 * Dialog that collects a website name and address and stores valid entries. On save, both trimmed
 * fields must be non-empty and the address must parse as a URI with a host. A passing entry is
 * saved as a WebsiteBean, announced on the EventBus with the tag addWebsite, and the dialog is
 * dismissed through the static instance. Views are bound in the constructor and unbound when the
 * dialog leaves its window.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.common.ClearEditText;
import com.ixsavo.control.tv.universal.pro.lg.module.db.WebsiteBean;

import base.BaseDialog;
import analytics.Analytics;
import utils.DisplayUtils;
import app.tools.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import java.net.URI;
import java.net.URISyntaxException;

import org.litepal.crud.LitePalSupport;

@SuppressLint("NonConstantResourceId")
public class AddWebsiteDialog extends BaseDialog {

    public final Unbinder unbinder;
    public final Listener listener;
    @BindView(R.id.edit_add_website_name)
    ClearEditText mWebsiteName;
    @BindView(R.id.edit_add_website_address)
    ClearEditText mWebsiteUrl;
    @BindView(R.id.tv_add_website_save)
    TextView mSave;
    @SuppressLint("StaticFieldLeak")
    public static AddWebsiteDialog instance;

    @OnClick({R.id.tv_add_website_cancel, R.id.tv_add_website_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_website_cancel:
                if (instance != null) {
                    instance.dismiss();
                }
                break;
            case R.id.tv_add_website_save:
                // Null text skips validation entirely and shows no message.
                if (mWebsiteName.getText() != null && mWebsiteUrl.getText() != null) {
                    String name = mWebsiteName.getText().toString().trim();
                    String url = mWebsiteUrl.getText().toString().trim();
                    Analytics.logEvent("cast_add_favorite_website_save_click");
                    // The toast context is the activity held by the AddWebsiteListener passed to
                    // the constructor.
                    Activity activity = ((AddWebsiteListener) listener).activity;
                    boolean valid;
                    if (!name.isEmpty() && !url.isEmpty()) {
                        valid = true;
                        // Only addresses that carry a host are accepted
                        boolean hasHost;
                        try {
                            hasHost = new URI(url).getHost() != null;
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            hasHost = false;
                        }
                        if (!hasHost) {
                            ToastUtils.show(activity, R.string.please_enter_the_correct_address);
                            valid = false;
                        }
                    } else {
                        Toast.makeText(activity, R.string.please_enter_content, Toast.LENGTH_SHORT).show();
                        valid = false;
                    }
                    if (valid) {
                        // Saving comes before posting, so subscribers receive the bean after
                        // save() has run.
                        LitePalSupport website = new WebsiteBean(name, url);
                        website.save();
                        EventBus.getDefault().post(new EventMessage("addWebsite", website));
                        Toast.makeText(activity, R.string.add_success, Toast.LENGTH_SHORT).show();
                        if (instance != null) {
                            instance.dismiss();
                        }
                    }
                }
                break;
            default:
        }
    }

    public AddWebsiteDialog(Builder builder, AddWebsiteListener listener) {
        super(builder);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is a fixed fraction of the screen width; the height keeps the window's
        // own setting.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.78333336f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Binding must come before any use of the annotated fields, such as the watcher added
        // below.
        unbinder = ButterKnife.bind(this, ContentRoot.rootView);

        this.listener = listener;
        mWebsiteName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind() throws if called twice, so this path must run once per binding.
        unbinder.unbind();
        instance = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stopped dialog is dismissed and the shared handle dropped, so it is not left shown
        // past onStop.
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }


    public interface Listener {

    }

}
