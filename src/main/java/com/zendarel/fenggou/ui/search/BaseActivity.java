package com.zendarel.fenggou.ui.search;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base of SearchActivity: sets no layout (the subclass does) and takes its clicks.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
}
