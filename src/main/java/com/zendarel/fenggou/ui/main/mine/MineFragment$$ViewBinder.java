/*
 * Wires the views of a MineFragment layout into the fragment's fields and sends their clicks to
 * one handler. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. For the views that also take clicks, it attaches a debouncing listener
 * that calls target.onViewClicked with the tapped view. unbind only sets the same fields back to
 * null. bind must run before the fragment touches any of these fields, and after unbind every one
 * of them is null again.
 */
package com.zendarel.fenggou.ui.main.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Bound to T extends MineFragment so the package-private fields it writes are reachable from this
 * same package; any subclass of MineFragment can use it too.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether source is a View, Activity or Dialog. Each lookup passes a description
   * string that ButterKnife puts into its error when the id is absent or the view has the wrong
   * type, so a layout missing any of these ids makes bind fail instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each listener captures target rather than view,
    // so reassigning it does not change an earlier listener.
    View view;
    // The description names both the field and the method because this id backs both the ivHeadImg
    // field and an onViewClicked binding.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    // DebouncingOnClickListener drops a repeat tap that comes in before it re-enables itself, so a
    // fast double tap runs the handler once; doClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every clickable view in this binder forwards to the same method, and the switch in
        // onViewClicked picks the action from p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClicked'");
    target.tvOrderAll = finder.castView(view, R.id.tv_order_all, "field 'tvOrderAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay' and method 'onViewClicked'");
    target.tvOrderWaitPay = finder.castView(view, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_wait_received, "field 'tvOrderWaitReceived' and method 'onViewClicked'");
    target.tvOrderWaitReceived = finder.castView(view, R.id.tv_order_wait_received, "field 'tvOrderWaitReceived'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate' and method 'onViewClicked'");
    target.tvWaitEvaluate = finder.castView(view, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_service, "field 'tvOrderService' and method 'onViewClicked'");
    target.tvOrderService = finder.castView(view, R.id.tv_order_service, "field 'tvOrderService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_foot, "field 'llFoot' and method 'onViewClicked'");
    target.llFoot = finder.castView(view, R.id.ll_foot, "field 'llFoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = finder.castView(view, R.id.ll_store, "field 'llStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint' and method 'onViewClicked'");
    target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_im, "field 'llIm' and method 'onViewClicked'");
    target.llIm = finder.castView(view, R.id.ll_im, "field 'llIm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = finder.castView(view, R.id.ll_contact_us, "field 'llContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // rv is looked up and cast but gets no click listener; the same holds for the labels, counters
    // and layout views further down that the fragment only reads or updates.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.iv_member_code, "field 'ivMemberCode' and method 'onViewClicked'");
    target.ivMemberCode = finder.castView(view, R.id.iv_member_code, "field 'ivMemberCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // From here to tv_msg_num the fields are plain TextViews that the fragment fills with the
    // nickname and counts when its network replies arrive.
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_follow_num, "field 'tvFollowNum'");
    target.tvFollowNum = finder.castView(view, R.id.tv_follow_num, "field 'tvFollowNum'");
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum'");
    target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
    view = finder.findRequiredView(source, R.id.tv_history_num, "field 'tvHistoryNum'");
    target.tvHistoryNum = finder.castView(view, R.id.tv_history_num, "field 'tvHistoryNum'");
    view = finder.findRequiredView(source, R.id.tv_order_wait_pay_num, "field 'tvOrderWaitPayNum'");
    target.tvOrderWaitPayNum = finder.castView(view, R.id.tv_order_wait_pay_num, "field 'tvOrderWaitPayNum'");
    view = finder.findRequiredView(source, R.id.tv_order_wait_received_num, "field 'tvOrderWaitReceivedNum'");
    target.tvOrderWaitReceivedNum = finder.castView(view, R.id.tv_order_wait_received_num, "field 'tvOrderWaitReceivedNum'");
    view = finder.findRequiredView(source, R.id.tv_wait_evaluate_num, "field 'tvWaitEvaluateNum'");
    target.tvWaitEvaluateNum = finder.castView(view, R.id.tv_wait_evaluate_num, "field 'tvWaitEvaluateNum'");
    view = finder.findRequiredView(source, R.id.tv_order_service_num, "field 'tvOrderServiceNum'");
    target.tvOrderServiceNum = finder.castView(view, R.id.tv_order_service_num, "field 'tvOrderServiceNum'");
    view = finder.findRequiredView(source, R.id.tv_msg_num, "field 'tvMsgNum'");
    target.tvMsgNum = finder.castView(view, R.id.tv_msg_num, "field 'tvMsgNum'");
    // body, scroll and toolbar are cast to FrameLayout, ObservableScrollView and Toolbar to match
    // their field types; a layout that uses another class for any of these ids makes castView
    // fail.
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // flexibleSpace is declared as a plain View, so no castView is needed and the found view is
    // stored directly; line and statusBar below follow the same path.
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Of the title-bar views bound here, only tv_title_right takes clicks; ivBack and tvTitle are
    // bound without listeners.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // tv_change_next is clickable, and its handler reloads the horizontal list data instead of
    // opening a screen.
    view = finder.findRequiredView(source, R.id.tv_change_next, "field 'tvChangeNext' and method 'onViewClicked'");
    target.tvChangeNext = finder.castView(view, R.id.tv_change_next, "field 'tvChangeNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
    target.llScroll = finder.castView(view, R.id.ll_scroll, "field 'llScroll'");
    // tv_fund_manage takes clicks, while the three cash and income views after it only display
    // amounts.
    view = finder.findRequiredView(source, R.id.tv_fund_manage, "field 'tvFundManage' and method 'onViewClicked'");
    target.tvFundManage = finder.castView(view, R.id.tv_fund_manage, "field 'tvFundManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_available_cash, "field 'tvAvailableCash'");
    target.tvAvailableCash = finder.castView(view, R.id.tv_available_cash, "field 'tvAvailableCash'");
    view = finder.findRequiredView(source, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    target.tvAlreadyCash = finder.castView(view, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    view = finder.findRequiredView(source, R.id.tv_total_income, "field 'tvTotalIncome'");
    target.tvTotalIncome = finder.castView(view, R.id.tv_total_income, "field 'tvTotalIncome'");
  }

  /**
   * Clears every field that bind set, in the same order; it does not remove the click listeners
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivHeadImg = null;
    target.tvOrderAll = null;
    target.tvOrderWaitPay = null;
    target.tvOrderWaitReceived = null;
    target.tvWaitEvaluate = null;
    target.tvOrderService = null;
    target.llFollow = null;
    target.llCollection = null;
    target.llFoot = null;
    target.llStore = null;
    target.llPoint = null;
    target.llCoupon = null;
    target.llAddress = null;
    target.llMsg = null;
    target.llIm = null;
    target.llContactUs = null;
    target.llSetting = null;
    target.rv = null;
    target.ivMemberCode = null;
    target.tvNick = null;
    target.tvFollowNum = null;
    target.tvCollectionNum = null;
    target.tvHistoryNum = null;
    target.tvOrderWaitPayNum = null;
    target.tvOrderWaitReceivedNum = null;
    target.tvWaitEvaluateNum = null;
    target.tvOrderServiceNum = null;
    target.tvMsgNum = null;
    target.body = null;
    target.scroll = null;
    target.flexibleSpace = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.line = null;
    target.statusBar = null;
    target.tvChangeNext = null;
    target.llScroll = null;
    target.tvFundManage = null;
    target.tvAvailableCash = null;
    target.tvAlreadyCash = null;
    target.tvTotalIncome = null;
  }
}
