/*
 * Shows one button that starts RewardVideoActivity only after the stored ad-free end time has
 * passed; before that, a toast says the ad-free time is not used up.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.activity.RewardVideoActivity;
import com.zalratec.zhuiss.ui.base.BaseFragment;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

public class BookWelfareFragment extends BaseFragment {
  @BindView(R.id.btn_look_video)
  Button   btnLookVideo;

  @Override
  protected int getContentId() {
    return R.layout.fragment_book_welfare;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
  }




  @OnClick(R.id.btn_look_video)
  public void onViewClicked() {
    // The end time is stored as text and parsed as epoch milliseconds; Long.parseLong throws
    // NumberFormatException on text that is not a number.
    String endTime = SharedPreUtils.getInstance().getEndTime(Constant.END_TIME);
    long currentTimeMillis = System.currentTimeMillis();
    // With now = 5000 and end = 8000 a toast shows; with now = 8000 or later the video activity
    // opens.
    if (currentTimeMillis < Long.parseLong(endTime)) {
      Toast.makeText(getContext(), "当前免广告时间还未用完", Toast.LENGTH_SHORT).show();
    }else {
      startActivity(new Intent(getContext(), RewardVideoActivity.class));
    }
  }
}
