/*
 * Decides whether a response code means forbidden (403) and sends error text to the login-required
 * event, using a generic resource string when no text is given.
 */
package app.personalinfo

import app.ContextResources
import com.elrino.R
import datasource.MutableContent

/**
 * 403 yanıtlarını ayırt eder ve giriş gerektiren olaya hata mesajını iletir.
 */
class PersonalInfoErrorHandler(private val resourceHelper: ContextResources, private val loginRequireEventObservable: MutableContent<String>) {

    fun emitError(message: String?) {
        loginRequireEventObservable.setValue(message ?: resourceHelper.getString(R.string.errorUnexpected))
    }

    fun isNotForbidden(code: Int?): Boolean {
        // Null and every code other than 403 count as not forbidden.
        return code == null || code != 403
    }

}
