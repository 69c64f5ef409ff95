package app;

import com.elrino.reporter.ReporterData;

/**
 * Gives the data of one report (its type, name, channel and events) for Reporter.report.
 */
public interface ReporterProvider {
    ReporterData<String, Object> getReporterData();
}
