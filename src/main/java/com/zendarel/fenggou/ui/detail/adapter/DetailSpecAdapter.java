/*
 * Lists the product's spec groups, one row per DetailSpecBean.DataBean, each with the group name
 * and a radio button for every spec value. A value starts checked when it matches the first spec
 * item of the activity's goodsDetailBean. When the group reports a value text through its
 * listener, the group id and the ids of the matching values go to
 * DetailActivity.getDetailOfSpecId.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.widget.CustomRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class DetailSpecAdapter extends RecyclerView.Adapter {
    private Context context;
    private DetailActivity activity;
    private List<DetailSpecBean.DataBean> mData;
    private CommonDialog commonDialog;

    public DetailSpecAdapter(DetailActivity activity, List<DetailSpecBean.DataBean> mData) {
        this.activity = activity;
        this.mData = mData;
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spec, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DetailSpecBean.DataBean bean = mData.get(position);
        itemHolder.tv_spec_name.setText(bean.getName());
        setSpacing(itemHolder.customRadioGroup_spec, 12, 8);
        // The listener is set on every bind so that its callback reads this row's bean.
        itemHolder.customRadioGroup_spec.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                List<Long> specId = new ArrayList<>();
                List<Long> specValueId = new ArrayList<>();
                // Every value whose remark equals the text is inserted at index 0, so with several
                // matches specValueId holds them in reverse order. With no match the list stays
                // empty and is still sent.
                specId.add(0, bean.getId());
                for (int i = 0; i < bean.getSpecValueList().size(); i++) {
                    if (text.equals(bean.getSpecValueList().get(i).getSpecValueRemark())) {
                        specValueId.add(0, bean.getSpecValueList().get(i).getSpecValueId());
                    }
                }
                activity.getDetailOfSpecId(specId, specValueId);
            }
        });
        // Buttons from a previously bound row are removed before this row's values are added.
        itemHolder.customRadioGroup_spec.removeAllViews();
        for (int i = 0; i < bean.getSpecValueList().size(); i++) {
            // The button is inflated without a parent, so layout attributes on the root of the
            // button layout are not applied.
            final RadioButton radioButton = (RadioButton) activity.getLayoutInflater().inflate(R.layout.radiobutton_addcart, null);
            radioButton.setText(bean.getSpecValueList().get(i).getSpecValueRemark());
            // The id is the value's index within this row, so the same ids repeat in every row.
            radioButton.setId(i);
            // This reads the first spec item on every pass, so getSpecItemList needs at least one
            // entry. The check is a substring test, so "Red" also checks a value named "Dark Red".
            String ss = activity.goodsDetailBean.getSpecItemList().get(0).getSpecValueRemark();
            if (bean.getSpecValueList().get(i).getSpecValueRemark().contains(ss)) {
                radioButton.setChecked(true);
            }
            itemHolder.customRadioGroup_spec.addView(radioButton);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.customRadioGroup_spec)
        CustomRadioGroup customRadioGroup_spec;
        @Bind(R.id.tv_spec_name)
        TextView tv_spec_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
