/*
 * Contract for a store-and-forward message push. Messages are stored, read back when ready or when
 * errored, fetched by id, and each transfer reports a ServiceReturnType outcome.
 */
package com.raldaro.claims.dao.datapush;

import com.raldaro.claims.dao.IBaseDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.datapush.MessageHolderDTO;

import java.util.List;

public interface DataPushService extends IBaseDAO {
	void storeMessageForTransfer(MessageHolderDTO message) throws DataAccessException;
	List<MessageHolderDTO> getMessagesReadyForTransfer();
	MessageHolderDTO getRecord(long uniqueId) throws DataAccessException;
	ServiceReturnType transferMessage(MessageHolderDTO message);
	List<MessageHolderDTO> getAllMessagesWithErrors();
}
