/*
 * Holds the two buttons and two text views of the dialog_message layout, whose root is a
 * LinearLayout. Callers inflate through one of the overloads or bind an existing root. bind
 * resolves cancel_btn, confirm_btn, message_title and message_tv in that order and constructs the
 * binding only once all four are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView messageTv;

    /**
     * Only bind calls this, so every field is non-null and taken from the same view tree.
     */
    private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
                                 @NonNull Button confirmBtn, @NonNull TextView messageTitle,
                                 @NonNull TextView messageTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.messageTitle = messageTitle;
        this.messageTv = messageTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is told not to attach the root; addView does it when attachToParent is
        // true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // The order of the four lookups decides which id is reported when several are missing:
        // with cancel_btn and message_tv both gone, only cancel_btn is named.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = (Button) rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = (Button) rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = (TextView) rootView.findViewById(id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = (TextView) rootView.findViewById(id);
            if (messageTv == null) {
                break missingId;
            }

            return new DialogMessageBinding((LinearLayout) rootView, cancelBtn, confirmBtn, messageTitle,
                    messageTv);
        }
        // getResourceName maps the failed numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
