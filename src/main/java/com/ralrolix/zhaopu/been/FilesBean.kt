package com.ralrolix.zhaopu.been

/**
 * Attachment of a new-house deal (DealDetail.dealFileList; file name, size and URL, as FileForm).
 */
class FilesBean : FileForm()
