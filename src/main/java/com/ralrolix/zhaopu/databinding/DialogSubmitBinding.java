/*
 * Exposes the dialog_submit layout as final fields: one Button, three TextViews and an ImageView
 * under a LinearLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind checks con_btn, content_tv, image_iv, time_tv and title_tv in that order and calls the
 * private constructor only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button conBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate.
     */
    private DialogSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn,
                                @NonNull TextView contentTv, @NonNull ImageView imageIv, @NonNull TextView timeTv,
                                @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.conBtn = conBtn;
        this.contentTv = contentTv;
        this.imageIv = imageIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false means the inflater never attaches the root. The explicit addView covers
        // attachToParent, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubmitBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findViewById so the code after the block can report it; if
        // image_iv and time_tv are both missing, the lookups stop at image_iv and that id is
        // reported.
        missingId: {
            id = R.id.con_btn;
            Button conBtn = (Button) rootView.findViewById(id);
            if (conBtn == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.image_iv;
            // The cast assumes image_iv is an ImageView or a subclass; any other view type throws
            // ClassCastException.
            ImageView imageIv = (ImageView) rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new DialogSubmitBinding((LinearLayout) rootView, conBtn, contentTv, imageIv, timeTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
