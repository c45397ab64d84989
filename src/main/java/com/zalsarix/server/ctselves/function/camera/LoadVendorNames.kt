/*
 * Fills DeviceCache.vendorNames with Chinese display names keyed by vendor strings. The result
 * activity uses these to name devices and spot cameras. Lookups are exact, so a vendor string must
 * match a key's case, as with "sony" against "Apple". Repeat calls write the same entries again.
 */
package com.zalsarix.server.ctselves.function.camera

import app.camera.check.DeviceCache

suspend fun loadVendorNames() {

    DeviceCache.vendorNames["XiaoMi"] = "小米"
    DeviceCache.vendorNames["Apple"] = "苹果"
    DeviceCache.vendorNames["HuaWei"] = "华为"
    DeviceCache.vendorNames["MeiZu"] = "魅族"
    DeviceCache.vendorNames["SamSung"] = "三星"
    DeviceCache.vendorNames["sony"] = "索尼"
    DeviceCache.vendorNames["Smartisan"] = "锤子手机"
    DeviceCache.vendorNames["OnePlus"] = "一加手机"
    DeviceCache.vendorNames["Nubia"] = "努比亚"
    DeviceCache.vendorNames["Honor"] = "荣耀"
    DeviceCache.vendorNames["BlackShark"] = "黑鲨"

    DeviceCache.vendorNames["Dell"] = "戴尔"
    DeviceCache.vendorNames["ASUSTek"] = "华硕"
    DeviceCache.vendorNames["Lenovo"] = "联想"
    DeviceCache.vendorNames["Hewlett"] = "惠普"
    DeviceCache.vendorNames["Unknown"] = "未知设备"


}
