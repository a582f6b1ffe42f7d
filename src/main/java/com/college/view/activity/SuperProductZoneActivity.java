/*
 * Hosts one CollegeFragment in R.id.container, built with the type taken from the URI parameters.
 * The fragment is created lazily and cached, so it keeps whatever type was set when it was first
 * requested.
 */
package com.college.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.college.view.fragment.CollegeFragment;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.hs_business_module.base.BaseModuleActivity;

public class SuperProductZoneActivity extends BaseActivity {

    public String type;
    public CollegeFragment collegeFragment;

    public CollegeFragment getCollegeFragment() {
        if(collegeFragment==null){
            collegeFragment = new CollegeFragment(type);
        }
        return collegeFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // type stays null when the parameters are missing or empty, or when their type entry is
        // blank.
        if(mUriParams!=null&&mUriParams.size()>0&&!TextUtils.isEmpty(mUriParams.get("type"))){
            type = mUriParams.get("type");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, getCollegeFragment());
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of losing it if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseModuleActivity.BackButtonStyle getBackButton() {
        return BaseModuleActivity.BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_super_product_zone;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public String returnPageName() {
        return "超品专区";
    }
}
