/*
 * Declares an empty final class with no members.
 */
package com.ralrolix.zhaopu.repository

class DetailRepository {
}
