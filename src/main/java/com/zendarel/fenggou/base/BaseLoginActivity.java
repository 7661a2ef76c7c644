package com.zendarel.fenggou.base;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base of the sign-in and register screens: an RxAppCompatActivity (use cases bind to its
 * lifecycle, UmengLoginUtil hosts third-party sign-in on it); each screen sets its own layout.
 */
public abstract class BaseLoginActivity extends RxAppCompatActivity {
}
