/*
 * Hosts three tool fragments in a pager, in this order: video text extraction, watermark, and
 * image text extraction. The starting tab comes from the index URI parameter. Every selection, the
 * starting tab and each resume post the tab position on the douYin_tool_select_item bus event
 * after a one second delay. A selection also hides the input and stores the position in the view
 * model. A watermark_to_video event jumps back to the first tab, and pausing releases all Jzvd
 * videos.
 */
package com.belrilin.doukuai.ui.douyintool

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractFragment
import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkFragment
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorridor.R
import com.lorridor.common.view.viewpage.BelriLinPagerAdapter
import com.lorridor.common.view.viewpage.OnPageChangeListener
import com.lorridor.databinding.ActivityDouyinToolBoxBinding
import com.lorridor.mvvm.BaseMvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DouYinToolBoxActivity :
    BaseMvvmActivity<ActivityDouyinToolBoxBinding, DouYinToolBoxVM>() {

    override fun getLayoutId(): Int = R.layout.activity_douyin_tool_box

    override fun getViewModelClass2(): Class<DouYinToolBoxVM> = DouYinToolBoxVM::class.java

    private val fragments = ArrayList<Fragment>()

    override fun returnPageName(): String = "工具箱"

    override fun setClipEnable(): Boolean = false;

    override fun initViews() {
        super.initViews()
        createViewModel()
        // 1 为数据绑定中当前页面变量的 id
        binding?.setVariable(1, this)
        toolbar.setBackgroundResource(R.color.color_F4F4F4)
        setTextTitle("工具箱")
        setupViewPager()
    }

    private fun setupViewPager() {
        fragments.add(VideoTextExtractFragment())
        fragments.add(WatermarkFragment())
        fragments.add(ImageTextExtractFragment())
        binding?.pager?.adapter =
            BelriLinPagerAdapter(supportFragmentManager, fragments)
        binding?.pager?.addOnPageChangeListener(object : OnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel?.hideInput()
                viewModel?.position?.set(position)
                postLiveEvent(position)
            }
        })
        // With no index parameter the pager starts at 0; a value that is not an integer makes
        // toInt throw.
        val index = mUriParams?.get("index") ?: "0";
        binding?.pager?.currentItem = index.toInt()
        postLiveEvent(index.toInt())
    }

    private fun createViewModel() {
        // The observer is bound to this activity as its lifecycle owner.
        LiveEventBus.get("watermark_to_video", String::class.java).observe(this, Observer {
            binding?.pager?.currentItem = 0
        })
    }

    fun selectPage(index: Int) {
        binding?.pager?.currentItem = index;
    }

    /**
     * Calls are neither cancelled nor merged. Each one launches its own coroutine that posts its
     * position one second later.
     */
    fun postLiveEvent(position: Int) = lifecycleScope.launch(Dispatchers.Main) {
        delay(1000L)
        LiveEventBus.get("douYin_tool_select_item", Int::class.java).post(position)
    };

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos();
    }

    override fun onResume() {
        super.onResume()
        // Resuming posts the current tab again, or 0 when the pager is absent.
        postLiveEvent(binding?.pager?.currentItem ?: 0)
    }
}
