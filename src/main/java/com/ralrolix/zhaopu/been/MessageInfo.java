/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.ralrolix.zhaopu.been;

public class MessageInfo {
}
