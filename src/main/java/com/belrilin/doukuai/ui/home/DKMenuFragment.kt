/*
 * Shows one PageMenu page inside the home screen. newInstance stores the menu under "list" and the
 * position in the arguments. onCreateView reads the menu back and hands it to
 * DKMenuViewModel.updateMenus.
 */
package com.belrilin.doukuai.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrilin.doukuai.bean.PageMenu
import com.lorridor.R
import com.lorridor.databinding.FgDkMenuBinding
import com.lorridor.mvvm.BaseMvvmFragment

class DKMenuFragment : BaseMvvmFragment<FgDkMenuBinding, DKMenuViewModel>() {
  override fun getLayout(): Int {
    return R.layout.fg_dk_menu
  }
  override fun getViewModelClass(): Class<DKMenuViewModel> {
    return DKMenuViewModel::class.java
  }

  override fun isUseParentLife(): Boolean {
    return false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The view returned below is binding?.root, not the value returned by this super call.
    super.onCreateView(inflater, container, savedInstanceState)
    arguments?.apply {
      // The key must match the one written in newInstance.
      val pageMenu = this.getSerializable("list") as PageMenu
      try {
        // Exceptions thrown by updateMenus are swallowed, so a bad menu leaves the page empty
        // without crashing.
        viewModel?.updateMenus(pageMenu)
      } catch (ignored: Exception) {

      }
    }
    return binding?.root
  }
  companion object {
    fun newInstance(pageMenu: PageMenu, position: Int): DKMenuFragment {
      val fragment = DKMenuFragment()
      val bundle = Bundle()
      bundle.putSerializable("list", pageMenu)
      bundle.putInt("position", position)
      fragment.arguments = bundle
      return fragment
    }
  }
}
