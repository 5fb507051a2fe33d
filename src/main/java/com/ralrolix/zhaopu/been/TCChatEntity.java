/*
 * Chat message value made of a sender name, the content and an int type. equals and hashCode are
 * built from all three, so identical messages match in sets and maps.
 */
package com.ralrolix.zhaopu.been;

public class TCChatEntity {
    private String grpSendName;
    private String content;
    private int type;

    /**
     * Returns an empty string instead of null when no sender is set, so callers can use the result
     * without a null check.
     */
    public String getSenderName() {
        return grpSendName == null ? "" : grpSendName;
    }

    public void setSenderName(String name) {
        grpSendName = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TCChatEntity)) return false;

        TCChatEntity that = (TCChatEntity) o;
        if (getType() != that.getType()) return false;
        // Compares the raw field, not getSenderName. A null sender and an empty sender therefore
        // count as different messages, even though both read back as "".
        if (grpSendName != null ? !grpSendName.equals(that.grpSendName) : that.grpSendName != null)
            return false;
        return (getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null);
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal objects always hash alike, and a null
        // field adds 0. Example: null sender, null content and type 2 give 31*(31*0+0)+2 = 2.
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }
}
