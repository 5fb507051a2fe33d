/*
 * Declares a file-private constant equal to the "title" argument key.
 */
@file:JvmName("MyDealFragmentKt")

package com.ralrolix.zhaopu.fragment

private const val ARG_PARAM1 = "title"
