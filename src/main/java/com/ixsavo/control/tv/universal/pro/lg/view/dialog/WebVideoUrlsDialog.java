/*
 * A list dialog that works only inside WebTvCastActivity. onCreateView loads the activity's
 * videoList into a ResolutionAdapter. A tap marks the row, closes the dialog and asks the activity
 * to cast that entry. A route-mode button reflects the stored preference and hands its click to
 * ViewClickDispatcher.
 */
package com.ixsavo.control.tv.universal.pro.lg.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WebTvCastActivity;
import com.ixsavo.control.tv.universal.pro.lg.adapter.ResolutionAdapter;

import app.dialogs.ViewClickDispatcher;
import prefs.IntPrefs;

/**
 * Lists the videos the browser found on its page; the chosen one is cast. Its route-mode button
 * switches between casting the video's address and casting it through the phone.
 */
public class WebVideoUrlsDialog extends DialogFragment {
    public View routeModeButton;
    /**
     * Created with the fragment and kept across view rebuilds, so selectedPosition survives for as
     * long as the fragment lives.
     */
    public final ResolutionAdapter adapter = new ResolutionAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_web_video_urls, container, false);
        // Any other host activity makes this cast throw ClassCastException.
        WebTvCastActivity activity = (WebTvCastActivity) requireActivity();
        RecyclerView list = view.findViewById(R.id.rv_web_video_urls);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(list);
        // The adapter shows the activity's list as it stands when the view is built.
        adapter.setNewData(activity.videoList);
        adapter.setOnItemClickListener((a, v, position) -> {
            // Marks the tapped row and redraws the whole list, because the previously selected row
            // must also change.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            // The dialog closes before casting. The item is read from the adapter rather than from
            // videoList, so it is the entry shown at that position.
            dismiss();
            activity.castVideo(adapter.getData().get(position));
        });
        routeModeButton = view.findViewById(R.id.iv_web_route_mode);
        // The selected state mirrors the stored route-mode setting each time the view is created.
        routeModeButton.setSelected(IntPrefs.isRouteMode(activity));
        // The 1 identifies this button to ViewClickDispatcher, which also receives the dialog.
        routeModeButton.setOnClickListener(new ViewClickDispatcher(this, 1));
        return view;
    }
}
