package app.doukuai.ui.douyintool.toolbox

import com.lorridor.mvvm.BaseModel

/**
 * 工具箱外壳页的数据层：外壳页本身不发请求，各工具页各自请求
 */
class DouYinToolBoxRepository : BaseModel()
