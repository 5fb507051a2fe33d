/*
 * Ties the dialog_verify_code layout to final fields for two buttons, an EditText and an
 * ImageView, rooted in a LinearLayout. Inflating goes through bind. bind resolves cancel_btn,
 * code, confirm_btn and tv_get_sms_code in order and builds the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogVerifyCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final EditText code;

    @NonNull
    public final Button confirmBtn;

    /**
     * Typed as ImageView, so the view with id tv_get_sms_code must be an ImageView or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvGetSmsCode;

    private DialogVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
                                    @NonNull EditText code, @NonNull Button confirmBtn,
                                    @NonNull ImageView tvGetSmsCode) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.code = code;
        this.confirmBtn = confirmBtn;
        this.tvGetSmsCode = tvGetSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches the root; the explicit addView does when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor and leaves id at the failing lookup; a layout lacking
        // code, for example, reports code even if later ids are also absent.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = (Button) rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = (EditText) rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = (Button) rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.tv_get_sms_code;
            ImageView tvGetSmsCode = (ImageView) rootView.findViewById(id);
            if (tvGetSmsCode == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new DialogVerifyCodeBinding((LinearLayout) rootView, cancelBtn, code, confirmBtn,
                    tvGetSmsCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
