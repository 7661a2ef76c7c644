/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.zendarel.fenggou.bean;

public class DefaultAddressBean {
}
