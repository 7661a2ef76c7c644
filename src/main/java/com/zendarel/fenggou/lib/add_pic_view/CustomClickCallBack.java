/*
 * Single-method listener interface, so it can be implemented by a lambda or an anonymous class.
 */
package com.zendarel.fenggou.lib.add_pic_view;

public interface CustomClickCallBack {
    //添加自定义按钮的回调，不需要可以不写
    void customAddClick();
}
