/*
 * Finds devices on the local Wi-Fi subnet and reports them through a DeviceScanCallback.
 * Construction copies DHCP and connection details into NetworkUtils' shared fields (local IP,
 * gateway, a fixed netmask and host count, SSID), then looks up the interface that owns the local
 * address. start launches two independent IO coroutines in GlobalScope. One walks the subnet
 * addresses and reports them once. The other sends a NetBIOS name query to each address, waits,
 * polls the "ip neighbor" table until it settles, reports each new device, and finally reports the
 * whole list. cancelJobs cancels both coroutines.
 */
package com.zalsarix.server.ctselves.function.camera.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration.KeyMgmt
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import app.log.LogRouter
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean
import core.common.base.lib.kit.shell.CmdUtils
import app.camera.check.DeviceCache
import app.mac.vendor.MacVendorInfo
import app.mac.scan.DeviceScanCallback
import app.mac.scan.NetworkUtils
import app.sysinfo.DeviceIds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.RandomAccessFile
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface

class NbScanTask {

    /**
     * Set by start to the coroutine running runScan (queries, then the neighbor-table poll).
     */
    var cmdJob: Job? = null

    /**
     * Set by start to the coroutine running collectHostIps; it is unrelated to the doByArp reader.
     */
    var arpJob: Job? = null

    var listener: DeviceScanCallback? = null

    /**
     * Devices found so far; a bean is added only when contains, which uses the bean's equals,
     * finds no match, so each device is reported once per task.
     */
    var devices = mutableListOf<YYDSDeviceBean>()

    var ipList = mutableListOf<String>()

    /**
     * Addresses produced by collectHostIps, passed whole to onMacListChanged.
     */
    var hostIps = mutableListOf<String>()

    /**
     * Interface owning NetworkUtils.localAddress; parseArpLine compares its displayName against
     * the ARP device column.
     */
    var networkInterface: NetworkInterface? = null

