package com.ralrolix.zhaopu.view.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in wrapping rows; a selected tag shows its press colour and selected text colour.
 * Taps go to the OnTagClickListener, which changes the selection through setTagSelected/setTag.
 */
public class TagView extends FlexboxLayout {

    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        float density = getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setText(tag.text);
        view.setGravity(Gravity.CENTER);
        if (tag.tagTextSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tag.tagTextSize);
        view.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        view.setOnClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagClick(tags.indexOf(tag), tag);
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int) (10 * density), (int) (10 * density));
        addView(view, params);
        paint(tags.size() - 1);
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Sets the tag's state; selecting one tag of a single-choice view (multi false) clears the others. */
    public void setTagSelected(boolean multi, int position, boolean selected) {
        if (selected && !multi) {
            for (int i = 0; i < tags.size(); i++) select(i, false);
        }
        select(position, selected);
    }

    /** Sets the tag's state; a selection beyond max selected tags is refused. */
    public void setTagSelected(int max, int position, boolean selected) {
        if (selected) {
            int count = 0;
            for (Tag tag : tags) if (tag.isSelected) count++;
            if (count >= max) return;
        }
        select(position, selected);
    }

    /**
     * Sets the tag's state; the tag whose text is exclusive (e.g. "不限") stands alone: selecting
     * it clears the others, selecting another clears it.
     */
    public void setTag(int position, boolean selected, String exclusive) {
        if (selected) {
            boolean pickedExclusive = exclusive.equals(tags.get(position).text);
            for (int i = 0; i < tags.size(); i++) {
                if (pickedExclusive || exclusive.equals(tags.get(i).text)) select(i, false);
            }
        }
        select(position, selected);
    }

    private void select(int position, boolean selected) {
        if (position < 0 || position >= tags.size()) return;
        tags.get(position).isSelected = selected;
        paint(position);
    }

    private void paint(int position) {
        Tag tag = tags.get(position);
        TextView view = (TextView) getChildAt(position);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(tag.radius * density);
        background.setColor(tag.isSelected ? tag.layoutColorPress : tag.layoutColor);
        if (tag.layoutBorderSize > 0) background.setStroke((int) tag.layoutBorderSize, tag.layoutBorderColor);
        view.setBackground(background);
        view.setTextColor(tag.isSelected ? tag.tagSelectedTextColor : tag.tagTextColor);
    }
}
