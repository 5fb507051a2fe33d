/*
 * Declares an empty open base class that MyEntrustRepository and TestRepository extend.
 */
package com.ralrolix.zhaopu.repository

open class BaseRepository {
}
