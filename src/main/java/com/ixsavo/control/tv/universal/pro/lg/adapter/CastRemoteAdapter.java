/*
 * RecyclerView adapter whose rows are inflated from item_wifi_remote_select; each row is wrapped
 * in an ItemHolder whose name and select views ButterKnife fills when the holder is built.
 */
package com.ixsavo.control.tv.universal.pro.lg.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsavo.control.tv.universal.pro.lg.R;

public class CastRemoteAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_remote_select, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TextView name = ((ItemHolder) holder).name;
        // the adapter holds no item list
        throw null;
    }




    @Override
    public int getItemCount() {
        throw null;
    }

    @SuppressLint("NonConstantResourceId")
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dialog_wifi_remote_name)
        TextView name;
        @BindView(R.id.iv_dialog_wifi_remote_select)
        ImageView select;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // bind() picks the _ViewBinding class for this holder's class, so name and select are
            // set before any bind runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
