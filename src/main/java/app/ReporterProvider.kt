package app

import com.elrino.reporter.ReporterData

/**
 * Builds the data of one report that a screen sends through Reporter.
 */
interface ReporterProvider {
    fun getReporterData(): ReporterData<String, Any>
}
