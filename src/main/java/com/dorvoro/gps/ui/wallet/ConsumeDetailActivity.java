/*
 * Shows one ConsumeEntity that arrives in the intent under "consume". Its OccurName becomes the
 * title, the sign of its amount chooses the label, prefix and colour, and a list pairs the
 * consume_detail string array with the entity through ConsumeDetailAdapter.
 */
package com.dorvoro.gps.ui.wallet;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.ConsumeEntity;
import com.dorvoro.gps.ui.adapter.ConsumeDetailAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.ResourceUtils;

import java.util.Arrays;

public class ConsumeDetailActivity extends BaseActivity {
    public TextView mTitleTv;

    public TextView mMoneyTv;

    public TextView mModeTv;

    public RecyclerView mRv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_consume_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ConsumeEntity entity = (ConsumeEntity) getIntent().getSerializableExtra("consume");
        // Without the extra, the views keep their layout defaults and no adapter is set on the
        // list.
        if(entity == null)
            return;

        mTitleTv.setText(entity.OccurName);

        // Only amounts above zero get the positive_money label, a leading "+" and red_3. Zero and
        // negatives get negative_money and greey_2, and a negative value keeps its own minus sign
        // from String.valueOf. For example, 5 shows with "+" in front, and -5 shows as "-5".
        if (entity.OccurMoney > 0) {
            mModeTv.setText(R.string.positive_money);
            mMoneyTv.setText("+"+entity.OccurMoney);
            mMoneyTv.setTextColor(getResources().getColor(R.color.red_3));
        } else {
            mModeTv.setText(R.string.negative_money);
            mMoneyTv.setText(String.valueOf(entity.OccurMoney));
            mMoneyTv.setTextColor(getResources().getColor(R.color.greey_2));
        }
        // The labels come from the consume_detail resource array, wrapped by Arrays.asList as a
        // fixed-size list.
        String[] details = ResourceUtils.getStringArray(this, R.array.consume_detail);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ConsumeDetailAdapter adapter = new ConsumeDetailAdapter(Arrays.asList(details), entity);
        mRv.setAdapter(adapter);
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }
}
