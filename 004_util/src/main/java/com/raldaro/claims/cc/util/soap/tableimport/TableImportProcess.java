/*
 * Runs a ClaimCenter table import through the SOAP facade as a fixed sequence: put the server at
 * maintenance run level, empty the staging, exclusion and error tables, gather statistics and
 * check consistency, let a subclass fill the staging tables, then integrity-check and load, check
 * again, and return the server to multiuser. Subclasses supply only loadStagingTables, and
 * executeTableImportProcess is the public entry that calls it in its place in the sequence. Each
 * private step logs its start and the elapsed milliseconds, and turns remote and facade failures
 * into ImportProcessException. All steps share the one facade given to the constructor, which is
 * released when every run ends.
 */
package com.raldaro.claims.cc.util.soap.tableimport;

import com.raldaro.claims.cc.util.soap.ClaimCenterSoapException;
import com.raldaro.claims.cc.util.soap.ClaimCenterSoapFacade;
import com.raldaro.claims.cc.util.soap.batchprocess.BatchProcessMonitor;
import com.raldaro.claims.logging.ILoggable;
import com.raldaro.claims.logging.LoggableBase;
import com.guidewire.cc.webservices.entity.DBConsistencyCheckResult;
import com.guidewire.cc.webservices.entity.ProcessID;
import com.guidewire.cc.webservices.entity.TableImportResult;
import com.guidewire.cc.webservices.enumeration.SystemRunlevel;
import com.guidewire.cc.webservices.fault.PermissionException;
import com.guidewire.cc.webservices.fault.SOAPException;
import com.guidewire.cc.webservices.fault.SOAPServerException;
import com.guidewire.cc.webservices.fault.ServerStateException;

import java.rmi.RemoteException;

public abstract class TableImportProcess extends LoggableBase implements ILoggable {
	/**
	 * Every step reaches ClaimCenter through this facade; it is released at the end of each
	 * executeTableImportProcess call.
	 */
	private ClaimCenterSoapFacade _soapFacade;
	
	public TableImportProcess(ClaimCenterSoapFacade soapFacade) {
		_soapFacade = soapFacade;
	}

	/**
	 * Method that your process implementation should implement.  Place all of the java code
	 * necessary to load the staging tables here.  This class (TableImportProcess)
	 * will handle setting ClaimCenter to maintenance mode, then clear the staging tables and
	 * run statistics and consistency checks, call your java code, then finalize by checking and
	 * loading into the tables from the staging tables, and checking the database consistency.
	 * 
	 * @throws ImportProcessException Thrown if any issues prevent continuing.
	 */
	protected abstract void loadStagingTables() throws ImportProcessException;
	
	/**
	 * Steps run strictly in order, and any failing step stops the rest. Step failures are logged
	 * here and rethrown to the caller as an ImportProcessException. Multiuser
	 * mode is restored only after the final consistency check passes. Otherwise the server stays
	 * at maintenance level.
	 */
	public void executeTableImportProcess() throws ImportProcessException {
		// One try spans all twelve steps, so the first step to throw skips every later one,
		// including the switch back to multiuser at the end.
		try {
			// Step 1
			enableMaintenanceMode();

			// Step 2
			clearStagingTables();

			// Step 3
			clearExclusionTable();

			// Step 4
			clearErrorTable();

			// Step 5
			runDatabaseStatistics();

			// Step 6
			checkDatabaseConsistency();

			// Step 7
			getLogger().info("Loading staging tables ...");
			// Times only the subclass's loadStagingTables call; the other steps time themselves.
			long start = System.currentTimeMillis();
			loadStagingTables();
			long total = System.currentTimeMillis() - start;
			getLogger().debug("Completed in " + total + " ms");

			// Step 8
			updateDatabaseStatistics();

			// Step 9
			if (integrityCheckAndLoad()) {
				getLogger().info("Successfully loaded production tables.");
			} else {
				getLogger().error("Loading of production tables failed.");
				// A load that reports errors does not throw: the method returns normally, skipping
				// the final statistics, consistency check and multiuser switch, and the finally
				// block still releases the facade.
				return;
			}

			// Step 10
			runDatabaseStatistics();

			// Step 11
			checkDatabaseConsistency();

			// Logged only after the second consistency check has passed without throwing.
			getLogger()
					.info("Table import process successful !  Highly recommeneded to back up the database at this time.");
			
			// Step 12
			enableMultiUserMode();
		} catch (Exception e) {
			getLogger().error("Exception during table import process, will leave server at maintenance level until error(s) have been resolved.", e);
			// Every failure, including an ImportProcessException already thrown by a step, is
			// wrapped again, so the caller finds the step's own exception as the cause.
			throw new ImportProcessException("Exception during table import process.", e);
		} finally {
			// Runs on every exit path (success, the early return and an exception), so the facade
			// is released however the run ends.
			_soapFacade.release();
		}
	}

