/*
 * Groups two subjects with three lists: key-value rows in list1, photos in list2 and files in
 * list3. Any list or element may be null.
 */
package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.interfaces.IKeyValue

class WarrantItem {
    var subject1: String? = null
    var list1: List<IKeyValue?>? = null
    var subject2: String? = null
    var list2: List<IPhoto?>? = null
    var list3: List<IFile?>? = null
}
