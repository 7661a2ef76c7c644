/*
 * Asks the implementer to display the picture at the given position.
 */
package com.zendarel.fenggou.lib.add_pic_view;

public interface ItemClickCallBack {

    void showPic(int pos);
}
