/*
 * TextWatcher that binds one IFeedback item at construction and passes it, with the edited text,
 * to the subclass after each change.
 */
package com.ralrolix.zhaopu.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

//输入文字监听器
public abstract class InputTextWatcher implements TextWatcher {
    /**
     * Fixed for the watcher's lifetime, so each input field needs its own watcher to report its
     * own item.
     */
    private IFeedback feedback;

    public InputTextWatcher(IFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the after-change event is forwarded; the other two TextWatcher events do nothing.
        onAfterTextChanged(editable, feedback);
    }

    public abstract void onAfterTextChanged(Editable editable, IFeedback iFeedback);

}
