// Stand-in for the azhon appupdate library 3.x (not served): the update dialog's button callback.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
