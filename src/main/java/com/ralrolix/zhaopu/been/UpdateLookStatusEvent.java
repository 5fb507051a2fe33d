/*
 * Has no fields or methods, so only its type carries any information.
 */
package com.ralrolix.zhaopu.been;

public class UpdateLookStatusEvent {
}
