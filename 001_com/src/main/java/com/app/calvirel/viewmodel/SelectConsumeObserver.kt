/*
 * Receives consume-by-order-number responses; its onData leaves the payload unused.
 */
package com.app.huataolife.viewmodel

import http.ApiObserver

class SelectConsumeObserver : ApiObserver<Any>(false) {
    override fun onData(data: Any?) {

    }
}
