/*
 * Has no fields or methods, so an instance can signal only through its type.
 */
package com.ralrolix.zhaopu.been;

public class DeliveryEvent {
}
