/*
 * Binds twelve named children of the dialog_down_apk layout to final fields under a
 * ConstraintLayout root: two image views, four guidelines, a button, three text views, a
 * MaterialProgressBar and a NestedScrollView. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which checks the ids
 * in declaration order and calls the private constructor only once every view is present. A
 * missing id ends in a NullPointerException naming that id, rather than a partly filled instance.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 下载新版本apk
 */
public final class DialogDownApkBinding implements ViewBinding {
    /**
     * This is the view returned by getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView centerBgIv;

    /**
     * The four Guideline fields are looked up like any other child, so the layout must keep all
     * four ids even though guidelines only position other views.
     */
    @NonNull
    public final Guideline hGuideline1;

    @NonNull
    public final Guideline hGuideline2;

    @NonNull
    public final Button install;

    @NonNull
    public final TextView message;

    /**
     * Typed as the library's MaterialProgressBar, so the view with id progress_bar must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline vGuideline1;

    @NonNull
    public final Guideline vGuideline2;

    @NonNull
    public final TextView verNameTv;

    /**
     * Private, so every instance comes from bind with all twelve views already checked as
     * non-null.
     */
    private DialogDownApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
                                 @NonNull ImageView centerBgIv, @NonNull Guideline hGuideline1,
                                 @NonNull Guideline hGuideline2, @NonNull Button install,
                                 @NonNull TextView message, @NonNull MaterialProgressBar progressBar,
                                 @NonNull NestedScrollView scrollView, @NonNull TextView title,
                                 @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2,
                                 @NonNull TextView verNameTv) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.centerBgIv = centerBgIv;
        this.hGuideline1 = hGuideline1;
        this.hGuideline2 = hGuideline2;
        this.install = install;
        this.message = message;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.title = title;
        this.vGuideline1 = vGuideline1;
        this.vGuideline2 = vGuideline2;
        this.verNameTv = verNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the root then carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflates detached. When attachToParent is true, the root is added with addView
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_down_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownApkBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left either by the return at its end or by a break. On a break, id
        // holds the id of the lookup that failed: if cancel through title are found and
        // v_guideline1 is not, the exception names v_guideline1.
        missingId: {
            id = R.id.cancel;
            ImageView cancel = (ImageView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.center_bg_iv;
            ImageView centerBgIv = (ImageView) rootView.findViewById(id);
            if (centerBgIv == null) {
                break missingId;
            }

            id = R.id.h_guideline1;
            Guideline hGuideline1 = (Guideline) rootView.findViewById(id);
            if (hGuideline1 == null) {
                break missingId;
            }

            id = R.id.h_guideline2;
            Guideline hGuideline2 = (Guideline) rootView.findViewById(id);
            if (hGuideline2 == null) {
                break missingId;
            }

            id = R.id.install;
            Button install = (Button) rootView.findViewById(id);
            if (install == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            MaterialProgressBar progressBar = (MaterialProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The NestedScrollView is found by the id scrollView, which uses camel case unlike the
            // snake case of the other ids, so the R.id name here must match that spelling.
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.v_guideline1;
            Guideline vGuideline1 = (Guideline) rootView.findViewById(id);
            if (vGuideline1 == null) {
                break missingId;
            }

            id = R.id.v_guideline2;
            Guideline vGuideline2 = (Guideline) rootView.findViewById(id);
            if (vGuideline2 == null) {
                break missingId;
            }

            id = R.id.verName_tv;
            TextView verNameTv = (TextView) rootView.findViewById(id);
            if (verNameTv == null) {
                break missingId;
            }

            return new DialogDownApkBinding((ConstraintLayout) rootView, cancel, centerBgIv, hGuideline1,
                    hGuideline2, install, message, progressBar, scrollView, title, vGuideline1, vGuideline2,
                    verNameTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
