package common.base.app.core.wifi.registry

import app.util.proxy.ListenerProxy

/** The detail screen's name for the WiFi manager's listener registries. */
typealias ListenerRegistry = ListenerProxy<Any>
