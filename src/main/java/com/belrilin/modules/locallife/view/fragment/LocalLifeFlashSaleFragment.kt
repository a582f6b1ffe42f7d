/*
 * Shows the flash-sale list for one pager page. newInstance puts the city id, latitude, longitude
 * and the Parcelable tab into the fragment arguments. afterOnCreate copies these into
 * LocalLifeFlashSaleFragmentVM. Because the values travel in the arguments Bundle, a recreated
 * fragment gets them back from there.
 */
package com.belrilin.modules.locallife.view.fragment

import android.os.Bundle
import com.belrilin.entity.locallife.SekillTabBean
import com.belrilin.modules.locallife.presenter.LocalLifeFlashSaleFragmentVM
import com.lorridor.R
import com.lorridor.databinding.FragmentLocalLifeFlashSaleBinding
import com.lorridor.mvvm.BaseListMvvmFragment

class LocalLifeFlashSaleFragment : BaseListMvvmFragment<FragmentLocalLifeFlashSaleBinding, LocalLifeFlashSaleFragmentVM>() {

    companion object {
        const val CITY_ID = "cityId"
        const val LAT = "lat"
        const val LNG = "lng"
        /**
         * newInstance and afterOnCreate share these keys. If one side changes a key and the other
         * does not, the view model gets empty strings and a null tab.
         */
        const val SEKILL_TAB_BEAN = "SekillTabBean"

        fun newInstance(
                cityId: String,
                lat: String,
                lng: String,
                sekillTabBean: SekillTabBean): LocalLifeFlashSaleFragment {
            val fragment = LocalLifeFlashSaleFragment()
            val args = Bundle()
            args.putString(CITY_ID, cityId)
            args.putString(LAT, lat)
            args.putString(LNG, lng)
            args.putParcelable(SEKILL_TAB_BEAN, sekillTabBean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        if(arguments != null){
                // The values go in this order: the city id into listType, the latitude into
                // sortType and the longitude into sessionId. A missing key gives an empty string.
                viewModel?.listType = (arguments?.getString(CITY_ID, "")?:"")
                viewModel?.sortType = (arguments?.getString(LAT, "")?:"")
                viewModel?.sessionId = (arguments?.getString(LNG, "")?:"")
                // If the bundle has no tab under this key, selectedTab stays null.
                viewModel?.selectedTab = (arguments?.getParcelable<SekillTabBean>(SEKILL_TAB_BEAN))
        }
    }

    override fun getViewModelClass(): Class<LocalLifeFlashSaleFragmentVM> {
        return LocalLifeFlashSaleFragmentVM::class.java
    }

    override fun getLayout(): Int {
        return R.layout.fragment_local_life_flash_sale
    }

    override fun isUseParentLife(): Boolean {
        return false
    }
}
