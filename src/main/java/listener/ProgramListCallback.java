/*
 * Receives the TV's program guide as JSON and turns each entry into a ChannelInfo in the
 * activity's programList. showList holds the view update that ChannelListCallback also uses for
 * its popup.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ProgramList;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixsavo.control.tv.universal.pro.lg.R;
import com.ixsavo.control.tv.universal.pro.lg.activity.WifiRemoteActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fills the program popup's list: each program is kept as the channel it plays on, named after it. */
public final class ProgramListCallback implements TVControl.ProgramListListener {
    public final WifiRemoteActivity activity;

    public ProgramListCallback(WifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProgramList programs) {
        activity.programList.clear();
        JSONArray list = programs.getProgramList();
        // A null array is treated as empty, so the list is just cleared.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject program = list.optJSONObject(i);
            ChannelInfo channel = new ChannelInfo();
            // optString does not throw on a missing key, so an entry without a name or number
            // still becomes a row.
            channel.setName(program.optString("programName"));
            channel.setNumber(program.optString("channelNumber"));
            activity.programList.add(channel);
        }
        showList(activity.programRecyclerView, activity.programAdapter);
    }

    @Override
    public void onError(ServiceCommandError error) {
    }

    /** Once a popup's list exists, shows it in place of its empty state when it has rows. */
    static void showList(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // The popup's views may not exist yet when a reply arrives; the rows are then only kept in
        // the list.
        if (recyclerView == null || adapter == null) return;
        // Only a non-empty list changes visibility; an empty one leaves the recycler and the empty
        // label as they were.
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.getRootView().findViewById(R.id.tv_empty).setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
