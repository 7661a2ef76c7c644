/*
 * Collects a return shipment's carrier name and tracking number in a dialog and sends them to the
 * server. The first addLogisticsInfo shows the dialog and checks both fields. On save, it builds a
 * JSON body from npLogisticsNo, npLogisticsName and backOrderId and passes it to the String
 * overload. That overload runs the use case and, on the success code, refreshes the screen
 * according to which of three activity classes the context is. The context must therefore be an
 * RxAppCompatActivity for the request to be sent.
 */
package com.zendarel.fenggou.ui.order.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddLogisticsInfoUseCase;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加物流信息工具类
 */

public class AddLogisticsInfoUtil {

    /**
     * Tapping outside does not close the dialog; it closes only through the close icon, cancel, or
     * a save that passes both checks.
     */
    public static void addLogisticsInfo(final Context context, final int backOrderId) {
        final CommonDialog commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_add_logistics_info);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        ImageView dialogClose = (ImageView) commonDialog.findViewById(R.id.dialog_close);
        final EditText etLogisticsCompany = (EditText) commonDialog.findViewById(R.id.et_logistics_company);
        final EditText etLogisticsCode = (EditText) commonDialog.findViewById(R.id.et_logistics_code);
        TextView dialogCancel = (TextView) commonDialog.findViewById(R.id.dialog_cancel);
        TextView dialogSave = (TextView) commonDialog.findViewById(R.id.dialog_save);

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        dialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty checks run in order, so with both fields blank only the company
                // message shows. TextUtils.isEmpty treats whitespace-only input as filled.
                String logisticsCompany = etLogisticsCompany.getText().toString();
                String logisticsCode = etLogisticsCode.getText().toString();

                if (TextUtils.isEmpty(logisticsCompany)) {
                    AppToast.show("物流公司不能为空");

                } else if (TextUtils.isEmpty(logisticsCode)) {
                    AppToast.show("物流单号不能为空");

                } else {
                    // The dialog is dismissed before the request is sent, so a failed request
                    // needs the dialog reopened to try again.
                    commonDialog.dismiss();

                    Map<String, String> map = new HashMap<>();
                    map.put("npLogisticsNo", logisticsCode);
                    map.put("npLogisticsName", logisticsCompany);
                    // All three values go in as strings; id 7 with company "A" and number "123"
                    // gives backOrderId "7", npLogisticsName "A" and npLogisticsNo "123".
                    map.put("backOrderId", String.valueOf(backOrderId));

                    String params = JsonUtil.mapToJson(map);
                    addLogisticsInfo(context, params);
                }

            }
        });

    }

    //添加物流信息
    public static void addLogisticsInfo(Context context, String params) {
        // A final copy lets the anonymous callback refer to the non-final parameter.
        final Context temp = context;

        AddLogisticsInfoUseCase addLogisticsInfoUseCase = new AddLogisticsInfoUseCase();
        addLogisticsInfoUseCase.setParams(params);

        // The cast throws ClassCastException unless the context is an RxAppCompatActivity.
        addLogisticsInfoUseCase.execute((RxAppCompatActivity) context).
                subscribe(new AbsAPICallback<CommonOrderBean>() {
                    @Override
                    protected void onDone(CommonOrderBean commonOrderBean) {
                        // getCode must not be null here. Any code other than Global.CODE_SUCCESS
                        // shows the server's message instead.
                        if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                            AppToast.show("操作成功");
                            // The refresh depends on the caller's class; a context of any other
                            // class gets only the toast.
                            if (temp instanceof OrderActivity) {
                                OrderActivity orderActivity = (OrderActivity) temp;
                                orderActivity.initData();

                            } else if (temp instanceof OrderDetailDaDaActivity) {
                                // Resets both shared BackOrderFlag values to their initial -1
                                // before the detail data is reloaded.
                                BackOrderFlag.setBackCheck("-1");
                                BackOrderFlag.setBackOrderId(-1);
                                OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) temp;
                                tempActivity.initOrderDetailData();

                            } else if (temp instanceof ReturnDetailActivity) {
                                ReturnDetailActivity returnDetailActivity = (ReturnDetailActivity) temp;
                                returnDetailActivity.initReturnDetailData();
                            }
                        } else {
                            AppToast.show(commonOrderBean.getMessage());
                        }
                    }
                });
    }
}
