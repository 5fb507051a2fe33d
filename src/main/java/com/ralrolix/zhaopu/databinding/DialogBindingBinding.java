/*
 * Holds typed references to the five child views of the dialog_binding layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all of them are
 * found. The public fields are final and set once, so an instance never mixes views from two
 * inflations.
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

public final class DialogBindingBinding implements ViewBinding {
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
     * Only bind calls this, and it passes non-null views already checked against the layout.
     */
    private DialogBindingBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn,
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
    public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false means the inflater never attaches the root; a given parent only supplies
        // layout params. When attachToParent is true, the root is added explicitly below, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing, so a break leaves id naming the first
        // missing view; for example, if con_btn is found but content_tv is not, the message names
        // content_tv.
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

            // The cast assumes the layout root is a LinearLayout; any other root type makes this
            // throw ClassCastException.
            return new DialogBindingBinding((LinearLayout) rootView, conBtn, contentTv, imageIv, timeTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
