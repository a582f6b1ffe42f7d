package com.belrilin.modules.home.adapter

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * 首页秒杀列表的适配器
 */
class HomeMiaoShaAdapter<T> : BindingRecyclerViewAdapter<T>()
