package com.ralrolix.zhaopu.been;

/** EventBus event posted after the nick name was changed. */
public class EditNameEvent {
    private String name;

    public EditNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
