/*
 * An empty class that declares no fields, methods or constructors of its own.
 */
package com.zendarel.fenggou.bean;

public class UpdateBean {
}
