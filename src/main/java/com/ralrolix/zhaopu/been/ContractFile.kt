package com.ralrolix.zhaopu.been

/**
 * Attachment of a second-hand deal contract (file name, size and URL, as FileForm).
 */
class ContractFile : FileForm()
