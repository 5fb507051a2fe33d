/*
 * Binds the layout_permission layout to typed fields: two Buttons, a nested LinearLayout, a
 * CheckBox, a RecyclerView and three TextViews under a LinearLayout root. Static inflate overloads
 * inflate the layout and pass the root to bind, which looks up all eight children by id. The
 * binding is constructed only if every lookup succeeds. A failed lookup ends in a
 * NullPointerException naming the missing id, so callers never receive a binding with a null
 * field.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAcceptPermission;

    @NonNull
    public final Button btnDenyPermission;

    /**
     * Looked up by its own id in bind rather than taken from the root, unlike rootView.
     */
    @NonNull
    public final LinearLayout llPermissionNoticeContainer;

    @NonNull
    public final CheckBox protocolCb;

    /**
     * Found by id only; bind attaches no adapter or layout manager, so the caller must set them
     * before the list shows items.
     */
    @NonNull
    public final RecyclerView recyclerPermissionList;

    @NonNull
    public final TextView tPermissionIntroduce;

    @NonNull
    public final TextView tPermissionWelcome;

    @NonNull
    public final TextView tvPermissionNotice;

    /**
     * Only bind calls this private constructor, after every argument has been checked to be
     * non-null.
     */
    private LayoutPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAcceptPermission, @NonNull Button btnDenyPermission,
            @NonNull LinearLayout llPermissionNoticeContainer, @NonNull CheckBox protocolCb,
            @NonNull RecyclerView recyclerPermissionList, @NonNull TextView tPermissionIntroduce,
            @NonNull TextView tPermissionWelcome, @NonNull TextView tvPermissionNotice) {
        this.rootView = rootView;
        this.btnAcceptPermission = btnAcceptPermission;
        this.btnDenyPermission = btnDenyPermission;
        this.llPermissionNoticeContainer = llPermissionNoticeContainer;
        this.protocolCb = protocolCb;
        this.recyclerPermissionList = recyclerPermissionList;
        this.tPermissionIntroduce = tPermissionIntroduce;
        this.tPermissionWelcome = tPermissionWelcome;
        this.tvPermissionNotice = tvPermissionNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done separately below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first; the first null breaks out of the
        // block with id naming that view, and later views are not searched.
        missingId: {
            id = R.id.btn_accept_permission;
            Button btnAcceptPermission = rootView.findViewById(id);
            if (btnAcceptPermission == null) {
                break missingId;
            }

            id = R.id.btn_deny_permission;
            Button btnDenyPermission = rootView.findViewById(id);
            if (btnDenyPermission == null) {
                break missingId;
            }

            id = R.id.ll_permission_notice_container;
            LinearLayout llPermissionNoticeContainer = rootView.findViewById(id);
            if (llPermissionNoticeContainer == null) {
                break missingId;
            }

            id = R.id.protocol_cb;
            CheckBox protocolCb = rootView.findViewById(id);
            if (protocolCb == null) {
                break missingId;
            }

            id = R.id.recycler_permission_list;
            RecyclerView recyclerPermissionList = rootView.findViewById(id);
            if (recyclerPermissionList == null) {
                break missingId;
            }

            id = R.id.t_permission_introduce;
            TextView tPermissionIntroduce = rootView.findViewById(id);
            if (tPermissionIntroduce == null) {
                break missingId;
            }

            id = R.id.t_permission_welcome;
            TextView tPermissionWelcome = rootView.findViewById(id);
            if (tPermissionWelcome == null) {
                break missingId;
            }

            id = R.id.tv_permission_notice;
            TextView tvPermissionNotice = rootView.findViewById(id);
            if (tvPermissionNotice == null) {
                break missingId;
            }

            return new LayoutPermissionBinding((LinearLayout) rootView, btnAcceptPermission,
                    btnDenyPermission, llPermissionNoticeContainer, protocolCb,
                    recyclerPermissionList, tPermissionIntroduce, tPermissionWelcome,
                    tvPermissionNotice);
        }
        // For example, if protocol_cb is missing, the three views before it are found, id is
        // R.id.protocol_cb, and getResourceName turns it into its package:id/protocol_cb form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