	/**
	 * Reads the current run level and acts on it: at maintenance nothing changes, at multiuser it
	 * is set to maintenance, while starting or any other level throws an ImportProcessException
	 * naming that level. The ImportProcessException thrown inside the try passes through, since
	 * none of the catch clauses below matches it.
	 */
	private void enableMaintenanceMode() throws ImportProcessException {
		getLogger().info("Setting database to maintenance mode ...");
		long start = System.currentTimeMillis();

		try {
			SystemRunlevel runlevel = _soapFacade.getISystemToolsAPI()
					.getRunlevel();
			if (!runlevel.equals(SystemRunlevel.GW_MAINTENANCE)) {
				if (runlevel.equals(SystemRunlevel.GW_MULTIUSER)) {
					getLogger().debug("Setting server run level from multiuser to maintenance.");
					_soapFacade.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MAINTENANCE);
				} else if (runlevel.equals(SystemRunlevel.GW_MAINTENANCE)) {
					getLogger().debug("Setting server run level from db maintenance to mulituser.");
					_soapFacade.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MULTIUSER);
					getLogger().debug("Setting server run level from multiuser to maintenance.");
					_soapFacade.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MAINTENANCE);
				} else if (runlevel.equals(SystemRunlevel.GW_STARTING)) {
					throw new ImportProcessException(
							"Server starting, please wait for server to start before setting it to maintenance mode.");					
				} else {
					throw new ImportProcessException(
							"Unknown run level of " + runlevel + " returned.");
				}
			}
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception setting database to maintenance mode.", e);
		} catch (ServerStateException e) {
			throw new ImportProcessException("Exception setting database to maintenance mode.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception setting database to maintenance mode.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception setting database to maintenance mode.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception setting database to maintenance mode.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}
	
	/**
	 * Mirrors enableMaintenanceMode: maintenance is raised to multiuser, a server already at
	 * multiuser is left alone, and starting or any other level throws.
	 */
	private void enableMultiUserMode() throws ImportProcessException {
		getLogger().info("Setting database to multiuser mode ...");
		long start = System.currentTimeMillis();

		try {
			SystemRunlevel runlevel = _soapFacade.getISystemToolsAPI().getRunlevel();
			if(runlevel.equals(SystemRunlevel.GW_MAINTENANCE)) {
				getLogger().debug("Setting server run level from maintenance to multiuser.");
				_soapFacade.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MULTIUSER);
			} else if(!runlevel.equals(SystemRunlevel.GW_MULTIUSER)) {
				if (runlevel.equals(SystemRunlevel.GW_MAINTENANCE)) {
					getLogger().debug("Setting server run level from db maintenance to multiuser.");
					_soapFacade.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MULTIUSER);
				} else if (runlevel.equals(SystemRunlevel.GW_STARTING)) {
					throw new ImportProcessException(
							"Server starting, please wait for server to start before setting it to multiuser mode.");					
				} else {
					throw new ImportProcessException(
							"Unknown run level of " + runlevel + " returned.");
				}
			} 
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception setting database to multiuser mode.", e);
		} catch (ServerStateException e) {
			throw new ImportProcessException("Exception setting database to multiuser mode.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception setting database to multiuser mode.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception setting database to multiuser mode.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception setting database to multiuser mode.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Asks the table import service once to empty the staging tables, so rows from an earlier run
	 * do not reach the load; four failure types are wrapped with one message.
	 */
	private void clearStagingTables() throws ImportProcessException {
		getLogger().info("Clearing staging tables ...");
		long start = System.currentTimeMillis();

		try {
			_soapFacade.getITableImportAPI().clearStagingTables();
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception clearing staging tables.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception clearing staging tables.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception clearing staging tables.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception clearing staging tables.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Empties the exclusion table in the same way; runs after the staging tables are cleared and
	 * before the error table.
	 */
	private void clearExclusionTable() throws ImportProcessException {
		getLogger().info("Clearing exclusion table ...");
		long start = System.currentTimeMillis();

		try {
			_soapFacade.getITableImportAPI().clearExclusionTable();
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception clearing exclusion table.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception clearing exclusion table.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception clearing exclusion table.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception clearing exclusion table.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Empties the error table, so the errors a later integrity check writes come only from this
	 * run.
	 */
	private void clearErrorTable() throws ImportProcessException {
		getLogger().info("Clearing error table ...");
		long start = System.currentTimeMillis();

		try {
			_soapFacade.getITableImportAPI().clearErrorTable();
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception clearing error table.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception clearing error table.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception clearing error table.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception clearing error table.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Starts the dbstatistics batch process, then follows it on a separate BatchProcessMonitor
	 * thread and waits for that thread with a time limit; this method runs twice per import,
	 * before and after the load.
	 */
	private void runDatabaseStatistics() throws ImportProcessException {
		getLogger().info("Running dbstatistics ...");
		long start = System.currentTimeMillis();

		try {
			ProcessID pid = _soapFacade.getIMaintenanceToolsAPI().startBatchProcess("dbstatistics");
			// Wait for process to finish.
			Thread t = new Thread(new BatchProcessMonitor(pid, _soapFacade, 15000L));
			t.start();
			
			getLogger().debug("Waiting for batch monitor thread on batch process "+pid.getPid());
			// Wait at most 10 minutes
			try {
				// Waits at most 1000*60*10 = 600000 ms, ten minutes, for the monitor thread to
				// end.
				t.join(1000*60*10);	// milliseconds
				// A thread still alive after join returned means the time limit ran out; it is
				// interrupted and the step fails.
				if (t.isAlive()) {
					t.interrupt();
					throw new ImportProcessException("Timeout exceeded for dbstatistics.");
				}
			} catch (InterruptedException e) {
				// Reached when the thread calling this method is interrupted during join; the
				// monitor thread itself is not interrupted on this path.
				throw new ImportProcessException("Timeout exceeded for dbstatistics.", e);
			}
			
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception while running dbstatistics.", e);
		} catch (SOAPServerException e) {
			throw new ImportProcessException("Exception while running dbstatistics.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception while running dbstatistics.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception while running dbstatistics.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Runs the server's consistency checks and counts the results that did not succeed. With 5
	 * results of which 2 fail, the header is logged once, each of the 2 failures is logged through
	 * TableImportUtil.parseResult, and the step throws "2 consistency checks unsuccessful". An
	 * empty result array counts no failures and logs "0 checks ran successfully".
	 */
	private void checkDatabaseConsistency() throws ImportProcessException {
		getLogger().info("Checking database consistency ...");
		long start = System.currentTimeMillis();

		try {
			DBConsistencyCheckResult[] results = _soapFacade
					.getISystemToolsAPI().checkDatabaseConsistency(true);

			int numFail = 0;
			for (int i = 0; i < results.length; i++) {
				if (!results[i].isSucceeded()) {
					// Logs the header only before the first failure, so a run with no failures
					// writes no error lines.
					if (numFail == 0) {
						getLogger().error("Printing failed consistency check results: ");
					}

					numFail++;
					getLogger().error(TableImportUtil.parseResult(results[i]));
				}
			}

			if (numFail > 0) {
				throw new ImportProcessException(
						numFail + " consistency checks unsuccessful.  See log for more detail.");
			} else {
				getLogger().info(results.length + " checks ran successfully.");
			}

		} catch (PermissionException e) {
			throw new ImportProcessException("Exception checking database consistency.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception checking database consistency.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception checking database consistency.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception checking database consistency.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Refreshes statistics on the staging tables after the subclass has filled them; only three
	 * failure types are caught here.
	 */
	private void updateDatabaseStatistics() throws ImportProcessException {
		getLogger().info("Updating database statistics on staging tables ...");
		long start = System.currentTimeMillis();

		try {
			_soapFacade.getITableImportAPI().updateStatisticsOnStagingTables();
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception updating database statistics on staging tables.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception updating database statistics on staging tables.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception updating database statistics on staging tables.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");
	}

	/**
	 * Has the server integrity-check the staging tables and, in the same call, load the source
	 * tables, passing four Boolean.FALSE arguments. It returns true only when the result reports
	 * zero errors; any other count logs the parsed result and returns false without throwing, and
	 * the elapsed time is logged in both cases.
	 */
	private boolean integrityCheckAndLoad() throws ImportProcessException {
		getLogger().info("Running integrity check, then loading if no errors ...");
		long start = System.currentTimeMillis();

		boolean rc = false;
		try {
			TableImportResult result = _soapFacade.getITableImportAPI()
					.integrityCheckStagingTableContentsAndLoadSourceTables(
							Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
							Boolean.FALSE);
			if (result.getNumErrors() == 0) {
				getLogger().info("Integrity check and load successful.");
				getLogger().debug(TableImportUtil.parseResult(result));
				rc = true;
			} else {
				getLogger().error("Integrity check of staging tables failed.");
				getLogger().error(TableImportUtil.parseResult(result));
				getLogger().error("Please referr to the loaderror and loaderrorrow tables for more details about the failed integrity check.");
			}
		} catch (PermissionException e) {
			throw new ImportProcessException("Exception running integrity check and load.", e);
		} catch (SOAPException e) {
			throw new ImportProcessException("Exception running integrity check and load.", e);
		} catch (RemoteException e) {
			throw new ImportProcessException("Exception running integrity check and load.", e);
		} catch (ClaimCenterSoapException e) {
			throw new ImportProcessException("Exception running integrity check and load.", e);
		}

		long total = System.currentTimeMillis() - start;
		getLogger().debug("Completed in " + total + " ms");

		return rc;
	}

}
