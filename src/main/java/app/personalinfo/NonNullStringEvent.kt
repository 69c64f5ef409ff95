/*
 * Event stream that drops null values instead of emitting them.
 */
package app.personalinfo

import datasource.MutableContent

class NonNullStringEvent : MutableContent<String?>() {

    override fun setValue(s: String?) {
        if (s == null) return
        super.setValue(s)
    }
}
