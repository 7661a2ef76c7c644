/*
 * Receives add taps and, with the picture's list index, each delete tap.
 */
package com.zendarel.fenggou.lib.add_pic_view;

public interface AddPicCallBack {

    void onAddClick();

    void onDeleteClick(int deleteIndex);
}
