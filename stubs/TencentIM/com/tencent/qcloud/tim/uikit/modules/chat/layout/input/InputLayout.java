// Stand-in for TUIKit's chat input bar (not served). Like TUIKit it inflates the layout named
// chat_input_layout (the app's own version of it) and uses its ids by name: typing into
// chat_message_input shows send_btn in place of more_btn, and send_btn sends the text as a text
// message through the message handler. The photo, file, capture and video actions are not here.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private MessageHandler messageHandler;
    private boolean captureDisabled, fileDisabled, photoDisabled, videoDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int layout = getResources().getIdentifier("chat_input_layout", "layout", context.getPackageName());
        if (layout == 0) return;
        LayoutInflater.from(context).inflate(layout, this);
        EditText input = findViewById(id("chat_message_input"));
        View send = findViewById(id("send_btn")), more = findViewById(id("more_btn"));
        if (input == null || send == null) return;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                send.setVisibility(s.toString().trim().isEmpty() ? GONE : VISIBLE);
                if (more != null) more.setVisibility(s.toString().trim().isEmpty() ? VISIBLE : GONE);
            }
        });
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (messageHandler != null && !text.trim().isEmpty()) {
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void disableCaptureAction(boolean disable) {
        captureDisabled = disable;
    }

    public void disableSendFileAction(boolean disable) {
        fileDisabled = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        photoDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoDisabled = disable;
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
