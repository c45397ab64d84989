package com.torsavio.library.function.clean.garbage

import java.io.Serializable

/**
 * 功能: 清理垃圾、 第二级垃圾属性
 */
data class GarbageInfoLevelTwo(
    var appGarbageName: String? = null /* 清理垃圾app name */,
    var filecatalog: String? = null /* 文件夹名称 */,
    var filesCount: Int = 0 /* 文件个数 */,
    var garbageIcon: String? = null /* 垃圾icon */,
    var garbageName: String? = null /* 垃圾文件夹名称 */,
    var garbageSize: Long = 0L /* 垃圾大小 */,
    var garbageType: GarbageType? = null /* 垃圾类型 */,
    var isChecked: Boolean = true /* 用户是否选择此类型垃圾 */,
    var packageName: String? = null /* 应用package name */
) : Serializable
