/*
 * A Glide target that only toggles the card's placeholder label: the label is hidden once the
 * bitmap arrives and shown again when loading fails or the request is cleared.
 */
package listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** An app's icon in the apps tab: the name shows on the card in its place until it loads. */
public final class AppIconTarget extends CustomTarget<Bitmap> {
    public final TextView nameView;
    public final TextView withoutPhotoView;
    public final CardView cardView;

    public AppIconTarget(TextView nameView, TextView withoutPhotoView, CardView cardView) {
        this.nameView = nameView;
        this.withoutPhotoView = withoutPhotoView;
        this.cardView = cardView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The label is hidden only on success, so a card whose icon never arrives keeps showing
        // the app's name.
        withoutPhotoView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        withoutPhotoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Glide calls this when the target's request is cleared, so the label comes back instead
        // of the card staying blank.
        withoutPhotoView.setVisibility(View.VISIBLE);
    }
}
