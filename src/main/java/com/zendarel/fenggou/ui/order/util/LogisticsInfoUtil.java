/*
 * Fetches express tracking data for one order through KuaiDiUseCase2 and shows it in one of two
 * ways. When there is a single entry, formateLogisticsData turns its traces into LogisticsInfoBean
 * rows and showLogisticsInfo lists them in a dialog with a RecyclerView. When there are two or
 * more entries, the order id goes to LogisticsDetailsActivity instead. Failure codes, request
 * errors and empty trace lists end in a toast.
 */
package com.zendarel.fenggou.ui.order.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.KuaiDiUseCase2;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;
import com.zendarel.fenggou.ui.order.adapter.LogisticsInfoAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoUtil {

    public static void getLogisticsInfo(final Context context, final int orderId) {
        KuaiDiUseCase2 kuaiDiUseCase = new KuaiDiUseCase2();
        kuaiDiUseCase.setParams(String.valueOf(orderId));
        // The context must be an RxAppCompatActivity because the use case is executed against it;
        // any other Context fails here with ClassCastException.
        kuaiDiUseCase.execute((RxAppCompatActivity) context)
                .subscribe(new AbsAPICallback<KuaiDiBean2>() {
                    @Override
                    protected void onDone(KuaiDiBean2 kuaiDiBean) {
                        // Only a success code reads the data; any other code shows the server's
                        // own message.
                        if (kuaiDiBean.getCode().equals(Global.CODE_SUCCESS)) {

                            List<KuaiDiBean2.DataBean> data = kuaiDiBean.getData();
                            // A null or empty data list shows nothing at all, not even a toast.
                            if (data != null && data.size() > 0) {
                                // With exactly one entry, its traces go to the dialog, and a null
                                // or empty trace list shows the no-logistics toast instead.
                                if (data.size() == 1) {

                                    KuaiDiBean2.DataBean dataBean = data.get(0);
                                    List<KuaiDiBean2.DataBean.ExpressTracesVOsBean>
                                            expressTraces = dataBean.getExpressTracesVOs();
                                    if (expressTraces != null) {
                                        if (expressTraces.size() > 0) {

                                            List<LogisticsInfoBean> mData =
                                                    formateLogisticsData(expressTraces);
                                            //dialog展示物流信息
                                            showLogisticsInfo(context, mData);
                                        } else {
                                            AppToast.show("没有物流信息");
                                        }
                                    }else{
                                        AppToast.show("没有物流信息");
                                    }
                                } else if(data.size() >= 2){

                                    //展示多个快递公司
                                    Intent intent = new Intent(context,LogisticsDetailsActivity
                                            .class);
                                    // With two or more entries no dialog is built, and only the
                                    // order id is passed on, not the entries already fetched.
                                    intent.putExtra("orderId",orderId);
                                    context.startActivity(intent);
                                }
                            }

                        } else {
                            AppToast.show(kuaiDiBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base callback's error handling runs first, then a generic load-error
                        // toast.
                        super.onError(e);
                        AppToast.show("加载异常");
                    }
                });
    }

    /**
     * 格式化
     * @param expressTraces
     * @return
     */
    public static List<LogisticsInfoBean> formateLogisticsData(List<KuaiDiBean2.DataBean
            .ExpressTracesVOsBean> expressTraces) {
        // Builds a new list in the same order as the traces, one bean per trace, copying stateMsg
        // into status plus the station and time; an empty input gives an empty list.
        List<LogisticsInfoBean> mData = new ArrayList<>();

        for (KuaiDiBean2.DataBean.ExpressTracesVOsBean expressTempTraces : expressTraces) {
            LogisticsInfoBean bean = new LogisticsInfoBean();
            bean.setStatus(expressTempTraces.getStateMsg());
            bean.setAcceptStation(expressTempTraces.getAcceptStation());
            bean.setAcceptTime(expressTempTraces.getAcceptTime());
            mData.add(bean);
        }
        return mData;
    }

    /**
     * dada展示物流信息
     * @param context
     * @param mData
     */
    public static void showLogisticsInfo(Context context,List<LogisticsInfoBean> mData) {
        final CommonDialog dialog = new CommonDialog(context, R.style.CommonDialogStyle,R.layout
                .dialog_logistics_info);
        // Touching outside does not close the dialog; the iv_back image's click listener dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Both views are looked up from the dialog's own content, after show() has been called.
        RecyclerView rvLogisticsInfo = ButterKnife.findById(dialog, R.id.rv_logistics_info);
        ImageView ivClose = ButterKnife.findById(dialog, R.id.iv_back);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rvLogisticsInfo.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives mData as given, so rows appear in the order formateLogisticsData
        // produced, one per trace.
        LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(context,R.layout
                .item_order_rv_logistics, mData);
        rvLogisticsInfo.setAdapter(adapter);


    }
}
