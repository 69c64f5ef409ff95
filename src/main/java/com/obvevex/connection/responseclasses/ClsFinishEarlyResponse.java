/*
 * Adds arrays of successful and failed per-product processes to the result-bearing base.
 */
package com.obvevex.connection.responseclasses;

public class ClsFinishEarlyResponse extends ClsResponseBaseWithResult {

    public ClsSuccessfulProcess[] successfulProcesses;

    public ClsFailedProcess[] failedProcesseses;

}
