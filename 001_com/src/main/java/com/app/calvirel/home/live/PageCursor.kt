/*
 * A List that also tracks a current position, with neighbour lookups and one-step moves.
 */
package com.app.huataolife.home.live

interface PageCursor<Element> : List<Element> {

    fun current(): Element?
    fun previous(): Element?
    fun next(): Element?
    fun moveToNext()
    fun moveToPrev()
}
