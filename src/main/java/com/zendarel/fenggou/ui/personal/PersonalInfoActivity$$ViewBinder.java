/*
 * Finds each view of PersonalInfoActivity in the inflated layout, stores it in the activity's
 * matching field, and sends taps on the back icon, the header, the profile rows and the exit
 * button to the activity's single onViewClicked handler. bind works through a fixed list of ids.
 * For each one it looks the view up through the supplied Finder, casts it to the field's declared
 * type and stores it on the target. Clickable ids also get a debouncing listener. unbind undoes
 * this for the fields only, clearing every reference that bind set.
 */
package com.zendarel.fenggou.ui.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the same binder serves PersonalInfoActivity and any subclass; ButterKnife
 * locates it by the target's class name plus the $$ViewBinder suffix.
 */
public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the activity itself for
   * ButterKnife.bind(this). Every lookup here is required, so a missing id stops binding with an
   * exception, and the fields after that point stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast reads it right after its find refreshes
    // it. Moving a find away from its cast would store the wrong view.
    View view;
    // The quoted text names both the field and the method because this one view feeds both; it
    // only appears in the exception message when the id is absent.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView converts to the field's declared type, here ImageView. A view of another type fails
    // with the same kind of descriptive message rather than a bare ClassCastException.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base class calls doClick only while clicks are enabled and re-enables them
      // on the next main-thread post. The flag is shared by all such listeners, so two taps within
      // one frame, even on different rows, count as one.
      @Override public void doClick(View p0) {
        // The listener captures the final target, so every tap passes the tapped view to the same
        // handler, which tells the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    // The title label is bound as a field only; taps on it are not routed anywhere.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // From the header down to the exit button, each clickable row repeats the find, cast and
    // listen steps with its own id.
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = finder.castView(view, R.id.rl_user_name, "field 'rlUserName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_member_level, "field 'rlMemberLevel' and method 'onViewClicked'");
    target.rlMemberLevel = finder.castView(view, R.id.rl_member_level, "field 'rlMemberLevel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onViewClicked'");
    target.rlNick = finder.castView(view, R.id.rl_nick, "field 'rlNick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
    target.rlQq = finder.castView(view, R.id.rl_qq, "field 'rlQq'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'onViewClicked'");
    target.rlAccountSafe = finder.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = finder.castView(view, R.id.rl_version, "field 'rlVersion'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound as plain fields with no listener: the value labels filled from
    // the cached profile, the avatar, the progress bar and the parts of the scrolling header.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // flexibleSpace and line are declared as plain View, so the found view is stored as is,
    // without castView.
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  /**
   * Clears only the field references; the click listeners added in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    // Each field assigned in bind has a matching reset here. A new binding needs its own reset
    // too, or the target keeps the view after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlHeader = null;
    target.rlUserName = null;
    target.rlMemberLevel = null;
    target.rlNick = null;
    target.rlName = null;
    target.rlSex = null;
    target.rlPhone = null;
    target.rlQq = null;
    target.rlAddress = null;
    target.rlAccountSafe = null;
    target.rlVersion = null;
    target.btnExit = null;
    target.tvUserName = null;
    target.tvNick = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvPhone = null;
    target.tvQq = null;
    target.ivHeadImg = null;
    target.progressbar = null;
    target.body = null;
    target.scroll = null;
    target.flexibleSpace = null;
    target.toolbar = null;
    target.tvTitleRight = null;
    target.line = null;
  }
}
