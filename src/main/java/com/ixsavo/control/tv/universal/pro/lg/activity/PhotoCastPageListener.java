/*
 * Reacts to a page change in the photo cast list by making that photo current and casting it.
 */
package com.ixsavo.control.tv.universal.pro.lg.activity;

import com.ixsavo.control.tv.universal.pro.lg.util.RecyclerViewPageChangeListenerHelper;

import media.MediaPlayerManager;

public final class PhotoCastPageListener implements RecyclerViewPageChangeListenerHelper.PageChangeListener {
    public final PhotoCastActivity activity;

    public PhotoCastPageListener(PhotoCastActivity photoCastActivity) {
        this.activity = photoCastActivity;
    }

    /**
     * The index is stored in MediaPlayerManager first. The adapter refresh, the scroll and the
     * cast that follow all read it, and the cast item is looked up again through currentIndex
     * rather than through the argument.
     */
    public final void onPageChanged(int index) {
        MediaPlayerManager.getInstance().setCurrentIndex(index);
        this.activity.castPhotoAdapter.notifyDataSetChanged();
        this.activity.mCastPhotoRlv.scrollToPosition(index);
        MediaPlayerManager.getInstance().castMedia(this.activity, MediaPlayerManager.getInstance().items.get(MediaPlayerManager.getInstance().currentIndex), null);
    }
}
