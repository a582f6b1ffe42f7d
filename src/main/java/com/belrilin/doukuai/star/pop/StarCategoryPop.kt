/*
 * A full-width popup window lists star categories through data binding and reports a chosen
 * position to a PopCall listener. Construction inflates the layout, binds this popup as a layout
 * variable and then configures the window. setItems refills the observable category list. Each row
 * built by itemBinding gets its position, its item and this popup as extras. selectItem notifies
 * the listener and closes the window, while selectIndex only updates the observable selected
 * index.
 */
package com.belrilin.doukuai.star.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.belrilin.doukuai.bean.StarCategory
import com.lorridor.R
import com.lorridor.databinding.ViewStarPopBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StarCategoryPop : PopupWindow {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        inflateBinding(context)
    }

    /**
     * Runs only after inflation, so contentView receives the inflated root rather than null.
     */
    private fun setupWindow() {
        contentView = binding?.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    var categories = ObservableArrayList<StarCategory>()

    var selectedIndex = ObservableInt(0)

    /**
     * Clears and refills the same observable instance, so views bound to it receive change events
     * and the binding itself never needs to be replaced.
     */
    private fun replaceCategories(categoryList: List<StarCategory>) {
        categories.clear()
        categories.addAll(categoryList)
    }

    var listener: PopCall? = null


    fun attachListener(listener: PopCall) {
        this.listener = listener
    }

    fun release() {
    }

    /**
     * This changes only the observable state: no listener call and no dismissal.
     */
    fun selectIndex(idx: Int) {
        selectedIndex.set(idx)
    }


    var binding: ViewStarPopBinding? = null

    private fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_star_pop, null, false)
        // Uses the same variable id 21 that each row receives through bindExtra, so both the
        // layout and its rows can reach this popup.
        binding?.setVariable(21, this)
        // Applies the binding at once, so the content view is complete before setupWindow attaches
        // it.
        binding?.executePendingBindings()
        setupWindow()
    }


    // The numbers are variable ids of the generated binding classes; the position is
    // passed as Any so that it is bound as an extra value and not taken as a layout.
    var itemBinding = OnItemBind<StarCategory> { itemBinding, position, item ->
        itemBinding.clearExtras()
                .set(11, R.layout.item_star_category_pop)
                .bindExtra(15, position as Any)
                .bindExtra(11, item)
                .bindExtra(21, this)
    }


    /**
     * Both null and empty input clear the current categories.
     */
    fun setItems(list: List<StarCategory>?) {
        if (list.isNullOrEmpty()) {
            replaceCategories(ArrayList())
        } else {
            replaceCategories(list)
        }
    }

    fun dismissPopup() {
        dismiss()
    }

    /**
     * The listener is told before dismissal; with no listener attached, the popup still closes.
     */
    fun selectItem(pos: Int) {
        listener?.onCategorySelected(pos)
        dismiss()
    }

}
