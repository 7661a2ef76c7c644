/*
 * Shows one row per product spec: the spec's name, followed by a CustomRadioGroup holding a radio
 * button for each of its values. The buttons are rebuilt on every bind. A button starts checked
 * when its remark contains the activity's current specValue. Picking a value sends the spec id and
 * the ids of the matching values to CollageActivity.getDetailOfSpecId.
 */
package com.zendarel.fenggou.ui.collage.adapter;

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
import com.zendarel.fenggou.bean.CollageGoodsDetailBean;
import com.zendarel.fenggou.ui.collage.CollageActivity;
import com.zendarel.fenggou.widget.CustomRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class CollageSpecAdapter extends RecyclerView.Adapter {
    private CollageActivity activity;
    private List<CollageGoodsDetailBean.DataBean.SpecValueBean> mData;
    private Context context;

    public CollageSpecAdapter(CollageActivity activity, List<CollageGoodsDetailBean.DataBean.SpecValueBean> beanList) {
        this.activity = activity;
        this.mData = beanList;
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

        final CollageGoodsDetailBean.DataBean.SpecValueBean bean = mData.get(position);
        itemHolder.tv_spec_name.setText(bean.getName());
        // The 12 and 8 are passed to CustomRadioGroup unchanged, so their unit depends on how that
        // widget uses them.
        setSpacing(itemHolder.customRadioGroup_spec,12,8);
        // Each bind replaces the listener, so the callback always refers to the bean of the row
        // currently shown.
        itemHolder.customRadioGroup_spec.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String name) {
                List<Long> specId=new ArrayList<>();
                List<Long> specValueId=new ArrayList<>();
                // specValueId collects every value whose remark equals the picked name exactly,
                // inserting each at the front. With remarks "Red" and "Blue" and the name "Blue",
                // it becomes the single id of "Blue".
                specId.add(0,bean.getId());
                for (int i=0;i<bean.getSpecValueList().size();i++){
                    if (name.equals(bean.getSpecValueList().get(i).getSpecValueRemark())){
                        specValueId.add(0,bean.getSpecValueList().get(i).getSpecValueId());
                    }
                }
                activity.getDetailOfSpecId(specId,specValueId);
            }
        });
        // A recycled row still holds the previous spec's buttons, so they are removed before the
        // new ones are added.
        itemHolder.customRadioGroup_spec.removeAllViews();
        for (int i=0;i<bean.getSpecValueList().size();i++){
            // Because the parent is null, the layout_ attributes on the button's root are ignored,
            // and the group's default layout params apply when it is added.
            RadioButton rb = (RadioButton) activity.getLayoutInflater().inflate(R.layout.radiobutton_addcart,null);
            rb.setText(bean.getSpecValueList().get(i).getSpecValueRemark());
            // Ids are indexes within this spec's list, so the same ids repeat in every row, each
            // inside its own group.
            rb.setId(i);
            String str=activity.specValue;
            // This is a substring match, so a specValue of "Red" checks both "Red" and "Dark Red".
            if (bean.getSpecValueList().get(i).getSpecValueRemark().contains(str)){
                rb.setChecked(true);
            }
            itemHolder.customRadioGroup_spec.addView(rb);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_spec_name)
        TextView tv_spec_name;
        @Bind(R.id.customRadioGroup_spec)
        CustomRadioGroup customRadioGroup_spec;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Applies the horizontal and vertical gaps the radio group places between its buttons.
     */
    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }

}
