/*
 * Receives cancel-order responses; its onData leaves the payload unused.
 */
package com.app.huataolife.viewmodel

import http.ApiObserver

class CancelOrderObserver: ApiObserver<Any>(false) {
    override fun onData(data: Any?) {

    }
}
