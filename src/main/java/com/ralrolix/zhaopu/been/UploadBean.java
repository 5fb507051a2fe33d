package com.ralrolix.zhaopu.been;

import java.util.List;

/** Reply of a file upload: the URLs the server stored the files under. */
public class UploadBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
