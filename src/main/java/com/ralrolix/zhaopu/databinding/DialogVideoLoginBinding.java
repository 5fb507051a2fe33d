/*
 * Wraps the two buttons of the dialog_video_login layout, cancel and login, together with its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind finds cancel and
 * then login, and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogVideoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final Button login;

    /**
     * Private; bind calls it only after both buttons were found.
     */
    private DialogVideoLoginBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
                                    @NonNull Button login) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.login = login;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching. With attachToParent true, the root is added through addView,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_video_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoLoginBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the code after the block can name it; with cancel
        // present and login missing, the message names login.
        missingId: {
            id = R.id.cancel;
            Button cancel = (Button) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = (Button) rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            return new DialogVideoLoginBinding((LinearLayout) rootView, cancel, login);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