    /**
     * Reads Wi-Fi state into NetworkUtils' shared fields, which collectHostIps and sendQueries
     * later read. Any exception here is only printed, so fields not reached keep earlier values.
     */
    init {
        App.getInstance()?.let {
            try {
                val wifi = it.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Netmask and host count are fixed here whatever DHCP reports, so the scan always
                // walks 255 addresses.
                NetworkUtils.netmask = 0x00FFFFFF
                NetworkUtils.ipCount = 255
                val dhcpInfo = wifi.dhcpInfo
                // When dhcpInfo is null, localIp, gatewayIp and localAddress are not updated by
                // this constructor.
                if (dhcpInfo != null) {
                    NetworkUtils.localIp = dhcpInfo.ipAddress
                    NetworkUtils.gatewayIp = dhcpInfo.gateway
                    NetworkUtils.localAddress =
                        InetAddress.getByName(NetworkUtils.intToIp(NetworkUtils.localIp))
                }
                val connectionInfo = wifi.connectionInfo
                if (connectionInfo != null) {
                    var temp = connectionInfo.bssid
                    var mac: String? = null
                    temp?.replace('-', ':')
                    // From Android M on, the system no longer returns the real MAC, so it is taken
                    // from NetworkUtils.refreshNetwork instead.
                    mac =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkUtils.INSTANCE.getWlanMac() else connectionInfo.macAddress
                    try {
                        NetworkUtils.ssid = connectionInfo.ssid
                    } catch (e: Exception) {
                        NetworkUtils.ssid = "unknown_ssid"
                        e.printStackTrace()
                    }
                    // Surrounding quotes are stripped so the SSID compares equal to scan-result
                    // and saved-config SSIDs, which are unquoted the same way; an empty or null
                    // SSID becomes "unknown_ssid".
                    NetworkUtils.ssid = if (!TextUtils.isEmpty(NetworkUtils.ssid)) {
                        NetworkUtils.ssid!!.replace("\"", "")
                    } else {
                        "unknown_ssid"
                    }
                    if (wifi.isWifiEnabled) {
                        val info = wifi.connectionInfo

                        val wifiConfigurationList = wifi.configuredNetworks
                        // With no saved configurations the SSID is matched against live scan
                        // results, which needs location permission; otherwise saved configurations
                        // are searched.
                        if (wifiConfigurationList == null || wifiConfigurationList.isEmpty()) {
                            var hasScan = false
                            val context = App.getInstance()
                            // Below Android M the permission counts as granted; from M on, a null
                            // application instance means denied.
                            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                PackageManager.PERMISSION_GRANTED
                            } else {
                                if (context == null || TextUtils.isEmpty(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    PackageManager.PERMISSION_DENIED
                                } else {
                                    context.let {
                                        ContextCompat.checkSelfPermission(
                                            it,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        )
                                    }
                                }
                            }
                            hasScan = permission == PackageManager.PERMISSION_GRANTED
                            if (hasScan) {
                                val scanResults = wifi.scanResults
                                if (scanResults != null) {
                                    for (result in scanResults) {
                                        val scanSSID = result.SSID.replace("\"", "")
                                        if (NetworkUtils.ssid == scanSSID) {
                                            val capabilities = result.capabilities
                                            when {
                                                capabilities.contains("WEP") -> "WEP"
                                                capabilities.contains("PSK") -> "PSK"
                                                capabilities.contains("EAP") -> "802.1x EAP"
                                                else -> "开放"
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            for (aevice in wifiConfigurationList) {
                                if (aevice == null || TextUtils.isEmpty(aevice.SSID)) continue
                                val cachessid = aevice.SSID
                                val wifiConfigSSID = cachessid.replace("\"", "")
                                if (NetworkUtils.ssid == wifiConfigSSID) {
                                    // A saved entry must match both the SSID and the current
                                    // networkId, so two saved networks sharing an SSID do not
                                    // collide.
                                    if (info.networkId == aevice.networkId) {
                                        when {
                                            aevice.allowedKeyManagement[KeyMgmt.WPA_PSK] -> "PSK"
                                            aevice.allowedKeyManagement[KeyMgmt.WPA_EAP] -> "802.1x EAP"
                                            aevice.allowedKeyManagement[KeyMgmt.IEEE8021X] -> "IEEE8021X"
                                            aevice.wepKeys[0] != null -> "WEP"
                                            else -> "开放"
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even when App.getInstance() is null; any lookup failure leaves networkInterface
        // null.
        try {
            networkInterface = NetworkInterface.getByInetAddress(NetworkUtils.localAddress)
        } catch (e: Exception) {
            e.printStackTrace()
            networkInterface = null
        }
    }

    /**
     * Both jobs start at once and run in parallel; neither waits for the other.
     */
    fun start() {
        arpJob = GlobalScope.launch(Dispatchers.IO) { collectHostIps() }
        cmdJob = GlobalScope.launch(Dispatchers.IO) { runScan() }
    }

    // Polls the neighbor table until its entries stay unchanged for three rounds, then parses it
    suspend fun doByCmd() {
        // oldResult holds the last distinct snapshot, and loop counts how many reads in a row have
        // matched it.
        var oldResult = ""
        var loop = 0
        try {
            while (true) {
                val result = CmdUtils.doCmd("ip neighbor")
                // Entry states (REACHABLE, STALE, ...) keep changing after the queries, so they are
                // left out. The entries must be identical on three reads in a row after the last
                // change before they are parsed. Any change resets the counter, so this takes at
                // least three seconds.
                val newResult = result.toString().replace(Regex("\\s+[A-Z]+$", RegexOption.MULTILINE), "")
                // Trace: read 1 differs and is stored; reads 2, 3 and 4 match, so loop goes 1, 2,
                // 3, and the table is parsed on the fourth read.
                if (oldResult == newResult) {
                    loop++
                    if (loop > 2) {
                        // Each line is parsed separately, and lines that parseNeighborLine rejects
                        // are skipped.
                        newResult.split("\n").forEach {
                            Log.d("mars", "split is $it")
                            parseNeighborLine(it)?.let {
                                if (!devices.contains(it)) {
                                    devices.add(it)
                                    listener?.onDeviceChanged(it)
                                    Log.d("mars", "task add one $it")
                                }
                            }
                        }
                        // Returning here ends the poll, and runScan goes on to report the full
                        // list.
                        return
                    }
                } else {
                    loop = 0
                    oldResult = newResult
                }
                delay(1000)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so runScan stops too; if it were swallowed, runScan would
            // go on to call onDeviceListChanged after cancelJobs.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    /**
     * Rereads /proc/net/arp once a second and stops after 300 rounds in a row with no new device.
     * Returns true only when the loop ends without throwing.
     */
    private suspend fun doByArp(): Boolean {
        var arpFile: RandomAccessFile? = null
        var result =
            false
        try {
            arpFile =
                RandomAccessFile("/proc/net/arp", "r")
            var loop = 0
            while (loop < 300) {
                // Rewinding to the start of the file rereads the whole table each round.
                arpFile.seek(0)
                var line = arpFile.readLine()
                while (line != null && line.isNotEmpty()) {
                    val deviceBean =
                        parseArpLine(
                            line
                        ) ?: break
                    if (!devices.contains(deviceBean)) {
                        devices.add(deviceBean)
                        listener?.onDeviceChanged(deviceBean)
                        Log.d("mars", "task add one $deviceBean")
                        // A new device resets the idle count, so the 300-round limit restarts from
                        // zero.
                        loop = 0
                    }
                    line = arpFile.readLine()
                }
                delay(1000)
                loop++
            }
            result = true
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                arpFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Returns a bean only for a matched line on networkInterface's device whose MAC is not all
     * zeros and whose flags field contains "2"; otherwise returns null.
     */
    fun parseArpLine(line: String): YYDSDeviceBean? {
        val arpMatcher = NetworkUtils.ARP_LINE.matcher(line)
        if (arpMatcher.find()) {
            val hostName = arpMatcher.group(1)
            val flags = arpMatcher.group(3)
            val hwaddr = arpMatcher.group(4)
            val deviceName = arpMatcher.group(6)
            // networkInterface must be non-null here, or the !! throws.
            if (deviceName == networkInterface!!.displayName && hwaddr != "00:00:00:00:00:00") {
                if (flags.contains("2")) {
                    val formatMac = NetworkUtils.getMacPrefix(hwaddr)
                    LogRouter.debug("hwaddr::$hwaddr")
                    // The vendor lookup uses the prefix from getMacPrefix, so devices sharing a
                    // prefix get the same vendor data.
                    val info = DeviceCache.INSTANCE.findDevice(formatMac) ?: MacVendorInfo(formatMac, "Unknown", 6)
                    // mac carries the raw hardware address. vendor and macTy come from the cache
                    // entry, or from an "Unknown" fallback keyed by the formatted MAC.
                    return YYDSDeviceBean(
                        mac = hwaddr,
                        ip = hostName,
                        vendor = info.vendor,
                        macTy = info.speedType
                    )
                }
            }
            // Logged only for lines that match ARP_LINE but fail the interface, MAC or flags
            // checks.
            Log.d("mars", "not find $line")
        }
        return null
    }

    fun parseNeighborLine(line: String): YYDSDeviceBean? {
        val parts = line.split(Regex("\\s+"))
        if (parts.size > 4) {
            try {
                val ip = parts[0]
                val macAddress = parts[4]
                // Usually null, because doByCmd strips the trailing state word before parsing.
                val state = parts.getOrNull(5)

                // All-zero MACs and strings that DeviceIds.isValidIp rejects are dropped before
                // the vendor lookup.
                if (macAddress == "00:00:00:00:00:00" || !DeviceIds.isValidIp(ip)) {
                    return null
                }

                val formattedMac = NetworkUtils.getMacPrefix(macAddress)
                val info = DeviceCache.INSTANCE.findDevice(formattedMac) ?: MacVendorInfo(formattedMac, "Unknown", 6)
                return YYDSDeviceBean(
                    mac = macAddress,
                    ip = ip,
                    vendor = info.vendor,
                    macTy = info.speedType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Cancels both jobs if they were started; calling it before start does nothing.
     */
    fun cancelJobs() {
        cmdJob?.cancel()
        arpJob?.cancel()
    }

    /**
     * Sends one NetBIOS name-service request to UDP port 137 and closes the socket without reading
     * a reply. Every exception from the send is ignored.
     */
    fun sendNbQuery(ipAddress: String) {
        Log.d("mars", "udp enter")
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val inetAddress = InetAddress.getByName(ipAddress)
            val buf = NetworkUtils.NBNS_REQUEST
            // Sending to a LAN address makes the system resolve its MAC, which is what then shows
            // up in the neighbor table that doByCmd reads.
            val packet = DatagramPacket(buf, buf.size, inetAddress, 137)
            socket.soTimeout = 200
            socket.send(packet)
        } catch (ignored : Exception) { } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds hostIps without sending anything, then reports the list even if an exception stopped
     * the walk early.
     */
    private fun collectHostIps() {
        try {
            // The walk starts from the gateway masked with netmask; each nextIp call advances one
            // address, and -1 results are skipped.
            var nextAddress = NetworkUtils.gatewayIp and NetworkUtils.netmask
            Log.d("mars", "hostcount is ${NetworkUtils.ipCount}")
            val end = NetworkUtils.ipCount
            // The range 1..end runs ipCount times, so at most ipCount addresses are produced.
            for (i in 1..end) {
                nextAddress = NetworkUtils.nextIp(nextAddress)
                if (nextAddress != -1) {
                    val ipByIndex = NetworkUtils.intToIp(nextAddress)
                    if (!hostIps.contains(ipByIndex)) {
                        hostIps.add(ipByIndex)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener receives the live hostIps list itself, not a copy made here.
        listener?.onMacListChanged(hostIps)
    }

    /**
     * Walks the same address sequence as collectHostIps, records each address in ipList, and sends
     * it a query.
     */
    private suspend fun sendQueries() {
        try {
            var nextAddress = NetworkUtils.gatewayIp and NetworkUtils.netmask
            val end = NetworkUtils.ipCount
            for (i in 1..end) {
                nextAddress = NetworkUtils.nextIp(nextAddress)
                if (nextAddress != -1) {
                    val ipByIndex = NetworkUtils.intToIp(nextAddress)
                    if (!ipList.contains(ipByIndex)) {
                        ipList.add(ipByIndex)
                    }
                    try {
                        sendNbQuery(ipByIndex)
                    }catch (e : Exception) { break }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries go out first so the neighbor table has entries; the one-second delay lets replies
     * arrive before polling starts.
     */
    private suspend fun runScan() {
        sendQueries()
        delay(1000)
        doByCmd()
        // Reached only when doByCmd returns normally; cancellation skips this call.
        listener?.onDeviceListChanged(devices)
    }
}
