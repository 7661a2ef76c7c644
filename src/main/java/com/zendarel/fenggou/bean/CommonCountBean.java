package com.zendarel.fenggou.bean;

/**
 * Response of the collection and history count requests; no caller reads its fields.
 */
public class CommonCountBean {
}
