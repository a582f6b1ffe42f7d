/*
 * Adds nothing to BaseObserver; httpGetLesson passes it when loading courses.
 */
package com.belrilin.doukuai.ui.douyintool

import com.belrilin.doukuai.bean.DouYinToolCourseList
import com.lorridor.common.network.retrofit.BaseObserver

class LessonListObserver : BaseObserver<DouYinToolCourseList>()
