/*
 * Gives typed access to the views of the activity_forget_password layout, whose root is a
 * LinearLayout, through one final field per id. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * six ids in turn and calls the private constructor only when all are found, so an instance never
 * holds a null view; otherwise it throws, naming the first id that was absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.DeleteEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose LinearLayout return type narrows the View that
     * ViewBinding declares, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText code;

    @NonNull
    public final Button conBtn;

    /**
     * Typed as DeleteEditText, so the view with the confirm_password id must be that class or a
     * subclass; any other class fails the assignment in bind with ClassCastException instead of
     * reaching the missing-id exception.
     */
    @NonNull
    public final DeleteEditText confirmPassword;

    @NonNull
    public final EditText loginUsername;

    @NonNull
    public final DeleteEditText password;

    @NonNull
    public final TextView tvGetSmsCode;

    private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
            @NonNull Button conBtn, @NonNull DeleteEditText confirmPassword,
            @NonNull EditText loginUsername, @NonNull DeleteEditText password,
            @NonNull TextView tvGetSmsCode) {
        this.rootView = rootView;
        this.code = code;
        this.conBtn = conBtn;
        this.confirmPassword = confirmPassword;
        this.loginUsername = loginUsername;
        this.password = password;
        this.tvGetSmsCode = tvGetSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and has no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent instead of
        // the inflated root, and bind would then search and cast the wrong view; a given parent
        // still supplies layout params, and attaching happens just below.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the id that failed; checks
        // run in alphabetical id order, so with code present but con_btn absent the message names
        // con_btn and the later ids are never checked.
        missingId: {
            id = R.id.code;
            EditText code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.con_btn;
            Button conBtn = rootView.findViewById(id);
            if (conBtn == null) {
                break missingId;
            }

            id = R.id.confirm_password;
            DeleteEditText confirmPassword = rootView.findViewById(id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.login_username;
            EditText loginUsername = rootView.findViewById(id);
            if (loginUsername == null) {
                break missingId;
            }

            id = R.id.password;
            DeleteEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.tv_get_sms_code;
            TextView tvGetSmsCode = rootView.findViewById(id);
            if (tvGetSmsCode == null) {
                break missingId;
            }

            // Reached only after all six views are found; the cast requires the root itself to be
            // a LinearLayout.
            return new ActivityForgetPasswordBinding((LinearLayout) rootView, code, conBtn,
                    confirmPassword, loginUsername, password, tvGetSmsCode);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
