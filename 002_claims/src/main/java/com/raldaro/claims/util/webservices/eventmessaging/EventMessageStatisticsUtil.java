package com.raldaro.claims.util.webservices.eventmessaging;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.guidewire.cc.webservices.api.EventMessagingStatisticsAPI;
import com.guidewire.cc.webservices.fault.BadIdentifierException;
import com.guidewire.cc.webservices.fault.PermissionException;
import com.guidewire.cc.webservices.fault.ServerStateException;
import com.guidewire.util.webservices.APILocator;
import com.guidewire.util.webservices.SOAPOutboundHandler;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

/**
 * All methods specific to Event messaging statistics
 * 
 */
public class EventMessageStatisticsUtil {

  private EventMessagingStatisticsAPI api = null;
  private static final ILogger _LOGGER =
      LoggerFactory.getDefaultLoggerFactory().getLogger(EventMessageStatisticsUtil.class);

  public EventMessageStatisticsUtil(String ccurl, String username, String password)
      throws ServiceException {
    // Effectively disables the read timeout for calls on this thread
    SOAPOutboundHandler.READ_TIMEOUT.set(new Integer(Integer.MAX_VALUE));
    api = (EventMessagingStatisticsAPI) APILocator.getAuthenticatedProxy(EventMessagingStatisticsAPI.class, ccurl,
        username, password);
  }

  /**
   * Blocks until the given number of consecutive "finished" states have been seen.
   * 
   * @param numberOfPositives the number of positive checks to look for before returning true.
   * @param sleepTime the time to sleep between checks.
   * @param maxTimeOut the total maximum wait allowed, throws exception if max time exceeded.
   * @throws Exception with a timeout message.
   * @throws PermissionException
   * @throws ServerStateException
   * @throws BadIdentifierException
   * @throws RemoteException
   * @return true when block safely finished
   * 
   */
  public boolean blockUntilReallyFinished(String id, int numberOfPositives, long sleepTime, long maxTimeOut)
      throws Exception {
    int count = 0;
    long currentWaitTime = 0;
    // Positives must be consecutive. A numberOfPositives of zero or less returns true without
    // querying the API.
    while (count < numberOfPositives) {
      if (isFinished(id)) {
        ++count;
      } else {
        // Any unfinished result restarts the streak, so earlier positives never carry over.
        count = 0;
      }

      // Skips the sleep after the final positive so the method returns at once.
      if (count < numberOfPositives) {
        // Only sleep time is counted, not time spent in isFinished calls. With sleepTime 1000 and
        // maxTimeOut 5000, five sleeps pass and the sixth attempt throws.
        currentWaitTime += sleepTime;
        if (currentWaitTime > maxTimeOut) {
          throw new Exception("Timed out waiting for queue");
        }
        try {
          Thread.sleep(sleepTime);
        } catch (InterruptedException ie) {
          Thread.currentThread().interrupt();
          throw ie;
        }
      }
    }

    // This is the only return, so the method never returns false.
    return true;
  }

  /**
   * Asks the event messaging statistics API whether the work for the given id is complete.
   * 
   * @throws PermissionException
   * @throws ServerStateException
   * @throws BadIdentifierException
   * @throws RemoteException
   * @return true when the EM workqueue is finished.
   */
  public boolean isFinished(String id) throws BadIdentifierException, ServerStateException, PermissionException,
      RemoteException {
    return api.isFinished(id);
  }

}
