/*
 * Shows a list of apps in a RecyclerView, each row with an icon, a name and an install button.
 * Item count and binding both read displayedApps. Each row's package name is checked against
 * installedPackages to choose between a disabled "installed" button and an enabled install button.
 * Every bind attaches a fresh InstallClickListener that is given this adapter and the bound
 * AppItem.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.lg.R;

import internal.remote.app.core.base.tv.common.listener.InstallClickListener;
import internal.remote.app.core.base.tv.common.model.AppItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushAppAdapter extends RecyclerView.Adapter {

    /**
     * Rows whose package name appears here, compared by exact string match, show the disabled
     * installed state.
     */
    public final List<String> installedPackages = new ArrayList<>();
    public final List<AppItem> allApps = new ArrayList<>();
    /**
     * Positions passed to binding index this list, so changes to it need a matching RecyclerView
     * notify call to keep rows in step.
     */
    public final List<AppItem> displayedApps = new ArrayList<>();
    public final Set<String> selectedPackages = new HashSet<>();
    public InstallCallback listener;

    @NonNull
    public AppViewHolder createItemHolder(@NonNull ViewGroup parent) {
        return new AppViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_push_app, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return displayedApps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AppViewHolder instances.
        AppViewHolder holder1 = (AppViewHolder) holder;

        AppItem appItem = displayedApps.get(position);

        holder1.logoView.setImageResource(appItem.icon);
        holder1.nameView.setText(appItem.name);

        // This is a linear scan of the list on every bind.
        if (installedPackages.contains(appItem.packageName)) {
            holder1.installButton.setSelected(true);
            holder1.installButton.setEnabled(false);
            holder1.installButton.setText(R.string.installed);
        } else {
            holder1.installButton.setSelected(false);
            // Recycled holders may still be disabled from an installed app
            holder1.installButton.setEnabled(true);
            holder1.installButton.setText(R.string.install_to_tv);
        }
        // A new listener is set on each bind so a recycled row's button acts on its current item,
        // not one it showed earlier.
        holder1.installButton.setOnClickListener(new InstallClickListener(this, appItem));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return createItemHolder(parent);
    }

    /**
     * Looks up the row's three views once when the holder is created, so binding does not search
     * the view tree again.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;
        public TextView installButton;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_item_push_app_logo);
            nameView = itemView.findViewById(R.id.tv_item_push_app_name);
            installButton = itemView.findViewById(R.id.tv_item_push_app_install);
        }
    }

    public interface InstallCallback {
    }
}
