/*
 * Declares VipDialog, which has no fields or methods.
 */
package com.zendarel.fenggou.ui.main.mine.dialog;

public class VipDialog{
}
