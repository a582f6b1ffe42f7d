package app.mvvm.list.menu.model

import com.lorridor.mvvm.BaseModel

/**
 * 菜单分页的数据层：菜单由首页数据带入，本页不发请求
 */
class MenuListModel : BaseModel()
