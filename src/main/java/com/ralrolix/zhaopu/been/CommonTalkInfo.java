/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.ralrolix.zhaopu.been;

public class CommonTalkInfo {
}
