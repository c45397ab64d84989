package com.torsavio.library.function.clean.garbage

import java.io.Serializable
import java.util.ArrayList

/**
 * 功能: 清理垃圾、 第一级垃圾
 */
data class GarbageInfoLevelOne(
    var appGarbageName: AppGarbageNameType? = null /* 清理垃圾app name */,
    var appPackageName: String? = null /* 清理垃圾app package name */,
    var garbageCatalog: String? = null /* 垃圾文件路径 */,
    var garbageIcon: String? = null /* 垃圾icon */,
    var garbageType: GarbageType? = null /* 垃圾类型 */,
    var subGarbages: MutableList<GarbageInfoLevelTwo> = ArrayList() /* 清理的详细垃圾. */,
    var totalSize: Long = 0 /* 总共大小 */,
    var descp: DescPType? = null /* 一级清理详细描述。 */,
    var extName: String? = null /* 文件后缀 */
) : Serializable
